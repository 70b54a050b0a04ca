package com.zensavo.cookeat.modrecipes.api.foodcooking.detail

/**
 * Facets that narrow a cooking guide: freshness, cutting, quantity and cooking mode of the food.
 */
enum class FoodCookingFacetType(val facetKey: String) {
    FRESHNESS("classifications.key_FOOD_FRESHNESS"),
    CUTTING("classifications.key_FOOD_CUTTING"),
    YIELD("yield"),
    COOKING("classifications.key_COOKING_MODE"),

    /**
     * The same classification as [COOKING], which the guide filters on; this type is neither
     * filtered nor kept as a selection.
     */
    COOKING_MODE("classifications.key_COOKING_MODE")
}
