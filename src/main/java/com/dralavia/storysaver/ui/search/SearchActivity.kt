/*
 * Runs a search screen that shows saved suggestions while the query is blank and switches to a
 * tabbed pager of account and hashtag results once text is entered. Search text flows through an
 * Rx chain: clearing the text shows suggestions at once, and after a 200 ms debounce submitted
 * queries are saved as suggestions and each new distinct trimmed query either resets the screen or
 * goes to onQueryChanged. currentQuery, accountQuery and hashtagQuery are shared by that chain,
 * the pager scroll listener and the public load methods, so each kind of search runs once per
 * distinct query. In onCreate, setupSuggestions runs before the chain is subscribed, and setupTabs
 * runs last.
 */
package com.dralavia.storysaver.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.widget.RxSearchView
import com.dralavia.storysaver.AppExecutors
import com.dralavia.storysaver.R
import com.dralavia.storysaver.base.PermissionActivity
import com.dralavia.storysaver.ui.common.Navigator
import com.dralavia.storysaver.databinding.ActivitySearchBinding
import com.dralavia.storysaver.mapper2.SummaryMapper
import com.dralavia.storysaver.mapper2.UserMapper
import com.dralavia.storysaver.common.EventObserver
import com.dralavia.storysaver.model3.NamedCount
import com.dralavia.storysaver.resource.Status
import com.dralavia.storysaver.presentation.ui.search.SearchViewModel
import com.dralavia.storysaver.util.NoOpInsetsListener
import com.dralavia.storysaver.util.TopInsetHeightListener
import com.dralavia.storysaver.util.insets.hideKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchActivity : PermissionActivity() {

    /**
     * Holds the search text subscription; onDestroy clears it so the chain stops reaching this
     * activity's views.
     */
    private val disposables =
        CompositeDisposable()

    @Inject
    lateinit var viewModelFactory:
            ViewModelProvider.Factory

    @Inject
    lateinit var settings: AppExecutors

    @Inject
    lateinit var suggestionMapper:
            SummaryMapper

    @Inject
    lateinit var adapter: Navigator

    @Inject
    lateinit var helper: UserMapper

    /**
     * Built on first access, so the injected viewModelFactory must already be set by then.
     */
    private val viewModel:
            SearchViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(
            SearchViewModel::class.java
        )
    }

    /**
     * setContentView inflates the layout and sets it as content on first access, so
     * setSupportActionBar(binding.toolbar) in onCreate is what inflates the screen.
     */
    private val binding:
            ActivitySearchBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_search
        )
    }

    var showAds = false
        private set
    /**
     * Last non-blank trimmed query handed to onQueryChanged; empty means no active search, which
     * makes the pager scroll listener return early.
     */
    var currentQuery = ""

    /**
     * Query for which a tag search was last started; compared with currentQuery so the same query
     * is not searched twice.
     */
    var hashtagQuery = ""

    /**
     * Query for which an account search was last started; used the same way as hashtagQuery.
     */
    var accountQuery = ""

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(
            savedInstanceState
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.search_title)

        // draw behind system bars

        binding.contentContainer.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // handle insets

        binding.contentContainer
            .setOnApplyWindowInsetsListener(NoOpInsetsListener.INSTANCE)
        binding.bottomDivider
            .setOnApplyWindowInsetsListener(TopInsetHeightListener.INSTANCE)

        // handle intent

        showAds = intent
            .getBooleanExtra(
                EXTRA_SHOW_ADS,
                false
            )

        // initialize suggestions recyclerview

        setupSuggestions()

        // get search view reference

        val searchView =
            binding.toolbar
                .findViewById<SearchView>(R.id.searchView)

        // setup search view

        disposables.add(
            RxSearchView.queryTextChangeEvents(searchView!!)
                .map {
                    // Runs on every keystroke before the debounce, so clearing the box shows
                    // suggestions without a 200 ms wait; the event passes on unchanged.
                    val query = it
                        .queryText()
                        .toString()
                    if (query.trim()
                            .isEmpty()
                    ) {
                        showSuggestionPanel()
                    }
                    it
                }
                .debounce(
                    200L,
                    TimeUnit.MILLISECONDS,
                    AndroidSchedulers.mainThread()
                )
                .map {
                    // After the debounce, a submitted event hides the keyboard and saves the
                    // trimmed query. Because distinctUntilChanged comes after this map, typing
                    // "cats" and then submitting still saves the suggestion, but it does not start
                    // a second search.
                    val query = it
                        .queryText()
                        .toString()
                        .trim()
                    // create suggestion if user has searched for keyword
                    if (it.isSubmitted) {
                        binding.searchView.hideKeyboard()
                        viewModel.createSuggestion(
                            query
                        )
                    }
                    query
                }
                .distinctUntilChanged()
                .observeOn(
                    AndroidSchedulers.mainThread()
                )
                .subscribe({
                    // A blank query cancels both loads, shows suggestions and jumps the pager to
                    // page 0 without animation. accountQuery and hashtagQuery keep their values.
                    if (it.isEmpty()) {
                        // reset current query
                        currentQuery = ""
                        viewModel.cancelSuggestionsLoad()
                        viewModel.cancelSearchLoad()
                        showSuggestionPanel()

                        binding.viewPager.setCurrentItem(0, false)
                    } else {
                        // show tab layout, viewpager
                        showTabs()

                        // search query
                        onQueryChanged(
                            it
                        )
                    }
                }, {
                    // do nothing
                })
        )

        // expand search view

        binding.searchView.onActionViewExpanded()

        // get latest suggestions
        viewModel.loadSuggestions("")

        // setup tabs
        setupTabs()
    }


    override fun onDestroy() {
        // Disposed before super.onDestroy so no queued debounced event reaches the binding
        // afterwards.
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Suggestions
     */

    private fun setupSuggestions() {

        binding.suggestRecyclerView.layoutManager =
            LinearLayoutManager(
                this,
                RecyclerView.VERTICAL,
                false
            )

        (binding.suggestRecyclerView.itemAnimator as? SimpleItemAnimator)
            ?.supportsChangeAnimations = false

        // With the animator removed, suggestion list updates apply with no animation at all.
        binding.suggestRecyclerView.itemAnimator = null

        // The callbacks are, in order, delete one suggestion, pick a suggestion, and clear all
        // suggestions.
        binding.suggestRecyclerView.adapter = SuggestionAdapter(
            {
                viewModel.deleteSuggestion(
                    it.name
                )
            },
            {
                // Submitting through setQuery sends a submitted event into the Rx chain, which
                // saves the suggestion again and runs the search.
                binding.searchView.setQuery(
                    it.name,
                    true
                )
                showTabs()
            },
            {
                viewModel.clearAllSuggestions()
            }
        )

        // observe suggestion events

        viewModel.suggestionsLiveData
            .observe(
                this,
                EventObserver {
                    // Each emitted resource is unpacked into status, data and message.
                    updateSuggestions(
                        it.status,
                        it.data,
                        it.message
                    )
                }
            )
    }

    /**
     * Only a SUCCESS with non-null data replaces the adapter items, each one mapped through
     * suggestionMapper. Other statuses, and null data, leave the current list on screen.
     */
    private fun updateSuggestions(
        status: Status,
        data: List<NamedCount>?,
        message: String?
    ) {
        when (status) {

            Status
                .SUCCESS -> {

                data?.let {

                    (binding.suggestRecyclerView.adapter as? SuggestionAdapter)
                        ?.setItems(
                            it.map { summary ->

                                suggestionMapper
                                    .mapSummary(
                                        summary
                                    )

                            }
                        )

                }

            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * The pager is made INVISIBLE rather than GONE, so it keeps its layout while the suggestion
     * list covers the area.
     */
    private fun showSuggestionPanel() {
        // hide tab layout and view pager

        binding.tabs.visibility =
            View.GONE

        binding.viewPager.visibility =
            View.INVISIBLE

        // reset to view as user sees it first time

        viewModel.emitFollow()

        viewModel.emitUnfollow()

        // show suggestions

        binding.suggestRecyclerView.visibility =
            View.VISIBLE
    }

    /**
     * The tab listener is added before setupWithViewPager, and the pager gets its scroll listener
     * after that.
     */
    private fun setupTabs() {

        binding.viewPager.adapter =
            SearchPagerAdapter(
                this,
                supportFragmentManager
            )

        binding.tabs.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {

                override fun onTabReselected(
                    tab: TabLayout.Tab?
                ) {
                    // do nothing
                }

                override fun onTabUnselected(
                    tab: TabLayout.Tab?
                ) {
                    // do nothing
                }

                override fun onTabSelected(
                    tab: TabLayout.Tab?
                ) {
                    // Passes the pager's current page index, not the tab's own position.
                    viewModel.setFollowState(
                        binding.viewPager
                            .currentItem
                    )
                }

            })

        binding.tabs.setupWithViewPager(
            binding.viewPager
        )

        binding.viewPager.addOnPageChangeListener(
            object :
                ViewPager.OnPageChangeListener {

                // Runs the other tab's search lazily, once per query. For example, "cats" typed on
                // page 0 sets accountQuery and searches users. Dragging toward tags fires
                // DRAGGING, and because hashtagQuery differs, tags are searched. When the drag
                // settles at IDLE, accountQuery already equals "cats", so nothing more runs.
                override fun onPageScrollStateChanged(
                    state: Int
                ) {
                    if (currentQuery.isEmpty()) {
                        return
                    }

                    if (state ==
                        ViewPager.SCROLL_STATE_IDLE
                    ) {
                        if (currentQuery != accountQuery) {
                            accountQuery =
                                currentQuery
                            // perform account search
                            viewModel.searchUsers(
                                currentQuery
                            )
                        }
                    }
                    if (state ==
                        ViewPager.SCROLL_STATE_DRAGGING
                    ) {
                        if (currentQuery != hashtagQuery) {
                            hashtagQuery =
                                currentQuery
                            // perform tags search
                            viewModel.searchTags(
                                currentQuery
                            )
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // do nothing
                }

                override fun onPageSelected(
                    position: Int
                ) {
                    // do nothing
                }

            })
    }

    private fun onQueryChanged(
        query: String
    ) {
        // Set before the page switch and the searches, so the scroll listener and the public load
        // methods see the new query.
        currentQuery = query

        // Treated as a tag query when it starts with '#' or the pager is already on page 1. "#sun"
        // typed on page 0 moves the pager to page 1, and "sun" typed on page 1 stays there and
        // searches tags.
        val isTagQuery =
                query.startsWith("#") ||
                binding.viewPager
                    .currentItem == 1

        if (isTagQuery) {
            // switch to tab hashtags
            // and perform search query
            binding.viewPager.currentItem = 1
            hashtagQuery = query
            // perform tags search
            viewModel.searchTags(query)
            viewModel.emitFollow() // reset
        } else {
            // perform search query
            // perform account search
            accountQuery = query
            // Only the account search runs here; the tag search waits for a drag in the scroll
            // listener.
            viewModel.searchUsers(query)
            viewModel.emitUnfollow() // reset
        }
    }

    /**
     * Reverses showSuggestionPanel, with both tabs and pager visible and suggestions GONE.
     */
    private fun showTabs() {
        binding.suggestRecyclerView.visibility =
            View.GONE

        binding.tabs.visibility =
            View.VISIBLE

        binding.viewPager.visibility =
            View.VISIBLE
    }

    /**
     * Like the two load methods below, this acts on currentQuery, which is an empty string when no
     * search is active.
     */
    fun saveQueryAsSuggestion() {
        viewModel.createSuggestion(
            currentQuery
        )
    }

    fun loadHashtagResults() {
        viewModel.searchTags(
            currentQuery
        )
    }

    fun loadAccountResults() {
        viewModel.searchUsers(
            currentQuery
        )
    }

    /**
     * Any touch while some view has focus hides the keyboard first. The event is then dispatched
     * as usual and is not consumed here.
     */
    override fun dispatchTouchEvent(
        ev: MotionEvent
    ): Boolean {
        if (currentFocus != null) {
            binding.searchView.hideKeyboard()
        }
        return super.dispatchTouchEvent(
            ev
        )
    }

    fun hideKeyboard() {
        binding.searchView.hideKeyboard()
    }

    /**
     * createIntent stores showAds under the same key that onCreate reads. A missing extra defaults
     * to false.
     */
    companion object Launcher {
        private const val EXTRA_SHOW_ADS =
            "extra_show_ads"

        fun createIntent(
            context: Context,
            showAds: Boolean
        ) = Intent(
            context, SearchActivity::class.java
        ).apply {
            putExtra(
                EXTRA_SHOW_ADS,
                showAds
            )
        }
    }
}
