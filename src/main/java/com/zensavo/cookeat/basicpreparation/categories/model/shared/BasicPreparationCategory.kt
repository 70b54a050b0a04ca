package com.zensavo.cookeat.basicpreparation.categories.model.shared

/**
 * A category of basic preparations (doughs, sauces…), with its picture.
 */
data class BasicPreparationCategory(
    val key: String,
    val name: String,
    val imageUrl: String
)
