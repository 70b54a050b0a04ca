package com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel

/**
 * A media of a content; isCover marks the cover.
 */
data class ResourceMedia(
    val isCover: Boolean,
    val media: Media?
)
