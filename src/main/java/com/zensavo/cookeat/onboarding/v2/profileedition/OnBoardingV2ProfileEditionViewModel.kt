/*
 * Drives the onboarding profile-edition step by turning view intents into private actions that
 * record analytics, update screen state, or publish a completion packet on the bus. Screen state
 * lives in a BehaviorSubject, and each partial state pushed to a second subject is merged into it
 * by the reducer on the main thread. On creation the view model fetches the user profile to
 * configure the guest-count tile. What happens when that tile is validated depends on whether the
 * disliked-food service is enabled: either the excluded-foods tile is scrolled to, or the step
 * finishes at once.
 */
package com.zensavo.cookeat.onboarding.v2.profileedition

import androidx.lifecycle.ViewModel
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsCustomEvent
import com.zensavo.cookeat.onboarding.v2.analytics.OnBoardingV2AnalyticsPageLoad
import com.zensavo.cookeat.onboarding.v2.analytics.toCustomEvent
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.onboarding.v2.profileedition.intent.OnBoardingV2ProfileEditionUserIntent
import com.zensavo.cookeat.onboarding.v2.profileedition.reducer.OnBoardingV2ProfileEditionReducer
import com.zensavo.cookeat.onboarding.v2.profileedition.state.OnBoardingV2ProfileEditionState
import com.zensavo.cookeat.onboarding.v2.profileedition.view.OnBoardingV2ProfileEditionGuestCountTile
import com.zensavo.cookeat.widget.guestcount.GuestCountPickerView
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.util.UserPreferencesHelper
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

class OnBoardingV2ProfileEditionViewModel(
    private val autoBus: IAutoBus<BusPacket>,
    private val userApi: UserApi,
    private val reducer: OnBoardingV2ProfileEditionReducer,
    private val eventCollector: GSEventCollector,
    private val isDislikedFoodServiceEnabled: IsDislikedFoodServiceEnabledUseCase
) : ViewModel() {

    /**
     * Deltas handed to the reducer, which combines each one with the current full state to build
     * the next state.
     */
    sealed class OnBoardingV2ProfileEditionPartialState {
        /**
         * Besides plain flags, this carries a Relay-backed tile configuration and a scroll
         * observable, so the view can wire callbacks that lead back into this view model.
         */
        class UserDataFetchSuccess(
            val isDislikedFoodEnabled: Boolean,
            val shouldAnimateTiles: Boolean,
            val guestCountTileConfiguration: OnBoardingV2ProfileEditionGuestCountTile.Configuration,
            val scrollToExcludedFoodsTileObservable: Observable<Unit>
        ) : OnBoardingV2ProfileEditionPartialState()
        class SelectedGuestCountChange(val selectedGuestCount: Int) : OnBoardingV2ProfileEditionPartialState()
        object Loading : OnBoardingV2ProfileEditionPartialState()
    }

    /**
     * Internal commands, with one for each intent plus FetchUserData and PublishDone, which are
     * only issued from inside this class.
     */
    private sealed class Action {
        object SendPageLoad : Action()
        object FetchUserData : Action()
        object SendButtonTouchedInsideAndPublishDoneBySkipping : Action()
        class ChangeSelectedGuestCount(val selectedGuestCount: Int) : Action()
        class SendButtonTouchedInsideAndPublishDone(val selectedGuestCount: Int, val selectedExcludedFoods: List<String>) : Action()
        class PublishDone(val selectedGuestCount: Int, val selectedExcludedFoods: List<String>) : Action()
    }

    val stateObservable: Observable<OnBoardingV2ProfileEditionState>
        get() = stateSubject

    /**
     * Seeded with a default so that withLatestFrom in init always has a latest state; without it,
     * partial states arriving before any state emission would be dropped silently.
     */
    private val stateSubject: Subject<OnBoardingV2ProfileEditionState> = BehaviorSubject.createDefault(OnBoardingV2ProfileEditionState(false))
    /**
     * Has no default, so nothing reaches the reducer until an action publishes a partial state.
     */
    private val partialStateSubject: Subject<OnBoardingV2ProfileEditionPartialState> = BehaviorSubject.create()

    /**
     * Read and cleared by getShouldAnimateTiles, so only the first fetch-success partial state
     * asks for animated tiles.
     */
    private var shouldAnimateTiles = true

    init {
        // Pairs each partial state with the current state and feeds the reducer's output back into
        // stateSubject, which makes the state chain a single feedback loop.
        partialStateSubject.withLatestFrom(stateSubject)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { (partialState, state) ->
                    stateSubject.onNext(reducer.reduce(state, partialState))
                }
            )
            .ignoreDisposable()

        // Runs after the reducer subscription is in place, so the fetch result, delivered later on
        // the main thread, is always observed.
        handleAction(Action.FetchUserData)
    }

    fun dispatchIntent(intent: OnBoardingV2ProfileEditionUserIntent) {
        handleAction(intent.toAction())
    }

    /**
     * Every branch ends in analytics, a partial state or a bus packet. Some branches recurse into
     * handleAction instead of duplicating the publish logic.
     */
    private fun handleAction(action: Action) {
        when (action) {
            is Action.SendPageLoad -> trackOnboardingPageAppearedPersonalization()
            is Action.FetchUserData -> userApi.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        Timber.e(it)
                        publishFetchDataSuccessPartialState()
                    },
                    onSuccess = {
                        val userGuestCount = UserPreferencesHelper.getGuestCountPreference(it)
                        publishFetchDataSuccessPartialState(userGuestCount)
                    }
                )
                .ignoreDisposable()
            is Action.SendButtonTouchedInsideAndPublishDoneBySkipping -> {
                // The skip event is recorded before the packet is published, so analytics is sent
                // even if a bus subscriber leaves the screen.
                trackSkipButtonTouchedInside()
                publishPacket(OnBoardingV2Packet.Action.ProfileEditionDone.BySkipping)
            }
            is Action.ChangeSelectedGuestCount -> partialStateSubject.onNext(
                OnBoardingV2ProfileEditionPartialState.SelectedGuestCountChange(action.selectedGuestCount)
            )
            is Action.SendButtonTouchedInsideAndPublishDone -> {
                // The analytics event takes only the excluded foods. The guest count is reported
                // separately when the guest-count tile is validated.
                trackValidateButtonTouchedInside(action.selectedExcludedFoods)
                handleAction(Action.PublishDone(action.selectedGuestCount, action.selectedExcludedFoods))
            }
            is Action.PublishDone -> publishPacket(
                OnBoardingV2Packet.Action.ProfileEditionDone.WithData(
                    action.selectedGuestCount,
                    action.selectedExcludedFoods
                )
            )
        }
    }

    /**
     * Callers pass null when the profile fetch failed, and the tile then starts at 4 guests.
     */
    private fun publishFetchDataSuccessPartialState(userGuestCount: Int? = null) {
        // New relays are built on each call, so each fetch-success state carries its own channels
        // and earlier configurations stop driving later states.
        val guestCountRelay: Relay<Int> = PublishRelay.create()
        val scrollToExcludedFoodsTileRelay: Relay<Unit> = PublishRelay.create()

        // Handles validation from the guest-count tile: it logs the chosen count, then either
        // moves the user on to excluded foods or finishes the step.
        guestCountRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    eventCollector.collectEvent(OnBoardingV2AnalyticsCustomEvent.ProfileEdition.Validate(it).toCustomEvent())
                    if (isDislikedFoodServiceEnabled()) {
                        // The done packet is not published here; the step ends later through
                        // ExcludedFoodsValidationClicked.
                        scrollToExcludedFoodsTileRelay.accept(Unit)
                    } else {
                        // With no disliked-food service, validating the guest count finishes the
                        // step with an empty excluded-foods list.
                        handleAction(Action.PublishDone(it, emptyList()))
                    }
                }
            )
            .ignoreDisposable()

        // For example, a failed fetch gives userGuestCount = null, so the picker is configured
        // with 4.
        val configuration = OnBoardingV2ProfileEditionGuestCountTile.Configuration(
            GuestCountPickerView.Configuration(userGuestCount ?: 4),
            guestCountRelay
        )

        // The flag is read once here and once in the relay handler, so the two reads can differ if
        // the service state changes in between.
        partialStateSubject.onNext(
            OnBoardingV2ProfileEditionPartialState.UserDataFetchSuccess(
                isDislikedFoodEnabled = isDislikedFoodServiceEnabled(),
                shouldAnimateTiles = getShouldAnimateTiles(),
                guestCountTileConfiguration = configuration,
                scrollToExcludedFoodsTileObservable = scrollToExcludedFoodsTileRelay
            )
        )
    }

    // Returns true only on the first call, so tiles animate once.
    private fun getShouldAnimateTiles() = if (shouldAnimateTiles) {
        // The flag is cleared before returning, so the second and later fetch successes get false.
        shouldAnimateTiles = false
        true
    } else {
        false
    }

    private fun publishPacket(packetAction: OnBoardingV2Packet.Action.ProfileEditionDone) {
        // Both the skip action and the with-data action go through this one publish point on the
        // bus.
        autoBus.publish(OnBoardingV2Packet(packetAction, "javaClass"))
    }

    private fun trackOnboardingPageAppearedPersonalization() {
        // Sent on every PageResumed, so returning to the screen logs another page load.
        eventCollector.collectPageLoad(OnBoardingV2AnalyticsPageLoad.Personalization)
    }

    private fun trackSkipButtonTouchedInside() {
        eventCollector.collectEvent(OnBoardingV2AnalyticsCustomEvent.ButtonTouchedInside.ProfileEdition.Skip.toCustomEvent())
    }

    private fun trackValidateButtonTouchedInside(selectedExcludedFoods: List<String>) {
        eventCollector.collectEvent(OnBoardingV2AnalyticsCustomEvent.ProfileEdition.Done(selectedExcludedFoods).toCustomEvent())
    }

    private fun OnBoardingV2ProfileEditionUserIntent.toAction() = when (this) {
        // PageResumed and SkipClicked are compared as singletons, while the data-carrying intents
        // are matched by type so that their fields can be copied into the action.
        OnBoardingV2ProfileEditionUserIntent.PageResumed -> Action.SendPageLoad
        OnBoardingV2ProfileEditionUserIntent.SkipClicked -> Action.SendButtonTouchedInsideAndPublishDoneBySkipping
        is OnBoardingV2ProfileEditionUserIntent.SelectedGuestCountChanged -> Action.ChangeSelectedGuestCount(selectedGuestCount)
        is OnBoardingV2ProfileEditionUserIntent.ExcludedFoodsValidationClicked -> Action.SendButtonTouchedInsideAndPublishDone(
            selectedGuestCount,
            selectedExcludedFoods
        )
    }
}
