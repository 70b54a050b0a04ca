/*
 * Declares the MVI types shared by the activity and its view model, with one intent, one event and
 * one state.
 */
package com.zensavo.cookeat.mandatoryaccount

import androidx.appcompat.app.AppCompatActivity
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.brand.anim.CookeatBrand

interface MandatoryAccountInformativeContract {
    sealed class UserIntent : MviUserIntent {
        /**
         * Holds a reference to the activity so the receiver can launch sign-in from it.
         */
        data class NavigateToSignIn(val activity: AppCompatActivity, val title: String) :
            UserIntent()
    }

    sealed class Event : MviEvent {
        data class SignInScreenFinished(val resultCode: Int) : Event()
    }

    /**
     * The brand supplies the screen's icon, label and Wmf-specific flag.
     */
    data class State(val brand: CookeatBrand) : MviState
}
