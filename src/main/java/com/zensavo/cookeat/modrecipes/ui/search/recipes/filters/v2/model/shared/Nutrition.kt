/*
 * Nutri-Score grades used as filter labels, each tied to the key string a facet uses.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

enum class Nutrition(val key: String) {
    A(key = "NUTRISCORE_A"),
    B(key = "NUTRISCORE_B"),
    C(key = "NUTRISCORE_C"),
    D(key = "NUTRISCORE_D"),
    E(key = "NUTRISCORE_E"),
    NONE(key = "UNKNOWN"),
    ;

    companion object {
        /**
         * Matches keys ignoring case, so "nutriscore_b" gives B; a value matching no key falls
         * back to NONE.
         */
        fun fromValue(value: String): Nutrition =
            entries.firstOrNull { it.key.equals(value, ignoreCase = true) } ?: NONE
    }
}
