package com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel

/**
 * A cooking technique shown with a step, with its medias.
 */
data class CookingTechnique(
    val key: String?,
    val name: String?,
    val resourceMedias: List<ResourceMedia>?
)
