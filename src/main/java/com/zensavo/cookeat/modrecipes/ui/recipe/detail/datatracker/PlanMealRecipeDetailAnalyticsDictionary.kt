package com.zensavo.cookeat.modrecipes.ui.recipe.detail.datatracker

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Meal planning events sent from the recipe detail screen.
 */
object PlanMealRecipeDetailAnalyticsDictionary {

    sealed class CustomEvent(private val type: String, private val params: Map<String, Any>) {

        sealed class ButtonTouchedInside(action: String) : CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            object PlanRecipe : ButtonTouchedInside("plan_recipe")
        }

        /**
         * An action of the recipe detail actions bottom sheet (its label).
         */
        class RecipeDetailAction(actionLabel: String) : CustomEvent("Recipe_Detail_Action", mapOf("action_selected" to actionLabel))

        fun toGsEvent(): GSEvent = object : GSEventImpl(type, EVENT_DESTINATION_SEBANA) {
            init {
                parameters.putAll(params)
            }
        }
    }
}
