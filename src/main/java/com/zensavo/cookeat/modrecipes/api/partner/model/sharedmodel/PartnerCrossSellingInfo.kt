package com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel

/**
 * Cross-selling content for a partner; toCrossSellingInfo creates it only when the title is
 * non-blank.
 */
data class PartnerCrossSellingInfo(
        val title: String,
        val description: String?,
        val imageUrl: String?,
        val callToAction: PartnerCallToAction?,
        val isECommerce: Boolean
)
