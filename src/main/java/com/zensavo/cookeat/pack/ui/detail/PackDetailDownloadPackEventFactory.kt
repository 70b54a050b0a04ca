/*
 * Builds the download analytics event from the pack key held in the action it wraps.
 */
package com.zensavo.cookeat.pack.ui.detail

import com.zensavo.cookeat.pack.ui.detail.PackDetailV2ViewModel.PackDetailV2Action
import com.zensavo.cookeat.pack.ui.detail.analytics.PackDetailV2AnalyticsCustomEvent
import com.zensavo.cookeat.pack.ui.detail.analytics.toCustomEvent
import com.zensavo.modeventcollector.events.GSEvent

private class PackDetailDownloadPackEventFactory(
    private val action: PackDetailV2Action
) : () -> GSEvent {
    /**
     * Only a SendDownloadPackEvent action works here. Any other kind passes construction but fails
     * this cast with ClassCastException when invoke runs.
     */
    override fun invoke() = PackDetailV2AnalyticsCustomEvent.ButtonTouchedInside.DownloadPackEvent(
        packKey = (action as PackDetailV2Action.SendDownloadPackEvent).packKey
    ).toCustomEvent()
}
