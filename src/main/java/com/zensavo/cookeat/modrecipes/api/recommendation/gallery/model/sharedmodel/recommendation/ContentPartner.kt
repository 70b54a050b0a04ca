package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation

/**
 * Partner who signs a recommended recipe, with its logo.
 */
data class ContentPartner(
    val key: String?,
    val name: String?,
    val mediaUrl: String?
)
