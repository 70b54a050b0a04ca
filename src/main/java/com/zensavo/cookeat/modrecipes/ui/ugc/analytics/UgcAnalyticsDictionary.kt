/*
 * Defines source labels and a closed set of analytics events for reporting recipes, reporting
 * users and blocking users. Each event subclass fills its parameter map in its own init block, and
 * toGsEvent copies that map into a new GSEventImpl for the event collector.
 */
package com.zensavo.cookeat.modrecipes.ui.ugc.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl

object UgcAnalyticsDictionary {
    const val FROM_REPORT_USER: String = "from_report_the_user"
    const val FROM_REPORT_RECIPE: String = "from_report_the_recipe"
    const val FROM_BLOCK_USER: String = "from_block_the_user"

    /**
     * Each subclass passes in a fresh empty map and fills it in its own init block, which runs
     * after this constructor, so params is complete only once the subclass has been built.
     */
    sealed class CustomEvent(val type: String, val params: MutableMap<String, Any>) {
        /**
         * Builds a new event object on every call and copies whatever entries params holds at that
         * moment.
         */
        fun toGsEvent(): GSEvent = object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
            init {
                parameters.putAll(params)
            }
        }

        data class ReportUgcRecipe(private val recipeId: String): CustomEvent("REPORT_RECIPE", mutableMapOf()) {
            init {
                params["recipe_id"] = recipeId
            }
        }

        /**
         * The source is fixed to Recipe_Detailed here and in BlockUserConfirmation, whatever
         * screen the caller is on.
         */
        data class ReportUserConfirmation(private val userId: String): CustomEvent("REPORT_USER_CONFIRMATION", mutableMapOf()) {
            init {
                params["user_id"] = userId
                params["source"] = "Recipe_Detailed"
            }
        }

        data class BlockUserConfirmation(private val userId: String): CustomEvent("BLOCK_USER_CONFIRMATION", mutableMapOf()) {
            init {
                params["user_id"] = userId
                params["source"] = "Recipe_Detailed"
            }
        }

        data class ReportUgcContentFromRecipe(
            private val action: String,
            private val recipeId: String,
        ): CustomEvent("REPORT_UGC_CONTENT_FROM_RECIPE", mutableMapOf()) {
            init {
                params["action_selected"] = action
                params["recipe_id"] = recipeId
            }
        }
    }
}
