/*
 * Shows one user's posts (isPost true) or the second media list (isPost false) in a three-column
 * grid backed by the activity-scoped ProfileViewModel. onCreate reads the arguments;
 * onActivityCreated then builds the grid and picks, by isPost, which view model streams to follow,
 * so one class serves both tabs. A tap either opens the viewer at once or asks for the post's full
 * info, which onMediaStateChanged writes back into the list item before opening it. Downloads,
 * from a multi-select or from the menu's download-all, pass through downloadItems. It builds the
 * download entries on an io thread and hands them to the navigator's progress service.
 */
package com.dralavia.storysaver.ui.media.posts

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.dralavia.storysaver.R
import com.dralavia.storysaver.base.BaseScreen
import com.dralavia.storysaver.cache.model.CachedProgress
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.databinding.FragmentPostBinding
import com.dralavia.storysaver.mapper2.DetailMapper
import com.dralavia.storysaver.model.PostViewModel
import com.dralavia.storysaver.model.ViewModelMappersKt.toMediaViewModelList
import com.dralavia.storysaver.model.ViewModelMappersKt.toSidecarsViewModel
import com.dralavia.storysaver.model3.PostPreview
import com.dralavia.storysaver.model3.PostView
import com.dralavia.storysaver.profile.viewmodel.ProfileViewModel
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.ui.media.MediaActivity
import com.dralavia.storysaver.ui.paging.EndlessScrollListener
import com.dralavia.storysaver.ui.widget.GridSpacingItemDecoration
import com.dralavia.storysaver.util.MediaFileLoader
import com.dralavia.storysaver.util.ShareUtil

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

/**
 * The posts tab (isPost = true) or the IGTV tab (isPost = false) of a user's media screen. Both
 * share the activity's ProfileViewModel: one first-page request fills both lists, later pages go
 * by cursor. Long-press starts multi-select; the activity's Download button queues the selected
 * posts.
 */
class MediaListFragment : BaseScreen() {
    private lateinit var binding: FragmentPostBinding

    /**
     * Assigned from outside; all three are needed from onActivityCreated on.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var detailMapper: DetailMapper
    lateinit var navigator: Navigator

    private lateinit var viewModel: ProfileViewModel

    /**
     * Defaults that onCreate overwrites from the arguments. A missing argument, or no bundle at
     * all, keeps these values.
     */
    private var userId = ""
    private var username = ""
    private var isPost = true
    private var downloadVideoCoverPhoto = false

    private var scrollListener: EndlessScrollListener? = null

    private val compositeDisposable by lazy { CompositeDisposable() }

    /**
     * Built on the first LOADING of a full-info request. Back and outside taps cannot cancel it,
     * so only SUCCESS or ERROR in onMediaStateChanged closes it.
     */
    private val loadingDialog: AlertDialog by lazy {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_loading, null)
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setView(dialogView).setCancelable(false).create()
            .apply { setCanceledOnTouchOutside(false) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Activity scope gives both tab instances the same ProfileViewModel, and each tab then
        // sets the same username and userId on it.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[ProfileViewModel::class.java]
        // The first page is keyed by username, later pages by userId.
        viewModel.setUsername(username)
        viewModel.setUserId(userId)

        setupRecyclerView()

        // The posts tab follows postsFirstPageStateLive and the other tab follows
        // postsPageStateLive; both deliver (previews, flag) pairs to onMediaListStateChanged.
        // These are plain LiveData observers, so a newly attached view receives the latest stored
        // value again.
        val listState = if (isPost) viewModel.postsFirstPageStateLive else viewModel.postsPageStateLive
        listState.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                onMediaListStateChanged(it.status, it.data, it.message)
            }
        })

        // Full-info results for a tapped post: fullPostStateLive for the posts tab,
        // fullIgtvStateLive for the other.
        val fullState = if (isPost) viewModel.fullPostStateLive else viewModel.fullIgtvStateLive
        fullState.observe(viewLifecycleOwner, EventObserver {
            onMediaStateChanged(it.status, it.data, it.message)
        })

        // The end of this tab's list hides the footer.
        val endState = if (isPost) viewModel.igtvRefreshStateLive else viewModel.igtvPageStateLive
        endState.observe(viewLifecycleOwner, EventObserver {
            // View.post runs hideLoadMore on a later main-thread pass, after this observer
            // callback has returned.
            binding.recyclerView.post {
                (binding.recyclerView.adapter as? PostAdapter)?.hideLoadMore()
            }
        })

        // Back, close and a page change end an active multi-select.
        viewModel.profilePicStateLive.observe(viewLifecycleOwner, Observer {
            if ((binding.recyclerView.adapter as? PostAdapter)?.isMultiSelect == true) {
                updateSelectionUi(false)
            }
        })

        // The Download button queues the selected posts.
        viewModel.visitStateLive.observe(viewLifecycleOwner, Observer {
            val adapter = binding.recyclerView.adapter as? PostAdapter
            // Both tabs observe this, but only a tab whose adapter is in multi-select queues
            // anything.
            if (adapter?.isMultiSelect == true) {
                val selected = adapter.items.filter { it.isSelected }
                if (selected.isEmpty()) {
                    Toast.makeText(requireContext(), getString(R.string.please_select_at_least_one_item), Toast.LENGTH_SHORT).show()
                } else {
                    downloadItems(selected)
                }
            }
        })

        // secondTabFlag belongs to the posts tab and thirdTabFlag to the other; either one brings
        // its grid back to the top.
        val tabFlag = if (isPost) viewModel.secondTabFlag else viewModel.thirdTabFlag
        tabFlag.observe(viewLifecycleOwner, EventObserver {
            binding.recyclerView.smoothScrollToPosition(0)
        })

        // The posts tab starts the shared first-page request; the IGTV tab is filled by it.
        if (isPost) {
            viewModel.requestPostsFirstPage()
        }
    }

    private fun setupRecyclerView() {
        val spacingInPixels = resources.getDimensionPixelSize(R.dimen.grid_spacing)
        // The item size is the screen width split into numColumn integer parts: a width of 1080
        // pixels gives 360, and 1081 still gives 360.
        val numColumn = 3
        val layoutManager = GridLayoutManager(requireContext(), numColumn)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(numColumn, spacingInPixels, false))
        val itemSize = ShareUtil.getScreenWidth(requireActivity()) / numColumn
        val postAdapter = PostAdapter(
            true, itemSize,
            { loadNextPage() },
            {
                // A post with full info opens the viewer at once; otherwise its info is loaded
                // first and onMediaStateChanged opens the viewer.
                if (it.isLoadedFullInfo) {
                    navigator.openMediaDetail(toMediaViewModelList(it), 0, username, true, 10)
                } else if (isPost) {
                    viewModel.loadFullPost(it.shortcode)
                } else {
                    viewModel.loadFullIgtv(it.shortcode)
                }
            },
            { isChecked: Boolean, items: List<PostViewModel> ->
                if ((activity as? MediaActivity)?.checkStoragePermission() == true) {
                    updateSelectionUi(isChecked)
                    if (isChecked) {
                        // Checking an item re-reads the saved files on an io thread, and the grid
                        // is redrawn on the main thread once the flags are set.
                        compositeDisposable.add(
                            Single.fromCallable {
                                val existingPaths = MediaFileLoader.instance.loadFilePaths(requireContext())
                                // A post counts as saved when any saved path contains its id
                                // followed by an underscore; for example, id 123 matches a path
                                // holding 123_a.jpg.
                                items.forEach { post -> post.isSaved = existingPaths.any { it.contains("${post.id}_") } }
                                // Saved posts are deselected so that a Download press does not
                                // queue them again.
                                items.forEach { if (it.isSaved) it.isSelected = false }
                                items
                            }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    binding.recyclerView.adapter?.notifyDataSetChanged()
                                }, {
                                })
                        )
                    }
                } else {
                    // Without storage permission, selection is ended instead of started.
                    updateSelectionUi(false)
                }
            })
        binding.recyclerView.adapter = postAdapter
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The footer (view type 2) takes the whole row.
                return if (postAdapter.getItemViewType(position) == 2) numColumn else 1
            }
        }
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                loadNextPage()
            }
        }
        scrollListener!!.setScrollEnabled(true)
        binding.recyclerView.addOnScrollListener(scrollListener!!)
    }

    private fun loadNextPage() {
        // Routes to the posts list's or the other list's next page by isPost. Both the footer
        // callback and the scroll listener come through here.
        if (isPost) viewModel.loadNextPostPage() else viewModel.loadNextIgtvPage()
    }

    /**
     * Builds one download entry. ShareUtil names the file from the prefix, username, type and url,
     * and the path is dir plus that name. FileDownloadUtils.generateId then derives the download
     * id from url and path, so the same url and path give the same id.
     */
    private fun buildCachedProgress(dir: String, url: String, namePrefix: String, type: Int): CachedProgress {
        val fileName = ShareUtil.buildFileName(namePrefix, username, type, url)
        val filePath = dir + File.separator + fileName
        val progress = FileDownloadUtils.generateId(url, filePath)
        return CachedProgress(progress, namePrefix, fileName, url, filePath, type, false, 0, null, null, null, false, null, 8128, null)
    }

    /**
     * Leaving multi-select clears the selection first. Whether entering or leaving, the toolbar
     * collapse and the Download button visibility follow the same flag.
     */
    private fun updateSelectionUi(isMultiSelect: Boolean) {
        if (!isMultiSelect) {
            (binding.recyclerView.adapter as? PostAdapter)?.clearSelection()
        }
        (activity as? MediaActivity)?.setToolbarCollapsed(isMultiSelect)
        (activity as? MediaActivity)?.setDownloadButtonVisible(isMultiSelect)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment receive the download-all menu item in onOptionsItemSelected.
        setHasOptionsMenu(true)
        userId = arguments?.getString(ARG_USER_ID) ?: ""
        username = arguments?.getString(ARG_USER_NAME) ?: ""
        isPost = arguments?.getBoolean(ARG_IS_POST, true) ?: true
        downloadVideoCoverPhoto = arguments?.getBoolean(ARG_DOWNLOAD_VIDEO_COVER_PHOTO, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPostBinding.inflate(inflater, container, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, stops the pending file scans and download-list builds so their
        // callbacks never reach this view. It still leaves the container open for a recreated view
        // to add to.
        compositeDisposable.clear()
    }

    override fun clearViewCache() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_download_all -> {
                // Download-all first switches on multi-select, then asks for confirmation. OK
                // queues every loaded item not marked saved, while Cancel only closes the dialog.
                if ((activity as? MediaActivity)?.checkStoragePermission() == true) {
                    (binding.recyclerView.adapter as? PostAdapter)?.startMultiSelect()
                    AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                        .setMessage(getString(R.string.dialog_save_all_content))
                        .setPositiveButton(getString(R.string.all_ok)) { _, _ ->
                            (binding.recyclerView.adapter as? PostAdapter)?.let {
                                if (it.items.isNotEmpty()) {
                                    downloadItems(it.items.filter { post -> !post.isSaved })
                                }
                            }
                        }
                        .setNegativeButton(getString(R.string.all_cancel_button), null)
                        .show()
                }
                // The menu item is consumed even when permission is missing.
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    /**
     * Queues every given post: each sidecar of a loaded carousel, the video of a loaded video post
     * (and its cover when that setting is on), otherwise the display image.
     */
    private fun downloadItems(items: List<PostViewModel>) {
        compositeDisposable.add(
            Single.fromCallable {
                // All files go to one folder on external storage; calling mkdirs on a folder that
                // already exists just returns false.
                val folderPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + "AssistiveStory"
                File(folderPath).mkdirs()
                val cachedProgressList = ArrayList<CachedProgress>()
                items.forEach { model ->
                    val sidecars = model.sidecars
                    // A loaded carousel queues every sidecar. An image sidecar plus a video
                    // sidecar, with the cover setting on, give three entries: the image (type 1),
                    // the video (type 2) and the video's cover (type 1), the last two named after
                    // the same sidecar id.
                    if (model.isLoadedFullInfo && sidecars != null) {
                        sidecars.forEach {
                            val type = if (it.isVideo) 2 else 1
                            cachedProgressList.add(buildCachedProgress(folderPath, if (it.isVideo) it.videoUrl!! else it.displayUrl, it.id, type))
                            if (it.isVideo && downloadVideoCoverPhoto) {
                                cachedProgressList.add(buildCachedProgress(folderPath, it.displayUrl, it.id, 1))
                            }
                        }
                    } else if (model.isLoadedFullInfo && model.isVideo && model.videoUrl != null) {
                        cachedProgressList.add(buildCachedProgress(folderPath, model.videoUrl!!, model.id, 2))
                        if (downloadVideoCoverPhoto) {
                            // Drops the "2" added to a video post's id in onMediaStateChanged.
                            cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, model.id.substring(0, model.id.length - 1), 1))
                        }
                    } else {
                        // Anything not yet loaded in full, or loaded without sidecars and without
                        // a video url, falls back to its display image as type 1.
                        cachedProgressList.add(buildCachedProgress(folderPath, model.displayUrl, model.id, 1))
                    }
                }
                cachedProgressList
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
                // Selection ends whether or not anything was queued; an empty list starts no
                // service and shows no ad.
                updateSelectionUi(false)
                if (it.isNotEmpty()) {
                    navigator.startProgressServiceForList(it)
                    (activity as? MediaActivity)?.showAdIfLoaded()
                }
            }, {
                // Any exception thrown inside the callable lands here: selection ends and the
                // generic error is shown.
                updateSelectionUi(false)
                Toast.makeText(
                    requireContext(),
                    getString(R.string.all_an_error_occurred),
                    Toast.LENGTH_SHORT).show()
            })
        )
    }

    private fun onMediaListStateChanged(status: Status, data: Pair<List<PostPreview>?, Boolean?>?, message: String?) {
        // Nothing happens until setupRecyclerView has installed the adapter.
        val adapter = binding.recyclerView.adapter as? PostAdapter ?: return
        when (status) {
            Status.SUCCESS -> {
                // A SUCCESS without a list returns here and leaves the grid as it is.
                val posts = data?.first ?: return
                scrollListener?.setLoading(false)
                // Every page, the first included, is appended to what the adapter already holds.
                adapter.addItems(posts.map { detailMapper.mapDetail(it) })
                adapter.updateState(false, false, "")
                // The first page's flag is set for a private account that isn't followed.
                if (data.second == true && posts.isEmpty()) binding.emptyText.setText(R.string.error_account_is_private)
                // The empty text is judged on the whole list, so a later empty page keeps earlier
                // rows and the text hidden.
                binding.emptyText.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
            }
            Status.ERROR -> {
                scrollListener?.setLoading(false)
                val errorMsg = toErrorMessage(requireContext(), message)
                // The row shows the message, a space and the tap-to-retry text, or the combined
                // retry text when toErrorMessage returns null.
                adapter.updateState(false, true,
                    errorMsg?.let { it + " " + getString(R.string.tap_to_retry) }
                        ?: getString(R.string.all_error_loading_tap_to_retry))
                Toast.makeText(requireContext(), errorMsg ?: getString(R.string.all_an_error_occurred), Toast.LENGTH_SHORT).show()
            }
            Status.LOADING -> {
                adapter.updateState(true, false, "")
            }
        }
    }

    private fun onMediaStateChanged(status: Status, data: PostView?, message: String?) {
        when (status) {
            Status.SUCCESS -> {
                data?.let {
                    (binding.recyclerView.adapter as? PostAdapter)?.let { postAdapter ->
                        val index = postAdapter.items.indexOfFirst { post -> post.shortcode == it.shortcode }
                        // The reply is matched back to its grid item by shortcode. With no match
                        // nothing opens, but the dialog is still dismissed below.
                        if (index != -1) {
                            postAdapter.items[index].apply {
                                isLoadedFullInfo = true
                                isVideo = it.isVideo
                                // A video post's files are named apart from its still image.
                                if (isVideo) {
                                    // For example, id 123 becomes 1232. Since isLoadedFullInfo is
                                    // now true, a later tap opens the viewer directly without
                                    // reloading, so the suffix is added only once.
                                    id += "2"
                                }
                                videoUrl = it.videoUrl
                                // A post without sidecars keeps null here, so downloadItems treats
                                // it as a single video or image.
                                sidecars = it.sidecars?.let { sidecarViews -> toSidecarsViewModel(sidecarViews) }
                            }
                            navigator.openMediaDetail(toMediaViewModelList(postAdapter.items[index]), 0, username, true, 10)
                        }
                    }
                }
                loadingDialog.dismiss()
            }
            Status.ERROR -> {
                loadingDialog.dismiss()
                Toast.makeText(requireContext(),
                    toErrorMessage(requireContext(), message) ?: getString(R.string.all_an_error_occurred),
                    Toast.LENGTH_SHORT).show()
            }
            Status.LOADING -> {
                loadingDialog.show()
            }
        }
    }

    companion object {
        private const val ARG_USER_ID = "arg_user_id"
        private const val ARG_USER_NAME = "arg_user_name"
        private const val ARG_DOWNLOAD_VIDEO_COVER_PHOTO = "arg_download_video_cover_photo"
        private const val ARG_SHOW_ADS = "arg_show_ads"
        private const val ARG_IS_POST = "arg_is_post"

        /**
         * Packs the values into the arguments bundle; onCreate reads the user id, username, isPost
         * and cover flag back from it.
         */
        fun newInstance(userId: String, username: String, downloadVideoCoverPhoto: Boolean, showAds: Boolean, isPost: Boolean): Fragment {
            val fragment = MediaListFragment()
            val arguments = Bundle()
            arguments.putString(ARG_USER_ID, userId)
            arguments.putString(ARG_USER_NAME, username)
            arguments.putBoolean(ARG_DOWNLOAD_VIDEO_COVER_PHOTO, downloadVideoCoverPhoto)
            arguments.putBoolean(ARG_SHOW_ADS, showAds)
            arguments.putBoolean(ARG_IS_POST, isPost)
            fragment.arguments = arguments
            return fragment
        }
    }
}
