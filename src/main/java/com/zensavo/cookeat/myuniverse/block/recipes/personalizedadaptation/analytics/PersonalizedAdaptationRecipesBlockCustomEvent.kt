/*
 * Defines the personalized adaptations block analytics actions, including find recipe and empty
 * actions, as singleton touch events with one action parameter each.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Events of the personalized adaptations block of my recipes.
 */
sealed class PersonalizedAdaptationRecipesBlockCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String) :
        PersonalizedAdaptationRecipesBlockCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
        object AddToNotebook : ButtonTouchedInside("add_to_notebook_from_my_adaptations")
        object SeeAllArrow : ButtonTouchedInside("see_all_arrow_from_my_adaptations")
        object SeeAllTile : ButtonTouchedInside("see_all_tile_from_my_adaptations")
        object FindRecipe : ButtonTouchedInside("find_recipe_from_my_adaptations")
        object Empty : ButtonTouchedInside("empty_from_my_adaptations")
    }
}

/**
 * Builds a new GSEvent on each call, using the event's type, the tracking channel and a copy of
 * every param.
 */
fun PersonalizedAdaptationRecipesBlockCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
