/*
 * Defines the mix detail screen's state, intents and events. The view model fills ResumeState and
 * the view sends the two clicks back. One-off events ask the view to leave or to show the blender
 * picture.
 */
package com.zensavo.cookeat.perfectmix.mixdetails

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixDetails
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixIngredients

/**
 * MVI constructs of the detail of a mix.
 */
interface PerfectMixDetailsContract {

    data class PerfectMixDetailsState(val resumeState: ResumeState) : MviState {

        /**
         * The mix shown: its ingredients by role.
         */
        data class MixSelected(val ingredients: PerfectMixIngredients)

        /**
         * Only one case is held at a time. Only Loading carries the ingredients, so Loaded and
         * Error screens get no ingredients from this state.
         */
        sealed class ResumeState {
            /**
             * The ingredients are shown while the advice loads.
             */
            data class Loading(val mixSelected: MixSelected, val brandLabel: String) : ResumeState()
            data class Loaded(val perfectMixDetails: PerfectMixDetails?) : ResumeState()
            /**
             * Keeps only a drawable resource id for the picture shown on failure, with no message
             * text.
             */
            data class Error(@DrawableRes val errorIllustration: Int) : ResumeState()
        }
    }

    sealed class MixDetailsUserIntent : MviUserIntent {
        /**
         * Maps to the view model's Leave action, which is sent back as LeaveMixDetails.
         */
        object EditPerfectMixClick : MixDetailsUserIntent()
        object RetryButtonClick : MixDetailsUserIntent()
    }

    sealed class MixDetailsEvent : MviEvent {
        object LeaveMixDetails : MixDetailsEvent()
        /**
         * Sent as an event rather than kept in the state, with the id of the drawable to show.
         */
        data class SetBlenderAdviceResId(@DrawableRes val blenderAdviceResId: Int) : MixDetailsEvent()
    }
}
