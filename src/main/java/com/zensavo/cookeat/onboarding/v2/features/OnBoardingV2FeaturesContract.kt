/*
 * Declares the page's view and presenter roles: the presenter publishes a stream of page states
 * and accepts user intents, and the view reports whether it is still active.
 */
package com.zensavo.cookeat.onboarding.v2.features

import com.zensavo.cookeat.onboarding.v2.features.intent.OnBoardingV2FeaturesUserIntent
import com.zensavo.cookeat.onboarding.v2.features.state.OnBoardingV2FeaturesState

import io.reactivex.Observable

internal interface OnBoardingV2FeaturesContract {

    interface View {
        fun isActive(): Boolean
    }

    interface Presenter {
        val stateObservable: Observable<OnBoardingV2FeaturesState>

        fun dispatchIntent(intent: OnBoardingV2FeaturesUserIntent)
    }
}
