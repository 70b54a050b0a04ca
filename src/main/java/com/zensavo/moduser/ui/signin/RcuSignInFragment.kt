/*
 * Web fragment for sign-in that intercepts the redirect and routes the outcome. When the presenter
 * claims a URL, an empty CSS response replaces the real load. The presenter's result callbacks
 * then either open a success or failure screen or finish the activity with a result code.
 */
package com.zensavo.moduser.ui.signin

import android.app.Activity
import android.webkit.WebResourceResponse
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.moduser.ui.base.AbsRcuFragment
import com.zensavo.moduser.ui.navigation.UserNavigator
import org.koin.android.ext.android.inject
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets

class RcuSignInFragment : AbsRcuFragment(), RcuSignInResult {

    private val userNavigator: UserNavigator by inject()

    override fun createPageLoadEvent(): GSPageLoadEvent = GSPageLoadEvent("ACCOUNT", "Account_Sign_In_Sign_Up")

    /**
     * Returning null lets the request load normally; shouldHandleUrl also starts the token
     * processing as a side effect, so it must run for every request.
     */
    override fun handleUrl(url: String): WebResourceResponse? =
            if (presenter.shouldHandleUrl(url))
                WebResourceResponse("text/css", StandardCharsets.UTF_8.toString(), ByteArrayInputStream("".toByteArray()))
            else
                null

    override fun authenticationSuccessful() {
        activity?.run {
            // A false return means no follow-up screen was started, so the activity finishes with
            // RESULT_OK itself; failure uses RESULT_CANCELED the same way.
            if (!userNavigator.startRcuSignInSuccessActivity(this))
                finishWithResult(Activity.RESULT_OK)
        }
    }

    override fun authenticationFailed(errorCode: String) {
        activity?.run {
            if (!userNavigator.startRcuSignInFailActivity(this, errorCode))
                finishWithResult(Activity.RESULT_CANCELED)
        }
    }

    companion object {

        fun newInstance(): RcuSignInFragment {
            return RcuSignInFragment()
        }
    }

}
