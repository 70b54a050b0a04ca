package com.zensavo.cookeat.basicpreparation.categories.model.mapper

import android.net.Uri
import com.zensavo.cookeat.basicpreparation.categories.model.shared.BasicPreparationCategory
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry

/**
 * Image path segments, appended in this order after the base url. Base "img" and key "k1" give
 * "img/statics/original/k1". The key is appended as already encoded, so it is not escaped.
 */
const val ORIGINAL = "original"
const val STATICS = "statics"

/**
 * Extension to map Recipe Entry to shared basic preparation category;
 * @param url base path the image path is built from
 * @return The shared basic preparation category
 */
fun RecipesEntry.toSharedModel(url: String) =
        BasicPreparationCategory(this.externalKey,
                this.value,
                Uri.Builder().encodedPath(url)
                    .appendEncodedPath(STATICS)
                    .appendEncodedPath(ORIGINAL)
                    .appendEncodedPath(this.externalKey)
                    .toString())
