/*
 * Types exchanged between the day-choice screen and its view model. The screen sends Dismiss with
 * the chosen bounds. It is told Close with the bounds to build the list from. It renders either
 * Loading or MealPlanningsLoaded, and only the loaded plannings are used by the screen.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * The choice of the days whose planned meals make a shopping list.
 */
interface MealPlanningShoppingListCalendarContract {

    sealed class MealPlanningShoppingListCalendarUserIntent : MviUserIntent {
        /** The user validated the days from [startDate] to [endDate]. */
        data class Dismiss(val startDate: CalendarDay, val endDate: CalendarDay) : MealPlanningShoppingListCalendarUserIntent()
    }

    /**
     * Handled by the activity, which builds the list from the recipes planned between these days.
     */
    sealed class MealPlanningShoppingListCalendarEvent : MviEvent {
        data class Close(val startDate: CalendarDay, val endDate: CalendarDay) : MealPlanningShoppingListCalendarEvent()
    }

    data class MealPlanningShoppingListCalendarState(
        val shoppingListCalendarState: ShoppingListCalendarState
    ) : MviState {

        sealed class ShoppingListCalendarState {
            object Loading : ShoppingListCalendarState()

            /**
             * The bounds may be null; the activity reads only recipes from this state.
             */
            data class MealPlanningsLoaded(
                val recipes: List<MealPlanning>,
                val startDate: CalendarDay?,
                val endDate: CalendarDay?
            ) : ShoppingListCalendarState()
        }
    }
}
