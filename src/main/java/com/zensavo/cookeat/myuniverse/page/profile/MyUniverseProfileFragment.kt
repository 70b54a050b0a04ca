/*
 * Builds a block-based profile screen from MyProfileProvider and registers this fragment as the
 * click and value listener for each block type. Every block event goes unchanged to an injected
 * presenter, which calls back into the View methods. Those methods open screens through
 * NavigationManager path tags, UserNavigator activities or the paywall use case. The presenter
 * gets create() in onCreate, onResume() on every resume after the IoT pairing use case is called,
 * and destroy() in onDestroyView. Rx results from the sign-in, identifiers and paywall screens are
 * observed on the main thread, and no disposable is kept by this fragment.
 */
package com.zensavo.cookeat.myuniverse.page.profile

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.iot.pairingincitement.v2.usecase.DisplayIotPairingIncitementUseCase
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.myuniverse.block.profile.appliance.ApplianceBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.DislikedFoodBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.guestcount.GuestCountBlockValueChangeListener
import com.zensavo.cookeat.myuniverse.block.profile.loginincitement.LogInIncitementBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.UserInfoBlockClickListener
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.UserInfoLogoutConfirmationDialogListener
import com.zensavo.cookeat.myuniverse.listener.RefreshRequestListener
import com.zensavo.cookeat.myuniverse.page.listener.UserStatusChangeListener
import com.zensavo.cookeat.myuniverse.provider.MyProfileProvider
import com.zensavo.cookeat.settings.LogoutAlertDialogFragment
import com.zensavo.cookeat.uiblock.block.BlockFragment
import com.zensavo.cookeat.uiblock.block.BlockLayoutManagerType
import com.zensavo.cookeat.uiblock.block.BlockPresenter
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.ui.identifiers.RESULT_CODE_USER_LOGGED_OUT_AFTER_PASSWORD_CHANGED
import com.zensavo.moduser.ui.navigation.UserNavigationDictionary
import com.zensavo.moduser.ui.navigation.UserNavigator
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import timber.log.Timber
import com.zensavo.moduser.ui.R as UserUiR

/**
 * Request codes for the two result-returning activity starts below: sign-in and identifiers.
 */
private const val SIGN_IN_REQUEST_CODE: Int = 1
private const val IDENTIFIERS_REQUEST_CODE: Int = 10

class MyUniverseProfileFragment : BlockFragment(), MyUniverseProfileContract.View, LogInIncitementBlockClickListener,
        DislikedFoodBlockClickListener, GuestCountBlockValueChangeListener, ApplianceBlockClickListener,
        UserInfoBlockClickListener, RefreshRequestListener {

    /**
     * Stays null until setUserStatusChangeListener is called; while null, onUserStatusChange does
     * nothing.
     */
    private var userStatusChangeListener: UserStatusChangeListener? = null

    private val userNavigator: UserNavigator by inject()
    private val showPaywall: ShowSubscriptionPaywallUseCase by inject()
    /**
     * parametersOf(this) gives Koin this fragment as the presenter's view. Resolution is lazy, so
     * the first real use is presenter.create() at the end of onCreate.
     */
    private val presenter: MyUniverseProfileContract.Presenter by inject { parametersOf(this) }
    private val displayIotPairingIncitement: DisplayIotPairingIncitementUseCase by inject()

    companion object {
        val TAG: String = MyUniverseProfileFragment::class.java.simpleName

        fun newInstance(): MyUniverseProfileFragment {
            return MyUniverseProfileFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no context the phone layout is used.
        val isTablet = context?.isTablet ?: false

        // Each listener argument points back at this fragment, except the logout one. That is a
        // separate object, so a confirmation dialog comes before the presenter is asked to log
        // out.
        setPresenter(
             BlockPresenter()
                .withBlocks(MyProfileProvider(
                    appConfigurationApi = get(),
                    applianceSelectionApi = get(),
                    userApi = get(),
                    getExcludedFoodUseCase = get(),
                    getMarketingFoodUseCase = get(),
                    getExcludedFoodsFromProfileUseCase = get(),
                    getMarketingFoodsFromProfileUseCase = get(),
                    getAvailableDomainsToSelectApplianceUseCase = get(),
                    applianceBlockClickListener = this,
                    dislikedFoodBlockClickListener = this,
                    logInIncitementBlockClickListener = this,
                    guestCountBlockValueChangeListener = this,
                    userInfoBlockClickListener = this,
                    userInfoLogoutConfirmationDialogListener = userInfoLogoutConfirmationDialogListener(),
                    isTablet = isTablet,
                    getMyUniverseIllustrationUseCase = get(),
                    hasTransactionsUseCase = get(),
                    hasPremiumServiceAccessUseCase = get(),
                    isDislikedFoodServiceEnabledUseCase = get(),
                    getUserApplianceDeviceStateUseCase = get()
                )))

        setLayoutSpan(isTablet)

        // Runs after the block presenter and layout are set, so the presenter starts with the
        // blocks in place.
        presenter.create()
    }

    override fun onResume() {
        super.onResume()

        // The use case gets the activity, or null if the host is not an AppCompatActivity, and a
        // callback that asks the presenter to check appliances.
        displayIotPairingIncitement(activity as? AppCompatActivity, callBack = {
            presenter.checkAppliances()
        })

        presenter.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.destroy()
    }

    override fun onShowPaywall(key: String) {
        // Only a RESULT_OK from the paywall leads on to the disliked food declaration; errors are
        // logged and any other result does nothing.
        activity?.let {
            showPaywall(it, key)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { Timber.e(it) }, onSuccess = { result ->
                    if (result.resultCode == Activity.RESULT_OK) goToDislikedFoodDeclaration()
                })
                .ignoreDisposable()
        }
    }

    /*
        View contract Interface implementation
     */

    override fun goToProfileEdition() {
        activity?.let {
            // If the fragment is detached, activity is null and no navigation happens.
            NavigationManager.getInstance().goTo(it, "ProfileEditionPath")
        }
    }

    override fun goToApplianceDetail(userApplianceId: String) {
        // The id picks which user appliance the detail screen opens on.
        onGoToActivityRequestedFromTag("ApplianceSelectionV3DetailPath",
                NavigationParameter("EXTRA_USER_APPLIANCE_ID", userApplianceId),
                NavigationParameter("EXTRA_IS_LIST", true))
    }

    override fun goToApplianceSelection() {
        onGoToActivityRequestedFromTag("ApplianceSelectionV3Path",
                NavigationParameter("EXTRA_WITH_DATABASE_SAVE", true),
                NavigationParameter("EXTRA_IS_LIST", true),
                NavigationParameter("EXTRA_SHOULD_SHOW_DETAIL_INFORMATION_DURING_EDITION", true))
    }

    override fun goToDislikedFoodDeclaration() {
        onGoToActivityRequestedFromTag("DislikedFoodDeclarationPath")
    }

    /**
     * Left empty, so this page draws no placeholder.
     */
    override fun showPlaceholder() {
    }

    override fun onUserStatusChange() {
        // Passes the event on to whoever registered through setUserStatusChangeListener.
        userStatusChangeListener?.onUserStatusChange()
    }

    private fun userInfoLogoutConfirmationDialogListener() = object : UserInfoLogoutConfirmationDialogListener {

        override fun onUserInfoLogoutConfirmationDialogRequested() {
            activity?.let {
                // Only the positive button logs out; the negative button or a dismissal leaves the
                // user signed in.
                LogoutAlertDialogFragment.create { _, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) presenter.onLogOutConfirmationClick()
                }.show(it.supportFragmentManager, LogoutAlertDialogFragment.TAG)
            }
        }
    }

    /**
     * showErrorDialog() builds a lambda and its invoke goes to UserNavigator as the error
     * callback. The filter drops any result other than RESULT_OK, so if the user backs out with
     * RESULT_CANCELED, postSuccessRedirection never runs.
     */
    override fun goToRcuSignInActivity(postSuccessRedirection: () -> Unit) {
        activity?.let {
            userNavigator
                    .startRcuSignInActivityForResultObservable(it, true, getString(R.string.common_authentication), SIGN_IN_REQUEST_CODE, showErrorDialog()::invoke)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { it.resultCode == Activity.RESULT_OK }
                    .subscribeBy(onError = { Timber.e(it) }, onSuccess = { postSuccessRedirection() })
                    .ignoreDisposable()
        }
    }

    /**
     * Only RESULT_CODE_USER_LOGGED_OUT_AFTER_PASSWORD_CHANGED reaches onSuccess, and that does nothing; any other result completes
     * without effect. The cast throws if the host is not an AppCompatActivity.
     */
    override fun goToMyIdentifiers() {
        userNavigator
                .startRcuConnectionIdentifiersForResultObservable(activity as AppCompatActivity, IDENTIFIERS_REQUEST_CODE)
                .filter { it.resultCode == RESULT_CODE_USER_LOGGED_OUT_AFTER_PASSWORD_CHANGED }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { Timber.e(it) }, onSuccess = { })
                .ignoreDisposable()
    }

    override fun goToMyNewsletters() {
        // The title is null when no context is attached; keyboard customization is turned off for
        // that screen.
        onGoToActivityRequestedFromTag(UserNavigationDictionary.RcuNewslettersPath.TAG, NavigationParameter("EXTRA_TITLE", context?.getString(UserUiR.string.user_newsletters_title_android)), NavigationParameter("EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", true))
    }

    override fun goToMyPersonalInformation() {
        // The presenter is asked for the premium flag at the moment of navigation, so the value is
        // current rather than cached.
        onGoToActivityRequestedFromTag(UserNavigationDictionary.RcuPersonalInformationPath.TAG,
                NavigationParameter("EXTRA_TITLE", context?.getString(UserUiR.string.user_personal_info_title)),
                NavigationParameter("EXTRA_IS_APP_PREMIUM", presenter.isAppPremium()),
                NavigationParameter("EXTRA_DISABLE_KEYBOARD_CUSTOMIZATION", true))
    }

    override fun goToInAppPurchase() {
        onGoToActivityRequestedFromTag("PurchaseListPath")
    }

    /**
     * This and the block listener methods below pass their arguments unchanged to the presenter.
     */
    override fun onDislikedFoodBlockClick(isSelectionEmpty: Boolean) {
        presenter.onDislikedFoodBlockClick(isSelectionEmpty)
    }

    override fun onSubscribeClick(key: String) {
        presenter.onSubscribeClick(key)
    }

    override fun onApplianceDetailClick(userApplianceId: String) {
        presenter.onApplianceDetailClick(userApplianceId)
    }

    override fun onAddApplianceClick() {
        presenter.onAddApplianceClick()
    }

    override fun onLogInSignInClick() {
        presenter.onLogInSignInClick()
    }

    override fun onMyIdentifiersClick() {
        presenter.onMyIdentifiersClick()
    }

    override fun onMyNewslettersClick() {
        presenter.onMyNewslettersClick()
    }

    override fun onMyPersonalInformationClick() {
        presenter.onMyPersonalInformationClick()
    }

    override fun onMyInAppPurchaseClick() {
        presenter.onMyInAppPurchaseClick()
    }

    override fun onGuestCountChange(newGuestCount: Int) {
        presenter.onGuestCountChange(newGuestCount)
    }

    override fun onRefreshRequest() {
        // Rebuilds the blocks through BlockFragment.refreshBlocks when another component asks for
        // a refresh.
        refreshBlocks()
    }

    fun setUserStatusChangeListener(userStatusChangeListener: UserStatusChangeListener) {
        // A second call replaces the earlier listener; only one is notified.
        this.userStatusChangeListener = userStatusChangeListener
    }


    private fun onGoToActivityRequestedFromTag(navigationTag: String, vararg navigationParameters: NavigationParameter) {
        // The fragment must be attached to an AppCompatActivity; otherwise the cast throws before
        // navigation.
        NavigationManager.getInstance().goTo(activity as AppCompatActivity, navigationTag, *navigationParameters)
    }

    /**
     * Each call returns a new lambda. It checks isAdded when it runs, not when it is built,
     * because the navigator may call it after the fragment detaches.
     */
    private fun showErrorDialog(): () -> Unit = {
        if (isAdded) {
            ErrorDialogFragment.newInstance(
                    getString(UserUiR.string.user_network_no_connection_alert_title),
                    getString(UserUiR.string.user_network_no_connection_alert_message),
                    getString(UserUiR.string.user_network_no_connection_alert_button)
            ).show(childFragmentManager, TAG)
        }
    }

    private fun setLayoutSpan(isTablet: Boolean) {
        // Tablets get a two-column staggered grid and phones a single linear column.
        setLayoutManagerType(if (isTablet) BlockLayoutManagerType.StaggeredGrid(2) else BlockLayoutManagerType.Linear)
    }
}
