/*
 * Converts mix results between the shared model and the list adapter's item types, in both
 * directions. Each mix kind maps to the adapter kind with the same name and keeps its ingredients
 * in the same slots. Each ingredient carries only its id, name and media URL across. The reverse
 * mappings are defined per kind, so a caller needs the concrete item type rather than the general
 * adapter item.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist.adapter

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix

/**
 * The when is used as an expression with no else branch, so a new kind of mix will not compile
 * until a branch is added here.
 */
fun PerfectMixMixResultMix.toAdapterItem(): MixResultAdapter.MixResultAdapterItem = when (this) {
    is PerfectMixMixResultMix.Authentic -> MixResultAdapter.MixResultAdapterItem.Authentic(
        main.toAdapterItem(),
        friend.toAdapterItem()
    )
    is PerfectMixMixResultMix.Intrepid -> MixResultAdapter.MixResultAdapterItem.Intrepid(
        main.toAdapterItem(),
        friend.toAdapterItem(),
        ace.toAdapterItem()
    )
    is PerfectMixMixResultMix.Generous -> MixResultAdapter.MixResultAdapterItem.Generous(
        main.toAdapterItem(),
        friend.toAdapterItem(),
        ace.toAdapterItem(),
        generous.toAdapterItem()
    )
}

private fun MarketingFood.toAdapterItem() = MixResultAdapter.MixResultAdapterItem.Ingredient(
    id = id,
    name = name,
    mediaUrl = mediaUrl
)

fun MixResultAdapter.MixResultAdapterItem.Authentic.toSharedModel() =
    PerfectMixMixResultMix.Authentic(
        main.toSharedModel(),
        friend.toSharedModel()
    )

fun MixResultAdapter.MixResultAdapterItem.Intrepid.toSharedModel() =
    PerfectMixMixResultMix.Intrepid(
        main.toSharedModel(),
        friend.toSharedModel(),
        ace.toSharedModel()
    )

fun MixResultAdapter.MixResultAdapterItem.Generous.toSharedModel() =
    PerfectMixMixResultMix.Generous(
        main.toSharedModel(),
        friend.toSharedModel(),
        ace.toSharedModel(),
        generous.toSharedModel()
    )

fun MixResultAdapter.MixResultAdapterItem.Ingredient.toSharedModel() = MarketingFood(
    id = id,
    name = name,
    mediaUrl = mediaUrl
)
