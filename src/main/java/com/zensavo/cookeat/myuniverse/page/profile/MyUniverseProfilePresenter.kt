/*
 * Drives the profile screen: user actions become view navigation and analytics events, logout
 * resets paid-service state, guest-count edits are throttled before being saved to the profile,
 * and appliance selections from the gateway reinitialize the selected-appliance repository. Every
 * view access goes through a getter that substitutes a no-op view once the real one is inactive,
 * so late asynchronous callbacks do nothing. The guest-count listener starts at construction,
 * while the appliance listener starts in create(). Only the appliance subscription is held in
 * compositeDisposable, so destroy() cancels just that one.
 */
package com.zensavo.cookeat.myuniverse.page.profile

import com.zensavo.cookeat.analytics.events.myuniverse.myprofile.MyUniverseProfileLogInSignInEvent
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appliance.usecase.ShouldShowApplianceSelectionForMonoApplianceAppUseCase
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.SelectedApplianceRepository
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.monetization.freemium.usecase.ClearDigitalServiceUseCase
import com.zensavo.cookeat.myuniverse.block.profile.appliance.analytics.MyUniverseProfileAddApplianceEvent
import com.zensavo.cookeat.myuniverse.block.profile.appliance.analytics.MyUniverseProfileApplianceDetailsEvent
import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.analytics.MyUniverseProfileDislikedFoodEvent
import com.zensavo.cookeat.myuniverse.block.profile.guestcount.analytics.MyUniverseProfileGuestCountEvent
import com.zensavo.cookeat.myuniverse.block.profile.userinfo.analytics.InAppPurchaseClickEvent
import com.zensavo.cookeat.usecase.CheckShouldShowDislikedFoodForProfileUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.user.usecase.guestcount.SaveGuestCountIntoProfileUseCase
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.analytics.events.LoginLogoutButtonEvent
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.orhanobut.hawk.Hawk

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import timber.log.Timber

import com.zensavo.architecture.mvi.extension.addToDisposable

/**
 * Presenter of the my universe profile screen
 */
internal class MyUniverseProfilePresenter(private val _view: MyUniverseProfileContract.View,
                                 private val userApi: UserApi,
                                 private val appConfigurationApi: AppConfigurationApi,
                                 private val saveGuestCountIntoProfile: SaveGuestCountIntoProfileUseCase,
                                 private val clearDigitalServiceUseCase: ClearDigitalServiceUseCase,
                                 private val isBrandPremium: IsBrandPremiumUseCase,
                                 private val appConfiguration: AppConfigurationApi,
                                 private val eventCollector: GSEventCollector,
                                 private val shouldShowApplianceSelectionForMonoApplianceApp: ShouldShowApplianceSelectionForMonoApplianceAppUseCase,
                                 private val checkShouldShowDislikedFoodForProfile: CheckShouldShowDislikedFoodForProfileUseCase,
                                 private val selectedApplianceRepo: SelectedApplianceRepository,
                                 private val applianceSelectionGateway: ApplianceSelectionGateway,
                                 private val addonManager: AddonManager) : MyUniverseProfileContract.Presenter {

    /**
     * The getter runs on every access, so each call re-checks isActive and builds a fresh NullView
     * when the screen is gone.
     */
    private val view: MyUniverseProfileContract.View
        get() = if (_view.isActive) _view else NullView()

    /**
     * Values accepted before subscription would be lost, but the subscription is made in init, so
     * every onGuestCountChange call is observed.
     */
    private val guestCountChangeRelay: Relay<Int> = PublishRelay.create()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscribing here means guest-count changes are handled even if create() is never called.
     */
    init {
        listenToGuestCountChange()
    }

    /**
     * Each call adds one more appliance subscription to compositeDisposable.
     */
    override fun create() {
        listenToAppliancePacket()
    }

    /**
     * On completion, the branches are checked in order: a premium brand resets the paywall skip
     * and clears the digital service. Otherwise an account-mandatory app only clears the digital
     * service. Only when neither applies is the view told the user status changed.
     */
    override fun onLogOutConfirmationClick() {
        userApi.logout()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onComplete = {
                            if (isBrandPremium()) {
                                resetPaywallSkip()
                            } else if (appConfiguration.isAccountMandatory()) {
                                clearDigitalServiceUseCase()
                            } else {
                                view.onUserStatusChange()
                            }
                        },
                        onError = Timber::e
                )
                .ignoreDisposable()
        // Collected synchronously, before the logout completes and whatever its outcome.
        eventCollector.collectEvent(LoginLogoutButtonEvent(LoginLogoutButtonEvent.LoginLogoutActions.ACTION_LOGOUT_CONFIRMATION))
    }

    private fun resetPaywallSkip() {
        // The skip flag is stored as false before the digital service is cleared.
        Hawk.put("SKIP_PAYWALL_KEY", false)
        clearDigitalServiceUseCase()
    }

    /**
     * The event is collected in both branches.
     */
    override fun onDislikedFoodBlockClick(isSelectionEmpty: Boolean) {
        if (userApi.isUserAuthenticated()) {
            view.goToDislikedFoodDeclaration()
        } else {
            // The callback re-checks authentication because the sign-in flow can finish without
            // the user being logged in.
            view.goToRcuSignInActivity {
                if (userApi.isUserAuthenticated()) {
                    view.goToDislikedFoodDeclaration()
                }
            }
        }
        eventCollector.collectEvent(MyUniverseProfileDislikedFoodEvent(isSelectionEmpty))
    }

    override fun onApplianceDetailClick(userApplianceId: String) {
        eventCollector.collectEvent(MyUniverseProfileApplianceDetailsEvent())
        view.goToApplianceDetail(userApplianceId)
    }

    override fun onAddApplianceClick() {
        eventCollector.collectEvent(MyUniverseProfileAddApplianceEvent())
        view.goToApplianceSelection()
    }

    override fun onLogInSignInClick() {

        // After sign-in the view refreshes its user status first. Then, only for an authenticated
        // user, the profile is requested and the disliked-food check decides whether to open
        // profile edition.
        view.goToRcuSignInActivity {
            view.onUserStatusChange()
            if (userApi.isUserAuthenticated()) {
                // The return value of getProfile is not used here.
                userApi.getProfile()
                checkShouldShowDislikedFoodForProfile()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onError = { Timber.e(it) },
                                onSuccess = {
                                    if (it) view.goToProfileEdition() }
                                )
                        .ignoreDisposable()
            }
        }
        eventCollector.collectEvent(MyUniverseProfileLogInSignInEvent())
    }

    override fun onMyIdentifiersClick() {
        view.goToMyIdentifiers()
    }

    override fun onMyNewslettersClick() {
        view.goToMyNewsletters()
    }

    override fun onMyPersonalInformationClick() {
        view.goToMyPersonalInformation()
    }

    override fun onMyInAppPurchaseClick() {
        eventCollector.collectEvent(InAppPurchaseClickEvent(InAppPurchaseClickEvent.InAppPurchaseAction.ACTION_IN_APP_PURCHASE_CONSULT))
        view.goToInAppPurchase()
    }

    /**
     * For input 2, 2, 3, 4 arriving within 500 ms, distinctUntilChanged passes 2, 3, 4 and
     * debounce emits only 4. One analytics event and one save follow. switchMapCompletable cancels
     * a save still running when a newer count arrives. An error terminates the chain, so later
     * changes are no longer saved.
     */
    private fun listenToGuestCountChange() {
        guestCountChangeRelay.distinctUntilChanged()
                .debounce(500, TimeUnit.MILLISECONDS)
                .doOnNext { eventCollector.collectEvent(MyUniverseProfileGuestCountEvent(it)) }
                .switchMapCompletable { newCount ->
                    saveGuestCountIntoProfile(newCount)
                }
                .subscribeBy(
                        onError = Timber::e
                )
                .ignoreDisposable()
    }

    override fun onGuestCountChange(newGuestCount: Int) {
        guestCountChangeRelay.accept(newGuestCount)
    }

    override fun isAppPremium(): Boolean {
        // Reads the brand flag directly, unlike the isBrandPremium use case consulted at logout.
        return appConfigurationApi.brand.isPremium
    }

    override fun onSubscribeClick(key: String) {
        // Element type and tile context are fixed whatever key is passed. The key only reaches the
        // view.
        eventCollector.collectEvent(
                FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                        FreemiumAnalyticsDictionary.CustomEvent.ElementType.AccountMyProfile,
                        FreemiumAnalyticsDictionary.CustomEvent.TileContext.ExcludedFood
                ).toGsEvent()
        )
        view.onShowPaywall(key)
    }

    override fun checkAppliances() {
        // With no observeOn, the view navigation runs on whichever thread the use case's Single
        // emits on.
        shouldShowApplianceSelectionForMonoApplianceApp()
                .doOnSuccess { shouldShow -> if (shouldShow) view.goToApplianceSelection() }
                .subscribeBy(
                        onError = Timber::e
                )
                .ignoreDisposable()
    }

    private fun listenToAppliancePacket() {
        // With no subscribeOn, the repository init runs on the thread the gateway emits on.
        // observeOn only moves the unused result to the main thread. An exception from init ends
        // the subscription.
        applianceSelectionGateway.appliancesSelected
                .flatMapSingle { appliancePacket -> Single.fromCallable { selectedApplianceRepo.init(appliancePacket.selectedAppliances) } }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = Timber::e
                )
                .addToDisposable(compositeDisposable)
    }

    override fun onResume() {
        // Runs on every resume, not only the first.
        addonManager.recoverConnection()
    }

    override fun destroy() {
        // clear() disposes the held subscriptions but keeps the composite usable, so a later
        // create() can subscribe again.
        compositeDisposable.clear()
    }

    /**
     * Null View implementation
     */
    private class NullView : MyUniverseProfileContract.View {

        /**
         * Reporting inactive keeps the presenter's getter returning a NullView.
         */
        override val isActive: Boolean = false

        /**
         * The callback is never invoked, so post-sign-in logic is skipped once the screen is
         * inactive.
         */
        override fun goToRcuSignInActivity(postSuccessRedirection: () -> Unit) {
        }

        override fun goToDislikedFoodDeclaration() {}

        override fun goToMyNewsletters() {}

        override fun goToMyIdentifiers() {}

        override fun goToMyPersonalInformation() {}

        override fun goToInAppPurchase() {}

        override fun onUserStatusChange() {}

        override fun goToApplianceDetail(userApplianceId: String) {}

        override fun goToProfileEdition() {}

        override fun goToApplianceSelection() {}

        override fun onShowPaywall(key: String) {}
    }
}
