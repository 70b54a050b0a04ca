/*
 * Holds one technique's key, display name and optional media.
 */
package com.zensavo.cookeat.culinarytechniques.repository.model.shared

import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Media

data class CulinaryTechnique(
        val key: String,
        val name: String,
        val media: Media?
)
