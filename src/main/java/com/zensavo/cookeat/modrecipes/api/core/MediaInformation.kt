/*
 * Wraps an optional thumbnail URI for a recipe's media, built from the first resource media
 * flagged as cover.
 */
package com.zensavo.cookeat.modrecipes.api.core

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia
import timber.log.Timber

/**
 * Holds the thumbnail URI of a recipe media
 */
class MediaInformation(val mediaThumbnailUri: String? = null) {

    fun isValid(): Boolean = !mediaThumbnailUri.isNullOrBlank()

    companion object {
        @JvmStatic
        fun getCoverMediaInformation(resourceMedias: List<RecipesResourceMedia>?): MediaInformation {
            // A null list, no cover entry, or a cover without media or thumbnail all give null; if
            // two entries are covers, the first one wins.
            val thumbUri = resourceMedias?.firstOrNull { it.isCover }?.media?.thumbnail

            if (thumbUri == null) {
                Timber.w("No RecipesResourceMedia")
            }

            return MediaInformation(thumbUri)
        }
    }
}
