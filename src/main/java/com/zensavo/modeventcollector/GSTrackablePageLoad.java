package com.zensavo.modeventcollector;

import com.zensavo.modeventcollector.events.GSPageLoadEvent;

/**
 * A screen sending a page load event each time it is shown.
 */
public interface GSTrackablePageLoad {

    /**
     * @return the page load event of the screen, or null to send none.
     */
    GSPageLoadEvent createPageLoadEvent();

    /**
     * @return the collector the page load event is sent to, or null to send none.
     */
    GSEventCollector getEventCollector();
}
