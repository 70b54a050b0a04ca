/*
 * Defines the analytics events emitted by the recipe comment list: one page-load event and a
 * sealed set of custom events. Each custom event fixes its type string and fills a parameter map,
 * either inline or in an init block that runs after the superclass has stored an empty map.
 * toGsEvent then copies that map into a GSEventImpl tagged with a fixed destination string. The
 * page-load variant instead forwards its values to CookeatPageLoad.
 */
package com.zensavo.cookeat.comments.ui.list.analytics

import com.zensavo.cookeat.comments.model.shared.CommentsSortType
import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

object CommentListAnalyticsDictionary {

    /**
     * When not supplied, element id, element label and query id default to empty strings and the
     * search position to -1.
     */
    sealed class PageLoad(sectionLabel: String,
                          elementType: String,
                          elementId: String = "",
                          elementLabel: String = "",
                          queryId: String = "",
                          recipeSearchPosition: Int = -1) :
            CookeatPageLoad(sectionLabel, elementType, elementId, elementLabel, queryId, recipeSearchPosition) {

        /**
         * Passes recipeId as the element id under section "RECIPE" and leaves the element label
         * empty.
         */
        data class CommentList(val recipeId: String,
                               override val queryId: String,
                               override val recipeSearchPosition: Int) :
                PageLoad("RECIPE", "Recipe_Comment_List", recipeId, queryId = queryId, recipeSearchPosition = recipeSearchPosition)
    }

    /**
     * params is mutable so that subclasses can add entries in init blocks; linkedMapOf keeps
     * insertion order, which toGsEvent preserves when copying.
     */
    sealed class CustomEvent(val type: String, val params: MutableMap<String, Any>) {

        data class LikeComment(val commentId: String, val isLiked: Boolean) : CustomEvent("COMMENT_LIKED",
                linkedMapOf(
                        "comment_id" to commentId,
                        "comment_state" to if (isLiked) "liked" else "disliked"
                ))

        /**
         * This when is used as an expression, so it must cover every CommentsSortType; a new sort
         * type will not compile until it is mapped here.
         */
        data class ChangeSortComment(val sort: CommentsSortType) : CustomEvent("COMMENT_SORT",
                linkedMapOf(
                        "sort_type" to when(sort) {
                            CommentsSortType.MostRecent -> "date"
                            CommentsSortType.MostLiked -> "liked"
                        }
                ))

        /**
         * The three report objects share one event type and differ only in action_selected; as
         * singletons, each one's map is filled once and reused on every send.
         */
        data object BlockUser : CustomEvent("REPORT_UGC_CONTENT_FROM_COMMENT", linkedMapOf()) {
            init {
                params["action_selected"] = "from_block_the_user"
            }
        }

        data object ReportComment : CustomEvent("REPORT_UGC_CONTENT_FROM_COMMENT", linkedMapOf()) {
            init {
                params["action_selected"] = "from_report_the_comment"
            }
        }

        data object ReportUser : CustomEvent("REPORT_UGC_CONTENT_FROM_COMMENT", linkedMapOf()) {
            init {
                params["action_selected"] = "from_report_the_user"
            }
        }

        /**
         * userId is private, so it is exposed only through params; source is fixed to the comment
         * list screen.
         */
        data class BlockUserConfirmation(private val userId: String) : CustomEvent("BLOCK_USER_CONFIRMATION", linkedMapOf()) {
            init {
                params["user_id"] = userId
                params["source"] = "Recipe_Comment_List"
            }
        }

        data class ReportCommentConfirmation(private val commentId: String) : CustomEvent("REPORT_COMMENT_CONFIRMATION", linkedMapOf()) {
            init {
                params["comment_id"] = commentId
            }
        }

        data class ReportUserConfirmation(private val userId: String) : CustomEvent("REPORT_USER_CONFIRMATION", linkedMapOf()) {
            init {
                params["user_id"] = userId
                params["source"] = "Recipe_Comment_List"
            }
        }

        /**
         * Defaults match PageLoad: an empty query id and position -1 when these are not supplied.
         */
        data class AddComment(val recipeId: String,
                              val queryId: String = "",
                              val recipeSearchPosition: Int = -1) : CustomEvent("ADD_COMMENT",
                linkedMapOf(
                        "recipe_id" to recipeId,
                        "comment_type" to "comment",
                        "query_id" to queryId,
                        "position" to recipeSearchPosition
                ))

        /**
         * Each call builds a new anonymous GSEventImpl and copies the current params into it
         * during construction.
         */
        fun toGsEvent(): GSEvent {
            return object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
                init {
                    parameters.putAll(params)
                }
            }
        }
    }
}
