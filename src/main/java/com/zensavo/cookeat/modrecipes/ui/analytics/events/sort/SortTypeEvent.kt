package com.zensavo.cookeat.modrecipes.ui.analytics.events.sort

import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.EVENT_DESTINATION_SEBANA
import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The user chose how recipe results are sorted (the sort type name).
 */
class SortTypeEvent(selectedSort: String) : GSEventImpl("SORT_TYPE", EVENT_DESTINATION_SEBANA) {
    init {
        parameters["sort_type"] = selectedSort
    }
}
