package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood.GetExcludedFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood.GetMarketingFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.mealplanning.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.analytics.SearchRecipesFilterV2CustomEvent.ButtonTouchedInside
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DurationTimeSteps
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.CoursesFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DifficultyFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DislikedFoodFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DurationFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.KitchenwareFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.LoginErrorDialogState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.NutritionFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.ProductFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.RatingFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.RecipeAuthorFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.ClickPurchasePremiumDislikedFood
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.CloseClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.CourseClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.DifficultyClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.DislikedFoodEnabledSwitched
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.EditProfileClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.KitchenwareClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.Login
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.LoginError
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.NutritionClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.ProductClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.RatingClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.RecipeTypeFilterClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.ResetClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.SeeAllRecipesClick
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.SelectDuration
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyCourseFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyDifficultyFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyDislikedFoodFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyDurationFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyKitchenwareFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyNutritionFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyProductFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyRatingFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ApplyRecipeTypeFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.DisplayLoginErrorDialog
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GetDislikedFoods
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GetProductFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GetRecipeTypeFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GoBack
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.GoToDislikedFoodPaywall
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.LoadFacetAndSubscribeRecipesCount
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.OpenDislikedFood
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.OpenLogin
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.RefreshSearchResults
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.ResetFilter
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.SendAnalyticsBtiEvent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.SendAnalyticsCustomEvent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action.SwitchDislikedFoodEnabled
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetProductFilterV2UseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeAuthorFilterUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetRecipeResultCountAndFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase.GetUpdatedFacetFiltersAndUpdateSearchApiUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.FindKitchenwareInFacetsUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GenerateNewQueryIdUseCase
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi

/**
 * MVI view model for the recipe search filter screen. Lifecycle events and user intents are each
 * turned into a list of actions, which run in list order. The initial state starts with a count of
 * 0 and every filter section set to Loading. Duration is the exception: it is built at once from
 * every TimeStep entry and its own initial value, so it never shows a loading state.
 */
internal class SearchRecipesFiltersV2ViewModel(
    private val query: String,
    private val searchBodyType: RecipesSearchApi.SearchBodyType,
    private val recipesSearchApi: RecipesSearchApi,
    private val getRecipeResultCountAndFacets: GetRecipeResultCountAndFacetsUseCase,
    private val generateNewQueryId: GenerateNewQueryIdUseCase,
    private val getProductFilter: GetProductFilterV2UseCase,
    private val getUpdatedFacetFilters: GetUpdatedFacetFiltersAndUpdateSearchApiUseCase,
    private val getExcludedFoodsFromProfile: GetExcludedFoodsFromProfileUseCase,
    private val getExcludedFood: GetExcludedFoodUseCase,
    private val getMarketingFoodsFromProfile: GetMarketingFoodsFromProfileUseCase,
    private val getMarketingFood: GetMarketingFoodUseCase,
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase,
    private val hasPremiumServiceAccess: HasPremiumServiceAccessUseCase,
    private val userApi: UserApi,
    private val getFacets: GetFacetsUseCase,
    private val eventCollector: GSEventCollector,
    private val getRecipeTypeFilter: GetRecipeAuthorFilterUseCase,
    private val findKitchenwareInFacets: FindKitchenwareInFacetsUseCase
) : AbsMviViewModel<
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult,
    SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState,
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State,
    SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event
    >() {

    // Filters list
    private val filters = mutableListOf<ProductFilterV2Item>()
    // Facet-based filter items, keyed by FilterType, so each filter type holds at most one list.
    private val facetFilters = mutableMapOf<FilterType, List<FilterItemFromFacet>>()

    //region final state

    override fun createInitialState() =
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State(
            0,

            // Product Filters
            productState = ProductFilterState.Loading,
            coursesState = CoursesFilterState.Loading,
            durationState = DurationFilterState(steps = DurationTimeSteps(TimeStep.entries), initialValue = getDurationFilterInitialValue()),
            ratingState = RatingFilterState.Loading,

            // Excluded Food
            dislikedFoodState = DislikedFoodFilterState.Loading,

            // Facet Filters
            difficultyState = DifficultyFilterState.Loading,
            nutritionState = NutritionFilterState.Loading,

            // Freemium stuff
            loginErrorDialogState = LoginErrorDialogState.Hidden,

            recipeTypeState = RecipeAuthorFilterState.Loading,
            kitchenwareOvenState = KitchenwareFilterState.Loading
        )

    //endregion

    //region -- Lifecycle --

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<SearchRecipesFiltersV2Action> = when (lifecycleEvent) {
        // Runs only on Create, so loading the facets and subscribing to the recipe count happen
        // once per view model, not on every resume.
        MviLifecycleEvent.Create -> LoadFacetAndSubscribeRecipesCount.toList()
        // Runs on every resume. Product filters, disliked foods and recipe type filters are
        // reloaded, and results are refreshed last. Changes made on screens opened from here, such
        // as the disliked food profile or login, therefore show when the user comes back.
        MviLifecycleEvent.Resume -> mutableListOf(
            GetProductFilter,
            GetDislikedFoods,
            GetRecipeTypeFilter,
            RefreshSearchResults
        )
        else -> super.lifecycleEventToActions(lifecycleEvent)
    }

    //endregion

    //region -- UI Actions --

    override fun userIntentToActions(userIntent: SearchRecipesFiltersV2UserIntent): List<SearchRecipesFiltersV2Action> = when (userIntent) {
        is ProductClick -> listOf(ApplyProductFilter(userIntent.item))
        // Close and see-all both just go back; only the analytics button name differs. The filters
        // are already applied as each one is clicked, so leaving needs no extra apply step.
        CloseClick -> listOf(
            GoBack,

            SendAnalyticsBtiEvent(ButtonTouchedInside.CloseClick)
        )
        // Same navigation as close. The separate analytics event is what tells the two buttons
        // apart.
        SeeAllRecipesClick -> listOf(
            GoBack,

            SendAnalyticsBtiEvent(ButtonTouchedInside.SeeAllRecipesClick)
        )
        // ResetFilter comes first so the product and recipe type filters reload from the cleared
        // selection. Disliked foods are not reloaded here, and no results refresh is queued.
        ResetClick -> listOf(
            ResetFilter,
            GetProductFilter,
            GetRecipeTypeFilter,

            // -- Analytics --
            SendAnalyticsBtiEvent(ButtonTouchedInside.ResetClick)
        )
        is CourseClick -> listOf(ApplyCourseFilter(userIntent.item))
        is KitchenwareClick -> listOf(ApplyKitchenwareFilter(userIntent.item))

        is RatingClick -> ApplyRatingFilter(userIntent.item).toList()
        is DifficultyClick -> listOf(ApplyDifficultyFilter(userIntent.item))
        // Opens the disliked food profile. The resume mapping reloads disliked foods when the user
        // returns, so no reload is queued here.
        EditProfileClick -> listOf(OpenDislikedFood)

        // Login only navigates. The state that depends on the user is picked up by the resume
        // reload afterwards.
        Login -> listOf(OpenLogin)
        // Shows the login error dialog through LoginErrorDialogState, which starts Hidden.
        LoginError -> listOf(DisplayLoginErrorDialog)
        // The intent and the action are both named DismissErrorDialog and neither is imported, so
        // each is written with its enclosing type to say which one is meant.
        SearchRecipesFiltersV2UserIntent.DismissErrorDialog -> listOf(SearchRecipesFiltersV2Action.DismissErrorDialog)

        is `DislikedFoodEnabledSwitched` -> listOf(SwitchDislikedFoodEnabled(userIntent.enabled), ApplyDislikedFoodFilter(userIntent.enabled))

        // The paywall analytics event is listed before the navigation so it is sent before the
        // paywall opens. It is built as a freemium ShowPaywall event, with the filter element type
        // and the excluded food tile context, then converted to a GS event.
        ClickPurchasePremiumDislikedFood -> listOf(
            SendAnalyticsCustomEvent(
                FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                    dialogCustomEvent = FreemiumAnalyticsDictionary.CustomEvent.ElementType.Filter,
                    tileContext = FreemiumAnalyticsDictionary.CustomEvent.TileContext.ExcludedFood
                ).toGsEvent()
            ),
            GoToDislikedFoodPaywall
        )

        is NutritionClick -> listOf(ApplyNutritionFilter(userIntent.item))
        is SelectDuration -> listOf(ApplyDurationFilter(userIntent.duration))
        is RecipeTypeFilterClick -> listOf(
            ApplyRecipeTypeFilter(
                selectedRecipeAuthorFilterItem = userIntent.recipeAuthorFilterItem,
                selectedRecipeTypeItems = userIntent.recipeTypeItems
            )
        )
    }

    //endregion
}
