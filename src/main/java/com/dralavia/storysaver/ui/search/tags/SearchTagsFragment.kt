/*
 * Shows hashtag search results from the activity-scoped SearchViewModel in a vertical list,
 * switching between loading, empty, result and error states. onCreateView sets up the binding, and
 * onActivityCreated then fetches the shared view model, builds the adapter and subscribes to three
 * event streams, all of which touch the binding. Tapping a row opens a detail screen with request
 * code 30, and onActivityResult checks the same code to copy the returned favorite flag onto the
 * matching row. The adapter callbacks and the retry button cast the host to SearchActivity, so
 * this fragment must be hosted by that activity.
 */
package com.dralavia.storysaver.ui.search.tags

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralavia.storysaver.AppExecutors
import com.dralavia.storysaver.R
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.presentation.ui.search.SearchViewModel
import com.dralavia.storysaver.databinding.FragmentSearchTagsBinding
import com.dralavia.storysaver.model.HashTagViewModel
import com.dralavia.storysaver.base.BaseScreen
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.ui.search.SearchActivity
import javax.inject.Inject

class SearchTagsFragment : BaseScreen() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var appExecutors: AppExecutors

    private lateinit var viewModel: SearchViewModel
    private lateinit var binding: FragmentSearchTagsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding = FragmentSearchTagsBinding.inflate(inflater, container, false)
        // Ties data-binding expressions to the view lifecycle, so bound values stop updating once
        // the view is destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        binding = mBinding
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this fragment gets the same SearchViewModel instance as the
        // activity and any sibling fragment that uses the same factory.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            SearchViewModel::class.java
        )

        setupRecyclerView()

        // Each emission carries a status, an optional list and an optional message, which
        // renderState turns into view visibility.
        viewModel.tagsLiveData.observe(viewLifecycleOwner, EventObserver {
            renderState(it.status, it.data, it.message)
        })

        viewModel.followState.observe(viewLifecycleOwner, EventObserver {
            binding.tagsRecyclerView.smoothScrollToPosition(0)
            // Scroll again once the smooth scroll has had time to settle
            Handler().postDelayed({
                // Posting defers the hard jump until after any pending layout, so it lands on the
                // final item positions.
                binding.tagsRecyclerView.post {
                    (binding.tagsRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                }
            }, 200)
        })

        // Empties the list and hides all three indicators, so the screen stays blank until the
        // next tagsLiveData result arrives.
        viewModel.followEvent.observe(viewLifecycleOwner, EventObserver {
            (binding.tagsRecyclerView.adapter as? HashTagAdapter)?.submitList(listOf())
            binding.tvEmpty.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
            binding.btnError.visibility = View.GONE
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun clearViewCache() {
    }

    private fun setupRecyclerView() {
        binding.tagsRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.tagsRecyclerView.adapter =
            HashTagAdapter(appExecutors,
                {
                    (activity as SearchActivity).saveQueryAsSuggestion()
                    // Request code 30 must match the check in onActivityResult. showAds falls back
                    // to false when the safe cast fails.
                    navigator.openTagsDetail(
                        this, it, (requireActivity() as? SearchActivity)?.showAds ?: false, 30
                    )
                    (activity as SearchActivity).hideKeyboard()
                },
                {
                    (activity as SearchActivity).saveQueryAsSuggestion()
                    // Sends the tag's id and name with an empty third argument and the literal
                    // type "tag".
                    viewModel.createFavorite(it.hashTagId, it.hashTagName, "", "tag")
                },
                {
                    viewModel.deleteFavorite(it)
                })

        binding.btnError.setOnClickListener {
            (activity as SearchActivity).loadHashtagResults()
        }
    }

    private fun renderState(status: Status, list: List<HashTagViewModel>?, message: String?) {
        when (status) {
            Status.SUCCESS -> {
                binding.progressBar.visibility = View.GONE
                (binding.tagsRecyclerView.adapter as? HashTagAdapter)?.run {
                    // A null list and an empty list are handled the same way: stale rows are
                    // cleared and the empty label is shown.
                    if (list.isNullOrEmpty()) {
                        submitList(listOf())
                        binding.tvEmpty.visibility = View.VISIBLE
                    } else {
                        // The scroll is posted so it runs after the adapter has laid out the new
                        // list, which puts fresh results at the top.
                        submitList(list)
                        binding.tagsRecyclerView.post {
                            (binding.tagsRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                        }
                    }
                }
            }

            Status.LOADING -> {
                binding.btnError.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.tvEmpty.visibility = View.GONE
            }

            Status.ERROR -> {
                binding.progressBar.visibility = View.GONE
                // May be null, so both the toast and the button text fall back to generic strings.
                val errorMessage = toErrorMessage(requireContext(), message)
                Toast.makeText(
                    requireContext(),
                    errorMessage ?: getString(R.string.all_an_error_occurred),
                    Toast.LENGTH_SHORT
                ).show()
                (binding.tagsRecyclerView.adapter as? HashTagAdapter)?.let {
                    // The retry button only appears when no rows are shown. Earlier results stay
                    // visible, and only the toast reports the failure.
                    if (it.itemCount == 0) {
                        binding.btnError.visibility = View.VISIBLE
                    }
                }

                // For a message "X", the text becomes "X " followed by the tap-to-retry string.
                // The text is set even when the button stays hidden.
                binding.btnError.text = if (errorMessage != null) {
                    "$errorMessage ${getString(R.string.tap_to_retry)}"
                } else {
                    getString(R.string.all_error_loading_tap_to_retry)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 30 && resultCode == Activity.RESULT_OK && data != null) {
            // A missing id becomes "", which matches only a row whose id is also empty.
            val hashTagId = data.getStringExtra("extra_hash_tag_id_result") ?: ""
            val isFavorite = data.getBooleanExtra("extra_favorite_result", false)
            (binding.tagsRecyclerView.adapter as? HashTagAdapter)?.let { adapter ->
                adapter.currentList.forEachIndexed { index, hashTagViewModel ->
                    if (hashTagViewModel.hashTagId == hashTagId) {
                        // The item is changed in place, so the adapter must be told to rebind that
                        // row explicitly.
                        hashTagViewModel.isFavorite = isFavorite
                        adapter.notifyItemChanged(index)
                        // Returns from onActivityResult itself through the inline forEachIndexed,
                        // so only the first row with a matching id is updated.
                        return
                    }
                }
            }
        }
    }

    companion object {
        fun createInstance(): Fragment = SearchTagsFragment()
    }
}
