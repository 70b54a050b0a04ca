/*
 * Describes the analytics events of the creations list as a closed hierarchy and turns each one
 * into a GSEvent for the event collector.
 */
package com.zensavo.cookeat.creations.list.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

internal sealed class MyCreationsRecipesListCustomEvent(
    val type: String,
    val params: Map<String, Any>
) {
    sealed class ButtonTouchedInside(action: String) : MyCreationsRecipesListCustomEvent(
        type = "BUTTON_TOUCHED_INSIDE",
        params = mapOf("action" to action)
    ) {
        object ShareRecipe : ButtonTouchedInside(action = "ugc_share_recipe")
    }
}

internal fun toCustomEvent(event: MyCreationsRecipesListCustomEvent): GSEvent =
    object : GSEventImpl(event.type, "DATATRACKING_SEBANALYTICS") {
        init {
            // The event's params are copied into the GSEvent's parameters when it is built.
            parameters.putAll(event.params)
        }
    }
