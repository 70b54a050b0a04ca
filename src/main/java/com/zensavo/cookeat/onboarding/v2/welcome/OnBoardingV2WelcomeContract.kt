/*
 * Groups the welcome screen's MVI types: a one-off event, the state the screen renders, and the
 * intents sent back from it.
 */
package com.zensavo.cookeat.onboarding.v2.welcome

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.onboarding.v2.welcome.model.Slide

interface OnBoardingV2WelcomeContract {

    sealed class OnBoardingV2WelcomeEvent : MviEvent {
        /**
         * The only event here; as a data object, every emission is the same instance.
         */
        data object GoToLogIn : OnBoardingV2WelcomeEvent()
    }

    data class OnBoardingV2WelcomeState(
        val isLoading: Boolean,
        val isLogInPartVisible: Boolean,
        val selectedSlide: Slide,
        val brandImage: Int,
    ) : MviState

    sealed class OnBoardingV2WelcomeUserIntent : MviUserIntent {
        /**
         * Only intent that carries data; the other three are parameterless singletons.
         */
        data class OnSlideSelected(val slide: Slide) : OnBoardingV2WelcomeUserIntent()
        data object StartClicked : OnBoardingV2WelcomeUserIntent()
        data object LogInClicked : OnBoardingV2WelcomeUserIntent()
        data object UserAuthenticated : OnBoardingV2WelcomeUserIntent()
    }
}
