/*
 * Pairs an identifier and a cover flag with a Media item; it has the same fields as ContentCover.
 */
package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.sharedmodel.recommendation

data class ContentResourceMedia(val identifier: String,
                                val isCover: Boolean,
                                val media: Media)
