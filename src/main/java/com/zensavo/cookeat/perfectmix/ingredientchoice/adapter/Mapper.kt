/*
 * Turns a list of ingredient models into adapter rows, keeping id, name and media URL in order.
 */
package com.zensavo.cookeat.perfectmix.ingredientchoice.adapter

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood

fun List<MarketingFood>.toAdapterItem(): List<PerfectMixIngredientChoiceIngredientsAdapterItem> {
    return map { PerfectMixIngredientChoiceIngredientsAdapterItem(it.id, it.name, it.mediaUrl) }
}
