package com.zensavo.cookeat.myuniverse.block.recipes.purchase.analytics

import com.zensavo.modeventcollector.events.GSPageLoadEvent

/**
 * Page loads sent from the purchases block of my recipes.
 */
sealed class PageLoad(
    val sectionLabel: String,
    val elementType: String,
    val elementId: String = "",
    val elementLabel: String = ""
) {
    fun toGsPageLoad() = GSPageLoadEvent(sectionLabel, elementType, elementId, elementLabel)

    /** A bought pack opened from the purchases block; the element id is the pack key. */
    data class PurchaseConsult(val packKey: String) : PageLoad("ACCOUNT", "My_Purchases_Pack", packKey)
}
