/*
 * Hosts one of two child fragments in the flRoot container. A subclass supplies the child for an
 * authenticated user, and a LogIncitementFragment is shown otherwise. The check runs on every
 * onResume and on each onRefreshRequest. Each refresh removes the child for the other state by
 * tag, then adds the child for the current state only if none with that tag is attached. The
 * sign-in click passes UserNavigator a callback that shows a no-connection dialog, tagged with
 * fragmentTag.
 */
package com.zensavo.cookeat.myuniverse.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.FragmentMyuniverseUserStatusRelatedBinding
import com.zensavo.cookeat.myuniverse.listener.RefreshRequestListener
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.incitement.LogIncitementFragment
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import org.koin.android.ext.android.inject
import com.zensavo.moduser.ui.R as UserUiR

/**
 * Displays either the authenticated content provided by subclasses or a log in incitement,
 * depending on whether the user is authenticated.
 */
abstract class AbsMyProfileUserStatusRelatedFragment(
    private val fragmentTag: String
) : Fragment(R.layout.fragment_myuniverse_user_status_related), LogIncitementFragment.OnLogIncitementClickedListener, RefreshRequestListener {

    /**
     * Refreshes look the authenticated child up by this tag, so it must not change between calls
     * and must differ from LogIncitementFragment.TAG.
     */
    abstract fun getAuthenticatedFragmentTag(): String

    /**
     * Called on every refresh with an authenticated user, but the instance is committed only when
     * no child with the authenticated tag exists yet.
     */
    abstract fun generatedAuthenticatedFragment(): Fragment

    /**
     * Non-null only between onCreateView and onDestroyView; replaceChildFragment reads it for the
     * container id.
     */
    private var viewBinding: FragmentMyuniverseUserStatusRelatedBinding? = null

    private val userApi: UserApi by inject()

    private val userNavigator: UserNavigator by inject()

    /**
     * Checking again on each resume lets a login or logout made on another screen swap the child
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        refreshCurrentFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentMyuniverseUserStatusRelatedBinding.inflate(inflater, container, false)
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun onSignInSignUpRcuClicked() {
        (activity)?.let {
            userNavigator.startRcuSignInActivity(it, true, getString(R.string.common_authentication)) {
                // The callback can run after this fragment is detached, and childFragmentManager
                // and getString need it attached.
                if (isAdded) {
                    ErrorDialogFragment.newInstance(
                        getString(UserUiR.string.user_network_no_connection_alert_title),
                        getString(UserUiR.string.user_network_no_connection_alert_message),
                        getString(UserUiR.string.user_network_no_connection_alert_button)
                    ).show(childFragmentManager, fragmentTag)
                }
            }
        }
    }

    override fun onRefreshRequest() {
        refreshCurrentFragment()
    }

    private fun refreshCurrentFragment() {
        if (userApi.isUserAuthenticated()) {
            // Removing the other state's child first means at most one of the two tagged children
            // stays attached.
            removeChildFragment(LogIncitementFragment.TAG)
            replaceChildFragment(generatedAuthenticatedFragment(), getAuthenticatedFragmentTag())
        } else {
            removeChildFragment(getAuthenticatedFragmentTag())
            replaceChildFragment(LogIncitementFragment.newInstance(), LogIncitementFragment.TAG)
        }
    }

    private fun replaceChildFragment(fragmentToDisplay: Fragment, tag: String) {
        // The tag lookup makes refreshes repeatable: if the wanted child is already present,
        // nothing is committed and it keeps its state.
        if (isAdded && childFragmentManager.findFragmentByTag(tag) == null) {
            // commitAllowingStateLoss lets this run from onResume or an outside refresh even after
            // state is saved, but such a change is not kept in the saved state.
            childFragmentManager.beginTransaction()
                .replace(viewBinding?.flRoot?.id ?: 0, fragmentToDisplay, tag)
                .commitAllowingStateLoss()
        }
    }

    private fun removeChildFragment(tag: String) {
        if (isAdded) {
            val fragment = childFragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                childFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
            }
        }
    }
}
