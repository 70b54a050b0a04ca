package com.zensavo.cookeat.modrecipes.api.partner.model.sharedmodel

/**
 * Link of the cross-selling block.
 */
data class PartnerCallToAction(val url: String)
