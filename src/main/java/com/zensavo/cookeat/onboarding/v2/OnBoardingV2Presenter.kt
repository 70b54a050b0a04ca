/*
 * Runs the onboarding flow as a state machine driven by OnBoardingV2Packet actions on the auto bus
 * and by appliance-selection navigation actions, and picks each next screen on the view from the
 * user's sign-in state, profile data and feature flags. start attaches both listeners before
 * publishing the Start packet, so the dispatcher is subscribed when that first packet goes out.
 * Steps chain by publishing new packets back onto the bus, which the same listener then handles.
 * The presenter ends either through finishOnBoardingAndQuit or skipPaywallAndQuit, and both clear
 * the shared compositeDisposable. Subscriptions closed with ignoreDisposable are not held in that
 * composite, so stop does not cancel them.
 */
package com.zensavo.cookeat.onboarding.v2

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.architecture.mvi.extension.addToDisposable
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.save.SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.SelectedApplianceRepository
import com.zensavo.cookeat.iot.pairingincitement.v2.usecase.DisplayIotPairingIncitementUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.monetization.subscriptions.usecase.HasSubscriptionActiveUseCase
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.onboarding.v2.profileedition.repo.ProfileRepository
import com.zensavo.cookeat.purchasely.usecase.ShouldSkipSubscriptionCheckUseCase
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.usecase.PublishAppliancesStateUseCase
import com.zensavo.cookeat.user.usecase.product.GetProductsFromProfileUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.toUserKitchenware
import com.zensavo.modapplianceselection.api.data.selection.userappliance.SelectDefaultAppliancesUseCase
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.integration.autobus.ApplianceConnectionStateBusPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.bean.GoToActivityResult
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Capacity
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.util.UserPreferencesHelper
import com.orhanobut.hawk.Hawk
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

/**
 * Presenter behind OnBoardingV2Contract. Every collaborator comes through the constructor, and the
 * view is also cast to AppCompatActivity when the IoT pairing incitement is shown.
 */
internal class OnBoardingV2Presenter(
    private val view: OnBoardingV2Contract.View,
    private val autoBus: IAutoBus<BusPacket>,
    private val navigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val userApi: UserApi,
    private val productRepository: ProductRepository,
    private val profileRepository: ProfileRepository,
    private val countEventDataSource: CountEventDataSource,
    private val selectDefaultAppliances: SelectDefaultAppliancesUseCase,
    private val saveDislikedFoodsAndGuestCountIfNeededIntoProfile: SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase,
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val hasSubscriptionsActive: HasSubscriptionActiveUseCase,
    private val shouldSkipSubscriptionCheck: ShouldSkipSubscriptionCheckUseCase,
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase,
    private val publishAppliancesState: PublishAppliancesStateUseCase,
    private val clearAndRefreshDigitalServices: ClearAndRefreshDigitalServicesUseCase,
    private val selectedApplianceRepo: SelectedApplianceRepository,
    private val displayIotPairingIncitement: DisplayIotPairingIncitementUseCase,
    private val getProductsFromProfile: GetProductsFromProfileUseCase
) : OnBoardingV2Contract.Presenter {
    /**
     * Result of one appliance-navigation action after any work it started has finished. Nothing
     * means no onboarding step follows, and NewUserAppliancesCreated carries whether the
     * default-appliance (discover) path produced the appliances.
     */
    private sealed class InternalAction {
        data object Nothing : InternalAction()
        class NewUserAppliancesCreated(val fromDiscoverWay: Boolean) : InternalAction()
    }

    /**
     * Holds the two listeners, the start-packet profile lookup and the disliked-food check.
     * Clearing it stops packet dispatch entirely.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Listeners must be attached before publishStartPacket, otherwise the Start action could be
     * published with nothing yet listening for it.
     */
    override fun start() {
        listenToOnBoardingPacket()
        listenToAppliancePacket()
        publishStartPacket()
    }

    /**
     * clear disposes the current subscriptions but leaves the composite reusable, so a later start
     * can subscribe again.
     */
    override fun stop() {
        compositeDisposable.clear()
    }

    /**
     * For a signed-in user, doesUserHaveProduct is true only when the profile's household has at
     * least one product. A null household or product list gives false, and a failed profile fetch
     * falls back to Start() with its default argument, so onError here only logs.
     */
    private fun publishStartPacket() {
        if (userApi.isUserAuthenticated()) {
            userApi.getProfile()
                .map { profile ->
                    profile.household?.products?.isNotEmpty() ?: false
                }
                .map { start ->
                    OnBoardingV2Packet.Action.Start(start)
                }
                .onErrorReturnItem(OnBoardingV2Packet.Action.Start())
                .subscribeBy(
                    onError = { Timber.e(it) },
                    onSuccess = { autoBus.publish(OnBoardingV2Packet(it, "javaClass")) }
                )
                .addToDisposable(compositeDisposable)
        } else {
            // A signed-out user gets Start() with its default argument without any network call.
            autoBus.publish(
                OnBoardingV2Packet(
                    OnBoardingV2Packet.Action.Start(),
                    "javaClass"
                )
            )
        }
    }

    /**
     * Single dispatcher for every onboarding step. Actions are handled on the main thread because
     * nearly every branch calls the view, and each step usually ends by publishing another packet
     * that comes back through here.
     */
    private fun listenToOnBoardingPacket() {
        autoBus
            .listen(OnBoardingV2Packet::class.java)
            .map(OnBoardingV2Packet::action)
            .flatMapSingle { Single.just(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { action ->
                    when (action) {
                        is OnBoardingV2Packet.Action.Start -> {
                            // When the user has no product, Start does nothing in this presenter.
                            if (action.doesUserHaveProduct) {
                                // A signed-in user who already owns a product skips straight to
                                // the paywall-or-finish decision.
                                if (userApi.isUserAuthenticated()) {
                                    showPaywallOrFinishOnBoarding()
                                } else {
                                    view.goToFeatures()
                                }
                            }
                        }

                        is OnBoardingV2Packet.Action.WelcomeDone -> {
                            // An existing product skips appliance selection. Otherwise device
                            // connection state is reset before selection opens.
                            if (action.doesUserHaveProduct) {
                                checkDislikedFoodService()
                            } else {
                                cleanDeviceState()
                                view.goToApplianceSelection(action.userNickname)
                            }
                        }

                        is OnBoardingV2Packet.Action.ApplianceSelectionDone -> {
                            // The discover path ends onboarding immediately, skipping the
                            // disliked-food and features steps. A manual selection continues to
                            // the disliked-food check.
                            if (action.fromDiscoverWay) {
                                publishOnBoardingV2Packet(OnBoardingV2Packet.Action.OnBoardingDone)
                            } else {
                                checkDislikedFoodService()
                            }
                        }

                        is OnBoardingV2Packet.Action.FeaturesDone -> {
                            // Skipping login discards any diet data kept for a later sign-in. A
                            // signed-out user without skip is sent to sign in, and the empty
                            // callback means a non-OK sign-in result leaves the flow where it is.
                            if (action.isSkipLoggingInAsked) {
                                profileRepository.clear()
                                publishOnBoardingV2Packet(OnBoardingV2Packet.Action.OnBoardingDone)
                            } else if (userApi.isUserAuthenticated()) {
                                getUserDataAndRedirect()
                            } else {
                                goToSign { }
                            }
                        }

                        is OnBoardingV2Packet.Action.ProfileEditionDone -> {
                            // ProfileEditionDone has two forms: WithData, which carries excluded
                            // foods and a guest count, and BySkipping.
                            when (action) {
                                is OnBoardingV2Packet.Action.ProfileEditionDone.WithData -> {
                                    // Signed-in users have the data saved at once. Completion and
                                    // failure both clear the pending data and open features, so a
                                    // save error never blocks onboarding.
                                    if (userApi.isUserAuthenticated()) {
                                        saveDislikedFoodsAndGuestCountIfNeededIntoProfile.invoke(
                                            excludedFoods = action.selectedExcludedFoods.toMutableList(),
                                            marketingFoods = mutableListOf(),
                                            guestCount = action.guestCount
                                        )
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe { view.showLoading() }
                                            .subscribeBy(
                                                onComplete = {
                                                    profileRepository.clear()
                                                    view.goToFeatures()
                                                },
                                                onError = {
                                                    Timber.e(it)
                                                    profileRepository.clear()
                                                    view.goToFeatures()
                                                }
                                            )
                                            .ignoreDisposable()
                                    } else {
                                        // Without an account the data is only kept locally.
                                        // getUserDataAndRedirect saves it to the profile after
                                        // sign-in, and marketing foods start empty here.
                                        profileRepository.init(
                                            action.selectedExcludedFoods,
                                            emptyList(),
                                            action.guestCount
                                        )
                                        view.goToFeatures()
                                    }
                                }
                                is OnBoardingV2Packet.Action.ProfileEditionDone.BySkipping -> {
                                    // Skipping drops any previously kept diet data before moving
                                    // on.
                                    profileRepository.clear()
                                    view.goToFeatures()
                                }
                            }
                        }

                        // Final step for every path that does not skip the paywall.
                        OnBoardingV2Packet.Action.OnBoardingDone -> {
                            updateSelectedApplianceAndFinishOnBoarding()
                        }

                        // Published by showPaywall when a signed-in user cancels the paywall.
                        OnBoardingV2Packet.Action.PaywallSkipped -> {
                            skipPaywallAndQuit()
                        }
                    }
                }
            )
            .addToDisposable(compositeDisposable)
    }

    /**
     * Stores the skip flag under SKIP_PAYWALL_KEY before leaving. Unlike finishOnBoardingAndQuit
     * it does not publish appliance state, and clearing the composite stops further packet
     * dispatch.
     */
    private fun skipPaywallAndQuit() {
        countEventDataSource.increaseCount(CountEventDataSource.CountEventType.ONBOARDING_V2_DISPLAYED)
        Hawk.put("SKIP_PAYWALL_KEY", true)
        view.skipPaywall()
        compositeDisposable.clear()
    }

    /**
     * Publishes appliance state and counts the onboarding display before the view finishes. The
     * composite is then cleared so no later packet reaches this presenter.
     */
    private fun finishOnBoardingAndQuit() {
        publishAppliancesState()
        countEventDataSource.increaseCount(CountEventDataSource.CountEventType.ONBOARDING_V2_DISPLAYED)
        view.finish()
        compositeDisposable.clear()
    }

    /**
     * Turns each navigation action into an InternalAction. flatMapSingle merges the inner Singles,
     * so work for different actions may overlap. Only the two appliance-creating branches lead to
     * an onboarding packet.
     */
    private fun listenToAppliancePacket() {
        navigationPacketViewModel
            .action
            .flatMapSingle { action ->
                when (action) {
                    is ApplianceSelectionV3NavigationPacket.Action.GoToApplianceDetail,
                    is ApplianceSelectionV3NavigationPacket.Action.FinishSummary,
                    is ApplianceSelectionV3NavigationPacket.Action.NewData.Domain,
                    is ApplianceSelectionV3NavigationPacket.Action.NewData.Family,
                    is ApplianceSelectionV3NavigationPacket.Action.NewData.Appliance,
                    is ApplianceSelectionV3NavigationPacket.Action.CancelApplianceAdd,
                    is ApplianceSelectionV3NavigationPacket.Action.ApplianceEditionDone,
                    is ApplianceSelectionV3NavigationPacket.Action.GoToAfterSalesContact -> {
                        // Navigation-only actions need no onboarding step.
                        Single.just(InternalAction.Nothing)
                    }

                    is ApplianceSelectionV3NavigationPacket.Action.SelectionDone -> {
                        // Selected appliance ids are stored first.
                        // updateSelectedApplianceAndFinishOnBoarding later reads them to build the
                        // final selection.
                        selectedApplianceRepo.init(action.selectedAppliances.map { it.id })

                        // Each selected appliance is added, then its kitchenware list. A failing
                        // kitchenware add is logged and dropped, while a failing appliance add
                        // fails the whole Single. For example, two appliances give two
                        // addUserAppliance calls, each followed by one addUserKitchenwareList
                        // call.
                        action.selectedAppliances.toObservable()
                            .flatMapCompletable { selectedAppliance ->
                                val appliance = UserAppliance().apply {
                                    applianceId = selectedAppliance.id
                                    selectedCapacity = selectedAppliance.capacity
                                    nickname = selectedAppliance.nickname
                                }
                                // Each kitchenware is linked to appliance.id of the UserAppliance
                                // built just above, and that value is read before addUserAppliance
                                // runs.
                                val kitchenwares =
                                    selectedAppliance.selectedKitchenwareList.map { it.toUserKitchenware(applianceId = appliance.id) }
                                applianceSelectionApi.addUserAppliance(userAppliance = appliance)
                                    .andThen(
                                        applianceSelectionApi.addUserKitchenwareList(
                                            kitchenwares
                                        )
                                            .doOnError(Timber::e)
                                            .onErrorComplete()
                                    )
                            }.toSingleDefault(InternalAction.NewUserAppliancesCreated(false))
                    }

                    is ApplianceSelectionV3NavigationPacket.Action.DiscoverAsk,
                    is ApplianceSelectionV3NavigationPacket.Action.DiscoverDomainAsk -> {
                        // domainKey stays null for DiscoverAsk and is taken from the action only
                        // for DiscoverDomainAsk.
                        val domainKey =
                            (action as? ApplianceSelectionV3NavigationPacket.Action.DiscoverDomainAsk)?.domainKey

                        // After the defaults are selected, every user appliance is read back, not
                        // only the new ones. For each one, its kitchenwares are fetched and a
                        // product is created in the user profile. The collected list is discarded,
                        // and only completion matters.
                        selectDefaultAppliances
                            .invoke(domainKey)
                            .ignoreElement()
                            .andThen(
                                applianceSelectionApi.getUserAppliances()
                                    .flatMapObservable { userAppliances ->
                                        userAppliances.toObservable()
                                    }
                                    .flatMapSingle { userAppliance ->
                                        applianceSelectionApi.getUserKitchenwareListByUserApplianceId(
                                            userAppliance.id
                                        ).flatMapCompletable { userKitchenwareList ->
                                            createProductIntoUser(
                                                userAppliance,
                                                userKitchenwareList
                                            )
                                        }.toSingleDefault(userAppliance)
                                    }.toList()
                            )
                            .ignoreElement()
                            .toSingleDefault(InternalAction.NewUserAppliancesCreated(true))
                    }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { action ->
                    when (action) {
                        // Navigation-only results need no onboarding step.
                        InternalAction.Nothing -> Unit
                        is InternalAction.NewUserAppliancesCreated -> {
                            // Feeds the result back into listenToOnBoardingPacket, where
                            // fromDiscoverWay decides between finishing and the disliked-food
                            // check.
                            publishOnBoardingV2Packet(
                                OnBoardingV2Packet.Action.ApplianceSelectionDone(
                                    action.fromDiscoverWay
                                )
                            )
                        }
                    }
                }
            )
            .addToDisposable(compositeDisposable)
    }

    /**
     * Marks the mandatory account-information popup as shown by setting its count to 1, then
     * flushes any diet data kept before sign-in. The repository is cleared after the paywall
     * decision starts, whether or not the save succeeded.
     */
    private fun getUserDataAndRedirect() {
        countEventDataSource.setCount(
            CountEventDataSource.CountEventType.MANDATORY_ACCOUNT_INFORMATION_POPUP_DISPLAYED,
            1
        )
        // Pending data exists when either the guest count is positive or excluded foods were
        // chosen. A guest count of 0 with no excluded foods skips the save entirely.
        if (profileRepository.getGuestCount() > 0 || profileRepository.getExcludedFoods().isNotEmpty()) {
            saveDislikedFoodsAndGuestCountIfNeededIntoProfile.invoke(
                excludedFoods = profileRepository.getExcludedFoods().toMutableList(),
                marketingFoods = profileRepository.getMarketingFoods().toMutableList(),
                guestCount = profileRepository.getGuestCount()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view.showLoading() }
                .subscribeBy(
                    onComplete = {
                        showPaywallOrFinishOnBoarding()
                        profileRepository.clear()
                    },
                    onError = {
                        Timber.e(it)
                        showPaywallOrFinishOnBoarding()
                        profileRepository.clear()
                    }
                )
                .ignoreDisposable()
        } else {
            // Nothing is pending, so the flow goes straight to the paywall-or-finish decision.
            showPaywallOrFinishOnBoarding()
        }
    }

    /**
     * Mirrors a user appliance as a profile product for signed-in users. defer re-checks sign-in
     * at subscription time rather than when the Completable is built.
     */
    private fun createProductIntoUser(
        userAppliance: UserAppliance,
        userKitchenwareList: List<UserKitchenware>
    ): Completable {
        return Completable.defer {
            if (userApi.isUserAuthenticated()) {
                // Capacity is set only when the appliance has a selected capacity, and
                // kitchenwares are stored by their keys.
                val product = Product().apply {
                    appliance = userAppliance.applianceId
                    userAppliance.selectedCapacity?.let {
                        capacity = Capacity(it.quantity, it.unit)
                    }
                    kitchenwares = userKitchenwareList.map { it.kitchenwareKey }
                }
                // A failed product creation is swallowed, so one appliance cannot stop the
                // discover path.
                productRepository.createProduct(product)
                    .ignoreElement()
                    .onErrorComplete()
            } else {
                // Signed-out users get no product and the Completable completes immediately.
                Completable.complete()
            }
        }
    }

    /**
     * Every step publishes through this helper, and listenToOnBoardingPacket handles the packet.
     */
    private fun publishOnBoardingV2Packet(packetAction: OnBoardingV2Packet.Action) {
        autoBus.publish(
            OnBoardingV2Packet(
                packetAction,
                "javaClass"
            )
        )
    }

    /**
     * RESULT_OK continues with getUserDataAndRedirect. Any other result code runs the caller's
     * callback, and an error ends onboarding.
     */
    private fun goToSign(onSuccessWithBadResult: () -> Unit) {
        view.goToSignIn(
            object : SingleObserver<GoToActivityResult> {
                override fun onSuccess(result: GoToActivityResult) {
                    if (result.resultCode == Activity.RESULT_OK) {
                        getUserDataAndRedirect()
                    } else {
                        onSuccessWithBadResult()
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    // Nothing to do here
                }

                // A failed sign-in navigation finishes onboarding instead of leaving the flow
                // stuck.
                override fun onError(e: Throwable) {
                    publishOnBoardingV2Packet(OnBoardingV2Packet.Action.OnBoardingDone)
                }
            }
        )
    }

    /**
     * An active subscription finishes onboarding directly. Otherwise the paywall opens. If the
     * subscription check fails, the error is only logged and no navigation happens.
     */
    private fun showPaywall() {
        hasSubscriptionsActive()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { paywallDone ->
                    if (!paywallDone) {
                        // After the paywall, a signed-in user who cancelled skips it with
                        // PaywallSkipped. Any other result code finishes onboarding.
                        view.goToPaywallActivity(
                            object : SingleObserver<GoToActivityResult> {
                                override fun onSubscribe(d: Disposable) {
                                    // Nothing to do here
                                }

                                override fun onSuccess(result: GoToActivityResult) {
                                    if (userApi.isUserAuthenticated()) {
                                        if (result.resultCode == Activity.RESULT_CANCELED) {
                                            publishOnBoardingV2Packet(OnBoardingV2Packet.Action.PaywallSkipped)
                                        } else {
                                            publishOnBoardingV2Packet(OnBoardingV2Packet.Action.OnBoardingDone)
                                        }
                                    } else {
                                        // A signed-out user is asked to sign in. A non-OK sign-in
                                        // result returns to the features screen.
                                        goToSign {
                                            view.goToFeatures()
                                        }
                                    }
                                }

                                // An error opening the paywall ends onboarding normally.
                                override fun onError(e: Throwable) {
                                    publishOnBoardingV2Packet(OnBoardingV2Packet.Action.OnBoardingDone)
                                }
                            }
                        )
                    } else {
                        publishOnBoardingV2Packet(OnBoardingV2Packet.Action.OnBoardingDone)
                    }
                },
                onError = {
                    Timber.e(it, "Error while getting transactions")
                }
            )
            .ignoreDisposable()
    }

    /**
     * Runs only after clearAndRefreshDigitalServices completes. Service enabled and signed in
     * checks the profile. Enabled but signed out opens profile edition. Disabled and signed in
     * goes to paywall-or-finish, and disabled and signed out goes to features. On error the
     * service flag is ignored and only sign-in state decides.
     */
    private fun checkDislikedFoodService() {
        clearAndRefreshDigitalServices()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete = {
                    if (isDislikedFoodServiceEnabled() && userApi.isUserAuthenticated()) {
                        checkAccountHasDislikedFood()
                    } else if (isDislikedFoodServiceEnabled()) {
                        view.goToProfileEdition()
                    } else if (userApi.isUserAuthenticated()) {
                        showPaywallOrFinishOnBoarding()
                    } else {
                        view.goToFeatures()
                    }
                },
                onError = {
                    Timber.e(it)
                    if (userApi.isUserAuthenticated()) {
                        showPaywallOrFinishOnBoarding()
                    } else {
                        view.goToFeatures()
                    }
                }
            )
            .addToDisposable(compositeDisposable)
    }

    /**
     * Profile edition is skipped only when a guest count exists and, if the service is enabled, at
     * least one excluded food is present. For example, an enabled service with a guest count but
     * no excluded foods opens profile edition.
     */
    private fun checkAccountHasDislikedFood() {
        userApi.getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { profile ->
                    val hasGuestCount = UserPreferencesHelper.hasGuestCountPreference(profile)
                    val hasFoodPreferences = profile.excludedFoods.isNotEmpty()

                    if (
                        hasGuestCount &&
                        (isDislikedFoodServiceEnabled() && hasFoodPreferences || !isDislikedFoodServiceEnabled())
                    ) {
                        view.goToFeatures()
                    } else {
                        view.goToProfileEdition()
                    }
                },
                onError = {
                    Timber.e(it)
                    if (userApi.isUserAuthenticated()) {
                        showPaywallOrFinishOnBoarding()
                    } else {
                        view.goToFeatures()
                    }
                }
            )
            .ignoreDisposable()
    }

    /**
     * The paywall applies only to a premium brand when the subscription check is not skipped, and
     * every other case finishes at once.
     */
    private fun showPaywallOrFinishOnBoarding() {
        if (isBrandPremium() && !shouldSkipSubscriptionCheck()) {
            showPaywall()
        } else {
            publishOnBoardingV2Packet(OnBoardingV2Packet.Action.OnBoardingDone)
        }
    }

    /**
     * Publishing an empty device list resets connection state before a new appliance selection
     * starts.
     */
    private fun cleanDeviceState() {
        autoBus.publish(
            ApplianceConnectionStateBusPacket(
                devicesState = emptyList(),
                packetSource = "ApplianceSelection"
            )
        )
    }

    /**
     * For signed-in users the stored selection is rebuilt as: appliance ids of non-IoT products,
     * plus selected appliances whose first domain matches no product's firstDomain. For example, a
     * product in domain A plus selected appliances in domains A and B keeps that product's
     * appliance and the B appliance.
     */
    private fun updateSelectedApplianceAndFinishOnBoarding() {
        if (userApi.isUserAuthenticated()) {
            Singles.zip(
                getProductsFromProfile(),
                applianceSelectionApi.getAppliancesByIds(selectedApplianceRepo.getSelectedAppliances())
            ) { products, allSelectedAppliances ->
                (products.filterNot { it.iot != null }
                    .mapNotNull { it.appliance } + allSelectedAppliances
                    .filter { appliance -> products.none { it.firstDomain == appliance.firstDomainId } }
                    .mapNotNull { it.id })
            }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = {
                        selectedApplianceRepo.init(it)
                        displayIotPairingIncitement.invoke(view as? AppCompatActivity) {
                            // Quitting waits for the pairing incitement to call back. If the zip
                            // fails, the presenter quits without showing the incitement.
                            finishOnBoardingAndQuit()
                        }
                    },
                    onError = {
                        Timber.e(it)
                        finishOnBoardingAndQuit()
                    }
                )
                .ignoreDisposable()
        } else {
            // Signed-out users keep the stored selection unchanged and go straight to the
            // incitement.
            displayIotPairingIncitement.invoke(view as? AppCompatActivity) {
                finishOnBoardingAndQuit()
            }
        }
    }
}
