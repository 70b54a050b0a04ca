/*
 * Describes the preparation choice screen. The state keeps the chosen ingredient beside the load
 * of its preparation categories. The view sends a preparation click or a retry, and one event
 * tells it a preparation was chosen.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixPreparationCategory

/**
 * MVI constructs of the Perfect Mix preparation choice (second step).
 */
interface PerfectMixPreparationChoiceContract {

    /**
     * The ingredient never changes after creation. Only preparationsState moves between Loading,
     * Loaded and Error.
     */
    data class PerfectMixPreparationChoiceState(
        val ingredient: MarketingFood,
        val preparationsState: PreparationsState
    ) : MviState {
        sealed class PreparationsState {
            object Loading : PreparationsState()
            /**
             * Categories hold the preparations as MarketingFood, whose id is the preparation type
             * key.
             */
            data class Loaded(val categories: List<PerfectMixPreparationCategory>) : PreparationsState()
            data class Error(@DrawableRes val errorIllustration: Int) : PreparationsState()
        }
    }

    sealed class PerfectMixPreparationChoiceUserIntent : MviUserIntent {
        data class PreparationClick(val preparation: MarketingFood) : PerfectMixPreparationChoiceUserIntent()
        object RetryButtonClick : PerfectMixPreparationChoiceUserIntent()
    }

    sealed class PerfectMixPreparationChoiceEvent : MviEvent {
        /**
         * Carries no data. The view model stores the choice before it sends this event.
         */
        object PreparationSelected : PerfectMixPreparationChoiceEvent()
    }
}
