package com.zensavo.cookeat.perfectmix.home.floworchestrator

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix

/**
 * What the user chose along the Perfect Mix screens: the ingredient, the preparation, the mix to
 * detail and the last mix drawn at random. Shared by all the Perfect Mix screens.
 */
interface PerfectMixFlowRepository {

    val selectedIngredient: MarketingFood?

    val selectedPreparation: MarketingFood?

    /**
     * Key of the selected preparation type.
     */
    val preparationId: String?

    /**
     * The mix whose detail is shown.
     */
    val lastIngredients: PerfectMixMixResultMix?

    val lastRandomMix: PerfectMixMixResultMix?

    /**
     * Whether a new random mix has been asked for (shake), to draw when the mix list comes back.
     */
    val shouldLoadRandomMix: Boolean

    fun setSelectedIngredient(ingredient: MarketingFood?)

    fun setSelectedPreparation(preparation: MarketingFood?)

    fun addLastIngredients(mix: PerfectMixMixResultMix)

    fun setLastRandomMix(mix: PerfectMixMixResultMix)

    fun clearLastRandomMix()

    fun setShouldLoadRandomMix(shouldLoadRandomMix: Boolean)

    fun clear()
}
