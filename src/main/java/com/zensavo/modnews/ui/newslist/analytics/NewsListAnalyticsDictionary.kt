/*
 * Describes the news list screen's analytics payloads: a page-load event whose parameter is the
 * news id string, and custom events that keep a type plus a parameter map and become GSEvent
 * objects only when toGSEvent is called.
 */
package com.zensavo.modnews.ui.newslist.analytics

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSEventImpl
import com.zensavo.modeventcollector.events.GSPageLoadEvent

object NewsListAnalyticsDictionary {

    sealed class CustomPageLoad (
            val label: String,
            open val param: String
    )
        : GSPageLoadEvent(label, param) {

        data class NewsListPageLoad(val newsIdList : String)
            : CustomPageLoad(
                "News_List",
                newsIdList)
    }

    sealed class CustomEvent(val type: String, val params: Map<String, Any>) {

        fun toGSEvent(): GSEvent {
            // Each call builds a new anonymous GSEventImpl tagged "DATATRACKING_SEBANALYTICS" and
            // copies params into its parameters.
            return object : GSEventImpl(type, "DATATRACKING_SEBANALYTICS") {
                init {
                    parameters.putAll(params)
                }
            }
        }

        sealed class ButtonTouchedInside(val action: String, val additionalParams: Map<String, Any> = mapOf())
            : CustomEvent("BUTTON_TOUCHED_INSIDE", mutableMapOf<String, Any>("action" to action).apply {
                /**
                 * Extras are added after "action", so an extra keyed "action" would replace it.
                 */
                putAll(
                    additionalParams
                )
            }) {

            object ClickBackArrow : ButtonTouchedInside("news_list_back")

            object ClickOnNews : ButtonTouchedInside("news_consult")
        }

    }
}
