/*
 * Maps a marketing food to its name passed through StringUtils.normalizeString, for use as a
 * function object when mapping lists.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.api.utils.StringUtils

internal object MarketingFoodNameMapper : (MarketingFood) -> String {
    override fun invoke(marketingFood: MarketingFood): String = StringUtils.normalizeString(marketingFood.name)
}
