/*
 * Declares the immutable state, user intents and one-shot events of the meal planning screen for
 * an MVI architecture. The state holds the calendar days of interest, which tab is showing and the
 * planned recipes. Several intents have an event of the same name and payload, such as
 * AddShoppingListClicked, which carries a start day and an optional end day.
 */
package com.zensavo.cookeat.mealplanning.global

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * Contract for the main Meal Planning screen.
 */
interface MealPlanningGlobalContract {

    data class MealPlanningGlobalState(
        val mealPlanningState: MealPlanningState
    ) : MviState {
        /**
         * Both calendar days are nullable, so null stands for no first planning and no selected
         * day.
         */
        data class MealPlanningState(
            val firstMealPlanning: CalendarDay?,
            val selectedDay: CalendarDay?,
            val isTabListSelected: Boolean,
            val recipes: List<MealPlanning>
        )
    }

    sealed class MealPlanningGlobalUserIntent : MviUserIntent {
        data object SearchRecipeClicked : MealPlanningGlobalUserIntent()
        data object AddRecipeClicked : MealPlanningGlobalUserIntent()
        data object RecipeFromNoteBookClicked : MealPlanningGlobalUserIntent()
        data object AddFreeNoteRecipeClicked : MealPlanningGlobalUserIntent()
        data object GoBackClicked : MealPlanningGlobalUserIntent()
        /**
         * endDate defaults to null, so a single-day request needs only startDate. The event of the
         * same name has no default, so endDate must be passed on.
         */
        data class AddShoppingListClicked(val startDate: CalendarDay, val endDate: CalendarDay? = null) : MealPlanningGlobalUserIntent()
        data class SetDaySelected(val selectedDay: CalendarDay) : MealPlanningGlobalUserIntent()
        data class SelectMealPlanningTab(val isTabListSelected: Boolean) : MealPlanningGlobalUserIntent()
        /**
         * day is nullable, unlike SetDaySelected, which always carries a day.
         */
        data class ViewFirstMealPlanning(
            val day: CalendarDay?
        ) : MealPlanningGlobalUserIntent()
    }

    sealed class MealPlanningGlobalEvent : MviEvent {
        data object GoToSearchRecipe : MealPlanningGlobalEvent()
        data object RecipeFromNoteBookClicked : MealPlanningGlobalEvent()
        data object AddFreeNoteRecipeClicked : MealPlanningGlobalEvent()
        data object BackClicked : MealPlanningGlobalEvent()
        data class AddShoppingListClicked(val startDate: CalendarDay, val endDate: CalendarDay?) : MealPlanningGlobalEvent()
        /**
         * Pairs the bottom sheet entries with the variantId string they belong to.
         */
        data class ShowBottomSheetAction(val entries: List<BottomSheetEntry>, val variantId: String) : MealPlanningGlobalEvent()
    }
}
