/*
 * Holds one identified media item together with a flag marking it as the cover.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation

data class ContentCover(
    val identifier: String,
    val isCover: Boolean,
    val media: Media)
