/*
 * Shows the followed accounts in a vertical list bound to the activity-scoped AccountViewModel.
 * Every request goes through loadFollowing: pull-to-refresh and the retry button pass true as the
 * first flag, while reaching the end of the list and the adapter's first callback pass false. Each
 * result comes back on followingWithMore and is applied by showPage. showPage also drives the
 * swipe spinner, the empty text, the retry button and the scroll listener's loading flag. The
 * other event streams change star state in place or scroll to the top without reloading.
 */
package com.dralavia.storysaver.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralavia.storysaver.AppExecutors
import com.dralavia.storysaver.R
import com.dralavia.storysaver.base.BaseScreen
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.databinding.FragmentHomeFollowingBinding
import com.dralavia.storysaver.mapper2.UserMapper
import com.dralavia.storysaver.model3.ReelsTrayItem
import com.dralavia.storysaver.resource.Resource
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.ui.paging.EndlessScrollListener
import com.dralavia.storysaver.viewmodel.account.AccountViewModel

/**
 * Home tab 1: the accounts the current account follows, one page at a time, with a load-more row.
 * A page arrives as (users, first): first replaces the list, any other page is appended; the end
 * of paging (syncSignal) removes the load-more row. The activity starts the first page after each
 * account switch; refreshSignal empties the list before it.
 */
class HomeFollowingFragment : BaseScreen() {
    lateinit var binding: FragmentHomeFollowingBinding

    /**
     * These lateinit fields are assigned from outside before onActivityCreated. Reading one that
     * was never assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var appComponent: AppExecutors

    lateinit var navigator: Navigator

    lateinit var userMapper: UserMapper

    private lateinit var viewModel: AccountViewModel

    /**
     * Created in onActivityCreated. showPage sets its loading flag to true on LOADING and back to
     * false once a page or an error arrives.
     */
    private var scrollListener: EndlessScrollListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeFollowingBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to the activity, not the fragment, so this list shares one AccountViewModel with
        // the activity and its other screens. That is how account switches and star changes made
        // elsewhere reach it.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[AccountViewModel::class.java]

        // Stars set here go out with false, so the story tray (which sends true) picks them up.
        val adapter = UserAdapter(
            { viewModel.loadFollowing(false, false) },
            { navigator.openMedia(it, (activity as? HomeActivity)?.adsEnabled ?: false, true) },
            { viewModel.followUser(it.userId, it.username, it.fullName, it.profilePicUrl, false) },
            { viewModel.unfollowUser(it, false) })
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Reaching the end of the list asks for the next page with the same call as the adapter's
        // first callback.
        scrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int) {
                viewModel.loadFollowing(false, false)
            }
        }
        binding.recyclerView.addOnScrollListener(scrollListener!!)
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadFollowing(true, false) }
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.deep_sky_blue))
        binding.btnError.setOnClickListener { viewModel.loadFollowing(true, false) }

        viewModel.refreshSignal.observe(viewLifecycleOwner, EventObserver<Unit> {
            adapter.clearUsers()
            adapter.notifyDataSetChanged()
        })
        viewModel.followingWithMore.observe(viewLifecycleOwner, EventObserver<Resource<Pair<List<ReelsTrayItem>, Boolean>>> {
            showPage(adapter, it)
        })
        viewModel.syncSignal.observe(viewLifecycleOwner, EventObserver<Unit> {
            adapter.markEndReached()
        })
        // A star set or cleared on the story tray.
        viewModel.followStatusUpdates.observe(viewLifecycleOwner, EventObserver<Pair<String, Boolean>> { pair ->
            val index = adapter.users.indexOfFirst { it.userId == pair.first }
            // -1 means the account is not among the pages loaded so far, so there is no row to
            // update.
            if (index != -1) {
                adapter.users[index].isFavorite = pair.second
                adapter.notifyItemChanged(index)
            }
        })
        // Favorites removed on the favorites screen.
        viewModel.favoriteAddIds.observe(viewLifecycleOwner, EventObserver<ArrayList<String>> { ids ->
            adapter.users.forEachIndexed { index, user ->
                if (user.isFavorite && ids.contains(user.userId)) {
                    // Only rows that are still starred are cleared and redrawn; a matching id that
                    // is already unstarred gets no notify.
                    user.isFavorite = false
                    adapter.notifyItemChanged(index)
                }
            }
        })
        // Tab 1 selected: back to the top.
        viewModel.darkThemeSignal.observe(viewLifecycleOwner, EventObserver<Boolean> {
            binding.recyclerView.smoothScrollToPosition(0)
        })
    }

    /**
     * LOADING shows the spinner only over an empty list; an error over an empty list shows the
     * retry button, otherwise the load-more row offers the retry.
     */
    private fun showPage(adapter: UserAdapter, resource: Resource<Pair<List<ReelsTrayItem>, Boolean>>) {
        when (resource.status) {
            Status.LOADING -> {
                scrollListener?.setLoading(true)
                binding.btnError.visibility = View.GONE
                binding.tvEmpty.visibility = View.GONE
                binding.swipeRefresh.isRefreshing = adapter.users.isEmpty()
                adapter.updateState(true, false, null)
            }

            Status.SUCCESS -> {
                binding.swipeRefresh.isRefreshing = false
                // A SUCCESS is expected to carry a page as (users, first).
                val page = resource.data!!
                // Clearing before adding makes a first page replace the list rather than extend
                // it: with 20 rows shown, a refresh that returns 20 users leaves 20 rows, not 40.
                if (page.second) {
                    adapter.clearUsers()
                    adapter.notifyDataSetChanged()
                }
                adapter.addUsers(page.first.map { userMapper.mapUser(it) })
                adapter.updateState(false, false, null)
                // The list can only be empty here when no user has been loaded since the last
                // clear. The load-more row is then removed and the empty text shown.
                if (adapter.users.isEmpty()) {
                    adapter.markEndReached()
                    binding.tvEmpty.visibility = View.VISIBLE
                }
                // Released after the rows are added, so a further scroll can ask for the next
                // page.
                scrollListener?.setLoading(false)
            }

            Status.ERROR -> {
                binding.swipeRefresh.isRefreshing = false
                // toErrorMessage may return null. In that case the toast uses the generic error
                // text and the row uses the combined retry text. Otherwise the row shows the
                // message, a space, then the tap-to-retry text.
                val message = toErrorMessage(requireContext(), resource.message)
                Toast.makeText(requireContext(), message ?: getString(R.string.all_an_error_occurred), Toast.LENGTH_SHORT).show()
                adapter.updateState(false, true, if (message != null) message + " " + getString(R.string.tap_to_retry) else getString(R.string.all_error_loading_tap_to_retry))
                if (adapter.users.isEmpty()) binding.btnError.visibility = View.VISIBLE
                scrollListener?.setLoading(false)
            }
        }
    }

    override fun clearViewCache() {
    }

    companion object {
        /**
         * Takes no arguments; which account's list is shown comes from the shared view model.
         */
        fun newInstance(): HomeFollowingFragment = HomeFollowingFragment()
    }
}
