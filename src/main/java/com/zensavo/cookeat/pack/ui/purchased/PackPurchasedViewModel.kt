/*
 * Drives the screen shown for a purchased pack: it loads the pack named by packKey and routes the
 * user's button taps to navigation. User intents and lifecycle events become actions. handleAction
 * turns these into action results, either at once or after loading the pack. Load results become
 * partial states that reduce folds into the screen state. Navigation results become one-shot
 * events, so they are not kept in the state.
 */
package com.zensavo.cookeat.pack.ui.purchased

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.detail.usecase.GetPackDetailUseCase
import com.zensavo.cookeat.pack.ui.list.analytics.PackListV2AnalyticsDictionary
import com.zensavo.cookeat.pack.ui.purchased.PackPurchasedContract.PackPurchasedEvent
import com.zensavo.cookeat.pack.ui.purchased.PackPurchasedContract.PackPurchasedState
import com.zensavo.cookeat.pack.ui.purchased.PackPurchasedContract.PackPurchasedState.ResumeState
import com.zensavo.cookeat.pack.ui.purchased.PackPurchasedContract.PackPurchasedUserIntent
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * MVI view model of the purchased pack screen.
 */
class PackPurchasedViewModel(
    private val packKey: String,
    private val userApi: UserApi,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val getPackDetail: GetPackDetailUseCase,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<
    PackPurchasedUserIntent,
    PackPurchasedViewModel.PackPurchasedAction,
    PackPurchasedViewModel.PackPurchasedActionResult,
    PackPurchasedViewModel.PackPurchasedPartialState,
    PackPurchasedState,
    PackPurchasedEvent>() {

    /**
     * The screen starts in Loading and stays there until the first Resume starts a load.
     */
    override fun createInitialState(): PackPurchasedState {
        return PackPurchasedState(ResumeState.Loading)
    }

    /**
     * EndClicked becomes two actions, the analytics event first and then the navigation.
     * CloseClicked only navigates.
     */
    override fun userIntentToActions(userIntent: PackPurchasedUserIntent): List<PackPurchasedAction> {
        return when (userIntent) {
            is PackPurchasedUserIntent.EndClicked -> listOf(
                PackPurchasedAction.SendEndClickEvent(userIntent.pack),
                PackPurchasedAction.EndClick(userIntent.pack)
            )
            is PackPurchasedUserIntent.CloseClicked -> listOf(PackPurchasedAction.CloseClick(userIntent.pack))
        }
    }

    /**
     * The pack is reloaded on every Resume, not just the first, so returning to the screen
     * refreshes it. All other lifecycle events keep the base behaviour.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PackPurchasedAction> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Resume -> listOf(PackPurchasedAction.LoadPack)
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }
    }

    override fun handleAction(action: PackPurchasedAction) {
        when (action) {
            is PackPurchasedAction.SendEndClickEvent -> eventCollector.collectEvent(PackListV2AnalyticsDictionary.CustomEvent.ButtonTouchedInside.End.toGsEvent())
            is PackPurchasedAction.EndClick -> publishActionResult(
                when {
                    // Routing for End: a signed-in user whose selected appliances include an IOT
                    // one with the pack's domainKey goes to notebook creation. Any other signed-in
                    // user goes to the pack detail, and a signed-out user goes to the feature
                    // screen.
                    userApi.isUserAuthenticated() -> {
                        if (isIotConnectionType(action.pack.domainKey)) {
                            PackPurchasedActionResult.GoToNotebookCreation(action.pack)
                        } else {
                            PackPurchasedActionResult.GoToPackDetail(action.pack)
                        }
                    }
                    else -> PackPurchasedActionResult.GoToFeatureScreen(action.pack)
                }
            )
            is PackPurchasedAction.CloseClick -> publishActionResult(PackPurchasedActionResult.GoToPackDetail(action.pack))
            // The subscription is tied to the view model's cleared disposables, so an in-flight
            // load stops when it is cleared. loadPack already turns load failures into a
            // LoadPack.Error result, so onError only logs what escapes that mapping.
            PackPurchasedAction.LoadPack -> addToViewModelClearedDisposables(loadPack().subscribeBy(
                onNext = { publishActionResult(it) },
                onError = { Timber.e(it, "Pack purchased # Error while loading pack") }
            ))
        }
    }

    override fun handleActionResult(actionResult: PackPurchasedActionResult) {
        when (actionResult) {
            is PackPurchasedActionResult.LoadPack.Success -> {
                // The page-load analytics uses the key of the pack that was loaded and is sent
                // only on success.
                eventCollector.collectPageLoad(PackListV2AnalyticsDictionary.PageLoad.PackPurchased(actionResult.pack.key))
                publishPartialState(PackPurchasedPartialState.Loaded(actionResult.pack))
            }
            is PackPurchasedActionResult.LoadPack.Error -> publishPartialState(PackPurchasedPartialState.Error)
            is PackPurchasedActionResult.GoToNotebookCreation -> publishEvent(PackPurchasedEvent.GoToNotebookCreation(actionResult.pack))
            is PackPurchasedActionResult.GoToPackDetail -> publishEvent(PackPurchasedEvent.GoToPackDetail(actionResult.pack))
            is PackPurchasedActionResult.GoToFeatureScreen -> publishEvent(PackPurchasedEvent.GoToFeatureScreen(actionResult.pack))
        }.exhaustive
    }

    /**
     * Only resumeState changes. Loaded carries the pack for display, and Error holds no detail.
     */
    override fun reduce(currentState: PackPurchasedState, partialState: PackPurchasedPartialState): PackPurchasedState {
        return when (partialState) {
            is PackPurchasedPartialState.Loaded -> currentState.copy(resumeState = ResumeState.Loaded(partialState.pack))
            PackPurchasedPartialState.Error -> currentState.copy(resumeState = ResumeState.Error)
        }
    }

    /**
     * Each emitted pack is wrapped in LoadPack.Success. A failure is logged and replaced by
     * LoadPack.Error, so the stream ends normally rather than with an error, and the screen can
     * leave Loading.
     */
    private fun loadPack(): Observable<PackPurchasedActionResult> =
        getPackDetail(packKey)
            .map<PackPurchasedActionResult>(PackPurchasedActionResult.LoadPack::Success)
            .onErrorReturn {
                Timber.e(it, "Pack purchased # Impossible to load pack detail")
                PackPurchasedActionResult.LoadPack.Error
            }.toObservable()

    /**
     * This is true only if at least one selected appliance is both IOT and in the given domain, so
     * an empty selection gives false.
     */
    private fun isIotConnectionType(domain: String): Boolean =
        getSelectedAppliance().any { it.connectionType == ConnectionType.IOT && it.domain == domain }

    /**
     * Actions are produced by userIntentToActions and lifecycleEventToActions and consumed by
     * handleAction. EndClick and CloseClick carry the pack the user acted on, not the one loaded
     * here.
     */
    sealed class PackPurchasedAction : MviAction {
        data class SendEndClickEvent(val pack: Pack) : PackPurchasedAction()
        data class EndClick(val pack: Pack) : PackPurchasedAction()
        data class CloseClick(val pack: Pack) : PackPurchasedAction()
        data object LoadPack : PackPurchasedAction()
    }

    /**
     * These are the only inputs to reduce, and each maps to one ResumeState.
     */
    sealed class PackPurchasedPartialState : MviPartialState {
        data class Loaded(val pack: Pack) : PackPurchasedPartialState()
        data object Error : PackPurchasedPartialState()
    }

    /**
     * LoadPack results become partial states, while each GoTo result is forwarded as the
     * PackPurchasedEvent of the same name.
     */
    sealed class PackPurchasedActionResult : MviActionResult {
        sealed class LoadPack : PackPurchasedActionResult() {
            data class Success(val pack: Pack) : LoadPack()
            data object Error : LoadPack()
        }

        data class GoToNotebookCreation(val pack: Pack) : PackPurchasedActionResult()
        data class GoToPackDetail(val pack: Pack) : PackPurchasedActionResult()
        data class GoToFeatureScreen(val pack: Pack) : PackPurchasedActionResult()
    }
}
