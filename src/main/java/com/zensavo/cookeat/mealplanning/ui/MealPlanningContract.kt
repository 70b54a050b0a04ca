/*
 * Declares the MVI types for the meal planning screen: intents come in, navigation events go out,
 * and one state holds which detail pane the tablet layout shows.
 */
package com.zensavo.cookeat.mealplanning.ui

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent

interface MealPlanningContract {
    sealed class MealPlanningUserIntent : MviUserIntent {
        /**
         * Both arguments default to null, so the intent can carry neither, one or both, and the
         * date stays a raw string.
         */
        data class HandleNavigation(val preselectedShoppingListId: String? = null, val plannedDateStr: String? = null) : MealPlanningUserIntent()
        data object HandleNavigationMealPlanningList : MealPlanningUserIntent()
    }

    sealed class MealPlanningEvent : MviEvent {
        /**
         * Unlike the intent, this identifier is non-null; the case without a list has its own
         * empty event.
         */
        data class NavigateToShoppingListDetailEvent(val preselectedShoppingListId: String) : MealPlanningEvent()
        data class NavigateToCalendarScreenEvent(val plannedDate: String) : MealPlanningEvent()
        data object NavigateToShoppingListDetailEmptyEvent : MealPlanningEvent()
        data object NavigateToMealPlanning : MealPlanningEvent()
    }

    data class MealPlanningState(val tabletViewState: TabletViewState) : MviState {
        /**
         * Because the class is sealed, an exhaustive when must handle all five variants.
         */
        sealed class TabletViewState : MviState {
            data class ShowingDetailShoppingList(val shoppingListId: String): TabletViewState()
            data object ShowingDetailShoppingListNotSubscribed : TabletViewState()
            data class ShowingDetailMealPlanning(val isUserAuthenticated: Boolean): TabletViewState()
            data object ShowingDetailMealPlanningNotSubscribed : TabletViewState()
            data class ShowingDetailLoading(val isUserAuthenticated: Boolean): TabletViewState()
        }
    }
}
