package com.zensavo.cookeat.kitchenware.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * The kitchenware detail page of [kitchenwareKey].
 */
class KitchenwareAnalyticsPageLoad(kitchenwareKey: String) :
    GSPageLoadEvent("KITCHENWARE", "Kitchenware_Page", kitchenwareKey)
