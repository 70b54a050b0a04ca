package com.zensavo.cookeat.modrecipes.api.utils

/**
 * Keys of the rating facet: "4-5" holds the recipes rated 4 or more.
 */
object FilterUtils {

    private const val MAX_RATING = 5

    /**
     * Null outside 1 to 5.
     */
    @JvmStatic
    fun getRatingFacetKey(minRating: Int): String? =
        if (minRating in 1..MAX_RATING) "$minRating-$MAX_RATING" else null

    /**
     * The minimum rating of a facet key, 0 when the key is not one.
     */
    @JvmStatic
    fun getRatingValueForFacetKey(key: String): Int = key.substringBefore('-').trim().toIntOrNull() ?: 0
}
