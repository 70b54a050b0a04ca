/*
 * Defines the view and presenter roles of the onboarding screen; the presenter drives every step
 * by calling the View methods, and the activity supplies them.
 */
package com.zensavo.cookeat.onboarding.v2

import com.zensavo.modnavigation.bean.GoToActivityResult
import io.reactivex.SingleObserver

interface OnBoardingV2Contract {

    interface View {
        fun goToApplianceSelection(userNickname: String?)
        fun goToFeatures()
        fun goToProfileEdition()
        fun skipPaywall()
        /**
         * Matches Activity.finish(), so the activity satisfies this member without its own
         * override.
         */
        fun finish()
        fun goToSignIn(singleObserver: SingleObserver<GoToActivityResult>)
        fun goToPaywallActivity(singleObserver: SingleObserver<GoToActivityResult>)
        fun showLoading()
    }

    interface Presenter {
        fun start()
        fun stop()
    }
}
