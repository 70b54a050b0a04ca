package com.zensavo.cookeat.search.v2.home.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * The search home page was shown.
 */
object SearchHomeV2AnalyticsPageLoad : GSPageLoadEvent("SEARCH", "Search_Home")
