package com.zensavo.cookeat.analytics.events.recommendation

import com.zensavo.modeventcollector.events.GSEventImpl

/**
 * The link to all the recommendations was touched, on its subtitle or on its tile.
 */
class RecommendationToDetailTouchedEvent(onSubtitle: Boolean) : GSEventImpl(
    "BUTTON_TOUCHED_INSIDE",
    "DATATRACKING_SEBANALYTICS"
) {
    init {
        parameters["action"] = if (onSubtitle) "gallery_see_all_subtitle" else "gallery_see_all_tile"
    }
}
