/*
 * Supplies the analytics event sent when the pack detail close button is tapped. The object holds
 * no state, so every call yields the same event.
 */
package com.zensavo.cookeat.pack.ui.detail

import com.zensavo.cookeat.pack.ui.detail.analytics.PackDetailV2AnalyticsCustomEvent
import com.zensavo.cookeat.pack.ui.detail.analytics.toCustomEvent
import com.zensavo.modeventcollector.events.GSEvent

private object PackDetailCloseEventFactory : () -> GSEvent {
    override fun invoke() = PackDetailV2AnalyticsCustomEvent.ButtonTouchedInside.ClosePackDetailEvent.toCustomEvent()
}
