/*
 * Describes a pack detail page load for analytics by handing CookeatPageLoad two fixed pack
 * labels, the pack id, a list label, the query id and the search position, in that order.
 */
package com.zensavo.cookeat.pack.ui.detail.analytics

import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad

data class PackDetailV2AnalyticsPageLoad(val packId: String, override val queryId: String, override val recipeSearchPosition: Int) :
    CookeatPageLoad(
        SECTION_LABEL_PACK,
        ELEMENT_TYPE_PACK_DISPLAY,
        packId,
        ELEMENT_TYPE_PACK_LIST,
        queryId,
        recipeSearchPosition
    ) {
    companion object {
        const val SECTION_LABEL_PACK = "PACK"
        const val ELEMENT_TYPE_PACK_DISPLAY = "Pack_Display"
        const val ELEMENT_TYPE_PACK_LIST = "pack_list"
    }
}
