package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation

/**
 * A photo or video of a recommended recipe.
 */
data class Media(
    val type: String?,
    val original: String?,
    val thumbnail: String?
)
