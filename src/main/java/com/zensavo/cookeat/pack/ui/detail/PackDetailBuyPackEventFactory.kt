/*
 * Builds the analytics event for tapping buy on a pack. It pairs the pack key from the action with
 * the search query id and position given at construction, and each invoke makes a new event.
 */
package com.zensavo.cookeat.pack.ui.detail

import com.zensavo.cookeat.pack.ui.detail.PackDetailV2ViewModel.PackDetailV2Action
import com.zensavo.cookeat.pack.ui.detail.analytics.PackDetailV2AnalyticsCustomEvent
import com.zensavo.cookeat.pack.ui.detail.analytics.toCustomEvent
import com.zensavo.modeventcollector.events.GSEvent

private class PackDetailBuyPackEventFactory(
    private val action: PackDetailV2Action,
    private val queryId: String,
    private val recipeSearchPosition: Int
) : () -> GSEvent {
    /**
     * The action must be a SendBuyPackClickEvent, or this cast throws ClassCastException when
     * invoke runs.
     */
    override fun invoke() = PackDetailV2AnalyticsCustomEvent.ButtonTouchedInside.PackDetailBuyPackEvent(
        packKey = (action as PackDetailV2Action.SendBuyPackClickEvent).packKey,
        searchQueryId = queryId,
        searchPosition = recipeSearchPosition
    ).toCustomEvent()
}
