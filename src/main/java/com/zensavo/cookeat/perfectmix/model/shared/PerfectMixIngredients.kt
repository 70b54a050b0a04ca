/*
 * Holds up to four optional food slots for one mix; each slot defaults to null, so any subset can
 * be filled.
 */
package com.zensavo.cookeat.perfectmix.model.shared

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood

data class PerfectMixIngredients(
        val mainIngredient: MarketingFood? = null,
        val friendIngredient: MarketingFood? = null,
        val aceIngredient: MarketingFood? = null,
        val generousIngredient: MarketingFood? = null

)
