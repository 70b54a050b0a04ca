/*
 * Implements UserNavigator by turning each screen request into a NavigationManager call keyed by a
 * UserNavigationDictionary tag, with extras passed as NavigationParameter values. initNavigator
 * sets NavigationManager up with the app scheme and host from resources, registers the dictionary,
 * and stores the success and fail redirection paths. Those two paths are the shared state: their
 * setters re-register the matching navigation path, and until initNavigator sets them they stay
 * null, so the success and fail launchers return false. The three sign-in launchers check the
 * network only when a listener is given, and every launch passes
 * EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION set to true.
 */
package com.zensavo.moduser.ui.navigation

import android.app.Activity
import android.content.Context
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.bean.NavigationPath
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.api.network.availability.NetworkAvailabilityListener
import com.zensavo.moduser.api.network.availability.NetworkHelper
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary.RcuAuthenticationFailPath
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary.RcuAuthenticationSuccessPath
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary.RcuConnectionIdentifiersPath
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary.RcuNewslettersPath
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary.RcuPersonalInformationPath
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary.RcuSignInPath
import io.reactivex.Single

class UserNavigatorImpl(private val navigationManager: NavigationManager) : UserNavigator {

    /**
     * Read by startRcuSignInSuccessActivity to decide whether to navigate; the private setter
     * means only initNavigator writes it.
     */
    private var successfulRegistrationRedirectionPath: String? = null
        /**
         * A null value keeps whatever path is already registered for the success tag.
         */
        private set(value) {
            // The field is stored even when null, so a later null overwrites an earlier path and
            // the success launcher then returns false, though no replacement of the registered
            // path is made.
            field = value
            value?.let {
                val navigationPath = NavigationPath.Builder(RcuAuthenticationSuccessPath.TAG, it).build()
                navigationManager.replaceNavigationPath(RcuAuthenticationSuccessPath.TAG, navigationPath)
            }
        }

    /**
     * Read by startRcuSignInFailActivity and written only from initNavigator.
     */
    private var failRegistrationRedirectionPath: String? = null
        /**
         * Same rule as the success path: the replacement is skipped on null.
         */
        private set(value) {
            field = value
            value?.let {
                val navigationPath = NavigationPath.Builder(RcuAuthenticationFailPath.TAG, it).build()
                navigationManager.replaceNavigationPath(RcuAuthenticationFailPath.TAG, navigationPath)
            }
        }

    override fun initNavigator(context: Context, successfulRegistrationRedirectionPath: String?, failRegistrationRedirectionPath: String?) {
        // Scheme and host come from the app's string resources, and each call of initNavigator
        // repeats this setup.
        NavigationManager.init(context.getString(R.string.app_scheme), context.getString(R.string.app_host))
        navigationManager.addNavigationDictionary(UserNavigationDictionary(context))

        // Assigning through the private setters rather than the backing fields is what calls
        // replaceNavigationPath for non-null paths, and it happens after the dictionary is added.
        this.successfulRegistrationRedirectionPath = successfulRegistrationRedirectionPath
        this.failRegistrationRedirectionPath = failRegistrationRedirectionPath
    }

    override fun startRcuSignInActivity(activity: Activity,
                                        displayNickname: Boolean,
                                        title: String,
                                        networkAvailabilityListener: NetworkAvailabilityListener?) {
        // A null listener skips the check entirely, so navigation goes ahead even when offline;
        // with a listener and no network, the listener is notified and nothing is launched.
        val displayNetworkAlert = networkAvailabilityListener != null
        if (displayNetworkAlert && !NetworkHelper.isNetworkAvailable(activity)) {
            networkAvailabilityListener?.onNetworkNotAvailable()
            return
        }
        navigationManager.goTo(activity, RcuSignInPath.TAG, *getSignInParameters(displayNickname, title))
    }

    override fun startRcuSignInActivityForResult(activity: Activity,
                                                 displayNickname: Boolean,
                                                 title: String,
                                                 requestCode: Int,
                                                 networkAvailabilityListener: NetworkAvailabilityListener?) {
        val displayNetworkAlert = networkAvailabilityListener != null
        // Same check as startRcuSignInActivity; when offline no activity is started here, so no
        // result comes back for requestCode.
        if (displayNetworkAlert && !NetworkHelper.isNetworkAvailable(activity)) {
            networkAvailabilityListener?.onNetworkNotAvailable()
            return
        }
        navigationManager.goToForResult(activity, RcuSignInPath.TAG, requestCode, *getSignInParameters(displayNickname, title))
    }

    override fun startRcuSignInActivityForResultObservable(activity: Activity,
                                                           displayNickname: Boolean,
                                                           title: String,
                                                           requestCode: Int,
                                                           networkAvailabilityListener: NetworkAvailabilityListener?): Single<GoToActivityResult> {
        val displayNetworkAlert = networkAvailabilityListener != null
        if (displayNetworkAlert && !NetworkHelper.isNetworkAvailable(activity)) {
            networkAvailabilityListener?.onNetworkNotAvailable()
            // Offline, the listener is notified and the caller gets a failed Single carrying
            // IllegalStateException instead of a GoToActivityResult.
            return Single.error(IllegalStateException("Network not available"))
        }
        return navigationManager.goToForResultObservable(activity, RcuSignInPath.TAG, requestCode, *getSignInParameters(displayNickname, title))
    }

    override fun startRcuSignInSuccessActivity(activity: Activity): Boolean {
        // isNullOrBlank rejects null, an empty string and whitespace such as " ";
        // initNavigator(context, " ", null) still registers the path through the setter, yet this
        // returns false.
        if (successfulRegistrationRedirectionPath.isNullOrBlank()) {
            return false
        }
        navigationManager.goTo(activity, RcuAuthenticationSuccessPath.TAG, NavigationParameter("EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", true))
        return true
    }

    override fun startRcuSignInFailActivity(activity: Activity, errorCode: String): Boolean {
        if (failRegistrationRedirectionPath.isNullOrBlank()) {
            return false
        }
        // errorCode is passed through unchanged as EXTRA_ERROR_CODE; an empty code is not rejected
        // here.
        navigationManager.goTo(activity, RcuAuthenticationFailPath.TAG,
                NavigationParameter("EXTRA_ERROR_CODE", errorCode),
                NavigationParameter("EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", true))
        return true
    }

    override fun startRcuConnectionIdentifiersForResultObservable(activity: Activity, requestCode: Int): Single<GoToActivityResult> {
        // The title is resolved from the activity's resources at call time, and the list is spread
        // into the vararg of goToForResultObservable.
        val navigationParameters = ArrayList<NavigationParameter>()
        navigationParameters.add(NavigationParameter("EXTRA_TITLE", activity.getString(R.string.user_identifiers_title_android)))
        navigationParameters.add(NavigationParameter("EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", true))

        return navigationManager.goToForResultObservable(activity,
                RcuConnectionIdentifiersPath.TAG,
                requestCode,
                *navigationParameters.toTypedArray())
    }

    override fun startRcuPersonalInformation(activity: Activity) {
        val navigationParameters = ArrayList<NavigationParameter>()
        // Same two extras as the identifiers screen with a different title resource, but launched
        // with goTo, so no result is returned.
        navigationParameters.add(NavigationParameter("EXTRA_TITLE", activity.getString(R.string.user_personal_info_title)))
        navigationParameters.add(NavigationParameter("EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", true))

        navigationManager.goTo(activity, RcuPersonalInformationPath.TAG, *navigationParameters.toTypedArray())
    }

    override fun startRcuNewsletters(activity: Activity) {
        val navigationParameters = ArrayList<NavigationParameter>()
        // Built the same way as the personal information launch, only the title resource and tag
        // differ.
        navigationParameters.add(NavigationParameter("EXTRA_TITLE", activity.getString(R.string.user_newsletters_title_android)))
        navigationParameters.add(NavigationParameter("EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", true))

        navigationManager.goTo(activity, RcuNewslettersPath.TAG, *navigationParameters.toTypedArray())
    }

    /**
     * Each sign-in launch gets a fresh array, which is spread into the vararg of the
     * NavigationManager call.
     */
    private fun getSignInParameters(displayNickname: Boolean, title: String) = buildSignInParameters(displayNickname, title)

    private fun buildSignInParameters(displayNickname: Boolean, title: String): Array<NavigationParameter> {
        // Order is keyboard flag, nickname flag, then title; unlike the other screens, the title
        // comes from the caller rather than a string resource.
        return arrayOf(NavigationParameter("EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", true),
                NavigationParameter("EXTRA_DISPLAY_NICKNAME", displayNickname),
                NavigationParameter("EXTRA_TITLE", title))
    }

}
