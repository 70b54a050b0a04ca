/*
 * Pairs an identifier with a media value and a cover flag, which is false by default.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel

data class ExcludedFoodResourceMedia(var identifier: String, var isCover: Boolean = false, var media: ExcludedFoodMedia)
