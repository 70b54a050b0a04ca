/*
 * Shows two history lists, past searches and past viewed recipes, and redraws them from each state
 * the view model passes to render. Stored records are mapped into adapter items on the way in, and
 * clicked items are mapped back into shared models and sent to the view model as user intents. The
 * view model answers with events: a search query is handed back to the parent screen as a fragment
 * result, and a recipe opens its detail screen through NavigationManager. viewBinding exists only
 * between onCreateView and onDestroyView, so every method that runs outside that window does
 * nothing to the views.
 */
package com.zensavo.cookeat.search.v2.focus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.databinding.FragmentSearchFocusBinding
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyUtils
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import com.zensavo.cookeat.modrecipes.api.searchhistory.model.sharedmodel.SearchHistory
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetAvailableFilterTypeUseCase
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusEvent
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusEvent.GoToRecipe
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusEvent.GoToRecipesList
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusSearchHistoryState
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusState
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusUserIntent
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusUserIntent.CleanRecipeHistoryClick
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusUserIntent.CleanSearchHistoryClick
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusUserIntent.SearchHistoryItemClick
import com.zensavo.cookeat.search.v2.focus.SearchFocusContract.SearchFocusUserIntent.SearchRecipeItemClick
import com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.SearchFocusRecipeHistoryAdapter
import com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.model.SearchFocusRecipeHistoryAdapterItem
import com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.SearchFocusSearchHistoryAdapter
import com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.model.SearchFocusSearchHistoryAdapterItem
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modpairingiotcore.extension.bundleOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchFocusFragment : AbsMviFragment<SearchFocusUserIntent, SearchFocusState, SearchFocusEvent>() {
    /**
     * Koin supplies the view model, which receives intents through dispatchUserIntent and sends
     * back the states and events handled below.
     */
    override val viewModel: SearchFocusViewModel by viewModel()

    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()
    private val getAvailableFilterType: GetAvailableFilterTypeUseCase by inject()

    /**
     * Set in onCreateView and cleared in onDestroyView; every other access uses safe calls, so a
     * render or event that arrives after the view is gone changes nothing.
     */
    private var viewBinding: FragmentSearchFocusBinding? = null

    /**
     * Both adapters are fields, so they live as long as the fragment, not the view, and keep their
     * items when the view is recreated.
     */
    private val searchHistoryAdapter = SearchFocusSearchHistoryAdapter(::onSearchHistoryItemClick)
    /**
     * The lazy inject is resolved here while the fragment is being built, so Koin must already be
     * running when the fragment is instantiated.
     */
    private val recipeHistoryAdapter = SearchFocusRecipeHistoryAdapter(
        { adapterItem -> onRecipesHistoryItemClick(adapterItem) }, getSearchRecipesIllustration()
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentSearchFocusBinding.inflate(inflater, container, false)
        // Assigned before setUpView because setupRecipesHistoryRecyclerView reads the field, not
        // the parameter; in the other order rvRecipesHistory would get no layout manager or
        // adapter.
        viewBinding = binding
        setUpView(binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.iContent?.clSearchFocusResults?.apply {
            // Hide the soft keyboard once the results area takes the focus
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // context is null once the view is detached, and the nullable cast turns a
                    // missing service into a skipped call.
                    val imm = context?.let {
                        it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    }
                    imm?.hideSoftInputFromWindow(windowToken, 0)
                }
            }
        }
    }

    override fun onDestroyView() {
        // The adapters outlive the view, so they are detached here so they don't keep references
        // to the destroyed RecyclerViews.
        viewBinding?.iContent?.rvHistoryItems?.adapter = null
        viewBinding?.iContent?.rvRecipesHistory?.adapter = null
        super.onDestroyView()
        viewBinding = null
    }

    override fun render(state: SearchFocusState) {
        updateSearchHistoryView(state.searchHistoryState)

        val recipeHistoryItems = state.recipeHistoryState.recipes.map { it.toSearchFocusRecipeHistoryAdapterItem() }

        // With no recipes the list is always a plain vertical list; with recipes,
        // setupRecipesHistoryRecyclerView chooses a two-column grid on tablets. Both paths create
        // a new layout manager on every render.
        if (recipeHistoryItems.isEmpty()) {
            viewBinding?.iContent?.rvRecipesHistory?.layoutManager =
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        } else {
            setupRecipesHistoryRecyclerView()
        }
        // This runs after setupRecipesHistoryRecyclerView, which sets the button from the
        // adapter's old count, so the new list decides the final visibility.
        updateClearRecipeHistoryButtonVisibility(recipeHistoryItems.isNotEmpty())

        recipeHistoryAdapter.setItems(recipeHistoryItems)
    }

    override fun handleEvent(event: SearchFocusEvent) {
        // GoToRecipesList sends the query to whichever parent listens on "queryHistoryRequestKey"
        // and does not navigate itself.
        when (event) {
            is GoToRecipesList ->
                setFragmentResult(
                    "queryHistoryRequestKey",
                    bundleOf("queryHistoryBundleKey" to event.query)
                )

            is GoToRecipe -> {
                // If the host is not an AppCompatActivity, or the fragment is detached, the event
                // is dropped without navigating.
                val activity = activity as? AppCompatActivity ?: return
                // Opens "RecipeDetailPath" with the recipe's id, variant, domain and
                // personal-adaptation flag as four named parameters.
                NavigationManager.getInstance().goTo(
                    activity,
                    "RecipeDetailPath",
                    NavigationParameter(
                        "topRecipeId",
                        event.recipe.topRecipeId
                    ),
                    NavigationParameter(
                        "variantId",
                        event.recipe.variantId
                    ),
                    NavigationParameter(
                        "EXTRA_DOMAIN",
                        event.recipe.domainKey
                    ),
                    NavigationParameter(
                        "EXTRA_IS_PERSONAL",
                        event.recipe.isPersonalizedAdaptation
                    )
                )
            }
        }
    }

    /**
     * GONE removes the button from the layout entirely, whereas the search-history clear button is
     * made INVISIBLE and keeps its space.
     */
    private fun updateClearRecipeHistoryButtonVisibility(isVisible: Boolean) {
        viewBinding?.iContent?.lastRecipeSearchClear?.visibility =
            if (isVisible) View.VISIBLE
            else View.GONE
    }

    /**
     * Runs once for each new view; the click listeners only dispatch intents, and the view model
     * decides what gets cleared.
     */
    private fun setUpView(binding: FragmentSearchFocusBinding) {
        binding.iContent.rvHistoryItems.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.addItemDecoration(
                DividerItemDecoration(
                    it.context, LinearLayoutManager.VERTICAL
                )
            )
            it.adapter = searchHistoryAdapter
        }
        setupRecipesHistoryRecyclerView()

        binding.iContent.lastSearchClear.setOnClickListener {
            viewModel.dispatchUserIntent(CleanSearchHistoryClick)
        }
        binding.iContent.lastRecipeSearchClear.setOnClickListener {
            viewModel.dispatchUserIntent(CleanRecipeHistoryClick)
        }
    }

    private fun setupRecipesHistoryRecyclerView() {
        viewBinding?.iContent?.rvRecipesHistory?.let {
            // For example, six recipes fill three rows of two on a tablet and six rows on a phone.
            it.layoutManager = if (activity?.isTablet() == true) {
                GridLayoutManager(activity, 2)
            } else {
                LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            }
            it.adapter = recipeHistoryAdapter
        }
        // itemCount is the adapter's current count, which still holds the previous items when this
        // is called from render.
        updateClearRecipeHistoryButtonVisibility(recipeHistoryAdapter.itemCount > 0)
    }

    private fun onSearchHistoryItemClick(searchFocusSearchHistoryAdapterItem: SearchFocusSearchHistoryAdapterItem) {
        // Only the item's fields are copied into the SearchHistory; the view model works from that
        // copy, not from the adapter item.
        val searchHistory = searchFocusSearchHistoryAdapterItem.toSearchHistory()
        viewModel.dispatchUserIntent(SearchHistoryItemClick(searchHistory))
    }

    private fun onRecipesHistoryItemClick(searchFocusRecipeHistoryAdapterItem: SearchFocusRecipeHistoryAdapterItem) {
        val recipeHistory = searchFocusRecipeHistoryAdapterItem.toRecipeHistory()
        viewModel.dispatchUserIntent(SearchRecipeItemClick(recipeHistory))
    }

    /**
     * Each item carries its query text, with "" for a null query, its raw search body and the
     * number of filters active in that body.
     */
    private fun SearchHistory.toSearchFocusHistoryAdapterItem(isUgcFeatureEnabled: Boolean, applianceApi: List<String>?): SearchFocusSearchHistoryAdapterItem =
        SearchFocusSearchHistoryAdapterItem(
            query.orEmpty(),
            searchBodyJson,
            getFilterCount(
                searchBodyJson,
                isUgcFeatureEnabled,
                applianceApi
            )
        )

    /**
     * Fills SearchHistory from the item's id and search body JSON, with 0L as the third argument.
     */
    private fun SearchFocusSearchHistoryAdapterItem.toSearchHistory(): SearchHistory =
        SearchHistory(id, searchBodyJson, 0L)

    /**
     * Copies the nine fields in the same order used by toRecipeHistory below, so a clicked item
     * goes back to the view model with the same values it was rendered from.
     */
    private fun RecipeHistory.toSearchFocusRecipeHistoryAdapterItem(): SearchFocusRecipeHistoryAdapterItem =
        SearchFocusRecipeHistoryAdapterItem(
            topRecipeId,
            variantId,
            domainKey,
            isPersonalizedAdaptation,
            title,
            rating,
            imageUrl,
            domainImage,
            duration
        )

    private fun SearchFocusRecipeHistoryAdapterItem.toRecipeHistory(): RecipeHistory =
        RecipeHistory(
            topRecipeId,
            variantId,
            domainKey,
            isPersonalizedAdaptation,
            title,
            rating,
            imageUrl,
            domainImage,
            duration
        )

    /**
     * Called once for each search-history item on every render, and each call parses the item's
     * JSON again.
     */
    private fun getFilterCount(searchBodyJson: String, isUgcFeatureEnabled: Boolean, applianceApi: List<String>?): Int {
        // Gson maps the stored JSON onto RecipesSearchBody, so the count reflects the filters as
        // they were saved with the search.
        val searchBody = Gson().fromJson(searchBodyJson, RecipesSearchBody::class.java)
        // The UGC flag, the appliance group ids from the state and the filter types from the use
        // case all go to SearchBodyUtils to decide which filters are counted.
        return SearchBodyUtils.getActiveFiltersCount(
            searchBody,
            isUgcFeatureEnabled,
            applianceApi,
            getAvailableFilterType()
        )
    }

    @Suppress("MagicNumber")
    private fun updateSearchHistoryView(searchHistoryState: SearchFocusSearchHistoryState) {
        viewBinding?.apply {
            // An empty history leaves the adapter's previous items in place and only changes what
            // is shown: background is hidden, emptyTitle is shown and the clear button is hidden.
            if (searchHistoryState.items.isEmpty()) {
                iContent.background.visibility = View.GONE
                iContent.emptyTitle.visibility = View.VISIBLE
                iContent.lastSearchClear.visibility = View.INVISIBLE
            } else {
                // Every render replaces the whole list, so the filter counts are worked out again
                // for each item.
                searchHistoryAdapter.setItems(
                    searchHistoryState.items.map {
                        it.toSearchFocusHistoryAdapterItem(
                            isUgcFeatureEnabled = searchHistoryState.isUgcFeatureEnabled,
                            applianceApi = searchHistoryState.availableApplianceGroupIds
                        )
                    }
                )
                // The three visibilities are the reverse of the empty branch, so the history and
                // the empty title are never shown at the same time.
                iContent.background.visibility = View.VISIBLE
                iContent.emptyTitle.visibility = View.GONE
                iContent.lastSearchClear.visibility = View.VISIBLE
            }
        }
    }
}
