/*
 * Defines the my creations analytics actions as fixed singletons. Each one is a touch event whose
 * only parameter is its action name, and toCustomEvent turns any of them into a GSEvent on the
 * tracking channel.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Events of the my creations block of my recipes.
 */
sealed class MyCreationRecipesBlockCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String) :
        MyCreationRecipesBlockCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
        object AddToNotebook : ButtonTouchedInside("add_to_notebook_from_my_creations")
        object SeeAllArrow : ButtonTouchedInside("see_all_arrow_from_my_creations")
        object SeeAllTile : ButtonTouchedInside("see_all_tile_from_my_creations")
        object ToBeCorrectedCard : ButtonTouchedInside("to_be_corrected_card_from_my_creations")
        object UGCCreationCard : ButtonTouchedInside("ugc_creation_card_from_my_creations")
    }
}

/**
 * Each call builds a new anonymous GSEventImpl with the event's type and copies every param into
 * its parameters map.
 */
fun MyCreationRecipesBlockCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
