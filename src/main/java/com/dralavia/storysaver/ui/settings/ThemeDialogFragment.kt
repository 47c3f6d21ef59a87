/*
 * Shows a single-choice dialog of theme modes that an injected view model supplies. A tap tells
 * the host activity's listener, stores the theme in the view model and closes the dialog.
 * onCreateDialog builds the dialog around an empty adapter. onActivityCreated later gets the view
 * model, refills the adapter whenever the themes list changes and checks the current theme. The
 * observer uses both listAdapter and the dialog, so the dialog must be created first, which the
 * DialogFragment lifecycle provides.
 */
package com.dralavia.storysaver.ui.settings

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dralavia.storysaver.R
import com.dralavia.storysaver.model2.ThemeMode
import com.dralavia.storysaver.viewmodel.theme.ThemeViewModel as SettingsViewModel
import dagger.android.support.DaggerAppCompatDialogFragment
import javax.inject.Inject

class ThemeDialogFragment : DaggerAppCompatDialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: SettingsViewModel
    private var listener: ThemeSelectionListener? = null

    private lateinit var listAdapter: ArrayAdapter<ThemeItem>

    private data class ThemeItem(
        val theme: ThemeMode,
        val title: String
    ) {
        // ArrayAdapter shows each item's toString() in the row, so this makes the row show the
        // title.
        override fun toString() = title
    }

    private fun themeTitle(theme: ThemeMode): String {
        val id = when (theme) {
            ThemeMode.LIGHT -> R.string.settings_theme_light
            ThemeMode.DARK -> R.string.settings_theme_dark
        }
        return getString(id)
    }

    private fun setCheckedTheme(theme: ThemeMode) {
        // Takes the position of the first row whose theme matches, or -1 if none does. For
        // example, rows [LIGHT, DARK] with DARK give index 1.
        val index = (0 until listAdapter.count).firstOrNull {
            listAdapter.getItem(it)?.theme == theme
        } ?: -1
        (dialog as AlertDialog).listView.setItemChecked(index, true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        listAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice)

        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme).apply {
            setTitle(R.string.settings_theme_title)
            // The adapter is still empty here, so the starting position 0 is replaced when
            // setCheckedTheme runs after the list loads.
            setSingleChoiceItems(listAdapter, 0) { dialog, which ->
                listAdapter.getItem(which)?.let { item ->
                    listener?.onThemeSelected(item.theme)
                    // The listener is told before the view model stores the theme.
                    viewModel.setTheme(item.theme)
                }
                dialog.dismiss()
            }
        }
        return builder.create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(
                SettingsViewModel::class.java
            )

        viewModel.themes.observe(this,
            Observer<List<ThemeMode>> {
                listAdapter.clear()
                listAdapter.addAll(it.map { theme -> ThemeItem(theme, themeTitle(theme)) })
                // Reads the view model's current theme on each list change, so the checked row
                // follows the stored value.
                setCheckedTheme(viewModel.theme)
            }
        )
        viewModel.loadThemes()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the cast fails, listener stays null, and a selection then only updates the view
            // model.
            listener = context as ThemeSelectionListener
        } catch (e: ClassCastException) {
            // The hosting activity does not implement the listener interface
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ThemeSelectionListener {
        fun onThemeSelected(theme: ThemeMode)
    }
}
