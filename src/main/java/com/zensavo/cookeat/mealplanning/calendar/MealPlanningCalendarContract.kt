/*
 * Defines the messages and screen state of an MVI calendar screen for planned meals. User intents
 * carry clicks on days, months, menus and meal rows, and one-shot events carry navigation, bottom
 * sheet and error signals back out. The persistent state pairs a load status for the planned meals
 * with the currently selected CalendarDay. Several intent and event pairs carry matching fields,
 * so a handler can pass values from one to the other without lookups.
 */
package com.zensavo.cookeat.mealplanning.calendar

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.prolificinteractive.materialcalendarview.CalendarDay

interface MealPlanningCalendarContract {

    sealed class MealPlanningCalendarUserIntent : MviUserIntent {

        /**
         * Both this intent and ClickOnShowOtherMonth carry only a CalendarDay, so the intent type
         * alone tells a day change from a month change.
         */
        data class ClickOnShowOtherDay(val startPlannedDate: CalendarDay) : MealPlanningCalendarUserIntent()

        data class ClickOnShowOtherMonth(val startPlannedDate: CalendarDay) : MealPlanningCalendarUserIntent()

        /**
         * Holds the same five values as ShowBottomSheetAction except the entries list, so a
         * handler can copy them into that event and add the menu entries.
         */
        data class ClickOnMoreButton(
                val mealPlanningId: String,
                val recipeVariantId: String,
                val plannedDate: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?) : MealPlanningCalendarUserIntent()

        data class ModifyMealClicked(
                val mealPlanningId: String,
                val recipeVariantId: String,
                val plannedDate: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?) : MealPlanningCalendarUserIntent()

        data class AddShoppingListClicked(
                val recipeVariantId: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?) : MealPlanningCalendarUserIntent()

        /**
         * Removal is identified by the planning id alone, and RemoveMealError below has no fields
         * to describe what went wrong.
         */
        data class RemoveMealClicked(
                val mealPlanningId: String) : MealPlanningCalendarUserIntent()

        /**
         * Unlike the nullable domainKey in other messages, domain here is a required non-null
         * String.
         */
        data class ClickOnMealPlanningListItem(
                val recipeVariantId: String,
                val domain: String,
                val isPersonalizedAdaptation: Boolean) : MealPlanningCalendarUserIntent()

    }

    sealed class MealPlanningCalendarEvent : MviEvent {

        data class ShowSelectedDay(val date: CalendarDay, val recipeCalendarDot : List<CalendarDay>) : MealPlanningCalendarEvent()

        data class GoToModifyMeal(
                val mealPlanningId: String,
                val recipeVariantId: String,
                val plannedDate: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?) : MealPlanningCalendarEvent()

        /**
         * The intent's isPersonalizedAdaptation arrives in this event under the name
         * isRecipePersonal.
         */
        data class AddShoppingListClicked(
                val recipeVariantId: String,
                val isRecipePersonal: Boolean,
                val domainKey: String?) : MealPlanningCalendarEvent()

        data class ShowBottomSheetAction(
                val entries: List<BottomSheetEntry>,
                val mealPlanningId: String,
                val variantId: String,
                val plannedDate: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?) : MealPlanningCalendarEvent()

        data class GoToDetails(
                val recipeVariantId: String,
                val domain: String,
                val isPersonalizedAdaptation: Boolean) : MealPlanningCalendarEvent()

        object RemoveMealError: MealPlanningCalendarEvent()
    }

    /**
     * The selected day is stored separately from the load status, so it exists even while the
     * status is Loading or Error.
     */
    data class MealPlanningCalendarState(
            val mealPlanningCalendar: MealPlanningCalendar,
            val currentSelectedDay: CalendarDay
    ) : MviState {

        /**
         * The sealed class allows only Success, Loading and Error, so a when over it can be
         * exhaustive without an else branch.
         */
        sealed class MealPlanningCalendar {
            data class Success(val recipes: List<MealPlanning>, val multiAppliance: Boolean) : MealPlanningCalendar()
            object Loading : MealPlanningCalendar()
            data class Error(val error: Throwable) : MealPlanningCalendar()
        }
    }

}
