/*
 * Waits for onboarding to report that profile editing is done, saves the chosen excluded foods and
 * guest count to the profile when the user is signed in, and then emits a finish event. On Create,
 * lifecycleEventToActions yields the listen action, and handleAction turns it into a bus
 * subscription that lives until the view model is cleared. State, action result and partial state
 * are single objects, so the state never changes and the event is the only output.
 */
package com.zensavo.cookeat.profile

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.save.SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase
import com.zensavo.cookeat.onboarding.v2.packet.OnBoardingV2Packet
import com.zensavo.cookeat.profile.ProfileEditionContract.ProfileEditionState
import com.zensavo.cookeat.profile.ProfileEditionContract.ProfileEditionUserIntent
import com.zensavo.cookeat.profile.ProfileEditionViewModel.ProfileEditionAction
import com.zensavo.cookeat.profile.ProfileEditionViewModel.ProfileEditionActionResult
import com.zensavo.cookeat.profile.ProfileEditionViewModel.ProfileEditionEvent
import com.zensavo.cookeat.profile.ProfileEditionViewModel.ProfileEditionPartialState
import com.zensavo.cookeat.user.usecase.guestcount.SaveGuestCountIntoProfileUseCase
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class ProfileEditionViewModel(
    private val autoBus: IAutoBus<BusPacket>,
    private val userApi: UserApi,
    private val saveDislikedFoodsIntoProfile: SaveDislikeFoodsAndGuestCountIfNeededIntoProfileUseCase,
    private val saveGuestCountIntoProfile: SaveGuestCountIntoProfileUseCase
) :
    AbsMviViewModel<
        ProfileEditionUserIntent, ProfileEditionAction, ProfileEditionActionResult, ProfileEditionPartialState,
        ProfileEditionState, ProfileEditionEvent>() {
    override fun createInitialState(): ProfileEditionState = ProfileEditionState
    /**
     * Only Create maps to the listen action, so the bus subscription is opened once per Create.
     * Every other lifecycle event goes to the base class behaviour.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<ProfileEditionAction> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Create -> listOf(ProfileEditionAction.ListenToOnBoardingAction)
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }
    }

    override fun handleAction(action: ProfileEditionAction) {
        when (action) {
            ProfileEditionAction.ListenToOnBoardingAction -> listenToOnBoardingPacket()
        }
    }

    private fun listenToOnBoardingPacket() {
        // Each packet is reduced to its action and handled on the main thread. Actions other than
        // ProfileEditionDone are dropped. An error is logged through Timber and ends this
        // subscription, as Rx terminates a stream after onError.
        autoBus
            .listen(OnBoardingV2Packet::class.java)
            .map { it.action }
            .flatMapSingle { Single.just(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    if (it is OnBoardingV2Packet.Action.ProfileEditionDone) {
                        when (it) {
                            is OnBoardingV2Packet.Action.ProfileEditionDone.WithData -> {
                                // Only signed-in users have their choices written to the profile.
                                // Anyone else finishes at once without saving.
                                if (userApi.isUserAuthenticated()) {
                                    // The excluded foods are saved with an empty second list, and
                                    // only after that completes is the guest count saved, because
                                    // andThen runs the steps in order. Finish is published only
                                    // after both complete. If either fails, the error is logged
                                    // and no Finish is sent.
                                    saveDislikedFoodsIntoProfile.invoke(it.selectedExcludedFoods.toMutableList(), mutableListOf())
                                        .andThen(saveGuestCountIntoProfile.invoke(it.guestCount))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeBy(
                                            onError = Timber::e,
                                            onComplete = { publishEvent(ProfileEditionEvent.Finish) }
                                        )
                                        .ignoreDisposable()
                                } else {
                                    publishEvent(ProfileEditionEvent.Finish)
                                }
                            }

                            // Skipping saves nothing and finishes straight away.
                            OnBoardingV2Packet.Action.ProfileEditionDone.BySkipping -> {
                                publishEvent(ProfileEditionEvent.Finish)
                            }
                        }
                    }
                }
            )
            .addToViewModelClearedDisposables()
    }

    /**
     * Left empty because the listener publishes events directly instead of producing results.
     */
    override fun handleActionResult(actionResult: ProfileEditionActionResult) { }

    /**
     * Returns the current state as given, since the state has a single value and there is nothing
     * to merge.
     */
    override fun reduce(currentState: ProfileEditionState, partialState: ProfileEditionPartialState): ProfileEditionState =
        currentState

    sealed class ProfileEditionAction : MviAction {
        data object ListenToOnBoardingAction : ProfileEditionAction()
    }

    data object ProfileEditionActionResult : MviActionResult

    data object ProfileEditionPartialState : MviPartialState

    /**
     * Finish is the only event. It is sent after both saves succeed, when the user skips, or when a
     * user who is not signed in completes with data.
     */
    sealed class ProfileEditionEvent : MviEvent {
        data object Finish : ProfileEditionEvent()
    }
}
