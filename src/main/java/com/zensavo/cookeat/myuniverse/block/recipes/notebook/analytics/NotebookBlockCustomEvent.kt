/*
 * Defines the notebooks block analytics actions as singleton touch events, each with one action
 * parameter. toCustomEvent copies the type and params into a new GSEvent on the tracking channel.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.notebook.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * Events of the notebooks block of my recipes.
 */
sealed class NotebookBlockCustomEvent(val type: String, val params: Map<String, Any>) {

    /**
     * A new event object is created on each call, and every entry of params is copied into it.
     */
    fun toCustomEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }

    sealed class ButtonTouchedInside(action: String) :
        NotebookBlockCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
        object AddNotebookCard : ButtonTouchedInside("add_notebook_card_from_my_notebooks")
        object SeeAllArrow : ButtonTouchedInside("see_all_arrow_from_my_notebooks")
        object SeeAllTile : ButtonTouchedInside("see_all_tile_from_my_notebooks")
    }
}
