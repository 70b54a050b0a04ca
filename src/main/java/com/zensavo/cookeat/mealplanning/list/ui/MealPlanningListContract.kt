/*
 * Declares the model types of a meal-planning list screen built on the MVI base types: user
 * intents, one-off events and a single state. The intent and event families are sealed, so a
 * `when` over either one can be exhaustive without an else branch. Several intents carry the same
 * fields as an event, so a handler can copy the values across unchanged.
 */
package com.zensavo.cookeat.mealplanning.list.ui

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.prolificinteractive.materialcalendarview.CalendarDay

interface MealPlanningListContract {

    /**
     * Intents
     */
    sealed class MealPlanningListUserIntent : MviUserIntent {
        /**
         * Holds the same five fields as ShowBottomSheetAction, which adds only the entries list;
         * domainKey may be null.
         */
        data class ClickOnMoreButton(
                val mealPlanningId: String,
                val recipeVariantId: String,
                val plannedDate: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?
        ) : MealPlanningListUserIntent()

        data class ClickOnMealPlanningItem(
                val recipeVariantId: String,
                val domain: String,
                val isPersonalizedAdaptation: Boolean
        ) : MealPlanningListUserIntent()

        data class RemoveMealClicked(
                val mealPlanningId: String
        ) : MealPlanningListUserIntent()

        /**
         * Has exactly the same fields as GoToModifyRecipe.
         */
        data class ModifyMealClicked(
                val mealPlanningId: String,
                val recipeVariantId: String,
                val plannedDate: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?
        ) : MealPlanningListUserIntent()

        /**
         * Shares its simple name with the event AddShoppingListClicked, but the two differ: this
         * one takes a non-null domain, while the event takes a nullable domainKey and names its
         * flag isRecipePersonal.
         */
        data class AddShoppingListClicked(
                val recipeVariantId: String,
                val domain: String,
                val isPersonalizedAdaptation: Boolean
        ) : MealPlanningListUserIntent()
    }

    /**
     * Event
     */
    sealed class MealPlanningListEvent : MviEvent {
        data class ShowBottomSheetAction(
                val entries: List<BottomSheetEntry>,
                val mealPlanningId: String,
                val recipeVariantId: String,
                val plannedDate: String,
                val isPersonalizedAdaptation: Boolean,
                val domainKey: String?
        ) : MealPlanningListEvent()

        data class GoToModifyRecipe(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningListEvent()

        data class GoToDetails(
            val recipeVariantId: String,
            val domain: String,
            val isPersonalizedAdaptation: Boolean
        ) : MealPlanningListEvent()

        /**
         * Carries no data, so one instance serves every occurrence.
         */
        object RemoveMealError : MealPlanningListEvent()

        data class AddShoppingListClicked(
                val recipeVariantId: String,
                val isRecipePersonal: Boolean,
                val domainKey: String?
        ) : MealPlanningListEvent()
    }

    /**
     * State
     */
    data class MealPlanningListState(
            val mealPlanningList: MealPlanningList
    ) : MviState {
        /**
         * Exactly one of three cases holds at a time, and only Success carries the recipe list and
         * display data.
         */
        sealed class MealPlanningList {
            object Empty : MealPlanningList()
            object Loading : MealPlanningList()
            /**
             * firstMealPlanning is nullable, so a Success can carry no calendar day.
             */
            data class Success(val recipes: List<MealPlanning>, val showApplianceIcon: Boolean, val firstMealPlanning: CalendarDay?) : MealPlanningList()
        }
    }
}
