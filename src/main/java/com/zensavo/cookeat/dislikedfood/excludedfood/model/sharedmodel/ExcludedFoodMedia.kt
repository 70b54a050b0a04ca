/*
 * One media of an excluded food, made of original, thumbnail and type strings.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel

data class ExcludedFoodMedia(
    val original: String,
    val thumbnail: String,
    val type: String
)
