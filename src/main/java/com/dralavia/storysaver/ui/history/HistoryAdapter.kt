/*
 * Backs a RecyclerView list of FileViewModel rows with an optional multi-select mode. The adapter
 * owns the items list and a set of selected ids, and keeps them in step with each item's own
 * selected flag. Every selection change reports to countItemSelectedCallback: the selected count
 * while in selection mode, or -1 outside it. bind passes the current mode into the layout, so each
 * mode change is followed by a full rebind. Taps and long taps on a row's name go straight to the
 * two stored callbacks.
 */
package com.dralavia.storysaver.ui.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dralavia.storysaver.R
import com.dralavia.storysaver.databinding.AbstractFileItemBinding
import com.dralavia.storysaver.model.FileViewModel

class HistoryAdapter(
  private val mediaType: Int,
  private val storedCallback: (FileViewModel) -> Unit,
  private val storedLongCallback: (FileViewModel) -> Unit,
  private val countItemSelectedCallback: (Int) -> Unit
) : RecyclerView.Adapter<HistoryAdapter.ViewHolder>() {

  private var selectionMode = false
  val isSelectionMode get() = selectionMode
  val selectedIds = HashSet<Long>()
  val items = ArrayList<FileViewModel>()

  init {
    // The ids from getItemId serve as stable ids, and selectedIds is keyed by the same ids.
    setHasStableIds(true)
  }

  fun removeSelected(): Array<String> {
    var paths = mutableListOf<String>()
    selectionMode = false
    selectedIds.clear()
    // Walks backwards so removeAt does not shift rows not yet visited; for [a*, b, c*] the paths
    // come out as [c, a].
    for (i in items.size - 1 downTo 0) {
      if (items[i].selected) {
        paths.add(items[i].path)
        items.removeAt(i)
      }
    }

    // selectionMode was reset above, so this always reports -1.
    countItemSelectedCallback.invoke(if (selectionMode) selectedIds.size else -1)
    notifyDataSetChanged()

    return paths.toTypedArray()
  }

  fun deselectAll() {
    selectedIds.clear()
    // Stays in selection mode, so it reports 0 when the mode is on.
    for (item in items) item.selected = false
    countItemSelectedCallback.invoke(if (selectionMode) selectedIds.size else -1)
    notifyDataSetChanged()
  }

  fun clearSelection() {
    selectionMode = false
    selectedIds.clear()
    for (item in items) item.selected = false
    countItemSelectedCallback.invoke(if (selectionMode) selectedIds.size else -1)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return items.size
  }

  override fun getItemId(position: Int): Long {
    return items[position].id
  }

  fun selectAll() {
    // Rebuilds the set from every item so isAllSelected then sees equal sizes; reports -1 if the
    // mode is off.
    selectedIds.clear()
    for (item in items) {
      selectedIds.add(item.id)
      item.selected = true
    }
    countItemSelectedCallback.invoke(if (selectionMode) selectedIds.size else -1)
    notifyDataSetChanged()
  }

  fun enterSelectionMode() {
    // Repeated calls are ignored; entering starts with an empty set and reports 0.
    if (!selectionMode) {
      selectionMode = true
      selectedIds.clear()
      countItemSelectedCallback.invoke(if (selectionMode) selectedIds.size else -1)
      notifyDataSetChanged()
    }
  }

  fun isSelectionEmpty(): Boolean {
    return selectedIds.isEmpty()
  }

  fun isAllSelected(): Boolean {
    return selectedIds.size == items.size
  }

  override fun onBindViewHolder(
    holder: ViewHolder,
    position: Int
  ) {
    holder.bind(items[position])
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    val binding: AbstractFileItemBinding = DataBindingUtil.inflate(
      LayoutInflater.from(parent.context), R.layout.item_history_new, parent, false
    )
    return ViewHolder(binding)
  }

  inner class ViewHolder(
    private val binding: AbstractFileItemBinding
  ) : RecyclerView.ViewHolder(binding.root) {

    fun bind(fileViewModel: FileViewModel) {
      binding.setPosition(mediaType)
      binding.setFileViewModel(fileViewModel)
      binding.setSelected(isSelectionMode)
      binding.checkBox.isChecked = fileViewModel.selected

      // Toggles the model and the id set without notifying the adapter;
      // jumpDrawablesToCurrentState snaps the checkbox drawable to its new state without
      // animating.
      binding.checkBox.setOnClickListener {
        fileViewModel.selected = !fileViewModel.selected
        if (fileViewModel.selected) {
          selectedIds.add(fileViewModel.id)
        } else {
          selectedIds.remove(fileViewModel.id)
        }
        countItemSelectedCallback.invoke(if (selectionMode) selectedIds.size else -1)
        binding.checkBox.jumpDrawablesToCurrentState()
      }

      binding.nameView.setOnClickListener {
        storedCallback.invoke(fileViewModel)
      }

      binding.nameView.setOnLongClickListener {
        storedLongCallback.invoke(fileViewModel)
        // Returning true consumes the long press, so no ordinary click follows.
        true
      }
    }
  }

  fun removeItem(stored: FileViewModel) {
    try {
      // indexOf finds the row by equals, not by id.
      val index = items.indexOf(stored)
      if (index >= 0) {
        selectedIds.remove(items[index].id)
        // The id is already dropped, so the reported count is current even though the row is
        // removed after.
        countItemSelectedCallback.invoke(if (selectionMode) selectedIds.size else -1)

        items.removeAt(index)
        notifyItemRemoved(index)

        // An emptied list leaves selection mode, which reports -1 and rebinds.
        if (items.size == 0 && selectionMode) {
          clearSelection()
        }
      }
    } catch (t: Throwable) {
      // failures while removing are ignored
    }
  }

  fun setItems(items: List<FileViewModel>) {
    // Copies into the adapter's own list; selectedIds is left as it was.
    this.items.clear()
    this.items.addAll(items)
    notifyDataSetChanged()
  }
}
