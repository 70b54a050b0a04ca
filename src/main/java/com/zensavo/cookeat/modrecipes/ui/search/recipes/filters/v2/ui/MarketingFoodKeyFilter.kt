/*
 * Predicate that keeps a marketing food only when its id is among the given keys; an empty key
 * list rejects every food.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood

internal class MarketingFoodKeyFilter(
    private val marketingFoodKeys: List<String>
) : (MarketingFood) -> Boolean {
    override fun invoke(marketingFood: MarketingFood): Boolean = marketingFoodKeys.contains(marketingFood.id)
}
