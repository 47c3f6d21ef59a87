/*
 * Shows user search results in a vertical list inside SearchActivity, sharing one SearchViewModel
 * with the host activity. onCreateView inflates the binding first, and onActivityCreated then gets
 * the view model, builds the adapter and starts the observers. Each users event goes through
 * showState, which switches the progress bar, empty text and retry button according to its status.
 * Unfollow events either scroll the list back to the top or clear it. Several callbacks cast the
 * host to SearchActivity, so attaching this fragment to any other activity would throw.
 */
package com.dralavia.storysaver.ui.search.users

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
import androidx.recyclerview.widget.RecyclerView
import com.dralavia.storysaver.AppExecutors
import com.dralavia.storysaver.R
import com.dralavia.storysaver.databinding.FragmentSearchUsersBinding
import com.dralavia.storysaver.mapper2.UserMapper
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.common.ErrorUtilsKt.toErrorMessage
import com.dralavia.storysaver.model3.ReelsTrayItem
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.presentation.ui.search.SearchViewModel
import com.dralavia.storysaver.base.BaseScreen
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.ui.search.SearchActivity
import com.dralavia.storysaver.ui.search.UserSearchAdapter
import javax.inject.Inject

class SearchUsersFragment : BaseScreen() {
  companion object FACTORY {
    fun create(): Fragment {
      return SearchUsersFragment()
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var navigator: Navigator
  @Inject
  lateinit var appExecutors: AppExecutors
  @Inject
  lateinit var userMapper: UserMapper

  private lateinit var binding: FragmentSearchUsersBinding

  private lateinit var viewModel: SearchViewModel

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // The model is scoped to the activity rather than the fragment, so its state outlives this
    // fragment's view and is shared with anything else that requests it from the same activity.
    viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
        .get(SearchViewModel::class.java)

    setupViews()
    // The smooth scroll starts at once, and 200 ms later a posted hard jump to position 0 makes
    // sure the list ends at the top even if the animation stops short.
    viewModel.unfollowState.observe(viewLifecycleOwner, EventObserver {
      binding.usersRecyclerView.smoothScrollToPosition(0)
      Handler().postDelayed({
        binding.usersRecyclerView.post {
          (binding.usersRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
        }
      }, 200)

    })
    // Empties the list and hides all three status views, so the screen stays blank until the next
    // users event arrives.
    viewModel.unfollowEvent.observe(viewLifecycleOwner, EventObserver {
      (binding.usersRecyclerView.adapter as? UserSearchAdapter)?.submitList(emptyList())
      binding.tvEmpty.visibility = View.GONE
      binding.progressBar.visibility = View.GONE
      binding.btnError.visibility = View.GONE
    })
  }

  private fun setupViews() {
    binding.usersRecyclerView.layoutManager =
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    // The three callbacks are open user, add favorite and remove favorite, in that order. The
    // first two save the current query as a suggestion before acting.
    val adapter = UserSearchAdapter(
        appExecutors,
        { user ->
          (activity as SearchActivity).saveQueryAsSuggestion()
          // When the host is not a SearchActivity, showAds falls back to false.
          navigator.openMedia(user,
              (requireActivity() as? SearchActivity)?.showAds ?: false,
              true)
          (activity as SearchActivity).hideKeyboard()
        },
        {
          (activity as SearchActivity).saveQueryAsSuggestion()
          viewModel.createFavorite(it.userId, it.username, it.fullName, it.profilePicUrl)
        },
        { viewModel.deleteFavorite(it) }
    )

    binding.usersRecyclerView.adapter = adapter

    viewModel.usersLiveData.observe(viewLifecycleOwner, EventObserver {
      showState(it.status, it.data, it.message)
    })

    // Asks the activity to reload. The LOADING state that follows hides this button again.
    binding.btnError.setOnClickListener {
      (activity as SearchActivity).loadAccountResults()
    }
  }

  private fun showState(status: Status, data: List<ReelsTrayItem>?, message: String?) {
    when (status) {
      Status.SUCCESS -> {
        binding.progressBar.visibility = View.GONE
        val adapter = binding.usersRecyclerView.adapter as? UserSearchAdapter
        if (adapter != null) {
          // Null data and an empty list are handled the same way: the list is cleared and the
          // empty text is shown.
          if (data.isNullOrEmpty()) {
            adapter.submitList(emptyList())
            binding.tvEmpty.visibility = View.VISIBLE
          } else {
            adapter.submitList(data.map { userMapper.mapUser(it) })
            // The jump is posted so it runs after the view work already queued, rather than before
            // the new items are laid out.
            binding.usersRecyclerView.post {
              (binding.usersRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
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
        val errorMessage = toErrorMessage(requireContext(), message)
        Toast.makeText(
            requireContext(),
            errorMessage ?: getString(R.string.all_an_error_occurred),
            Toast.LENGTH_SHORT
        ).show()
        val adapter = binding.usersRecyclerView.adapter as? UserSearchAdapter
        // The retry button appears only when nothing is listed. A failed refresh over existing
        // results leaves them visible and shows just the toast.
        if (adapter != null && adapter.itemCount == 0) {
          binding.btnError.visibility = View.VISIBLE
        }
        // The text is set even while the button stays hidden. For example, a mapped message "No
        // connection" becomes "No connection" plus a space and the tap_to_retry string.
        binding.btnError.text = if (errorMessage != null) {
          "$errorMessage ${getString(R.string.tap_to_retry)}"
        } else {
          getString(R.string.all_error_loading_tap_to_retry)
        }
      }
      else -> {
      }
    }
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentSearchUsersBinding.inflate(inflater, container, false).apply {
      // Ties data-binding updates to the view's lifecycle rather than the fragment's.
      lifecycleOwner = viewLifecycleOwner
    }
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun clearViewCache() {
  }

}
