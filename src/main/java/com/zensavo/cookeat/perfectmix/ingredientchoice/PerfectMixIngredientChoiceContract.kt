/*
 * Defines the MVI contract for the ingredient choice screen: user intents come in, a state
 * describes what to render, and one-off events request navigation or closing.
 */
package com.zensavo.cookeat.perfectmix.ingredientchoice

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood

interface PerfectMixIngredientChoiceContract {

    /**
     * Plain objects carry no data; search and tile clicks carry the query text and the tapped
     * ingredient.
     */
    sealed class PerfectMixIngredientChoiceUserIntent : MviUserIntent {
        object ClosePerfectMixClick : PerfectMixIngredientChoiceUserIntent()
        object ClearFilterClick : PerfectMixIngredientChoiceUserIntent()
        object RetryButtonClick : PerfectMixIngredientChoiceUserIntent()
        data class OnSearchIngredient(val searchQuery: String) : PerfectMixIngredientChoiceUserIntent()
        data class IngredientTileClick(val ingredient: MarketingFood) : PerfectMixIngredientChoiceUserIntent()
    }

    data class PerfectMixIngredientChoiceState(
        val ingredientsState: IngredientsState,
        val isPremium: Boolean
    ) : MviState {

        sealed class IngredientsState {
            /**
             * searchQuery is nullable, so a loaded list may have no query attached.
             */
            data class Loaded(val ingredients: List<MarketingFood>, val searchQuery: String?) : IngredientsState()
            object Loading : IngredientsState()
            /**
             * Error and Empty hold only a drawable id to show, no message or cause.
             */
            data class Error(@DrawableRes val errorIllustration: Int) : IngredientsState()
            data class Empty(@DrawableRes val emptyIllustration: Int) : IngredientsState()
        }
    }

    /**
     * Events sit apart from the state; GoToPreparationChoice forwards the picked ingredient.
     */
    sealed class PerfectMixIngredientChoiceEvent : MviEvent {
        data class GoToPreparationChoice(val ingredient: MarketingFood) : PerfectMixIngredientChoiceEvent()
        object ClosePerfectMixFeature : PerfectMixIngredientChoiceEvent()
    }
}
