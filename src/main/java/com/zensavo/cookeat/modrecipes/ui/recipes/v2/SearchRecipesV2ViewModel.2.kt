package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.usecase.GetRecipeTooltipsUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2Event
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2State
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent
import com.zensavo.cookeat.modrecipes.ui.usecase.AddSearchHistoryEntryUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.CheckSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetActiveFiltersCountUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.usecase.IsTalkbackEnabledUseCase
import com.zensavo.modcore.coroutines.DispatcherProvider
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modtooltips.preference.domain.usecase.FilterAlreadyShownTooltipsUseCase
import com.zensavo.modtooltips.preference.domain.usecase.SetShownTooltipsUseCase
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * When searchBodyName is given, it must exactly match a SearchBodyType constant name.
 * getSearchBodyType passes it to valueOf, which throws IllegalArgumentException for any other
 * string, including a case mismatch.
 */
class SearchRecipesV2ViewModel(
    private val query: String,
    private val dataTrackingSearchContext: String,
    private val searchBodyName: String?,
    private val isFromMealPlanningContext: Boolean,
    private val recipesSearchApi: RecipesSearchApi,
    private val searchRecipe: SearchRecipeUseCase,
    private val getSearchContext: GetSearchContextUseCase,
    private val checkSearchContext: CheckSearchContextUseCase,
    private val addSearchHistoryEntryUseCase: AddSearchHistoryEntryUseCase,
    private val featureFlagService: FeatureFlagService,
    private val eventCollector: GSEventCollector,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getActiveFilterCount: GetActiveFiltersCountUseCase,
    private val setRecipeSearchPosition: SetRecipeSearchPositionUseCase,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase,
    private val getNotebookMealPlanningService: GetButtonPlusServicesUseCase,
    private val getServiceStatus: GetServiceStatusUseCase,
    private val userApi: UserApi,
    private val getExcludedFoodsFromProfileUseCase: GetExcludedFoodsFromProfileUseCase,
    private val getMarketingFoodsFromProfileUseCase: GetMarketingFoodsFromProfileUseCase,
    private val countEventDataSource: CountEventDataSource,
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val filterAlreadyShownTooltips: FilterAlreadyShownTooltipsUseCase,
    private val getRecipeTooltips: GetRecipeTooltipsUseCase,
    private val setShownTooltips: SetShownTooltipsUseCase,
    private val dispatcherProvider: DispatcherProvider,
    private val isTalkbackEnabled: IsTalkbackEnabledUseCase
) : AbsMviViewModel<SearchRecipesV2UserIntent, SearchRecipesV2ViewModel.SearchRecipesV2Action, SearchRecipesV2ViewModel.SearchRecipesV2ActionResult, SearchRecipesV2ViewModel.SearchRecipesV2PartialState,
    SearchRecipesV2State, SearchRecipesV2Event>() {

    // Stays false until the first page has been fetched. Until then it keeps CheckAdditionalItems
    // out of the resume actions.
    private var hasFetchedFirstPage: Boolean = false

    // The list is changed in place, so the same instance is kept for the whole life of the view
    // model.
    private val contextualizedSearchFilters: MutableList<RecipesFieldFilter> = ArrayList()

    // Emits whether changes of the search body are currently being listened to
    private val isListeningSearchBodyChange: Subject<Boolean> = BehaviorSubject.createDefault(false)

    // Falls back to the default recipes body when no body name was given
    private fun getSearchBodyType(): RecipesSearchApi.SearchBodyType =
        if (searchBodyName == null) RecipesSearchApi.SearchBodyType.RECIPES
        else RecipesSearchApi.SearchBodyType.valueOf(searchBodyName)

    // The list starts in Loading with the default sort and a zero header count, and keeps showing
    // Loading until search results replace it.
    override fun createInitialState() = SearchRecipesV2State(
        SearchRecipesV2State.RecipeListHeaderState(getDefaultSortType(), 0),
        SearchRecipesV2State.RecipeListState.Loading,
        emptyList()
    )

    // Lifecycle events other than Create, Resume and Pause produce no actions.
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<SearchRecipesV2Action> =
        when (lifecycleEvent) {
            // These actions run once per creation. The subscription and page-load event belong to
            // Resume instead, so they repeat each time the screen comes back.
            MviLifecycleEvent.Create -> listOf(
                SearchRecipesV2Action.InitNoteBookBottomSheetService,
                SearchRecipesV2Action.InitSearchBody,
                SearchRecipesV2Action.InitSearchContext,
                SearchRecipesV2Action.GetSearchBody
            )
            // CheckAdditionalItems is only queued once the first page has been fetched, so a
            // resume before any results have loaded skips it. SendPageLoadEvent and
            // SubscribeBodyChange are queued on every resume.
            MviLifecycleEvent.Resume -> mutableListOf<SearchRecipesV2Action>(
                SearchRecipesV2Action.SendPageLoadEvent,
                SearchRecipesV2Action.SubscribeBodyChange
            ).apply { if (hasFetchedFirstPage) add(SearchRecipesV2Action.CheckAdditionalItems) }
            // Pairs with SubscribeBodyChange on Resume, so the search body is only listened to
            // between a resume and the next pause.
            MviLifecycleEvent.Pause -> listOf(SearchRecipesV2Action.UnSubscribeBodyChange)
            else -> emptyList()
        }

}
