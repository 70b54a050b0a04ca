/*
 * Handles taps on the meal-planning bottom sheet actions for the inspiration screen, choosing one
 * of three flows by action id. Adding to the shopping list is delegated to the injected service
 * along with an analytics event. Removing a meal records an event and asks for confirmation before
 * calling the remove use case. Modifying a meal records an event and opens the plan service's
 * modify screen. Both the shopping-list and modify paths cast the activity to AppCompatActivity,
 * so it has to be one.
 */
package com.zensavo.cookeat.inspiration

import android.app.Activity
import android.app.AlertDialog

import androidx.appcompat.app.AppCompatActivity

import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.plan.usecase.RecipeUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.RemoveMealUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.analytics.MealPlanningAnalyticsDictionary
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class InspirationBottomSheetClickListener(
    private val activity: Activity,
    private val getRecipe: RecipeUseCase,
    private val removeMeal: RemoveMealUseCase,
    private val planRecipeService: PlanRecipeService,
    private val eventCollector: GSEventCollector,
    private val goToShoppingList: GoToShoppingListService
) : OnBottomSheetClickListener {

    override fun onActionClicked(
        actionId: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {

        // An action id that matches none of the three entries falls through and does nothing.
        when {
            actionId == EntryAction.ADD_TO_SHOPPING_LIST.id -> {

                // Unlike the other two branches, this one sends no event through eventCollector.
                // The event object is handed to the shopping-list service together with the
                // variant and domain key.
                goToShoppingList(
                    activity as AppCompatActivity,
                    variantId,
                    domainKey,
                    isPersonalizedAdaptation,
                    MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction("add to shopping list").toGsEvent()
                )
            }

            actionId == EntryAction.REMOVE_FROM_MEAL.id -> {
                eventCollector.collectEvent(
                    MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction("Remove from menu")
                        .toGsEvent()
                )
                // Nothing is removed at this point; the meal is removed only after the user
                // confirms in the dialog.
                showAlertConfirmation(planId ?: "")
            }

            actionId == EntryAction.MODIFY_MEAL.id -> {
                eventCollector.collectEvent(
                    MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction("modify")
                        .toGsEvent()
                )
                // The analytics event above is collected before the modify screen opens, so it is
                // recorded even if opening that screen fails.
                planRecipeService.showModifyMeal(
                    activity as AppCompatActivity,
                    planId ?: "",
                    variantId,
                    initialPlannedDate ?: "",
                    domainKey = domainKey
                )
            }
        }
    }

    /**
     * Shows a message with delete and cancel buttons. Cancel only dismisses the dialog. Delete
     * dismisses it and then starts the removal of the given plan.
     */
    private fun showAlertConfirmation(planId: String) {
        AlertDialog.Builder(activity, com.zensavo.modchartev2.R.style.GSDialogTheme)
            .setMessage(R.string.common_mealplanning_list_deletion_alert_title)
            .setPositiveButton(R.string.common_delete) { dialog, _ ->
                dialog.dismiss()
                // Success has no visible effect here. On error, the throwable is logged through
                // Timber and a second dialog shows an error message with a single dismiss button.
                removeMeal.invoke(planId)
                    .subscribeBy (onError = {
                        Timber.e(it)
                        AlertDialog.Builder(activity, com.zensavo.modchartev2.R.style.GSDialogTheme)
                            .setMessage(R.string.common_disliked_food_declaration_error_title)
                            .setPositiveButton(R.string.common_delete) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .show()

                    }).ignoreDisposable()
            }
            .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
