/*
 * Defines the pack list's analytics. Page loads are built on CookeatPageLoad under the PACK
 * section. Button events become GSEvent objects with an action parameter, and tile taps also carry
 * the pack key and the position.
 */
package com.zensavo.cookeat.pack.ui.list.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

object PackListV2AnalyticsDictionary {

    /**
     * When a subclass leaves them unset, empty ids and a position of -1 are passed to
     * CookeatPageLoad; the fourth CookeatPageLoad argument is always empty.
     */
    sealed class PageLoad(
        elementType: String,
        elementId: String = "",
        queryId: String = "",
        recipeSearchPosition: Int = -1
    ) : CookeatPageLoad("PACK", elementType, elementId, "", queryId, recipeSearchPosition) {

        /**
         * Outside a search the query id is empty and the position is -1.
         */
        class PackList(queryId: String, queryPosition: Int) :
            PageLoad("Pack_List", queryId = queryId, recipeSearchPosition = queryPosition)

        /**
         * The purchased page is reported with the pack key as its element id and no query data.
         */
        class PackPurchased(packKey: String) : PageLoad("Pack_Purchased", elementId = packKey)
    }

    sealed class CustomEvent(val type: String, val params: Map<String, Any>) {
        /**
         * Each call builds a new anonymous GSEventImpl and copies params into its parameters, so
         * each call returns a separate event.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }

        sealed class ButtonTouchedInside(action: String) :
            CustomEvent("BUTTON_TOUCHED_INSIDE", mapOf("action" to action)) {
            object Back : ButtonTouchedInside("back_from_pack_list")
            object End : ButtonTouchedInside("end_from_pack_purchased")
        }

        /**
         * [position] is the tile's position in the list.
         */
        class PackTileClick(pack: Pack, position: Int) : CustomEvent(
            "BUTTON_TOUCHED_INSIDE",
            mapOf("action" to "pack_tile_from_pack_list", "pack_id" to pack.key, "position" to position)
        )
    }
}
