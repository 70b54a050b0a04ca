/*
 * Turns user intents on the purchased-pack features screen into actions, which either update
 * screen state or emit one-shot navigation events, logging analytics along the way. State changes
 * flow one way: a partial state goes into partialStateSubject, the init pipeline combines it with
 * the current state through the reducer, and the result is pushed back into stateSubject.
 * Navigation and finish requests go through eventSubject instead. The first state is built while
 * the presenter is constructed, so anything subscribing to getStateObservable gets a value
 * immediately.
 */
package com.zensavo.cookeat.pack.ui.purchased.features

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.ui.feature.isPersonalizedAdaptationEnabled
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.purchased.analytics.PackPurchasedFeaturesDiscoverAnalyticsDictionary
import com.zensavo.cookeat.pack.ui.purchased.features.event.FeaturesDiscoverEvent
import com.zensavo.cookeat.pack.ui.purchased.features.intent.FeaturesDiscoverUserIntent
import com.zensavo.cookeat.pack.ui.purchased.features.reducer.FeaturesDiscoverReducer
import com.zensavo.cookeat.pack.ui.purchased.features.state.FeaturesDiscoverState
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import timber.log.Timber

/**
 * Implements discover of a purchased pack presenter logic
 */
class PackPurchasedFeaturesDiscoverPresenter(
    private val pack: Pack,
    private val userApi: UserApi,
    private val appConfigurationApi: AppConfigurationApi,
    private val featureFlagService: FeatureFlagService,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val reducer: FeaturesDiscoverReducer,
    private val eventCollector: GSEventCollector,
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase
) : PackPurchasedFeaturesDiscoverContract.Presenter {

    /**
     * Seeded with the initial state so that new subscribers get the current state at once and
     * withLatestFrom in init always has a value to pair with. It must stay declared above the init
     * block, because property initializers and init run in declaration order.
     */
    private val stateSubject: Subject<FeaturesDiscoverState> = BehaviorSubject.createDefault(
        getInitialState())

    /**
     * A PublishSubject does not replay, so an event emitted while nothing is subscribed is lost.
     */
    private val eventSubject: Subject<FeaturesDiscoverEvent> = PublishSubject.create()

    private val partialStateSubject: Subject<PackPurchasedFeaturesDiscoverPartialState> = BehaviorSubject.create()

    init {
        // Each partial state is paired with the latest state, reduced, and fed back as the new
        // state on the main thread. Because stateSubject is seeded, the first DataFetchSuccess is
        // never dropped. The disposable is ignored, so the pipeline lives as long as the subjects.
        // After an error it is logged and the stream stops, so later partial states are no longer
        // reduced.
        partialStateSubject
            .withLatestFrom(stateSubject)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onNext = { (partialState, previousState) ->
                    stateSubject.onNext(reducer.reduce(previousState, partialState))
                },
                onError = { Timber.e(it) }
            ).ignoreDisposable()
    }

    override fun getStateObservable(): Observable<FeaturesDiscoverState> {
        return stateSubject
    }

    override fun getEventObservable(): Observable<FeaturesDiscoverEvent> {
        return eventSubject
    }

    override fun dispatchIntent(intent: FeaturesDiscoverUserIntent) {
        // The page-load analytics event, keyed by the pack key, is sent only for PageStarted,
        // before the intent is mapped and handled.
        if (intent == FeaturesDiscoverUserIntent.PageStarted) {
            val get = PackPurchasedFeaturesDiscoverAnalyticsDictionary.PageLoad.FeaturesDiscover(pack.key)
            eventCollector.collectPageLoad(get.toGsPageLoad())
        }

        handleAction(toAction(intent))
    }

    private fun handleAction(action: Action) {
        when (action) {
            is Action.FetchData -> {
                // Both flags are re-read synchronously on the calling thread, so a page start
                // reflects values that changed after construction.
                partialStateSubject.onNext(
                    PackPurchasedFeaturesDiscoverPartialState.DataFetchSuccess(
                        isUserAuthenticated = userApi.isUserAuthenticated(),
                        isDislikedFoodEnabled = isDislikedFoodServiceEnabled.invoke()
                    )
                )
            }
            is Action.QuitPage -> {
                eventCollector.collectEvent(PackPurchasedFeaturesDiscoverAnalyticsDictionary.CustomEvent.ButtonTouchedInside.Later.toGsEvent())
                eventSubject.onNext(FeaturesDiscoverEvent.Finish)
            }
            is Action.RedirectToSignIn -> {
                eventCollector.collectEvent(PackPurchasedFeaturesDiscoverAnalyticsDictionary.CustomEvent.ButtonTouchedInside.CreateAccount.toGsEvent())
                eventSubject.onNext(FeaturesDiscoverEvent.ShowUserSignIn)
            }
            is Action.RedirectPostSignIn -> {
                // After returning from account creation, the screen goes to the notebook only if
                // the user is now signed in and an IOT appliance is selected for the pack's
                // domain. For example, a signed-in user with no such appliance still gets Finish.
                if (userApi.isUserAuthenticated()) {
                    if (pack.domainKey.isIotConnectionType()) {
                        eventSubject.onNext(FeaturesDiscoverEvent.GoToPackPurchasedNotebook)
                    } else {
                        eventSubject.onNext(FeaturesDiscoverEvent.Finish)
                    }
                } else {
                    eventSubject.onNext(FeaturesDiscoverEvent.Finish)
                }
            }
        }.exhaustive
    }

    /**
     * Returns true when at least one selected appliance both has the IOT connection type and
     * matches this domain string, and false when none does, including when no appliances are
     * selected.
     */
    private fun String.isIotConnectionType(): Boolean {
        val packDomain = this
        val selectedAppliances = getSelectedAppliance()
        val currentDomainSelectedAppliance = selectedAppliances.firstOrNull { appliance ->
            appliance.connectionType == ConnectionType.IOT && appliance.domain == packDomain
        } ?: return false

        return true
    }

    /**
     * Runs inside stateSubject's initializer, so the constructor dependencies it calls are used
     * during construction. The personalized-adaptation flag is read only here, not in
     * DataFetchSuccess.
     */
    private fun getInitialState(): FeaturesDiscoverState {
        return FeaturesDiscoverState(
            isUserAuthenticated = userApi.isUserAuthenticated(),
            isDislikedFoodEnabled = isDislikedFoodServiceEnabled.invoke(),
            isPersonalizedAdaptationEnabled = featureFlagService.isPersonalizedAdaptationEnabled()
        )
    }

    private fun toAction(intent: FeaturesDiscoverUserIntent): Action {
        // Maps each intent to exactly one action; without an else branch, a new intent type stops
        // compilation until it is mapped.
        return when (intent) {
            FeaturesDiscoverUserIntent.PageStarted -> Action.FetchData
            FeaturesDiscoverUserIntent.SkipClicked -> Action.QuitPage
            FeaturesDiscoverUserIntent.CreateAccountClicked -> Action.RedirectToSignIn
            FeaturesDiscoverUserIntent.CreateAccountReturn -> Action.RedirectPostSignIn
        }
    }

    /**
     * List of all available actions for this screen
     */
    private sealed class Action {
        object FetchData : Action()
        object QuitPage : Action()
        object RedirectToSignIn : Action()
        object RedirectPostSignIn : Action()
    }

    /**
     * List of all possible result of an action
     */
    sealed class PackPurchasedFeaturesDiscoverPartialState {

        /**
         * Success data fetch
         */
        data class DataFetchSuccess(
            val isUserAuthenticated: Boolean,
            val isDislikedFoodEnabled: Boolean
        ) : PackPurchasedFeaturesDiscoverPartialState()
    }
}
