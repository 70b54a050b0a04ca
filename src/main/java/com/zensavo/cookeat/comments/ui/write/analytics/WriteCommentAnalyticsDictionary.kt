/*
 * Defines the analytics events for the comment-writing screen: a page-load event built on
 * CookeatPageLoad, and custom events that carry a type string plus a parameter map. PostComment
 * fills its map once, in its initializer. toGsEvent then copies that map into a GSEventImpl tagged
 * "DATATRACKING_SEBANALYTICS", so parameters must be in place before conversion.
 */
package com.zensavo.cookeat.comments.ui.write.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

object WriteCommentAnalyticsDictionary {
    sealed class PageLoad(
        sectionLabel: String,
        elementType: String,
        elementId: String = "",
        elementLabel: String = "",
        queryId: String = "",
        recipeSearchPosition: Int = -1
    ) :
        CookeatPageLoad(
            sectionLabel = sectionLabel,
            elementType = elementType,
            elementId = elementId,
            elementLabel = elementLabel,
            queryId = queryId,
            recipeSearchPosition = recipeSearchPosition
        ) {

        /**
         * The recipe id becomes the element id, and one fixed label serves as both section label
         * and element type; elementLabel keeps its empty default.
         */
        data class WriteComment(
            val recipeId: String,
            override val queryId: String,
            override val recipeSearchPosition: Int
        ): PageLoad(
            sectionLabel = "Recipe_Comment_Input",
            elementType = "Recipe_Comment_Input",
            elementId = recipeId,
            queryId = queryId,
            recipeSearchPosition = recipeSearchPosition
        )
    }

    sealed class CustomEvent(val type: String, val params: MutableMap<String, Any>) {
        data class PostComment(
            val rating: Float,
            val comment: String,
            val recipeId: String,
            val queryId: String,
            val recipeSearchPosition: Int
        ): CustomEvent(type = "POST_COMMENT", params = mutableMapOf()) {
            init {
                // The rating is stored as text, so 4.5f becomes "4.5", while position stays an
                // Int, which the Any-valued map allows.
                params["rating"] = rating.toString()
                params["comment_text"] = comment
                params["recipe_id"] = recipeId
                params["query_id"] = queryId
                params["position"] = recipeSearchPosition
            }
        }

        /**
         * Each call builds a new event whose parameters hold the entries of params as they are at
         * that moment; later changes to params do not reach an event already built.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(
            type,
            "DATATRACKING_SEBANALYTICS"
        ) {
            init {
                parameters.putAll(params)
            }
        }
    }
}
