/*
 * Turns preparation categories into the flat row list the preparations adapter shows, and rebuilds
 * a MarketingFood from a clicked row.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice.adapter

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixPreparationCategory
import com.zensavo.cookeat.perfectmix.preparationchoice.adapter.PerfectMixPreparationChoicePreparationsAdapter.PreparationAdapterItem

/**
 * Each category adds its header, then one Item per preparation: categories A with two preparations
 * and B with none give [Header A, Item, Item, Header B], and a null name gives empty header text.
 */
fun List<PerfectMixPreparationCategory>.toAdapterItem(): List<PreparationAdapterItem> {
    val finalList = mutableListOf<PreparationAdapterItem>()

    map {
        finalList.add(PreparationAdapterItem.Header(it.name ?: ""))
        finalList.addAll(it.preparations.toPreparationAdapterItem())
    }
    return finalList
}

fun List<MarketingFood>.toPreparationAdapterItem(): List<PreparationAdapterItem.Item> {
    return map { marketingFood -> PreparationAdapterItem.Item(marketingFood.id, marketingFood.name, marketingFood.mediaUrl) }
}

fun PreparationAdapterItem.Item.toSharedModel(): MarketingFood {
    return MarketingFood(this.id, this.name, this.mediaUrl)
}
