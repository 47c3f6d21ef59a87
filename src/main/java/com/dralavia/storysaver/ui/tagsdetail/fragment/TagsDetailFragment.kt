/*
 * Shows a hashtag's stories in a three-column grid, lets the user select several of them, and
 * turns the selection into download entries. Data arrives as LiveData on the activity-scoped view
 * model. posts drives onStoriesStateChanged, and refresh builds CachedProgress entries on the io
 * scheduler and hands them to the navigator. loading ends selection mode, and mutableFollowed
 * scrolls to the top. onCreate must read the arguments before onActivityCreated uses hashTag, and
 * onCreateView must set binding before any observer fires. updateLoadingUi keeps the adapter's
 * selection, the swipe-refresh control, and the activity's toolbar and download button in step.
 */
package com.dralavia.storysaver.ui.tagsdetail.fragment

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.dralavia.storysaver.AppExecutors
import com.dralavia.storysaver.R
import com.dralavia.storysaver.cache.model.CachedProgress
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.databinding.TagsStoryFragmentBinding
import com.dralavia.storysaver.mapper2.MediaMapper
import com.dralavia.storysaver.mapper2.StoredMapper
import com.dralavia.storysaver.model.HashTagViewModel
import com.dralavia.storysaver.model3.PostDetail
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.ui.media.MediaAdapter
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailViewModel
import com.dralavia.storysaver.ui.widget.GridSpacingItemDecoration
import com.dralavia.storysaver.util.ShareUtil

import dagger.android.support.DaggerFragment

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import javax.inject.Inject

/**
 * The hashtag's stories tab, page 0 of the activity's pager. It shares TagsDetailViewModel with
 * the activity: loadStoryTags fills the posts state, tab reselection arrives as the followed
 * event, and the activity's download button and close action arrive as refresh and loading.
 */
class TagsDetailFragment : DaggerFragment() {
    /**
     * Set in onCreateView; the observers and listeners registered in onActivityCreated all read
     * it.
     */
    private lateinit var binding: TagsStoryFragmentBinding

    /**
     * DaggerFragment injects these in onAttach, so they are set before onCreate and every later
     * callback.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var appSettings: AppExecutors
    @Inject lateinit var mediaMapper: MediaMapper
    @Inject lateinit var storedMapper: StoredMapper
    @Inject lateinit var navigator: Navigator

    /**
     * Obtained in onActivityCreated from the activity's ViewModelProvider, so it is the same
     * instance the activity holds.
     */
    private lateinit var viewModel: TagsDetailViewModel

    /**
     * Read from the arguments in onCreate; its hashTagName keys every load and is part of every
     * download file name.
     */
    private lateinit var hashTag: HashTagViewModel

    /**
     * When true, each selected video also queues its first image as a separate type 1 download.
     */
    private var downloadVideoCoverPhoto = false

    /**
     * Holds the download-preparation subscriptions so that onDestroyView can drop any that are
     * still running.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[TagsDetailViewModel::class.java]

        // Close, back and page changes end multi-select.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            // The as? cast yields null when no MediaAdapter is installed, and the event is then
            // ignored; outside multi-select nothing is reset either.
            if ((binding.mediaRecyclerView.adapter as? MediaAdapter)?.isMultiSelect == true) {
                updateLoadingUi(false)
            }
        })

        // The download button queues the selected stories while multi-select is active here.
        viewModel.refresh.observe(viewLifecycleOwner, Observer {
            val adapter = binding.mediaRecyclerView.adapter as? MediaAdapter
            if (adapter?.isMultiSelect == true) {
                // The list is read here on the main thread; only the filtering and path building
                // run on the io scheduler.
                val items = adapter.items
                compositeDisposable.add(
                    Single.fromCallable {
                        // mkdirs creates the folder and any missing parents, and leaves an
                        // existing folder as it is.
                        val folderPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + "AssistiveStory"
                        File(folderPath).mkdirs()
                        val cachedProgressList = ArrayList<CachedProgress>()
                        items.forEach { model ->
                            if (model.isSelected) {
                                // Videos (type 2) download from the video URL, everything else from
                                // the first image URL.
                                val url = if (model.mediaType == 2) model.videoUrl else model.imageUrls[0]
                                // An image item with an empty imageUrls list throws at the
                                // indexing above, which ends the Single in the error branch below.
                                cachedProgressList.add(buildCachedProgress(folderPath, url, model.id, model.mediaType))
                                // For example, two selected videos with the flag on give four
                                // entries: each video plus its cover, both under the same model
                                // id.
                                if (model.mediaType == 2 && downloadVideoCoverPhoto && model.imageUrls.isNotEmpty()) {
                                    cachedProgressList.add(buildCachedProgress(folderPath, model.imageUrls[0], model.id, 1))
                                }
                            }
                        }
                        // Empty when no item was selected.
                        cachedProgressList
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // With nothing selected, only the toast shows and selection mode stays
                            // on. Otherwise selection mode ends, clearing the selection, before
                            // the service receives the list that was already built.
                            if (it.size > 0) {
                                updateLoadingUi(false)
                                navigator.startProgressServiceForList(it)
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.please_select_at_least_one_item),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }, { error ->
                            updateLoadingUi(false)
                            // toErrorMessage can return null, in which case the generic error
                            // string is shown; selection mode has already been left by then.
                            Toast.makeText(
                                requireContext(),
                                toErrorMessage(requireContext(), error.message) ?: getString(R.string.all_an_error_occurred),
                                Toast.LENGTH_SHORT).show()
                        })
                )
            }
        })

        viewModel.posts.observe(viewLifecycleOwner, Observer {
            // A null state is skipped.
            if (it != null) {
                onStoriesStateChanged(it.status, it.data, it.message)
            }
        })

        // Reselecting tab 0 scrolls the grid back to the top.
        viewModel.mutableFollowed.observe(viewLifecycleOwner, EventObserver {
            // GridLayoutManager extends LinearLayoutManager, so the cast below succeeds. The
            // direct jump 200 ms after the smooth scroll puts the grid at the top even if the
            // animated scroll was cut short.
            binding.mediaRecyclerView.smoothScrollToPosition(0)
            Handler().postDelayed({
                binding.mediaRecyclerView.post {
                    (binding.mediaRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
                }
            }, 200)
        })

        // Colour of the pull-to-refresh spinner.
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.deep_sky_blue))

        // Runs before the first load so that the SUCCESS branch finds a MediaAdapter to fill.
        setupRecyclerView()

        // Called every time the view is created; pull-to-refresh and the retry button below repeat
        // the same load.
        viewModel.loadStoryTags(hashTag.hashTagName)

        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadStoryTags(hashTag.hashTagName)
        }

        binding.btnError.setOnClickListener {
            viewModel.loadStoryTags(hashTag.hashTagName)
        }
    }

    private fun setupRecyclerView() {
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing)
        val numColumn = 3
        // Each cell is one third of the screen width, so 1080 px gives 360 px and integer division
        // drops any remainder. With change animations off, a selection toggle rebinds the cell in
        // place instead of cross-fading it.
        binding.mediaRecyclerView.layoutManager = GridLayoutManager(requireContext(), numColumn)
        (binding.mediaRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.mediaRecyclerView.addItemDecoration(GridSpacingItemDecoration(numColumn, spacingInPixels, false))
        // The click callback opens the detail screen on the adapter's list at the tapped position;
        // the second callback reports the new selection mode.
        binding.mediaRecyclerView.adapter = MediaAdapter(
            ShareUtil.getScreenWidth(requireActivity()) / numColumn,
            { items, position ->
                navigator.openMediaDetail(items, position, hashTag.hashTagName, false, 10)
            },
            { isChecked: Boolean, _ ->
                if ((activity as? TagsDetailActivity)?.checkStoragePermission() == true) {
                    // Selection mode is entered only with storage permission; without it, the mode
                    // is forced off and the selection cleared.
                    updateLoadingUi(isChecked)
                } else {
                    updateLoadingUi(false)
                }
            })
    }

    /**
     * Maps one load state onto the refresh spinner, the error button, the empty text and the grid.
     */
    private fun onStoriesStateChanged(status: Status, data: List<PostDetail>?, message: String?) {
        when (status) {
            Status.SUCCESS -> {
                binding.swipeRefresh.isRefreshing = false
                binding.btnError.visibility = View.GONE
                // Null data is treated as an empty result, which shows the empty text.
                val items = data?.map { mediaMapper.mapMedia(it) } ?: emptyList()
                (binding.mediaRecyclerView.adapter as? MediaAdapter)?.setItems(items)
                binding.tvEmpty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
            Status.ERROR -> {
                binding.swipeRefresh.isRefreshing = false
                // Null when the message yields no readable text.
                val errorMsg = toErrorMessage(requireContext(), message)
                // The retry text shows only when there is nothing on screen; otherwise a toast is enough.
                if ((binding.mediaRecyclerView.adapter?.itemCount ?: 0) == 0) {
                    // With a message, this reads as the message, a space and the tap-to-retry
                    // text; without one, the combined fallback string is used.
                    binding.btnError.text = errorMsg?.let { it + " " + getString(R.string.tap_to_retry) }
                        ?: getString(R.string.all_error_loading_tap_to_retry)
                    binding.btnError.visibility = View.VISIBLE
                }
                Toast.makeText(
                    requireContext(),
                    errorMsg ?: getString(R.string.all_an_error_occurred),
                    Toast.LENGTH_SHORT).show()
            }
            Status.LOADING -> {
                // Items already on screen stay while loading; only the error and empty views are
                // hidden.
                binding.swipeRefresh.isRefreshing = true
                binding.btnError.visibility = View.GONE
                binding.tvEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * Builds one download entry: fileName comes from the item id, the tag name, the type and the
     * url, and filePath is dir plus separator plus fileName.
     */
    private fun buildCachedProgress(dir: String, url: String, namePrefix: String, type: Int): CachedProgress {
        val fileName = ShareUtil.buildFileName(namePrefix, hashTag.hashTagName, type, url)
        val filePath = dir + File.separator + fileName
        // FileDownloader derives the task id from the url and the path, so the same url saved to
        // the same path maps to the same id.
        val progress = FileDownloadUtils.generateId(url, filePath)
        return CachedProgress(progress, namePrefix, fileName, url, filePath, type, false, 0, null, null, null, false, null, 8128, null)
    }

    /**
     * Leaving multi-select clears the selection. Pull-to-refresh is off while selecting.
     */
    private fun updateLoadingUi(isMultiSelect: Boolean) {
        if (!isMultiSelect) {
            (binding.mediaRecyclerView.adapter as? MediaAdapter)?.clearSelection()
        }
        // Pull-to-refresh comes back on only when selection mode ends; the toolbar and download
        // button below follow the same flag when the host is a TagsDetailActivity.
        binding.swipeRefresh.isEnabled = !isMultiSelect
        (activity as? TagsDetailActivity)?.setToolbarMode(isMultiSelect)
        (activity as? TagsDetailActivity)?.setDownloadButtonVisible(isMultiSelect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, a HashTagViewModel with empty fields is used, so later loads run with
        // an empty tag name.
        hashTag = arguments?.getParcelable<HashTagViewModel>(EXTRA_HASH_TAG) ?: HashTagViewModel("", "", 0, "", "", false)
        downloadVideoCoverPhoto = arguments?.getBoolean(EXTRA_DOWNLOAD_VIDEO_COVER_PHOTO, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, because the fragment manager adds the root itself; the view
        // lifecycle owner stops the binding's LiveData updates along with the view.
        binding = TagsStoryFragmentBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose, so a view created again can still add work.
        compositeDisposable.clear()
    }

    companion object {
        private const val EXTRA_HASH_TAG = "extra_hash_tag"
        private const val EXTRA_DOWNLOAD_VIDEO_COVER_PHOTO = "extra_download_video_cover_photo"
        private const val EXTRA_SHOW_ADS = "extra_show_ads"

        /**
         * Stores the arguments that onCreate reads back, both on first creation and after the
         * fragment is recreated.
         */
        fun newInstance(hashTagViewModel: HashTagViewModel, downloadVideo: Boolean, isShowAds: Boolean): TagsDetailFragment {
            val fragment = TagsDetailFragment()
            val extras = Bundle()
            extras.putParcelable(EXTRA_HASH_TAG, hashTagViewModel)
            extras.putBoolean(EXTRA_DOWNLOAD_VIDEO_COVER_PHOTO, downloadVideo)
            extras.putBoolean(EXTRA_SHOW_ADS, isShowAds)
            fragment.arguments = extras
            return fragment
        }
    }
}
