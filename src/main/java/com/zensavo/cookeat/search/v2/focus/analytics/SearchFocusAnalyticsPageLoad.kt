package com.zensavo.cookeat.search.v2.focus.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * The search page with the user's history was shown.
 */
object SearchFocusAnalyticsPageLoad : GSPageLoadEvent("SEARCH", "Search_Focus")
