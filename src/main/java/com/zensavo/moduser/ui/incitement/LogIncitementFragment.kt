/*
 * Shows the login-incitement content, with the layout chosen by a dialog-mode argument and an
 * illustration supplied by a use case. A tap on the sign-in button is forwarded to the host
 * activity or parent fragment, which must implement the listener, and a login button event is
 * collected. A page-load event is reported only while the user is not authenticated.
 */
package com.zensavo.moduser.ui.incitement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modeventcollector.ui.GSTrackablePageLoadFragment
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.analytics.events.LoginLogoutButtonEvent
import com.zensavo.moduser.ui.incitement.usecase.GetLogIncitementIllustrationUseCase
import com.zensavo.moduser.ui.incitement.usecase.GetLogIncitementIllustrationUseCaseDefaultImpl
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

class LogIncitementFragment : GSTrackablePageLoadFragment(), View.OnClickListener {

    companion object {
        val TAG: String = LogIncitementFragment::class.java.simpleName

        private const val ARGS_IS_DIALOG_MODE = "ARGS_IS_DIALOG_MODE"

        /**
         * Dialog mode is stored in the arguments so that it survives fragment recreation, and it
         * defaults to the full-screen layout.
         */
        fun newInstance(isDialogMode: Boolean = false): LogIncitementFragment {
            return LogIncitementFragment().apply {
                arguments = Bundle().apply { putBoolean(ARGS_IS_DIALOG_MODE, isDialogMode) }
            }
        }
    }

    private var onLogIncitementClickedListener: OnLogIncitementClickedListener? = null

    private val userApi: UserApi by inject()
    /**
     * Uses the use case registered in the root Koin scope if there is one; otherwise it falls back
     * to the default implementation, so the illustration always has a source.
     */
    private val getLogIncitementIllustration: GetLogIncitementIllustrationUseCase =
            getKoin()
                    .scopeRegistry
                    .rootScope
                    .getOrNull() ?: GetLogIncitementIllustrationUseCaseDefaultImpl()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // A missing arguments bundle or a false flag both select the full-screen layout.
        val layout = if (arguments?.getBoolean(ARGS_IS_DIALOG_MODE) == true) {
            R.layout.fragment_logincitement_rcu_dialog
        } else {
            R.layout.fragment_logincitement_rcu
        }
        val view = inflater.inflate(layout, container, false)

        // The safe calls tolerate a layout variant that lacks the button or the image.
        view.findViewById<Button>(R.id.bt_logincitement_signin_signup_rcu)?.apply {
            setOnClickListener(this@LogIncitementFragment)
        }

        view.findViewById<ImageView>(R.id.iv_logincitement)?.apply {
            setImageResource(getLogIncitementIllustration().logIncitementResId)
        }

        return view
    }

    /**
     * Returning null skips page-load tracking for users who are already authenticated.
     */
    override fun createPageLoadEvent(): GSPageLoadEvent? {
        return if (userApi.isUserAuthenticated()) {
            null
        } else {
            GSPageLoadEvent(
                    "ACCOUNT",
                    "Login_Incitement"
            )
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.bt_logincitement_signin_signup_rcu) {
            onLogIncitementClickedListener?.onSignInSignUpRcuClicked()
        }
        // The login event is collected after the listener call on every click that reaches this
        // method, and it is dropped if no collector is registered.
        getEventCollector()?.collectEvent(LoginLogoutButtonEvent(LoginLogoutButtonEvent.LoginLogoutActions.ACTION_LOGIN))
    }

    /**
     * The host activity is checked before the parent fragment. If neither implements the listener,
     * attaching fails with a ClassCastException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        onLogIncitementClickedListener = if (context is OnLogIncitementClickedListener) {
            context
        } else if (parentFragment is OnLogIncitementClickedListener) {
            parentFragment as OnLogIncitementClickedListener
        } else {
            throw ClassCastException(
                    "LogIncitementFragment must be used in a activity or fragment that implements OnLogIncitementClick")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The reference is cleared so that the detached host is not kept or called.
        onLogIncitementClickedListener = null
    }

    override fun getEventCollector(): GSEventCollector? {
        // The collector is optional and is null when the root scope has none registered.
        return getKoin().scopeRegistry.rootScope.getOrNull()
    }

    interface OnLogIncitementClickedListener {

        fun onSignInSignUpRcuClicked()

    }

}
