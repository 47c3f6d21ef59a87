/*
 * Shows a hashtag's posts in a three-column grid and turns selected or unsaved posts into a batch
 * download. Pages arrive through the shared TagsDetailViewModel's relatedTags stream and are added
 * to a PostAdapter. Tapping a post whose details are not loaded yet asks the view model for them,
 * and the postInfo result completes the post and opens the media detail screen. In multi-select
 * mode, posts whose files already exist on disk are marked saved and deselected. The refresh event
 * or the menu's download-all action then builds a CachedProgress list on the io scheduler and
 * passes it to the Navigator's progress service. All Rx work sits in one CompositeDisposable,
 * which is cleared when the view is destroyed.
 */
package com.dralavia.storysaver.ui.tagsdetail.posts

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.dralavia.storysaver.R
import com.dralavia.storysaver.cache.model.CachedProgress
import com.dralavia.storysaver.databinding.FragmentTagsPostBinding
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.model3.PostPreview
import com.dralavia.storysaver.model3.PostView
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.mapper2.DetailMapper
import com.dralavia.storysaver.model.HashTagViewModel
import com.dralavia.storysaver.model.PostViewModel
import com.dralavia.storysaver.model.ViewModelMappersKt.toMediaViewModelList
import com.dralavia.storysaver.model.ViewModelMappersKt.toSidecarsViewModel
import com.dralavia.storysaver.base.BaseScreen
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.ui.paging.EndlessScrollListener
import com.dralavia.storysaver.ui.media.posts.PostAdapter
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailActivity
import com.dralavia.storysaver.ui.tagsdetail.TagsDetailViewModel
import com.dralavia.storysaver.ui.widget.GridSpacingItemDecoration
import com.dralavia.storysaver.util.MediaFileLoader
import com.dralavia.storysaver.util.ShareUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import javax.inject.Inject

/**
 * Needs onCreate to have read the arguments and onCreateView to have inflated the binding before
 * onActivityCreated wires observers and the list.
 */
class TagsPostFragment : BaseScreen() {
    private lateinit var binding: FragmentTagsPostBinding

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var postMapper: DetailMapper
    @Inject lateinit var navigator: Navigator

    private lateinit var viewModel: TagsDetailViewModel

    /**
     * Comes from the arguments in onCreate; its hashTagName is used as the paging key and in every
     * built file name.
     */
    private lateinit var hashTag: HashTagViewModel

    /**
     * Kept so a successful page can call setLoading(false) on it and allow the next page to be
     * requested.
     */
    private var scrollListener: EndlessScrollListener? = null

    /**
     * When true, each video in a download list also queues its display image as a type 1 entry.
     */
    private var downloadVideoCoverPhoto = false

    /**
     * Lazy, so it is first created when a pipeline is added; onDestroyView only clears it, so it
     * can still take new work afterwards.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * A non-cancelable dialog created on first use. It is shown while a post's details load and
     * dismissed on success or error.
     */
    private val loadingDialog: AlertDialog by lazy {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_loading, null)
        AlertDialog.Builder(
            requireContext(),
            R.style.AlertDialogTheme
        )
            .setView(dialogView).setCancelable(false).create()
            .apply {
                setCanceledOnTouchOutside(false)
            }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, so this fragment and the activity observe the same instance and
        // its events.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[TagsDetailViewModel::class.java]

        // A loading signal while multi-select is active ends multi-select; updateLoadingUi(false)
        // also clears the selection.
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            val adapter = binding.mediaRecyclerView.adapter as? PostAdapter
            if (adapter?.isMultiSelect == true) {
                updateLoadingUi(false)
            }
        })

        // Reused as the trigger to download the current selection. It only acts when the adapter
        // is in multi-select mode.
        viewModel.refresh.observe(viewLifecycleOwner, Observer {
            val adapter = binding.mediaRecyclerView.adapter as? PostAdapter
            if (adapter?.isMultiSelect == true) {
                // Taken on the main thread. The callable below reads the selection flags later on
                // the io thread.
                val items = (binding.mediaRecyclerView.adapter as? PostAdapter)?.items
                compositeDisposable.add(
                    Single.fromCallable {
                        // Files go into a fixed folder at the external storage root. mkdirs is
                        // harmless when the folder already exists.
                        val directory = Environment.getExternalStorageDirectory()
                        val folderPath = directory.absolutePath + File.separator + "AssistiveStory"
                        File(folderPath).mkdirs()
                        val cachedProgressList = ArrayList<CachedProgress>()
                        // Only selected posts are queued. Type 2 entries take a video URL and type
                        // 1 entries take a display image URL.
                        items?.forEach { model ->
                            if (model.isSelected) {
                                // A post without full details is queued as its display image only,
                                // even if it is a video.
                                if (model.isLoadedFullInfo) {
                                    model.sidecars?.forEach {
                                        // A video sidecar with no video URL throws out of the
                                        // callable. The whole list then fails, and
                                        // onDownloadListFailed runs.
                                        val itemUrl = if (it.isVideo) it.videoUrl ?: throw NullPointerException() else it.displayUrl
                                        val type = if (it.isVideo) 2 else 1
                                        cachedProgressList.add(buildCachedProgress(folderPath, itemUrl, it.id, type))
                                        if (it.isVideo && downloadVideoCoverPhoto) {
                                            cachedProgressList.add(buildCachedProgress(folderPath, it.displayUrl, it.id, 1))
                                        }
                                    } ?: run {
                                        // Reached for fully loaded posts without sidecars, meaning
                                        // single-media posts.
                                        if (model.isVideo) {
                                            try {
                                                // A missing video URL throws here and lands in the
                                                // catch below, so the post falls back to a single
                                                // type 1 image entry.
                                                cachedProgressList.add(buildCachedProgress(folderPath, model.videoUrl ?: throw NullPointerException(), model.id, 2))
                                                if (downloadVideoCoverPhoto) {
                                                    // After onMediaStateChanged a video's id has "2"
                                                    // appended, so dropping the last character gives the
                                                    // cover the base id: "123" became "1232", and the
                                                    // cover is named with "123".
                                                    val id = if (model.isLoadedFullInfo) {
                                                        model.id.substring(0, model.id.length - 1)
                                                    } else {
                                                        model.id
                                                    }
                                                    cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, id, 1))
                                                }
                                            } catch (e: Throwable) {
                                                // Any failure while queueing the video replaces it
                                                // with the display image. If the video entry was
                                                // already added, both stay in the list.
                                                cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, model.id, 1))
                                            }
                                        } else {
                                            cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, model.id, 1))
                                        }
                                    }
                                } else {
                                    cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, model.id, 1))
                                }
                            }
                        }
                        cachedProgressList
                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // An empty list means nothing was selected. The user is told, and
                            // multi-select stays on so they can pick items.
                            if (it.size > 0) {
                                updateLoadingUi(false)
                                navigator.startProgressServiceForList(it)
                            } else {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.please_select_at_least_one_item),
                                    Toast.LENGTH_SHORT).show()
                            }
                        }, {
                            onDownloadListFailed()
                        })
                )
            }
        })

        // Each emission carries a status, a pair of (page of posts, isRefresh) and an optional
        // message. Null emissions are ignored.
        viewModel.relatedTags.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                onMediaListStateChanged(it.status, it.data, it.message)
            }
        })

        // Single-use event for the details of one tapped post, as requested in the item click
        // handler.
        viewModel.postInfo.observe(viewLifecycleOwner, EventObserver {
            onMediaStateChanged(it.status, it.data, it.message)
        })

        // Hiding the load-more footer is posted so it runs after any layout pass already in
        // progress.
        viewModel.navigate.observe(viewLifecycleOwner, EventObserver {
            binding.mediaRecyclerView.post {
                (binding.mediaRecyclerView.adapter as? PostAdapter)?.hideLoadMore()
            }
        })

        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.deep_sky_blue))

        // The adapter has to exist before the first page is requested, because every result
        // handler looks it up from the RecyclerView.
        setupRecyclerView()

        viewModel.loadFirstPage(hashTag.hashTagName)

        // A pull-to-refresh requests page one again. The result comes back with isRefresh set,
        // which clears the list before new items are added.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadFirstPage(hashTag.hashTagName)
        }

        // A smooth scroll to the top is followed 200 ms later by an instant jump, so the list ends
        // at position 0 even if the animation stops short. GridLayoutManager is a
        // LinearLayoutManager, so the cast succeeds.
        viewModel.unfollowed.observe(viewLifecycleOwner, EventObserver {
            binding.mediaRecyclerView.smoothScrollToPosition(0)
            Handler().postDelayed({
                binding.mediaRecyclerView.post {
                    (binding.mediaRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(
                        0
                    )
                }
            }, 200)
        })
    }

    /**
     * Builds the grid, the adapter with its load-more, click and selection callbacks, full-width
     * footers and endless paging.
     */
    private fun setupRecyclerView() {
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing)
        val numColumn = 3
        val layoutManager = GridLayoutManager(requireContext(), numColumn)
        (binding.mediaRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Change animations are switched off above, so items can be rebound in place without a
        // cross-fade while selection flags change.
        binding.mediaRecyclerView.layoutManager = layoutManager
        binding.mediaRecyclerView.addItemDecoration(GridSpacingItemDecoration(numColumn, spacingInPixels, false))
        // Each cell is a square one third of the screen width. On a 1080 px screen that gives 360
        // px cells.
        val itemSize = ShareUtil.getScreenWidth(requireActivity()) / numColumn
        // Arguments: a flag, the cell size, a load-more callback, an item click callback and a
        // selection callback that receives the checked state and the adapter's items.
        val mediaAdapter = PostAdapter(
            true, itemSize,
            { viewModel.loadNextPage(hashTag.hashTagName) },
            {
                // Fully loaded posts open the detail screen at once. Other posts request details
                // by shortcode, and onMediaStateChanged opens the screen once they arrive.
                if (it.isLoadedFullInfo) {
                    navigator.openMediaDetail(
                        toMediaViewModelList(it),
                        0,
                        hashTag.hashTagName,
                        true,
                        10
                    )
                } else {
                    viewModel.loadPostInfo(it.shortcode)
                }
            },
            { isChecked: Boolean, items: List<PostViewModel> ->
                if ((activity as? TagsDetailActivity)?.checkStoragePermission() == true) {
                    // Without storage permission the mode is forced off below, so no selection
                    // survives.
                    updateLoadingUi(isChecked)
                    if (isChecked) {
                        // a post counts as saved when a file named with its id (or every sidecar id) exists
                        fun PostViewModel.isSavedItem(existingPaths: List<String>): Boolean {
                            return if (isLoadedFullInfo) {
                                if (isVideo) {
                                    // Fully loaded videos are checked by their id, including any
                                    // appended "2", which matches the name used when the video was
                                    // queued.
                                    existingPaths.any { it.contains("${id}_") }
                                } else if (sidecars != null) {
                                    sidecars!!.all { sidecar ->
                                        existingPaths.any { it.contains("${sidecar.id}_") }
                                    }
                                } else {
                                    existingPaths.any { it.contains("${id}_") }
                                }
                            } else {
                                existingPaths.any { it.contains("${id}_") }
                            }
                        }

                        compositeDisposable.add(
                            Single.fromCallable {
                                // Scanning the stored files runs on the io thread. Only the
                                // adapter refresh comes back to the main thread.
                                val existingPaths = MediaFileLoader.instance.loadFilePaths(requireContext())
                                items.forEach { it.isSaved = it.isSavedItem(existingPaths) }
                                // Posts that already have files are unselected, so a later
                                // download of the selection skips them.
                                items.forEach { if (it.isSaved) it.isSelected = false }
                                items
                            }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                      // The flags were changed in place on the adapter's own
                                      // items, so a full rebind is enough to show them.
                                      binding.mediaRecyclerView.adapter?.notifyDataSetChanged()
                                   }, {
                                })
                        )
                    }
                } else {
                    updateLoadingUi(false)
                }
            })
        binding.mediaRecyclerView.setAdapter(mediaAdapter)
        // Adapter view type 2 fills the whole row and every other type takes one cell. In the
        // three-column grid, a type 2 item uses all 3 spans.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (mediaAdapter.getItemViewType(position)) {
                    1 -> 1
                    2 -> numColumn
                    else -> 1
                }
            }
        }
        // Both this listener and the adapter's load-more callback request the next page for the
        // same hashtag.
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                viewModel.loadNextPage(hashTag.hashTagName)
            }
        }
        scrollListener!!.setScrollEnabled(true)
        binding.mediaRecyclerView.addOnScrollListener(scrollListener!!)
    }

    /**
     * Returns one download record for a URL. Its type is 2 for a video or 1 for an image, and
     * namePrefix is the id that saved-state checks search for.
     */
    private fun buildCachedProgress(dir: String, url: String, namePrefix: String, type: Int): CachedProgress {
        // The file name combines the id prefix, hashtag name, type and URL. The saved-state checks
        // rely on names holding "<id>_" (the name is "<hashtag>_<id>_<type>_<timestamp>.<ext>").
        val fileName = ShareUtil.buildFileName(namePrefix, hashTag.hashTagName, type, url)
        val filePath = dir + File.separator + fileName
        // The download id is derived from the URL and the target path, so queueing the same pair
        // again gives the same id.
        val progress = FileDownloadUtils.generateId(url, filePath)
        return CachedProgress(progress, namePrefix, fileName, url, filePath, type, false, 0, null, null, null, false, null, 8128, null)
    }

    /** Building a download list failed: selection ends and the user is told. */
    private fun onDownloadListFailed() {
        updateLoadingUi(false)
        Toast.makeText(
            requireContext(),
            getString(R.string.all_an_error_occurred),
            Toast.LENGTH_SHORT).show()
    }

    /**
     * Entering multi-select disables pull-to-refresh and switches the activity's toolbar and
     * download button. Leaving it also clears the adapter's selection.
     */
    private fun updateLoadingUi(isMultiSelect: Boolean) {
        if (!isMultiSelect) {
            (binding.mediaRecyclerView.adapter as? PostAdapter)?.clearSelection()
        }
        binding.run {
            swipeRefreshLayout.isEnabled = !isMultiSelect
        }
        (activity as? TagsDetailActivity)?.setToolbarMode(isMultiSelect)
        (activity as? TagsDetailActivity)?.setDownloadButtonVisible(isMultiSelect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Without the hashtag argument an empty placeholder is used, and paging then runs with its
        // empty name.
        hashTag = arguments?.getParcelable<HashTagViewModel>(EXTRA_HASH_TAG) ?: HashTagViewModel("", "", 0, "", "", false)
        arguments?.getBoolean(EXTRA_SHOW_ADS, false)
        // Written by newInstance. Missing arguments fall back to false.
        downloadVideoCoverPhoto = arguments?.getBoolean(EXTRA_DOWNLOAD_VIDEO_COVER_PHOTO, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTagsPostBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending pipelines so their callbacks cannot reach the binding or the context of a
        // destroyed view.
        compositeDisposable.clear()
    }

    override fun clearViewCache() {}

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_download_all -> {
                // Multi-select starts before the confirmation dialog. Confirming queues every item
                // not marked saved, whether selected or not.
                if ((activity as? TagsDetailActivity)?.checkStoragePermission() == true) {
                    (binding.mediaRecyclerView.adapter as? PostAdapter)?.startMultiSelect()
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setMessage(getString(R.string.dialog_save_all_content))
                        .setPositiveButton(getString(R.string.all_ok), { _, _ ->
                            (binding.mediaRecyclerView.adapter as? PostAdapter)?.let {
                                if(it.items.isNotEmpty()) {
                                    // An empty adapter queues nothing, and the dialog just closes.
                                    downloadItems(it.items)
                                }
                            }
                        })
                        .setNegativeButton(getString(R.string.all_cancel_button), null)
                        .show()
                }
                // The menu item counts as handled even when permission is missing.
                return true
            } else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Like the refresh handler, but it picks posts by !isSaved instead of by selection, ends
     * multi-select on every success, and asks the activity for an ad only when something was
     * queued.
     */
    private fun downloadItems(items: List<PostViewModel>) {
        compositeDisposable.add(
            Single.fromCallable {
                val directory = Environment.getExternalStorageDirectory()
                val folderPath = directory.absolutePath + File.separator + "AssistiveStory"
                File(folderPath).mkdirs()
                val cachedProgressList = ArrayList<CachedProgress>()
                // The isSaved flags come from the last file scan. Posts that were never scanned
                // count as unsaved and are queued.
                items.forEach { model ->
                    if (!model.isSaved) {
                        if (model.isLoadedFullInfo) {
                            model.sidecars?.forEach {
                                val itemUrl = if (it.isVideo) it.videoUrl ?: throw NullPointerException() else it.displayUrl
                                val type = if (it.isVideo) 2 else 1
                                cachedProgressList.add(buildCachedProgress(folderPath, itemUrl, it.id, type))
                                if (it.isVideo && downloadVideoCoverPhoto) {
                                    cachedProgressList.add(buildCachedProgress(folderPath, it.displayUrl, it.id, 1))
                                }
                            } ?: run {
                                if (model.isVideo) {
                                    try {
                                        cachedProgressList.add(buildCachedProgress(folderPath, model.videoUrl ?: throw NullPointerException(), model.id, 2))
                                        if (downloadVideoCoverPhoto) {
                                            val id = if (model.isLoadedFullInfo) {
                                                model.id.substring(0, model.id.length - 1)
                                            } else {
                                                model.id
                                            }
                                            cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, id, 1))
                                        }
                                    } catch (e: Throwable) {
                                        cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, model.id, 1))
                                    }
                                } else {
                                    cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, model.id, 1))
                                }
                            }
                        } else {
                            cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, model.id, 1))
                        }
                    }
                }
                cachedProgressList
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe( {
                updateLoadingUi(false)
                if (it.isNotEmpty()) {
                    navigator.startProgressServiceForList(it)
                    (activity as? TagsDetailActivity)?.showAdIfReady()
                }
            }, {
                onDownloadListFailed()
            })
        )
    }

    /**
     * Handles one state of the paged post list. SUCCESS adds items, ERROR shows a retry footer and
     * a toast, and LOADING shows either the refresh spinner or the footer depending on isRefresh.
     */
    private fun onMediaListStateChanged(status: Status, data: Pair<List<PostPreview>?, Boolean?>?, message: String?) {
        val relatedTags = data?.first
        // A missing flag is treated as a next-page load, so nothing is cleared.
        val isRefresh = data?.second ?: false
        when (status) {
            Status.SUCCESS -> {
                if (relatedTags != null) {
                    (binding.mediaRecyclerView.adapter as? PostAdapter)?.let { photoAdapter ->
                        if (isRefresh && photoAdapter.items.isNotEmpty()) {
                            // A refresh replaces the list. Clearing before the empty check means a
                            // refresh that returns nothing shows the empty view.
                            photoAdapter.clearItems()
                        }

                        // The empty view shows only when this page and the list are both empty.
                        if (relatedTags.isEmpty() && photoAdapter.items.isEmpty()) {
                            binding.tvEmpty.visibility = View.VISIBLE
                        } else {
                            binding.tvEmpty.visibility = View.GONE
                        }

                        if (isRefresh) {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                        // Lets the endless scroll listener request another page now that this one
                        // has arrived.
                        scrollListener?.setLoading(false)
                        // In multi-select mode, new posts get the same saved-state check as the
                        // selection callback before they are added.
                        if (photoAdapter.isMultiSelect && relatedTags.isNotEmpty()) {
                            // a post counts as saved when a file named with its id (or every sidecar id) exists
                            fun PostViewModel.isSavedItem(existingPaths: List<String>): Boolean {
                                return if (isLoadedFullInfo) {
                                    if (isVideo) {
                                        existingPaths.any { it.contains("${id}_") }
                                    } else if (sidecars != null) {
                                        sidecars!!.all { sidecar ->
                                            existingPaths.any { it.contains("${sidecar.id}_") }
                                        }
                                    } else {
                                        existingPaths.any { it.contains("${id}_") }
                                    }
                                } else {
                                    existingPaths.any { it.contains("${id}_") }
                                }
                            }

                            compositeDisposable.add(
                                Single.fromCallable {
                                    // Mapping and the file scan run on the io thread. The mapped
                                    // items are added on the main thread once both are done.
                                    val items = relatedTags.map { postMapper.mapDetail(it) }
                                    val existingPaths = MediaFileLoader.instance.loadFilePaths(requireContext())
                                    items.forEach { it.isSaved = it.isSavedItem(existingPaths) }
                                    items.forEach { if (it.isSaved) it.isSelected = false }
                                    items
                                }.subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ items ->
                                           photoAdapter.addItems(items)
                                           // In the calls shown, the first flag is true only while
                                           // loading, and the second is true only on error,
                                           // together with a retry message.
                                           photoAdapter.updateState(false, false, "")
                                           if (isRefresh) {
                                               binding.mediaRecyclerView.post {
                                                   (binding.mediaRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(
                                                       0
                                                   )
                                               }
                                           }
                                       }, {
                                   })
                            )

                        } else {
                            // Outside multi-select the page is mapped and added at once, with no
                            // file scan.
                            if (relatedTags.isNotEmpty()) {
                                photoAdapter.addItems(relatedTags.map { postMapper.mapDetail(it) })
                                if (isRefresh) {
                                    binding.mediaRecyclerView.post {
                                        (binding.mediaRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(
                                            0
                                        )
                                    }
                                }
                            }
                            // Runs even for an empty page, so a shown loading footer is reset.
                            photoAdapter.updateState(false, false, "")
                        }
                    }
                }
            }
            Status.ERROR -> {

                if (isRefresh) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                // With a message of "Timeout", the footer reads "Timeout" plus a space and the
                // tap-to-retry text. With no message, a generic retry text is used.
                val errorMsg = toErrorMessage(requireContext(), message)

                (binding.mediaRecyclerView.adapter as? PostAdapter)?.updateState(
                    false,
                    true,
                    errorMsg?.let { it + " " + getString(R.string.tap_to_retry) }
                        ?: getString(R.string.all_error_loading_tap_to_retry))
                Toast.makeText(
                    requireContext(),
                    errorMsg ?: getString(R.string.all_an_error_occurred),
                    Toast.LENGTH_SHORT).show()
            }
            Status.LOADING -> {
                // A refresh shows the swipe spinner. A next-page load shows the adapter's loading
                // footer instead.
                if (isRefresh) {
                    binding.swipeRefreshLayout.isRefreshing = true
                } else {
                    (binding.mediaRecyclerView.adapter as? PostAdapter)?.updateState(true, false, "")
                }
            }
        }
    }

    /**
     * Completes the tapped post with its fetched details and opens the detail screen. The loading
     * dialog covers the request.
     */
    private fun onMediaStateChanged(status: Status, data: PostView?, message: String?) {
        when (status) {
            Status.SUCCESS -> {
                data?.let {
                    (binding.mediaRecyclerView.adapter as? PostAdapter)?.let { photoAdapter ->
                        val index = photoAdapter.items.indexOfFirst { post -> post.shortcode == it.shortcode }
                        // A post no longer in the list, for example after a refresh, is ignored.
                        // The dialog still closes below.
                        if (index != -1) {
                            photoAdapter.items[index].apply {
                                isLoadedFullInfo = true
                                isVideo = it.isVideo
                                // video posts get a distinct id
                                if (isVideo) {
                                    // A video with id "123" becomes "1232". Its video file and
                                    // saved-state checks use that id, and the cover photo strips
                                    // the "2" again.
                                    id += "2"
                                }
                                videoUrl = it.videoUrl
                                sidecars = it.sidecars?.let { toSidecarsViewModel(it) }
                            }
                            navigator.openMediaDetail(
                                toMediaViewModelList(photoAdapter.items[index]),
                                0,
                                hashTag.hashTagName,
                                true,
                                10)
                        }
                    }
                }
                // Dismissed even when data is null or no post matches, so the dialog never stays
                // open after SUCCESS.
                loadingDialog.dismiss()
            }
            Status.ERROR -> {
                loadingDialog.dismiss()
                Toast.makeText(
                    requireContext(),
                    toErrorMessage(requireContext(), message) ?: getString(R.string.all_an_error_occurred),
                    Toast.LENGTH_SHORT).show()
            }
            Status.LOADING -> {
                // The lazy dialog is built here on its first use.
                loadingDialog.show()
            }
        }
    }

    companion object {
        private const val EXTRA_HASH_TAG = "extra_hash_tag"
        private const val EXTRA_DOWNLOAD_VIDEO_COVER_PHOTO = "extra_download_video_cover_photo"
        private const val EXTRA_SHOW_ADS = "extra_show_ads"

        /**
         * Bundles the hashtag and both flags under the keys that onCreate reads back.
         */
        fun newInstance(hashTagViewModel: HashTagViewModel, downloadVideo: Boolean, isShowAds: Boolean): Fragment {
            val fragment = TagsPostFragment()
            val extras = Bundle()
            extras.putParcelable(EXTRA_HASH_TAG, hashTagViewModel)
            extras.putBoolean(EXTRA_DOWNLOAD_VIDEO_COVER_PHOTO, downloadVideo)
            extras.putBoolean(EXTRA_SHOW_ADS, isShowAds)
            fragment.arguments = extras
            return fragment
        }
    }

}
