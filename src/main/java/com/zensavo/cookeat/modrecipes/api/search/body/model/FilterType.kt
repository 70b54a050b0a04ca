/*
 * Lists the search filter types, each pairing a key string with two flags, isMultiValue and
 * isFacet. The companion lets callers find a type either by that key or by its constant name,
 * ignoring case both ways.
 */
package com.zensavo.cookeat.modrecipes.api.search.body.model

import java.io.Serializable

/**
 * Enum of proposed filter types
 *
 *
 * [.PRODUCT], [.DOMAIN], [.COURSE], [.DIFFICULTY], [.DURATION], [.RATING],
 * [.RICH_IN], [.RECIPE_TYPE], [.PACK_FILTER]
 */
enum class FilterType(val key: String, val isMultiValue: Boolean, val isFacet: Boolean) : Serializable {
    PRODUCT("applianceGroups.reference.key", true, false),
    DOMAIN("domain.key", true, false),
    COURSE("courses", true, true),
    DIFFICULTY("difficulty", true, true),
    DURATION("durations.totalTime", false, false),
    RATING("rating", false, true),
    RICH_IN("richIn", true, true),
    RECIPE_TYPE("topRecipe.type.key", true, false),
    DISLIKED_FOOD("excludedFoods", false, false),
    OCCASIONS("occasions", true, true),
    CATEGORIES("categories", true, true),
    PACKS("filteredPacks", true, true),
    KITCHENWARE_FACET("kitchenwaresByApplianceGroup", true, true),
    PACK_FILTER("packs.key", true, false),
    KITCHENWARE("topRecipe.kitchenwares.key", true, false),
    PRIVACY_LEVEL("privacyLevel.key", false, false),
    NUTRITION("nutrition.nutritionalIndicator", true, true),
    STATUS("status.key", false, false);

    companion object {

        /**
         * Scans the constants in declaration order and returns the first whose key matches
         * ignoring case, so "RATING" or "rating" both give RATING. A null or unmatched value gives
         * null.
         */
        fun fromValue(value: String?): FilterType? {

            for (filterType in FilterType.values()) {
                if (filterType.key.equals(value, ignoreCase = true)) {
                    return filterType
                }
            }

            return null
        }

        /**
         * Same scan, but against the constant name instead of the key: "rich_in" gives RICH_IN,
         * while its key "richIn" gives null here.
         */
        fun fromName(name: String): FilterType? {
            for (filterType in FilterType.values()) {
                if (filterType.name.equals(name, ignoreCase = true)) {
                    return filterType
                }
            }

            return null
        }
    }
}
