/*
 * Runs a search screen as a Compose view inside a Fragment: a search bar sits on top, and below it
 * one of three bodies is chosen from the view model's current screen state. The three bodies are a
 * history container, a suggestion list, or an embedded recipe results fragment. Every user action,
 * from the bar, the suggestions, child fragment results or the results fragment, becomes a user
 * intent dispatched to the view model. The view model replies with state, which the Compose
 * content collects, and with events that handleEvent turns into finishing the activity or hiding
 * the keyboard. Launch options travel in the arguments Bundle, and each read falls back to false
 * or null when that Bundle is missing.
 */
package com.zensavo.cookeat.search.v2.container

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentContainerRecipesV2Binding
import com.zensavo.cookeat.databinding.FragmentContainerSearchFocusBinding
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchListener
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Fragment
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerEvent
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerState
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerState.CurrentScreenState
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerUserIntent
import com.zensavo.cookeat.sharedcomposables.SearchBar
import com.zensavo.cookeat.sharedcomposables.SearchSuggestions
import com.zensavo.cookeat.theme.AppTheme
import kotlinx.coroutines.android.awaitFrame
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements SearchListener so the embedded results fragment, which receives this instance in
 * newInstance, can start a new search through onNewSearch.
 */
class SearchContainerFragment : AbsMviFragment<SearchContainerUserIntent, SearchContainerState, SearchContainerEvent>(), SearchListener {

    /**
     * Parameters are passed by position: the show-history flag first, then the express search
     * title. Missing arguments yield false and null.
     */
    override val viewModel: SearchContainerViewModel by viewModel {
        parametersOf(
            arguments?.getBoolean(ARGUMENT_SHOW_HISTORY) ?: false,
            arguments?.getString(ARGUMENT_EXPRESS_SEARCH_TITLE),
        )
    }

    /**
     * Left empty because the Compose content below collects viewModel.uiState itself and redraws
     * from it, so nothing is rendered through this callback.
     */
    override fun render(state: SearchContainerState) {}

    @Suppress("LongMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as? AppCompatActivity)?.let {
            // The callback's owner is the activity, not the view lifecycle, and it is created
            // enabled. Every back press therefore becomes a GoBack intent instead of the default
            // back behaviour, and the view model decides what happens next.
            it.onBackPressedDispatcher.addCallback(
                it,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        onBackClicked()
                    }
                },
            )
        }

        // Registered on childFragmentManager, so only results posted by child fragments under
        // QUERY_HISTORY_REQUEST_KEY arrive here. Tying it to viewLifecycleOwner drops the listener
        // when the view is destroyed. A bundle without a string under QUERY_HISTORY_BUNDLE_KEY is
        // ignored.
        childFragmentManager.setFragmentResultListener(
            QUERY_HISTORY_REQUEST_KEY,
            viewLifecycleOwner,
            FragmentResultListener { _: String, bundle: Bundle ->
                bundle.getString(QUERY_HISTORY_BUNDLE_KEY)?.let { queryFromHistory -> onSearchHistoryEntryClicked(queryFromHistory) }
            },
        )

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle ends, rather than
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Collection pauses while the lifecycle is below STARTED, and each new state value
                // recomposes the whole content.
                val state: SearchContainerState by viewModel.uiState.collectAsStateWithLifecycle()
                val focusRequester = remember { FocusRequester() }
                // Resolved during composition so UI tests can find the back icon through testTag.
                val backTag = stringResource(R.string.tag_search_bar_back_icon)

                // The constant key makes this run once when the content first enters composition.
                // Focus is only requested when the screen was opened with the show-history flag
                // set.
                LaunchedEffect(true) {
                    if (arguments?.getBoolean(ARGUMENT_SHOW_HISTORY) == true) {
                        // wait for the first frame so the search bar is laid out before taking focus
                        awaitFrame()
                        focusRequester.requestFocus()
                    }
                }

                AppTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(WindowInsets.statusBars.asPaddingValues())
                            .background(color = MaterialTheme.colorScheme.surface),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each text change dispatches UpdateQueryValue, the keyboard done action
                        // dispatches QueryManually with the current text, and the clear action
                        // dispatches ClearSearch.
                        SearchBar(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 8.dp)
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            state = state.searchBarState,
                            leadingIcon = {
                                IconButton(
                                    modifier = Modifier.testTag(backTag),
                                    onClick = { onBackClicked() },
                                ) {
                                    Icon(
                                        contentDescription = "",
                                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                    )
                                }
                            },
                            onQueryChange = { text ->
                                viewModel.dispatchUserIntent(SearchContainerUserIntent.UpdateQueryValue(text))
                            },
                            onQueryDone = { text ->
                                viewModel.dispatchUserIntent(SearchContainerUserIntent.QueryManually(text))
                            },
                            onClear = {
                                viewModel.dispatchUserIntent(SearchContainerUserIntent.ClearSearch)
                            },
                        )

                        // Only one body is composed at a time. Switching branches removes the
                        // previous branch's view binding from composition.
                        when (state.currentScreenState) {
                            // Only inflates the layout; no state from this composable is passed
                            // into it.
                            CurrentScreenState.SearchHistoryScreen -> AndroidViewBinding(
                                FragmentContainerSearchFocusBinding::inflate,
                            )

                            is CurrentScreenState.SearchResultScreen -> {
                                // An explicit cast is needed because state is a delegated local,
                                // so the is-check above cannot smart cast it.
                                val resultsScreenState = state.currentScreenState as CurrentScreenState.SearchResultScreen
                                // The query handed to the results fragment is the bar's current
                                // text, while the category name comes from the result state.
                                val intentSearchValue = state.searchBarState.query
                                val searchCategoryName = resultsScreenState.usedWord
                                val searchContext = arguments?.getString(ARGUMENT_SEARCH_CONTEXT)
                                val searchBodyType = arguments?.getString(ARGUMENT_SEARCH_BODY_TYPE)
                                // getBoolean supplies false when the key is absent, and the elvis
                                // handles a null arguments Bundle.
                                val fromMealPlanning = arguments?.getBoolean(ARGUMENT_FROM_MEAL_PLANNING, false) ?: false

                                // A new results fragment is built only when the result state or
                                // the query changes. For example, a recomposition caused by an
                                // unrelated state field keeps the same instance, so the update
                                // block below finds it already hosted and commits nothing.
                                val searchFragment = remember(resultsScreenState, intentSearchValue) {
                                    SearchRecipesV2Fragment.newInstance(
                                        intentSearchValue,
                                        searchCategoryName,
                                        searchContext,
                                        searchBodyType,
                                        fromMealPlanning,
                                        this@SearchContainerFragment,
                                    )
                                }

                                // The update block runs on every recomposition of this branch, so
                                // the results fragment is only replaced when the hosted one is not
                                // the remembered instance. commitAllowingStateLoss keeps the
                                // commit from throwing if the host state was already saved, at the
                                // cost of possibly losing this transaction on restore.
                                AndroidViewBinding(FragmentContainerRecipesV2Binding::inflate) {
                                    if (childFragmentManager.findFragmentById(R.id.recipesFragmentContainerView) !== searchFragment) {
                                        childFragmentManager
                                            .beginTransaction()
                                            .replace(
                                                R.id.recipesFragmentContainerView,
                                                searchFragment,
                                            )
                                            .commitAllowingStateLoss()
                                    }
                                }
                            }

                            // Both suggestion callbacks send the clicked position and the current
                            // query length, so typing "pas" and tapping the second suggestion
                            // sends position and length 3. Force search is handled like a manual
                            // query.
                            CurrentScreenState.SuggestionsScreen -> SearchSuggestions(
                                modifier = Modifier
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .fillMaxWidth(),
                                suggestionsState = state.suggestionsState,
                                onRecipeSuggestionClicked = { suggestion, position ->
                                    viewModel.dispatchUserIntent(
                                        SearchContainerUserIntent.QueryFromRecipeSuggestion(suggestion, position, state.searchBarState.query.length),
                                    )
                                },
                                onIngredientSuggestionClicked = { suggestion, position ->
                                    viewModel.dispatchUserIntent(
                                        SearchContainerUserIntent.QueryFromIngredientSuggestion(suggestion, position, state.searchBarState.query.length),
                                    )
                                },
                                onForceSearchClicked = { text ->
                                    viewModel.dispatchUserIntent(SearchContainerUserIntent.QueryManually(text))
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Events are one-off actions from the view model, separate from state, so they are not
     * replayed by recomposition.
     */
    override fun handleEvent(event: SearchContainerEvent) {
        when (event) {
            SearchContainerEvent.GoBack -> {
                // Finishes the whole host activity rather than popping this fragment. Nothing
                // happens if the fragment is detached.
                activity?.finish()
            }
            SearchContainerContract.SearchContainerEvent.HideKeyBoard -> hideKeyboard()
        }
    }

    /**
     * Does nothing when the activity is detached or has no focused view. Focus is cleared first,
     * then the keyboard is hidden using that same view's window token with no flags.
     */
    private fun hideKeyboard() {
        activity?.currentFocus?.let { view ->
            view.clearFocus()
            val imm = activity?.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Called by the results fragment. Unlike history selections, this path forwards usedWord along
     * with the query.
     */
    override fun onNewSearch(query: String, usedWord: String?) {
        viewModel.dispatchUserIntent(
            SearchContainerUserIntent.QueryManually(query, usedWord),
        )
    }

    /**
     * History selections are dispatched as a plain manual query with no used word.
     */
    private fun onSearchHistoryEntryClicked(queryFromHistory: String) {
        viewModel.dispatchUserIntent(
            SearchContainerUserIntent.QueryManually(queryFromHistory),
        )
    }

    /**
     * Shared by the system back callback and the search bar's back icon, so both follow the same
     * GoBack path through the view model.
     */
    internal fun onBackClicked() {
        viewModel.dispatchUserIntent(SearchContainerUserIntent.GoBack)
    }

    /**
     * Argument keys stay private to this class, while the history request and bundle keys are
     * public so child fragments can post results this fragment listens for.
     */
    companion object {
        private const val ARGUMENT_SHOW_HISTORY: String = "argument_show_history"
        private const val ARGUMENT_EXPRESS_SEARCH_TITLE = "argument_express_search_title"
        private const val ARGUMENT_SEARCH_CONTEXT = "argument_searchContext"
        private const val ARGUMENT_SEARCH_BODY_TYPE = "argument_searchBodyType"
        private const val ARGUMENT_FROM_MEAL_PLANNING = "argument_from_meal_planning"
        const val QUERY_HISTORY_REQUEST_KEY: String = "queryHistoryRequestKey"
        const val QUERY_HISTORY_BUNDLE_KEY: String = "queryHistoryBundleKey"

        /**
         * Null strings are stored as null entries, and reading them back in the view model factory
         * or during composition also gives null.
         */
        fun newInstance(
            showHistory: Boolean,
            expressSearchTitle: String?,
            dataTrackingSearchContext: String?,
            searchBodyType: String?,
            isFromMealPlanningContext: Boolean,
        ): SearchContainerFragment =
            SearchContainerFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARGUMENT_SHOW_HISTORY, showHistory)
                    putString(ARGUMENT_EXPRESS_SEARCH_TITLE, expressSearchTitle)
                    putString(ARGUMENT_SEARCH_CONTEXT, dataTrackingSearchContext)
                    putString(ARGUMENT_SEARCH_BODY_TYPE, searchBodyType)
                    putBoolean(ARGUMENT_FROM_MEAL_PLANNING, isFromMealPlanningContext)
                }
            }
    }
}

/**
 * These file-level keys hold the same string values as the companion's argument keys, so either
 * name addresses the same Bundle entry.
 */
private const val FROM_MEAL_PLANNING_ARGUMENT_KEY = "argument_from_meal_planning"

private const val SEARCH_CONTEXT_ARGUMENT_KEY = "argument_searchContext"

private const val SEARCH_BODY_TYPE_ARGUMENT_KEY = "argument_searchBodyType"

private const val EXPRESS_SEARCH_TITLE_ARGUMENT_KEY = "argument_express_search_title"

private const val SHOW_HISTORY_ARGUMENT_KEY = "argument_show_history"
