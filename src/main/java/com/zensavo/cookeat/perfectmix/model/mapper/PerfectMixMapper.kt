package com.zensavo.cookeat.perfectmix.model.mapper

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFood
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper
import com.zensavo.cookeat.perfectmix.ingredientchoice.adapter.PerfectMixIngredientChoiceIngredientsAdapterItem
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixMix
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationWrapper
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixDetails
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixType
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixPreparationCategory

/**
 * The foods of the page, in order; foods without key are dropped.
 */
fun DcpMarketingFoodWrapper.toSharedModel(): List<MarketingFood> =
    content.orEmpty().mapNotNull { it.toSharedModel() }

/**
 * The name is the first one returned (the search already asks for the user's language) and the
 * picture the cover one, else the first; both are "" when missing.
 */
fun DcpMarketingFood.toSharedModel(): MarketingFood? {
    val id = key ?: return null
    val medias = mixMedias.orEmpty()
    val media = (medias.firstOrNull { it.isCover } ?: medias.firstOrNull())?.media
    return MarketingFood(
        id = id,
        name = name.orEmpty().firstNotNullOfOrNull { it.value }.orEmpty(),
        mediaUrl = media?.original ?: media?.thumbnail.orEmpty()
    )
}

fun PerfectMixIngredientChoiceIngredientsAdapterItem.toSharedModel(): MarketingFood =
    MarketingFood(id = id, name = name, mediaUrl = mediaUrl)

/**
 * Each category with its preparations as marketing foods (id = preparation type key).
 */
fun DcpPerfectMixPreparationWrapper.toSharedModel(): List<PerfectMixPreparationCategory> =
    categories.orEmpty().map { category ->
        PerfectMixPreparationCategory(
            name = category.name,
            preparations = category.preparationTypes.orEmpty().mapNotNull { preparation ->
                preparation.key?.let { key ->
                    MarketingFood(
                        id = key,
                        name = preparation.name.orEmpty(),
                        mediaUrl = preparation.media?.original ?: preparation.media?.thumbnail.orEmpty()
                    )
                }
            }
        )
    }

/**
 * The mix by its type; null when its type is unknown or one of its ingredients is missing.
 */
fun DcpPerfectMixMix.toSharedModel(): PerfectMixMixResultMix? {
    val main = main?.toSharedModel() ?: return null
    val friend = friend?.toSharedModel() ?: return null
    return when (mixType) {
        PerfectMixMixType.AUTHENTIC.dcpValue -> PerfectMixMixResultMix.Authentic(main, friend)
        PerfectMixMixType.BOLD.dcpValue -> ace?.toSharedModel()?.let { PerfectMixMixResultMix.Intrepid(main, friend, it) }
        PerfectMixMixType.GENEROUS.dcpValue -> {
            val ace = ace?.toSharedModel()
            val generous = generous?.toSharedModel()
            if (ace != null && generous != null) PerfectMixMixResultMix.Generous(main, friend, ace, generous) else null
        }
        else -> null
    }
}

fun DcpPerfectMixMix.toPerfectMixDetails(): PerfectMixDetails = PerfectMixDetails(
    mixTitle = title,
    preconizationRule = preconizationRule,
    tip = tip,
    mixTexture = texture?.original ?: texture?.thumbnail,
    advice = advice
)
