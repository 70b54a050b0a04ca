package com.zensavo.cookeat.mealplanning.plan.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.plan.MealPlanningPlan
import com.zensavo.cookeat.mealplanning.plan.VariantPlan
import com.prolificinteractive.materialcalendarview.CalendarDay

/**
 * Groups the user intents the plan sheet accepts, the one-shot events it emits, and the state it
 * renders.
 */
interface MealPlanningPlanContract {

    sealed class MealPlanningPlanUserIntent : MviUserIntent {

        data object ClickOnCloseButton : MealPlanningPlanUserIntent()

        data class ClickOnVariantChoiceButton(
            val variants: List<VariantPlan>,
            val selectedVariantId: String
        ) : MealPlanningPlanUserIntent()

        data class SaveButtonClick(val date: CalendarDay, val variantId: String) : MealPlanningPlanUserIntent()

        data class LoadRecipe(val variantId: String) : MealPlanningPlanUserIntent()

        data class DateSelectionClick(val selectedDay: CalendarDay) : MealPlanningPlanUserIntent()

        data class SeePlanRecipeConfirmationClick(val plannedDate: String) : MealPlanningPlanUserIntent()
    }

    sealed class MealPlanningPlanEvent : MviEvent {

        data object Close : MealPlanningPlanEvent()

        sealed class DisplaySnackbar : MealPlanningPlanEvent() {
            data class Confirmation(val plannedDate: String) : DisplaySnackbar()
            data object Error : DisplaySnackbar()
            data class See(val plannedDate: String) : DisplaySnackbar()
        }

        /**
         * @param variants variant labels to their variant ids, in display order.
         * @param selectedVariantIndex index of the current variant, or -1.
         */
        data class DisplayVariantChoiceDialog(
            val variants: Map<String, String>,
            val selectedVariantIndex: Int
        ) : MealPlanningPlanEvent()
    }

    /**
     * @param headerTitle title of the sheet, add or modify.
     * @param recipe loading state of the planned recipe.
     * @param closeIcon icon of the close button.
     * @param selectedDay day selected in the calendar.
     * @param items meal plannings shown as dots in the calendar.
     */
    data class MealPlanningPlanState(
        @StringRes val headerTitle: Int,
        val recipe: RecipeState,
        @DrawableRes val closeIcon: Int,
        val selectedDay: CalendarDay,
        val items: List<MealPlanning>
    ) : MviState {

        sealed class RecipeState {
            data object Loading : RecipeState()
            data object Error : RecipeState()
            data class Success(val recipe: MealPlanningPlan.Recipe) : RecipeState()
        }
    }
}
