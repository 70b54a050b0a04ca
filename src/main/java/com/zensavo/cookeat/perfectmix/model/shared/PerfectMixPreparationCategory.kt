/*
 * Groups foods under a category name that may be null.
 */
package com.zensavo.cookeat.perfectmix.model.shared

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood

data class PerfectMixPreparationCategory(val name: String?, val preparations: List<MarketingFood>)
