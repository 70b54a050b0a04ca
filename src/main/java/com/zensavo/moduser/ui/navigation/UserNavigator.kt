package com.zensavo.moduser.ui.navigation

import android.app.Activity
import android.content.Context
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.moduser.api.network.availability.NetworkAvailabilityListener
import io.reactivex.Single

/**
 * Entry points to the user screens. Sign-in methods given a non-null network listener check
 * connectivity first. When offline, they notify the listener instead of navigating.
 */
interface UserNavigator {

    /**
     * Registers the app scheme, host and user navigation dictionary used by the start methods, so
     * call this before any of them. A null redirection path leaves the registered path for that
     * tag untouched. A null or blank path makes startRcuSignInSuccessActivity or
     * startRcuSignInFailActivity return false without navigating. A blank, non-null path still
     * replaces the registered path.
     */
    fun initNavigator(context: Context, successfulRegistrationRedirectionPath: String?, failRegistrationRedirectionPath: String?)

    /**
     * Launches the RegisterConnexion screen
     *
     * @param activity current activity
     * @param displayNickname if the nickname field must be displayed
     * @param title toolbar title
     * @param networkAvailabilityListener if not null, checks whether the network is available
     */
    fun startRcuSignInActivity(activity: Activity,
                               displayNickname: Boolean,
                               title: String,
                               networkAvailabilityListener: NetworkAvailabilityListener?)

    /**
     * Launches the RegisterConnexion screen
     *
     * @param activity current activity
     * @param displayNickname if the nickname field must be displayed
     * @param title toolbar title
     * @param requestCode request code used as a reference between the calling fragment and the rest of the process
     */
    fun startRcuSignInActivityForResult(activity: Activity,
                                        displayNickname: Boolean,
                                        title: String,
                                        requestCode: Int,
                                        networkAvailabilityListener: NetworkAvailabilityListener?)

    /**
     * Launches the RegisterConnexion screen
     *
     * @param activity current activity
     * @param displayNickname if the nickname field must be displayed
     * @param title toolbar title
     * @param requestCode request code used as a reference between the calling fragment and the rest of the process
     */
    fun startRcuSignInActivityForResultObservable(activity: Activity,
                                                  displayNickname: Boolean,
                                                  title: String,
                                                  requestCode: Int,
                                                  networkAvailabilityListener: NetworkAvailabilityListener?): Single<GoToActivityResult>

    /**
     * Launches the RcuAuthenticationSuccessActivity
     *
     * @param activity current activity
     * @return true if the navigation has been done, false if the register connection success path is blank.
     */
    fun startRcuSignInSuccessActivity(activity: Activity): Boolean

    /**
     * Launches the RcuAuthenticationFailActivity
     *
     * @param activity current activity
     * @param errorCode error code to display on the screen
     * @return true if the navigation has been done, false if the register connection fail path is blank.
     */
    fun startRcuSignInFailActivity(activity: Activity, errorCode: String): Boolean

    /**
     * Launches the ConnectionIdentifiersActivity
     *
     * @param activity current activity
     */
    fun startRcuConnectionIdentifiersForResultObservable(activity: Activity, requestCode : Int): Single<GoToActivityResult>

    /**
     * Launches the PersonalInformation Activity
     *
     * @param activity current activity
     */
    fun startRcuPersonalInformation(activity: Activity)

    /**
     * Launches the Newsletters Activity
     *
     * @param activity current activity
     */
    fun startRcuNewsletters(activity: Activity)
}
