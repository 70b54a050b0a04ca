/*
 * Defines the analytics events for a notebook pack as two sealed hierarchies. Page-load events
 * carry a section label, element type, element id and element label. Custom events carry a type
 * and a mutable parameter map. Each event turns itself into the collector's own type: toGsPageLoad
 * builds a GSPageLoadEvent from the four fields, and toGsEvent builds a GSEventImpl whose
 * parameters are filled from the map.
 */
package com.zensavo.cookeat.pack.ui.purchased.notebook.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object PackPurchasedNotebookAnalyticsDictionary {
    /**
     * ###   PAGE LOAD EVENTS
     */
    sealed class PageLoad constructor(
        val sectionLabel: String,
        val elementType: String,
        val elementId: String = "",
        val elementLabel: String = ""
    ) {
        /**
         * The pack key becomes the element id, so every pack reports the same section and type and
         * only the id differs.
         */
        data class NotebookCreationPack(
            val packKey: String
        ) : PageLoad(
            sectionLabel = "Notebook_Creation_Pack",
            elementType = "Notebook_Creation_Pack",
            elementId = packKey,
            elementLabel = ""
        )

        fun toGsPageLoad() = GSPageLoadEvent(sectionLabel, elementType, elementId, elementLabel)
    }

    /**
     * ###   CUSTOM EVENTS
     */
    sealed class CustomEvent constructor(
        val type: String,
        val `params`: MutableMap<String, Any>
    ) {
        fun toGsEvent(): GSEvent {
            // An anonymous subclass lets the init block run after GSEventImpl's constructor and
            // then fill its parameters. The second argument is the same fixed string for every
            // custom event.
            return object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
                init {
                    // Copy this event's params into the parameters of the created GSEvent
                    parameters.putAll(this@CustomEvent.params)
                }
            }
        }

        /**
         * @property action Must be provide during event creation
         */
        sealed class ButtonTouchedInside(
            val action: String,
            private val additionalParams: Map<String, Any> = emptyMap()
        ) : CustomEvent(
            type = "BUTTON_TOUCHED_INSIDE",
            params = mutableMapOf<String, Any>(
                "action" to action
            ).apply {
                /**
                 * Additional params are added after the action entry, so an "action" key in them
                 * overrides the action value.
                 */
                putAll(additionalParams)
            }
        ) {
            // Both objects pass only an action and leave additionalParams empty, so each sends a
            // map with one entry.
            object CloseNotebookPackClick : ButtonTouchedInside(action = "close_notebook_pack")

            object GoToNotebookDetail : ButtonTouchedInside(action = "see_notebook_pack")
        }
    }


}
