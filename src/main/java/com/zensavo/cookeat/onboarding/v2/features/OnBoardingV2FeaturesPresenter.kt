/*
 * Presenter for the onboarding features screen, built as intent, action, partial state and
 * reducer. The view sends user intents, which are mapped to private actions: resuming the page
 * records a page load and re-reads user and configuration flags, skip and next record analytics
 * and then publish a FeaturesDone packet on the bus, and cancel only records an event. Each
 * partial state is merged with the latest full state on the main thread by the reducer. The result
 * is pushed back into the state subject that the view observes.
 */
package com.zensavo.cookeat.onboarding.v2.features

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.feature.isPersonalizedAdaptationEnabled
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsPageLoad
import com.zensavo.cookeat.onboarding.v2.analytics.toCustomEvent
import com.zensavo.cookeat.onboarding.v2.features.intent.OnBoardingV2FeaturesUserIntent
import com.zensavo.cookeat.onboarding.v2.features.reducer.OnBoardingV2FeaturesReducer
import com.zensavo.cookeat.onboarding.v2.features.state.OnBoardingV2FeaturesState
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.onboarding.v2.usecase.ShouldShowSkipConfirmationUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.feature.FeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

class OnBoardingV2FeaturesPresenter(
    private val autoBus: IAutoBus<BusPacket>,
    private val userApi: UserApi,
    private val featureFlagService: FeatureFlagService,
    private val eventCollector: GSEventCollector,
    private val reducer: OnBoardingV2FeaturesReducer,
    private val isBrandPremium: IsBrandPremiumUseCase,
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase,
    private val appConfigurationApi: AppConfigurationApi,
    private val shouldShowSkipConfirmation: ShouldShowSkipConfirmationUseCase
) : OnBoardingV2FeaturesContract.Presenter {

    /**
     * Created with a default so it always holds a value: the view gets the current state at once,
     * and withLatestFrom in init never waits for a first state.
     */
    private val stateSubject: Subject<OnBoardingV2FeaturesState> = BehaviorSubject.createDefault(getInitialState())
    /**
     * Subscribed in init, which runs during construction, so it has a subscriber before any intent
     * can be dispatched.
     */
    private val partialStateSubject: Subject<OnBoardingV2FeaturesPartialState> =
        BehaviorSubject.create<OnBoardingV2FeaturesPartialState>()

    /**
     * Each reduced state is fed back into stateSubject, so the next partial state is reduced
     * against the newest result.
     */
    init {
        // Each partial state is reduced against the latest full state
        partialStateSubject
            .withLatestFrom(stateSubject)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { error -> Timber.e(error) },
                onNext = { (partialState, currentState) ->
                    val newState = reducer.reduce(currentState, partialState)
                    stateSubject.onNext(newState)
                }
            ).ignoreDisposable()
    }


    override val stateObservable: Observable<OnBoardingV2FeaturesState>
        get() = stateSubject

    /**
     * For PageResumed the page-load event is collected before the intent is handled, so analytics
     * precede the data refresh.
     */
    override fun dispatchIntent(intent: OnBoardingV2FeaturesUserIntent) {
        if (intent == OnBoardingV2FeaturesUserIntent.PageResumed) {
            eventCollector.collectPageLoad(OnBoardingV2AnalyticsPageLoad.Feature)
        }

        handleAction(intent.toAction())
    }

    private fun handleAction(action: Action) {
        when (action) {
            Action.FetchData -> {
                // This isAccountMandatory also counts an authenticated user, unlike the initial
                // state. For example, with no premium brand, config false and a signed-in user, it
                // is true here but false in getInitialState.
                partialStateSubject.onNext(
                    OnBoardingV2FeaturesPartialState.DataFetchSuccess(
                        isUserAuthenticated = userApi.isUserAuthenticated(),
                        isDislikedFoodEnabled = isDislikedFoodServiceEnabled(),
                        isAccountMandatory = isBrandPremium() || appConfigurationApi.isAccountMandatory() || userApi.isUserAuthenticated()
                    )
                )
            }

            is Action.PublishFeaturesDone -> {
                // Tracking runs before publishing, so the analytics events are collected before
                // the packet goes on the bus.
                action.trackFeaturesDone()
                action.publishFeaturesDone()
            }

            Action.Cancel -> eventCollector.collectEvent(ButtonTouchedInside.AccountCreationAlertDialog.Cancel.toCustomEvent())
        }
    }

    /**
     * Skip takes precedence over authentication. NextClicked by a signed-out user gives SignIn, by
     * a signed-in user gives Validate. SkipClicked always gives Skip plus a second Continue event.
     */
    private fun Action.PublishFeaturesDone.trackFeaturesDone() {
        eventCollector.collectEvent(
            when {
                isSkipLoggingInAsked -> ButtonTouchedInside.Feature.Skip.toCustomEvent()
                userApi.isUserAuthenticated() -> ButtonTouchedInside.Feature.Validate.toCustomEvent()
                else -> ButtonTouchedInside.Feature.SignIn.toCustomEvent()
            }
        )
        if (isSkipLoggingInAsked) {
            eventCollector.collectEvent(ButtonTouchedInside.AccountCreationAlertDialog.Continue.toCustomEvent())
        }
    }

    private fun Action.PublishFeaturesDone.publishFeaturesDone() =
        publishPacket(isSkipLoggingInAsked = isSkipLoggingInAsked)

    /**
     * Evaluated once, while stateSubject is initialised, using only constructor parameters. Later
     * refreshes update only the fields carried by DataFetchSuccess.
     */
    private fun getInitialState() =
        OnBoardingV2FeaturesState(
            isUserAuthenticated = userApi.isUserAuthenticated(),
            isDislikedFoodEnabled = isDislikedFoodServiceEnabled(),
            isPersonalizedAdaptationEnabled = featureFlagService.isPersonalizedAdaptationEnabled(),
            isAccountMandatory = isBrandPremium() || appConfigurationApi.isAccountMandatory(),
            isBrandPremium = isBrandPremium(),
            showSkipConfirmation = shouldShowSkipConfirmation()
        )

    /**
     * The only place this screen signals completion to other bus listeners. Its single flag tells
     * whether the user chose to skip logging in.
     */
    private fun publishPacket(isSkipLoggingInAsked: Boolean) {
        autoBus.publish(
            OnBoardingV2Packet(
                OnBoardingV2Packet.Action.FeaturesDone(isSkipLoggingInAsked = isSkipLoggingInAsked),
                "javaClass"
            )
        )
    }

    /**
     * Exhaustive when with no else branch, so adding a user intent forces a mapping here. Skip and
     * Next share one action and differ only in the flag.
     */
    private fun OnBoardingV2FeaturesUserIntent.toAction(): Action = when (this) {
        OnBoardingV2FeaturesUserIntent.PageResumed -> Action.FetchData
        OnBoardingV2FeaturesUserIntent.SkipClicked -> Action.PublishFeaturesDone(isSkipLoggingInAsked = true)
        OnBoardingV2FeaturesUserIntent.NextClicked -> Action.PublishFeaturesDone(isSkipLoggingInAsked = false)
        OnBoardingV2FeaturesUserIntent.Cancel -> Action.Cancel
    }

    /**
     * Carries only the three flags re-read on page resume; how they combine with the other state
     * fields is up to the reducer.
     */
    sealed class OnBoardingV2FeaturesPartialState {
        class DataFetchSuccess(
            val isUserAuthenticated: Boolean,
            val isDislikedFoodEnabled: Boolean,
            val isAccountMandatory: Boolean
        ) : OnBoardingV2FeaturesPartialState()
    }

    /**
     * Private, so the view can only reach these actions through user intents and toAction.
     */
    private sealed class Action {
        data object FetchData : Action()
        data object Cancel : Action()
        data class PublishFeaturesDone(val isSkipLoggingInAsked: Boolean) : Action()
    }
}
