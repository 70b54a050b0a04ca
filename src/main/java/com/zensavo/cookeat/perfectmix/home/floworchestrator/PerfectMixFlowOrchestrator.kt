/*
 * Works out the current step of the Perfect Mix flow from the selections held in the shared flow
 * repository. It stores no step of its own, so every read reflects what the repository holds at
 * that moment. Clearing also goes through the repository, so the next read after clearFlow reports
 * Starting.
 */
package com.zensavo.cookeat.perfectmix.home.floworchestrator

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix

/**
 * Tells the Perfect Mix home where the user is in the flow (ingredient, then preparation, then
 * mixes), from what was chosen so far.
 */
class PerfectMixFlowOrchestrator(private val flowRepository: PerfectMixFlowRepository) {

    sealed class PerfectMixStep {
        object Starting : PerfectMixStep()
        data class IngredientSelected(val ingredient: MarketingFood) : PerfectMixStep()
        data class PreparationSelected(val ingredient: MarketingFood, val preparation: MarketingFood) : PerfectMixStep()
        data class MixSelected(val mix: PerfectMixMixResultMix) : PerfectMixStep()
        object Closing : PerfectMixStep()
    }

    val currentFlowStep: PerfectMixStep
        get() {
            // The ingredient is checked before the preparation, so a preparation with no
            // ingredient still reads as Starting. For example, an ingredient set with a null
            // preparation gives IngredientSelected, and both set gives PreparationSelected.
            val ingredient = flowRepository.selectedIngredient ?: return PerfectMixStep.Starting
            val preparation = flowRepository.selectedPreparation
                ?: return PerfectMixStep.IngredientSelected(ingredient)
            return PerfectMixStep.PreparationSelected(ingredient, preparation)
        }

    fun clearFlow() {
        flowRepository.clear()
    }
}
