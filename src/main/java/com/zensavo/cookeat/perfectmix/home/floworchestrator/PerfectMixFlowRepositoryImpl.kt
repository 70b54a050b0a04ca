/*
 * Holds the Perfect Mix selections in plain fields that only this class's own methods can change,
 * because every setter is private. The preparation id is read through from the selected
 * preparation rather than stored. Choosing a different ingredient drops the preparation, and clear
 * resets everything.
 */
package com.zensavo.cookeat.perfectmix.home.floworchestrator

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix

/**
 * In memory; one instance for the app (Koin single).
 */
class PerfectMixFlowRepositoryImpl : PerfectMixFlowRepository {

    override var selectedIngredient: MarketingFood? = null
        private set

    override var selectedPreparation: MarketingFood? = null
        private set

    /**
     * Derived on each read: it follows selectedPreparation and is null whenever no preparation is
     * chosen.
     */
    override val preparationId: String?
        get() = selectedPreparation?.id

    override var lastIngredients: PerfectMixMixResultMix? = null
        private set

    override var lastRandomMix: PerfectMixMixResultMix? = null
        private set

    override var shouldLoadRandomMix: Boolean = false
        private set

    /**
     * Another ingredient means another preparation list, so the preparation is forgotten.
     */
    override fun setSelectedIngredient(ingredient: MarketingFood?) {
        // Compared with != (equals). Re-selecting an equal ingredient keeps the preparation. A
        // different ingredient, or null, clears it: choosing A, then a preparation, then B leaves
        // the preparation null.
        if (ingredient != selectedIngredient) {
            selectedPreparation = null
        }
        selectedIngredient = ingredient
    }

    override fun setSelectedPreparation(preparation: MarketingFood?) {
        selectedPreparation = preparation
    }

    override fun addLastIngredients(mix: PerfectMixMixResultMix) {
        lastIngredients = mix
    }

    override fun setLastRandomMix(mix: PerfectMixMixResultMix) {
        lastRandomMix = mix
    }

    override fun clearLastRandomMix() {
        lastRandomMix = null
    }

    override fun setShouldLoadRandomMix(shouldLoadRandomMix: Boolean) {
        this.shouldLoadRandomMix = shouldLoadRandomMix
    }

    /**
     * Resets every field to its initial value, including the pending random-mix request, so the
     * orchestrator reads Starting afterwards.
     */
    override fun clear() {
        selectedIngredient = null
        selectedPreparation = null
        lastIngredients = null
        lastRandomMix = null
        shouldLoadRandomMix = false
    }
}
