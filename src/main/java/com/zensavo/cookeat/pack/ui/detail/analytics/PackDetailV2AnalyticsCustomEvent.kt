package com.zensavo.cookeat.pack.ui.detail.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

sealed class PackDetailV2AnalyticsCustomEvent(val type: String, val params: Map<String, Any>) {

    sealed class ButtonTouchedInside(action: String, additionalParams: Map<String, Any> = emptyMap()) :
        PackDetailV2AnalyticsCustomEvent("BUTTON_TOUCHED_INSIDE", mapOf<String, Any>("action" to action) + additionalParams) {

        object ClosePackDetailEvent : ButtonTouchedInside("close_pack_detail")

        /**
         * Outside a search the query id is empty and the position is -1. A tap on a locked recipe
         * of the pack asks to buy the pack too, and names that recipe.
         */
        data class PackDetailBuyPackEvent(
            val packKey: String,
            val searchQueryId: String,
            val searchPosition: Int,
            val recipeId: String? = null
        ) : ButtonTouchedInside(
            "buy_pack_from_pack_detail",
            mapOf("pack_id" to packKey, "search_algo_id" to searchQueryId, "recipe_search_position" to searchPosition) +
                listOfNotNull(recipeId?.let { "recipe_id" to it })
        ) {
            constructor(packKey: String, recipeId: String) : this(packKey, "", -1, recipeId)
        }

        data class DownloadPackEvent(val packKey: String) :
            ButtonTouchedInside("download_pack_from_pack_detail", mapOf("pack_id" to packKey))
    }
}

fun PackDetailV2AnalyticsCustomEvent.toCustomEvent(): GSEvent =
    object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
        init {
            parameters.putAll(params)
        }
    }
