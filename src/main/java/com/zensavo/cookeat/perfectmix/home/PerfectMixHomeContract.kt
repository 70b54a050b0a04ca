/*
 * Each tile state is either empty or holds a MarketingFood, and that includes the preparation.
 * Intents ask to choose or to close. Events carry the matching navigation, plus drawable resource
 * ids that the view applies to its images.
 */
package com.zensavo.cookeat.perfectmix.home

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood

/**
 * MVI constructs of the Perfect Mix home: the chosen ingredient and preparation, and the mixes.
 */
interface PerfectMixHomeContract {

    /**
     * Both tiles must hold a value before PerfectMixHomeFragment builds the mix tabs.
     */
    data class PerfectMixHomeState(
        val ingredientTileState: IngredientTileState,
        val preparationTileState: PreparationTileState
    ) : MviState {

        sealed class IngredientTileState {
            object Empty : IngredientTileState()
            data class Ingredient(val ingredient: MarketingFood) : IngredientTileState()
        }

        sealed class PreparationTileState {
            object Empty : PreparationTileState()
            data class Preparation(val preparation: MarketingFood) : PreparationTileState()
        }
    }

    sealed class PerfectMixHomeUserIntent : MviUserIntent {
        object ChooseIngredientClick : PerfectMixHomeUserIntent()
        /**
         * Carries the ingredient because the preparation choice is opened for that ingredient.
         */
        data class ChoosePreparationClick(val ingredient: MarketingFood) : PerfectMixHomeUserIntent()
        object ClosePerfectMixClick : PerfectMixHomeUserIntent()
    }

    sealed class PerfectMixHomeEvent : MviEvent {
        object GoToIngredientChoice : PerfectMixHomeEvent()
        data class GoToPreparationChoice(val ingredient: MarketingFood) : PerfectMixHomeEvent()
        object ClosePerfectMixHomeFeature : PerfectMixHomeEvent()
        /**
         * Drawable ids for the two edit buttons and the banner come as events, so the fragment
         * applies them when they arrive rather than on every render.
         */
        data class SetEditPerfectMixItemResId(@DrawableRes val editPerfectMixItemResId: Int) : PerfectMixHomeEvent()
        data class SetPerfectMixBandeauResId(@DrawableRes val perfectMixBandeauResId: Int) : PerfectMixHomeEvent()
    }
}
