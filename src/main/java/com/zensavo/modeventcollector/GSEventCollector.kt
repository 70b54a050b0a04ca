package com.zensavo.modeventcollector

import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * Receives the analytics events of the app and sends them to their destination.
 */
abstract class GSEventCollector {

    abstract fun collectEvent(event: GSEvent)

    abstract fun collectPageLoad(pageLoadEvent: GSPageLoadEvent)
}
