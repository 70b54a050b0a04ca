/*
 * Shows recipe search results on top of the MVI base fragment. render draws each
 * SearchRecipesV2State into the loading widget, empty layout, header and staggered recycler view.
 * handleEvent carries out each one-off event as navigation, a bottom sheet, the sort dialog, a
 * paywall or tooltips. Input from the adapter, the header, the endless scroll listener, the bottom
 * sheets and paywall or sign-in results goes back to the view model only as user intents. Koin
 * builds the view model from the arguments that newInstance writes. The pending notebook recipe
 * info survives recreation through the saved state.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentSearchRecipesV2Binding
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.loading.LoadingWidget
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.notebook.service.DefaultOnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetService
import com.zensavo.cookeat.modrecipes.ui.notebook.service.NotebookBottomSheetServiceRecipeInfo
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.recipes.HorizontalSpaceItemDecorator
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.SearchRecipeListAdapter
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.layoutmanager.StaggeredGridLayoutManagerWrapper
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.EndlessRecyclerViewScrollListener
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.CreateRecipeFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.DeclareDislikedFoodFreemiumAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.RecipeFoodCookingAdapterModelV2
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.v2.SpellcheckRecipesAdapterModel
import com.zensavo.cookeat.modrecipes.ui.recipes.navigation.RecipesNavigation
import com.zensavo.cookeat.modrecipes.ui.recipes.navigation.RecipesNavigationDelegate
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.DismissTooltips
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.GoToCreateUgc
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.GoToDislikedFood
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.GoToFilters
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.GoToProfile
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.GoToRecipeDetail
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.InitNoteBookBottomSheetService
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowAddBottomSheet
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowAddToMeal
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowAddToNotebookBottomSheet
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowAddToShoppingList
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowFoodCookingEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowPackDetailsEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowPackDetailsFailedEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowPayWallFromDislikedFood
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowPayWallFromRecipeEvent
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowPaywallFromAddToNotebook
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowPaywallFromMealPlanning
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowPaywallFromUgc
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowSortDialog
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.ShowTooltips
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event.StartNewSearch
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2State
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2State.RecipeListState
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.AddIconClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.AddToMealFromBottomSheetClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.AddToMealPlanningClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.AddToNotebookClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.AddToNotebookIconClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.AddToShoppingListClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.CloseDislikedFoodClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.CreateUgcClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.CreateUgcFreemiumClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.DislikedFoodFreemiumClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.GoToCreateUgcAfterSubscription
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.GoToDeclareDislikedFoodAfterSubscription
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.GoToRecipeDetailAfterSubscription
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.LoadMoreRecipes
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.OnNextTooltipClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.OpenDislikedFoodClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.OpenFiltersClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.OpenSortTypeDialogClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.RecipeClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.SortTypeSelected
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.SpellcheckClicked
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.TooltipDisplayed
import com.zensavo.cookeat.modrecipes.ui.widget.RecipesSortDialogBuilder
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.RecipeTileAddAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.analytics.toCustomEvent
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import com.zensavo.cookeat.recipes.listener.DislikedFoodNavigationListener
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.ui.extension.dpToPx
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modtooltips.TooltipSequenceCoordinator
import com.zensavo.modtooltips.model.TooltipWithAnchor
import com.zensavo.modtooltips.model.mapper.toBalloonList
import com.zensavo.modtooltips.model.mapper.toTooltipStepDataList
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Request code for the log-in screen opened by goToSignInActivity. The result comes back through
 * the observable that goToForResultObservable returns.
 */
private const val SIGN_IN_REQUEST_CODE = 1
private const val KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID = "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID"
private const val ORIGINAL_QUERY_ARGUMENT_KEY = "argument_originalQuery"
private const val SEARCH_CONTEXT_ARGUMENT_KEY = "argument_searchContext"
private const val SEARCH_BODY_TYPE_ARGUMENT_KEY = "argument_searchBodyType"
private const val QUERY_ARGUMENT_KEY = "argument_query"
private const val FROM_MEAL_PLANNING_ARGUMENT_KEY = "argument_from_meal_planning"

/**
 * Only newInstance supplies searchListener. A fragment created without one, such as one rebuilt
 * through the no-argument constructor that the default parameter gives, ignores StartNewSearch.
 * The three interfaces receive adapter clicks, disliked-food navigation calls and recipe
 * navigation; recipe navigation is forwarded to RecipesNavigationDelegate.
 */
class SearchRecipesV2Fragment(private val searchListener: SearchListener? = null) :
    AbsMviFragment<SearchRecipesV2UserIntent, SearchRecipesV2State, SearchRecipesV2Event>(),
    ClickListener,
    DislikedFoodNavigationListener,
    RecipesNavigation {

    /**
     * The binding is non-null only between onCreateView and onDestroyView. render goes through ?.,
     * so a state delivered outside that window draws nothing.
     */
    private var viewBinding: FragmentSearchRecipesV2Binding? = null

    /**
     * The four values go by position to the view model's first four constructor parameters: query,
     * tracking context, search body type name and meal planning flag. Missing arguments become an
     * empty query, an empty context, no body type (the default recipes body) and false.
     */
    override val viewModel: SearchRecipesV2ViewModel by viewModel {
        parametersOf(
            arguments?.getString(ARGUMENT_QUERY) ?: "",
            arguments?.getString(ARGUMENT_SEARCH_CONTEXT) ?: "",
            arguments?.getString(ARGUMENT_SEARCH_BODY_TYPE),
            arguments?.getBoolean(ARGUMENT_FROM_MEAL_PLANNING) ?: false
        )
    }

    private val navigationManager: NavigationManager by inject()
    private val getSearchRecipesIllustration: GetSearchRecipesIllustrationUseCase by inject()
    /**
     * Holds the subscriptions of the notebook, meal planning and feature paywalls. onDestroyView
     * clears it, which cancels their pending callbacks and leaves the container usable for the
     * next view.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept so render can call resetState whenever the list goes to Loading, Empty or Error.
     */
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * initNoteBookBottomSheetService replaces this on every InitNoteBookBottomSheetService event
     * and before each notebook sheet is shown.
     */
    private var notebookBottomSheetService: NotebookBottomSheetService? = null
    /**
     * Ids of the last notebook request. showNotebookBottomSheet writes them, onSaveInstanceState
     * saves them, and onCreateView reads them back so a rebuilt service gets them again.
     */
    private var notebookBottomSheetServiceRecipeInfo: NotebookBottomSheetServiceRecipeInfo? = null
    private val isUgcEnabledUseCase: IsUgcEnabledUseCase by inject()
    private val goToShoppingList: GoToShoppingListService by inject()
    /**
     * Evaluated once, when the fragment is constructed: with the UGC feature off, the creator
     * feature of each tile is hidden. It must stay declared after isUgcEnabledUseCase, because
     * property initializers run top to bottom and the injection delegate would not exist yet.
     */
    private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature> =
        if (isUgcEnabledUseCase.invoke(null)) {
            emptyList()
        } else {
            listOf(RecipeTile.RecipeTileFeature.CREATOR)
        }
    /**
     * Built with the fragment, not with the view, so the same adapter is reattached when the view
     * is recreated. The anonymous listener forwards notebook and add-icon taps as intents. The
     * last argument reports a tile's add icon view so the view model can use it as a tooltip
     * anchor.
     */
    private var recipesAdapter: SearchRecipeListAdapter = SearchRecipeListAdapter(
        this,
        object : ShowBottomSheetListener {
            override fun onShowNotebookBottomSheetRequested(topRecipeId: String, variantId: String) {
                viewModel.dispatchUserIntent(AddToNotebookClicked(topRecipeId, variantId))
            }

            override fun onAddRecipeRequested(topRecipeId: String, variantId: String, isPersonalizedAdaptation: Boolean, domainKey: String?) {
                viewModel.dispatchUserIntent(AddIconClicked(topRecipeId, variantId, isPersonalizedAdaptation, domainKey))
            }
        },
        recipeTileFeaturesToHide,
        this::loadRecipeTileAddIconTooltipAnchor
    )
    private val planRecipeService: PlanRecipeService by inject()
    private val showSubscriptionPaywall: ShowSubscriptionPaywallUseCase by inject()
    private val showPaywallService: ShowPaywallService by inject()
    /**
     * 20 dp converted to pixels once, at construction. The tooltip coordinator gets this value as
     * the offset for every balloon.
     */
    private val recipeTooltipYOffsetPixels = 20.dpToPx().toInt()
    /**
     * Built on first use from the current context. Kotlin's lazy keeps a null result too, so if
     * the first access happens while detached, tooltips stay off for this instance.
     */
    private val tooltipSequenceCoordinator: TooltipSequenceCoordinator? by lazy {
        context?.let { TooltipSequenceCoordinator(it) }
    }

    private val navigationDelegate = RecipesNavigationDelegate

    private val eventCollector: GSEventCollector by inject()

    companion object {
        private const val ARGUMENT_QUERY: String = "argument_query"
        private const val ARGUMENT_ORIGINAL_QUERY: String = "argument_originalQuery"
        private const val ARGUMENT_SEARCH_BODY_TYPE: String = "argument_searchBodyType"
        private const val ARGUMENT_SEARCH_CONTEXT: String = "argument_searchContext"
        private const val ARGUMENT_FROM_MEAL_PLANNING: String = "argument_from_meal_planning"
        private const val KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO: String = "KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO_ID"

        // Stores every value in the arguments bundle, where the viewModel factory above reads it.
        // A null query or context becomes an empty string there.
        fun newInstance(
            query: String?,
            originalQuery: String? = null,
            dataTrackingSearchContext: String?,
            searchBodyType: String?,
            isFromMealPlanningContext: Boolean,
            searchListener: SearchListener
        ): SearchRecipesV2Fragment {
            return SearchRecipesV2Fragment(searchListener).apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_QUERY, query)
                    putString(ARGUMENT_SEARCH_CONTEXT, dataTrackingSearchContext)
                    putString(ARGUMENT_SEARCH_BODY_TYPE, searchBodyType)
                    putString(ARGUMENT_ORIGINAL_QUERY, originalQuery)
                    putBoolean(ARGUMENT_FROM_MEAL_PLANNING, isFromMealPlanningContext)
                }
            }
        }
    }

    /**
     * Sets up the view each time it is created: the empty-state illustration, a staggered grid
     * with its column count from resources, the endless scroll listener, spacing, the shared
     * adapter and the filter button. It also restores the pending notebook recipe info.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, ): View {
        viewBinding = FragmentSearchRecipesV2Binding.inflate(inflater, container, false)

        with(viewBinding) {
            this?.layoutRecipesEmpty?.findViewById<ImageView>(R.id.SearchResultNoResultFoundMediaImage)?.apply {
                setImageResource(getSearchRecipesIllustration().errorResId)
            }

            // The layout manager and the scroll listener are built with the same span count.
            val spanCount = resources.getInteger(R.integer.recipes_numColumnsReyclerView)
            val layoutManager = generateRecipesLayoutManager(spanCount)
            this?.rvRecipes?.layoutManager = layoutManager

            // When the end of the list is reached, the listener reports the next page number and
            // the total item count. The view model checks them against the page size and may load
            // nothing.
            val listener = object : EndlessRecyclerViewScrollListener(layoutManager, spanCount) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.dispatchUserIntent(LoadMoreRecipes(page, totalItemsCount))
                }
            }
            this?.rvRecipes?.addOnScrollListener(listener)
            scrollListener = listener
            this?.rvRecipes?.addItemDecoration(HorizontalSpaceItemDecorator())
            this?.rvRecipes?.adapter = recipesAdapter
            // Tells RecyclerView that adapter content changes do not change the list view's own
            // size.
            this?.rvRecipes?.setHasFixedSize(true)

            // Restored here so a service built later by initNoteBookBottomSheetService receives
            // the recipe that was pending before recreation.
            if (savedInstanceState != null) {
                notebookBottomSheetServiceRecipeInfo =
                    savedInstanceState.getParcelable(KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO)
            }

            // Filter taps go through the view model, which opens the filters screen and then logs
            // the filter button event.
            this?.rlRecipesHeader?.setFilterClickListener {
                viewModel.dispatchUserIntent(OpenFiltersClicked)
            }
        }
        return viewBinding?.root as View
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the pending notebook recipe info, which may be null, under the key that
        // onCreateView reads back.
        outState.putParcelable(
            KEY_NOTEBOOK_BOTTOM_SHEET_SERVICE_RECIPE_INFO,
            notebookBottomSheetServiceRecipeInfo
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Later render calls find a null binding and skip drawing.
        viewBinding = null
        // Cancels the pending paywall subscriptions, so their callbacks do not run after the view
        // is gone.
        compositeDisposable.clear()
    }

    /**
     * Draws the whole state each time: the list part follows RecipeListState, then the header's
     * sort text, filter count and sort click handler.
     */
    override fun render(state: SearchRecipesV2State) {
        viewBinding?.apply {
            when (val recipeListState = state.recipeListState) {
                RecipeListState.Loading -> {
                    layoutRecipesEmpty.visibility = View.GONE
                    // INVISIBLE hides the list but keeps its layout space; the Error case uses
                    // GONE instead.
                    rvRecipes.visibility = View.INVISIBLE
                    // Resetting on Loading lets endless scrolling request pages again for the new
                    // result set.
                    scrollListener?.resetState()
                    lwRecipes.setState(LoadingWidget.STATE.LOADING)
                }
                RecipeListState.Empty -> {
                    lwRecipes.setState(LoadingWidget.STATE.VALID)
                    layoutRecipesEmpty.visibility = View.VISIBLE
                    rvRecipes.visibility = View.INVISIBLE
                    scrollListener?.resetState()
                    // The adapter is emptied too, matching the empty items list that reduce sets
                    // for this state.
                    recipesAdapter.submitList(emptyList())
                }
                is RecipeListState.Loaded -> {
                    lwRecipes.setState(LoadingWidget.STATE.VALID)
                    layoutRecipesEmpty.visibility = View.GONE
                    rvRecipes.visibility = View.VISIBLE

                    // state.items already holds every loaded page plus the count, spellcheck and
                    // tile items, so the full list is submitted each time.
                    updateRecipeList(state.items)
                    // Only page 0 of a search scrolls back to the top; appended pages keep the
                    // current scroll position.
                    if (recipeListState.firstLoaded) {
                        rvRecipes.layoutManager?.scrollToPosition(0)
                    }
                }
                RecipeListState.Error -> {
                    // Error reuses the empty layout, with the loading widget in its error state.
                    lwRecipes.setState(LoadingWidget.STATE.ERROR)
                    layoutRecipesEmpty.visibility = View.VISIBLE
                    rvRecipes.visibility = View.GONE
                    scrollListener?.resetState()
                    recipesAdapter.submitList(emptyList())
                }
            }

            // A sort type without a title leaves the previous sort text in place.
            state.headerState.sortType.title?.let { stringResId ->
                rlRecipesHeader.setSortText(getString(stringResId))
            }
            rlRecipesHeader.setFilterCount(state.headerState.activeFilterCount)
            // Registered again on every render, so the click carries the sort type of the latest
            // state.
            rlRecipesHeader.setSortClickListener {
                viewModel.dispatchUserIntent(OpenSortTypeDialogClicked(state.headerState.sortType))
            }
        }
    }

    /**
     * Carries out each one-off event from the view model. Most events that need an activity or
     * context do nothing when the fragment is detached.
     */
    override fun handleEvent(event: SearchRecipesV2Event) {
        when (event) {
            is GoToRecipeDetail -> {
                activity?.let {
                    // Search results always open the detail with isFromNotebook set to false.
                    goToRecipeDetail(it, event.recipe, false)
                }
            }
            is ShowAddToNotebookBottomSheet -> {
                // Goes through showNotebookBottomSheet, so the recipe info is recorded before the
                // sheet appears.
                showNotebookBottomSheet(event.topRecipeId, event.variantId)
            }
            is ShowAddBottomSheet -> {
                // The entries already reflect whether the notebook, meal planning and shopping
                // list services are paid.
                showAddBottomSheet(
                    event.entries,
                    event.topRecipeId,
                    event.variantId,
                    event.isPersonalizedAdaptation,
                    event.domainKey
                )
            }
            is ShowAddToMeal -> {
                (activity as? AppCompatActivity)?.let {
                    // Needs an AppCompatActivity host; with any other host the event is dropped.
                    planRecipeService.showAddMeal(
                        it,
                        event.variantId,
                        event.isPersonalizedAdaptation,
                        event.domainKey
                    )
                }
            }
            is ShowAddToShoppingList -> {
                val activity = activity ?: return
                // The shopping list navigation is handed to showPaywallService as a callback, with
                // the ShoppingList service type and the tile-add shopping list analytics event.
                showPaywallService.checkPremiumStatusAndShowPaywallIfNeeded(
                    activity,
                    {
                        goToShoppingList(
                            activity as AppCompatActivity,
                            event.recipeVariantId,
                            event.domainKey,
                            event.isRecipePersonal,
                            RecipeTileAddAnalyticsCustomEvent.RecipeTileAddToShoppingList.toCustomEvent()
                        )
                    },
                    ServiceType.ShoppingList
                )
            }
            is InitNoteBookBottomSheetService -> {
                // Builds the notebook service with whatever recipe info is pending, including info
                // restored from saved state.
                initNoteBookBottomSheetService()
            }
            is ShowSortDialog -> {
                showSortDialog(
                    event.exclusiveSearchSortTypesToShow,
                    event.excludedSearchSortTypes,
                    event.activeSortType
                )
            }
            is GoToFilters -> {
                // The query and body type name come from the values the view model was created
                // with.
                goToSearchFiltersActivity(event.query, event.searchBodyType)
            }
            is GoToDislikedFood -> {
                goToDislikedFoodDeclarationActivity()
            }
            is GoToProfile -> {
                // The view model sends GoToProfile when the user is not authenticated. Sign-in
                // comes first, and the declaration screen follows only on success.
                goToSignInActivity()
            }
            is ShowPaywallFromAddToNotebook -> {
                activity?.let {
                    // On RESULT_OK this dispatches AddToNotebookIconClicked, which opens the
                    // notebook sheet without a second premium check. Any other result code leaves
                    // the screen as it is.
                    showSubscriptionPaywall(it, event.planId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { Timber.e(it) },
                            onSuccess = { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    viewModel.dispatchUserIntent(
                                        AddToNotebookIconClicked(
                                            event.topRecipeId,
                                            event.variantId
                                        )
                                    )
                                }
                            }
                        ).addToDisposable(compositeDisposable)
                }
            }
            is ShowPaywallFromMealPlanning -> {
                activity?.let {
                    // On RESULT_OK the view model logs the add-meal event and opens the meal
                    // planner; otherwise nothing happens.
                    showSubscriptionPaywall(it, event.planId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { Timber.e(it) },
                            onSuccess = { result ->
                                if (result.resultCode == Activity.RESULT_OK) {
                                    viewModel.dispatchUserIntent(
                                        AddToMealFromBottomSheetClicked(
                                            event.topRecipeId, event.variantId,
                                            event.isPersonalizedAdaptation, event.domainKey
                                        )
                                    )
                                }
                            }
                        ).addToDisposable(compositeDisposable)
                }
            }
            is GoToCreateUgc -> {
                showUgcView(event.url)
            }
            is ShowPaywallFromUgc -> {
                // The UGC and disliked-food paywalls share goToPaywallForFeature, which runs its
                // callback whatever the paywall result is.
                gotoPaywallForUgcFeature(event.planId, event.url)
            }
            is ShowPayWallFromDislikedFood -> {
                goToPaywallForDislikedFoodFeature(event.planId)
            }
            is ShowFoodCookingEvent -> {
                activity?.let { goToFoodCooking(it, event.recipe) }
            }
            is ShowPackDetailsEvent -> {
                // packId is the key of the recipe's first pack, which the view model resolves.
                activity?.let { goToPackDetail(it, event.packId) }
            }
            ShowPackDetailsFailedEvent -> {
                // No action when the pack details can't be shown
            }
            is ShowPayWallFromRecipeEvent -> {
                activity?.let {
                    // This subscription goes through ignoreDisposable, not compositeDisposable, so
                    // onDestroyView does not cancel it. On RESULT_OK the recipe detail opens
                    // without a new premium check.
                    showSubscriptionPaywall(it, event.placementId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = Timber::e,
                            onSuccess = { paywallResult ->
                                if (paywallResult.resultCode == Activity.RESULT_OK) {
                                    viewModel.dispatchUserIntent(
                                        GoToRecipeDetailAfterSubscription(event.recipe)
                                    )
                                }
                            }
                        ).ignoreDisposable()
                }
            }
            is StartNewSearch -> {
                // Passes the new query and the original query to the host's SearchListener;
                // without a listener the event is dropped.
                searchListener?.onNewSearch(event.query, event.originalQuery)
            }
            is ShowTooltips -> {
                showTooltips(event.tooltips)
            }
            DismissTooltips -> {
                tooltipSequenceCoordinator?.cancelAndDismiss()
            }
        }
    }

    /**
     * Maps the tapped adapter model to an intent. Recipe and food cooking tiles share
     * RecipeClicked. Other item types, such as the count and context header, are ignored.
     */
    override fun onAdapterItemClick(item: AbsAdapterModel) {
        when (item) {
            is RecipeFoodCookingAdapterModelV2 -> {
                viewModel.dispatchUserIntent(RecipeClicked(item.recipe, item))
            }
            is RecipeAdapterModelV2 -> {
                viewModel.dispatchUserIntent(RecipeClicked(item.recipe, item))
            }
            is CreateRecipeAdapterModelV2 -> {
                viewModel.dispatchUserIntent(CreateUgcClicked(item.url))
            }
            is CreateRecipeFreemiumAdapterModelV2 -> {
                viewModel.dispatchUserIntent(CreateUgcFreemiumClicked(item.planId, item.url))
            }
            is DeclareDislikedFoodAdapterModelV2 -> {
                viewModel.dispatchUserIntent(OpenDislikedFoodClicked)
            }
            is DeclareDislikedFoodFreemiumAdapterModelV2 -> {
                viewModel.dispatchUserIntent(DislikedFoodFreemiumClicked)
            }
            is SpellcheckRecipesAdapterModel -> {
                // Passes the correction and whether it was applied automatically. The view model
                // uses that flag to choose between a plain new search and one logged as a
                // spellcheck tap.
                viewModel.dispatchUserIntent(SpellcheckClicked(item.spellcheck, item.isAutomaticallySearched))
            }
        }
    }

    /**
     * Closing the disliked-food tile raises a discard counter in the view model. The free tile is
     * no longer offered while that counter is above zero.
     */
    override fun closeDislikedFoodClicked() {
        viewModel.dispatchUserIntent(CloseDislikedFoodClicked)
    }

    override fun goToDislikedFoodDeclarationActivity() {
        activity?.let {
            // Opens the declaration screen through the navigation path registered under this name,
            // without waiting for a result.
            navigationManager.goTo(it, "DislikedFoodDeclarationPath")
        }
    }

    override fun goToSignInActivity() {
        activity?.let {
            // Opens the log-in incitement screen for a result. The filter lets only RESULT_OK
            // continue to the disliked-food declaration; a cancel ends without any action.
            navigationManager.goToForResultObservable(it,
                UserNavigationDictionary.LogIncitementPath.TAG, SIGN_IN_REQUEST_CODE
            ).observeOn(AndroidSchedulers.mainThread())
                .filter { activityResult ->
                    activityResult.resultCode == Activity.RESULT_OK
                }
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { goToDislikedFoodDeclarationActivity() }
                ).ignoreDisposable()
        }
    }

    /**
     * After the paywall closes, the view model emits GetSearchBody again and then routes to the
     * declaration screen or the log-in flow, depending on authentication.
     */
    override fun goToPaywallForDislikedFoodFeature(key: String) {
        goToPaywallForFeature(key) {
            viewModel.dispatchUserIntent(GoToDeclareDislikedFoodAfterSubscription)
        }
    }

    /**
     * Carries the creation URL through the paywall, so the same page opens once it closes.
     */
    private fun gotoPaywallForUgcFeature(planId: String, url: String) {
        goToPaywallForFeature(planId) {
            viewModel.dispatchUserIntent(GoToCreateUgcAfterSubscription(url))
        }
    }

    /**
     * Shared paywall launcher. onSuccess ignores the result code, so the callback runs whether or
     * not a purchase happened; errors are only logged.
     */
    private fun goToPaywallForFeature(planId: String, callback: () -> Unit) {
        activity?.let {
            showSubscriptionPaywall.invoke(it, planId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onSuccess = { callback() }
                ).addToDisposable(compositeDisposable)
        }
    }

    private fun updateRecipeList(recipes: List<AbsAdapterModel>) {
        recipesAdapter.submitList(recipes)
    }

    private fun goToSearchFiltersActivity(query: String?, searchBodyType: String?) {
        activity?.let {
            // Opens the filters screen and passes the body type name and the query as navigation
            // extras.
            NavigationManager.getInstance().goTo(
                it,
                "SearchRecipesFiltersV2Path",
                NavigationParameter("EXTRA_SEARCH_BODY_TYPE", searchBodyType),
                NavigationParameter("EXTRA_QUERY", query)
            )
        }
    }

    /**
     * Generate a new layout manager for recipes
     *
     * @param spanCount : span count used for layout manager
     * @return new layout manager
     */
    private fun generateRecipesLayoutManager(spanCount: Int): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManagerWrapper(spanCount, StaggeredGridLayoutManager.VERTICAL)
    }

    private fun initNoteBookBottomSheetService() {
        // Does nothing without a view, because DefaultOnAddRecipeToNotebookCallback is built from
        // it. Each call replaces the previous service instance.
        view?.let { view ->
            notebookBottomSheetService = NotebookBottomSheetService(
                notebookBottomSheetServiceRecipeInfo,
                activity as AppCompatActivity?,
                childFragmentManager,
                DefaultOnAddRecipeToNotebookCallback(view, activity),
                null
            )
        }
    }

    private fun showUgcView(url: String) {
        // Opens the creation URL with the generic view action and lets the system choose the app
        // that handles it.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun showTooltips(tooltips: List<TooltipWithAnchor>) {
        // Turns the anchored tooltips into balloons and shows them one after another. Nothing is
        // shown without a context or without a coordinator.
        val context = context ?: return
        tooltipSequenceCoordinator?.showTooltipsSequentially(
            tooltips.toTooltipStepDataList(SearchRecipesV2FragmentTooltipTextProvider)
                .toBalloonList(
                    context,
                    this,
                    {
                        // This callback reports the balloon's anchor id, so the view model
                        // dismisses the sequence, stores the id as shown and logs the close tap.
                        viewModel.dispatchUserIntent(OnNextTooltipClicked(setOf(it.anchor.id)))
                        false
                    },
                    { true }
                ),
            { recipeTooltipYOffsetPixels },
            { index ->
                viewModel.dispatchUserIntent(TooltipDisplayed(index, tooltips[index].tooltip.analyticsDescription))
            }
        )
    }

    /**
     * Called by the adapter with a tile's add icon view. The view model decides whether tooltips
     * should point at it.
     */
    private fun loadRecipeTileAddIconTooltipAnchor(tooltipAnchorView: View) {
        viewModel.dispatchUserIntent(SearchRecipesV2UserIntent.RecipeTileAddIconTooltipAnchorLoaded(tooltipAnchorView))
    }

    /**
     * The RecipesNavigation methods forward their arguments unchanged to the shared navigation
     * delegate.
     */
    override fun goToFoodCooking(activity: Activity, recipe: RecipesRecipe) {
        navigationDelegate.goToFoodCooking(activity, recipe)
    }

    override fun goToPackDetail(activity: Activity, packId: String) {
        navigationDelegate.goToPackDetail(activity, packId)
    }

    override fun goToPremiumSection(activity: Activity, recipe: RecipesRecipe,
                                    isFromNotebook: Boolean, callback: (String) -> Unit) {
        navigationDelegate.goToPremiumSection(activity, recipe, isFromNotebook, callback)
    }

    override fun goToPremiumSectionOrRecipeDetail(activity: Activity, recipe: RecipesRecipe,
                                                  isFromNotebook: Boolean, callback: (String) -> Unit) {
        navigationDelegate.goToPremiumSectionOrRecipeDetail(activity, recipe, isFromNotebook, callback)
    }

    override fun goToRecipeDetail(activity: Activity, recipe: RecipesRecipe, isFromNotebook: Boolean) {
        navigationDelegate.goToRecipeDetail(activity, recipe, isFromNotebook)
    }

    /**
     * Shows the bottom sheet to add the recipe to notebook.
     */
    fun showNotebookBottomSheet(topRecipeId: String, variantId: String) {
        // The info is stored before the service is rebuilt, because the service takes it at
        // construction and onSaveInstanceState must also be able to save it.
        notebookBottomSheetServiceRecipeInfo =
            NotebookBottomSheetServiceRecipeInfo(topRecipeId, variantId)
        initNoteBookBottomSheetService()
        notebookBottomSheetService?.showBottomSheet()
    }

    /**
     * Shows the bottom sheet listing the add actions for the recipe
     */
    fun showAddBottomSheet(
        entries: List<BottomSheetEntry>,
        topRecipeId: String,
        variantId: String,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        // Throws a NullPointerException when detached, while most other handlers skip silently.
        val activity = activity
            ?: throw NullPointerException(
                "null cannot be cast to non-null type androidx.fragment.app.FragmentActivity"
            )
        // The list must be the BottomSheetEntryConfiguration built by the view model's
        // ShowAddBottomSheet action; any other list type makes this cast throw.
        val configuration = entries as BottomSheetEntryConfiguration
        // Each chosen action goes back to the view model as an intent. A null topRecipeId becomes
        // an empty string, and unknown action ids are ignored.
        val listener = object : OnBottomSheetClickListener {
            override fun onActionClicked(
                actionId: String,
                variantId: String,
                topRecipeId: String?,
                planId: String?,
                initialPlannedDate: String?,
                isPersonalizedAdaptation: Boolean,
                domainKey: String?
            ) {
                when (actionId) {
                    EntryAction.ADD_TO_MEAL.id -> {
                        // Add to meal goes through the meal planning premium check again, via
                        // CheckMealPlanningService.
                        viewModel.dispatchUserIntent(
                            AddToMealPlanningClicked(
                                topRecipeId.orEmpty(),
                                variantId,
                                isPersonalizedAdaptation,
                                domainKey
                            )
                        )
                    }
                    EntryAction.ADD_TO_NOTEBOOK.id -> {
                        // Add to notebook goes through the notebook analytics and premium check
                        // again, via AddToNotebookClicked.
                        viewModel.dispatchUserIntent(
                            AddToNotebookClicked(
                                topRecipeId.orEmpty(),
                                variantId
                            )
                        )
                    }
                    EntryAction.ADD_TO_SHOPPING_LIST.id -> {
                        // The shopping list action goes straight to its event; its premium check
                        // happens in handleEvent through showPaywallService.
                        viewModel.dispatchUserIntent(
                            AddToShoppingListClicked(variantId, isPersonalizedAdaptation, domainKey)
                        )
                    }
                }
            }
        }

        BottomSheetNavigationManager(
            activity = activity,
            variantId = variantId,
            topRecipeId = topRecipeId,
            isPersonalizedAdaptation = isPersonalizedAdaptation,
            domainKey = domainKey,
            bottomSheetEntryConfiguration = configuration,
            onBottomSheetClickListener = listener
        ).showBottomSheet()
    }

    /**
     * Shows the dialog to choose the sort type
     */
    fun showSortDialog(
        exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>? = null,
        excludedSearchSortTypes: List<RecipesSearchSortType>? = null,
        activeSortType: RecipesSearchSortType
    ) {
        // Without a context no dialog is shown. The chosen type comes back as SortTypeSelected,
        // which logs the type, applies it and saves it.
        context?.let {
            RecipesSortDialogBuilder(context = it) { sortType ->
                viewModel.dispatchUserIntent(SortTypeSelected(sortType))
            }.withActiveSort(activeSortType)
                .withExclusiveSearchSortTypesToShow(exclusiveSearchSortTypesToShow)
                .withExcludedSearchSortTypes(excludedSearchSortTypes)
                .show()
        }
    }

}
