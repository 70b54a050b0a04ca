package com.zensavo.cookeat.modrecipes.api.search.body.model

import com.zensavo.cookeat.R

/**
 * Sort types available for a recipes search.
 */
enum class RecipesSearchSortType(val key: String, val title: Int?, val sortDirection: String, val type: String) {
    /**
     * Relevance sort.
     */
    RELEVANCE("score", R.string.common_sort_relevance, "DESC", "standard"),
    /**
     * Popularity sort.
     */
    POPULARITY("UC4", R.string.common_sort_popularity, "DESC", "standard"),
    /**
     * Rating sort.
     */
    RATING("rating", R.string.common_sort_rating, "DESC", "standard"),
    /**
     * Publication date sort.
     */
    PUBLICATION_DATE("publicationDate", R.string.common_sort_date, "DESC", "standard"),
    /**
     * Creation date sort.
     */
    CREATION_DATE("creationDate", R.string.common_sort_date, "DESC", "standard"),
    /**
     * Modification date sort.
     */
    MODIFICATION_DATE("modificationDate", R.string.common_sort_date, "DESC", "standard"),
    /**
     * Alphabetically sort.
     */
    ALPHABETICALLY("title", R.string.common_sort_alphabetically, "ASC", "standard"),
    /**
     * Yield quantity sort.
     */
    YIELD_QUANTITY("yield.quantity", null, "DESC", type = "boost");

    /**
     * A getter, so it always returns POPULARITY: descending order on key "UC4", type "standard".
     * YIELD_QUANTITY is the only constant with a null title and type "boost".
     */
    companion object {
        /**
         * By default sorting the results will be done "BY POPULARITY".
         *
         * @return [.POPULARITY]
         */
        val defaultSortType: RecipesSearchSortType
            get() = POPULARITY
    }
}
