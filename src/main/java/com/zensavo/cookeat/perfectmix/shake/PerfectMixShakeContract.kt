/*
 * Sets out the MVI contract for the shake screen: the immutable state the view draws, the user
 * intents the view sends in, and the events sent back to the view to retry or navigate.
 */
package com.zensavo.cookeat.perfectmix.shake

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix

interface PerfectMixShakeContract {

    data class PerfectMixShakeState(
        val resumeState: ResumeState,
        val headerImage: Int?,
        val isPremium: Boolean,
        val shakeIcon: Int
    ) : MviState {
        /**
         * Holds exactly one of three cases: a loaded random mix, loading, or an error with its
         * illustration, so a when over it needs only these three branches.
         */
        sealed class ResumeState {
            data class Set(val mixRandom: PerfectMixMixResultMix) : ResumeState()
            object Loading : ResumeState()
            data class Error(val errorIllustration: Int) : ResumeState()
        }
    }

    sealed class PerfectMixShakeUserIntent : MviUserIntent {
        object CloseButtonClick : PerfectMixShakeUserIntent()
        /**
         * Carries the tapped mix, unlike the other intents, which are objects without data.
         */
        data class MixTileClick(val mix: PerfectMixMixResultMix) : PerfectMixShakeUserIntent()
        object ShakeDevice : PerfectMixShakeUserIntent()
        object OtherPerfectMixClick : PerfectMixShakeUserIntent()
    }

    sealed class PerfectMixShakeEvent : MviEvent {
        object Retry : PerfectMixShakeEvent()
        data class GoToMixDetail(val mix: PerfectMixMixResultMix) : PerfectMixShakeEvent()
        object GoToMixList : PerfectMixShakeEvent()
    }
}
