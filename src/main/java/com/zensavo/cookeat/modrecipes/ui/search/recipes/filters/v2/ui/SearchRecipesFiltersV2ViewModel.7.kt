package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.analytics.SearchRecipesFilterV2CustomEvent
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.modeventcollector.events.GSEvent

/**
 * The six type arguments give, in order, this screen's intent, action, action result, partial
 * state, state and event types.
 */
class SearchRecipesFiltersV2ViewModel : AbsMviViewModel<SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent, SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2Action, SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2ActionResult, SearchRecipesFiltersV2ViewModel.SearchRecipesFiltersV2PartialState, SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State, SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event>() {

    /**
     * Sealed, so a `when` over these actions can be exhaustive and must be updated whenever a case
     * is added. Parameterless actions are data objects: one instance each, equal to itself, with a
     * readable toString.
     */
    sealed class SearchRecipesFiltersV2Action : MviAction {
        data object RefreshSearchResults : SearchRecipesFiltersV2Action()
        data object GoBack : SearchRecipesFiltersV2Action()
        data object DismissErrorDialog : SearchRecipesFiltersV2Action()
        data object OpenLogin : SearchRecipesFiltersV2Action()
        data object DisplayLoginErrorDialog : SearchRecipesFiltersV2Action()
        data object GoToDislikedFoodPaywall : SearchRecipesFiltersV2Action()
        data object OpenDislikedFood : SearchRecipesFiltersV2Action()
        /**
         * Takes only the typed button-touch event, unlike SendAnalyticsCustomEvent, which accepts
         * any GSEvent.
         */
        data class SendAnalyticsBtiEvent(
            val buttonTouchedInsideEvent: SearchRecipesFilterV2CustomEvent.ButtonTouchedInside
        ) : SearchRecipesFiltersV2Action()

        data class SendAnalyticsCustomEvent(
            val customEvent: GSEvent
        ) : SearchRecipesFiltersV2Action()

        data object GetProductFilter : SearchRecipesFiltersV2Action()
        data object GetRecipeTypeFilter : SearchRecipesFiltersV2Action()
        data class SwitchDislikedFoodEnabled(
            val enabled: Boolean
        ) : SearchRecipesFiltersV2Action()

        data object GetDislikedFoods : SearchRecipesFiltersV2Action()
        data object ResetFilter : SearchRecipesFiltersV2Action()
        /**
         * Carries the chosen item together with the whole list of recipe type items.
         */
        data class ApplyRecipeTypeFilter(
            val recipeAuthorFilterItem: RecipeAuthorFilterItem,
            val recipeTypeItems: List<RecipeAuthorFilterItem>,
        ) : SearchRecipesFiltersV2Action()

        data object LoadFacetAndSubscribeRecipesCount : SearchRecipesFiltersV2Action()
    }

    sealed class SearchRecipesFiltersV2ActionResult : MviActionResult {
        data object DislikedFoodServiceNotPurchased : SearchRecipesFiltersV2ActionResult()
    }
}
