/*
 * Runs the perfect-mix shake screen as an MVI pipeline. User intents and the Resume lifecycle
 * event become actions, each action becomes one Observable result, and each result becomes either
 * a one-off navigation event or a partial state that reduce folds into the screen state. The
 * random mix is never fetched here: it is read from the shared PerfectMixFlowRepository. Asking
 * for another mix clears that stored mix and sets the repository's reload flag, then publishes a
 * Retry event for the screen to act on. Analytics actions call GSEventCollector and produce a
 * result that handleActionResult ignores.
 */
package com.zensavo.cookeat.perfectmix.shake

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviLifecycleEvent.Resume
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.R
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowRepository
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix
import com.zensavo.cookeat.perfectmix.model.shared.mixId
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeAnalyticsDictionary.CustomEvent
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeAnalyticsDictionary.CustomEvent.ButtonTouchedInside
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeAnalyticsDictionary.PageLoad
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeEvent
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeEvent.GoToMixDetail
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeEvent.Retry
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeState
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeState.ResumeState
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeState.ResumeState.Set
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeUserIntent
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeUserIntent.CloseButtonClick
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeUserIntent.OtherPerfectMixClick
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeContract.PerfectMixShakeUserIntent.ShakeDevice
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeAction.GoToMixDetails
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeAction.GoToMixList
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeAction.LoadOtherRandomMix
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeAction.LoadRandomMix
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeAction.SendAnalyticsBtiEvent
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeAction.SendAnalyticsPageLoad
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeAction.SendAnalyticsSpecEvent
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeActionResult.AnalyticsCollected
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeActionResult.ShowMixDetails
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeAction
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakeActionResult
import com.zensavo.cookeat.perfectmix.shake.PerfectMixShakeViewModel.PerfectMixShakePartialState

class PerfectMixShakeViewModel(
    private val flowRepository: PerfectMixFlowRepository,
    private val getPerfectMixIllustration: GetPerfectMixIllustrationUseCase,
    private val eventCollector: GSEventCollector,
    private val isBrandPremium: IsBrandPremiumUseCase
) : AbsMviViewModel<
        PerfectMixShakeUserIntent,
        PerfectMixShakeAction,
        PerfectMixShakeActionResult,
        PerfectMixShakePartialState,
        PerfectMixShakeState,
        PerfectMixShakeEvent
        >() {

    // The screen starts in Loading until the Resume-driven LoadRandomMix action reads the stored
    // mix. Header image, premium flag and shake icon are computed once here, and reduce never
    // changes them because it only copies resumeState.
    override fun createInitialState() =
        PerfectMixShakeState(
            resumeState = ResumeState.Loading,
            headerImage = getHeaderImage(),
            isPremium = isBrandPremium(),
            shakeIcon = getPerfectMixIllustration().shakeDeviceResId
        )

    // Shaking and tapping the other-mix button trigger the same LoadOtherRandomMix action and
    // differ only in the analytics event sent after it. Because the load comes first in each list,
    // the repository is cleared before the event is recorded.
    override fun userIntentToActions(userIntent: PerfectMixShakeUserIntent): List<PerfectMixShakeAction> =
        when (userIntent) {
            is PerfectMixShakeUserIntent.MixTileClick -> listOf(GoToMixDetails(userIntent.mix))
            CloseButtonClick -> listOf(GoToMixList)
            OtherPerfectMixClick -> listOf(
                LoadOtherRandomMix,
                SendAnalyticsBtiEvent(CustomEvent.ButtonTouchedInside.OtherRandomMixClick)
            )
            ShakeDevice -> listOf(
                LoadOtherRandomMix,
                SendAnalyticsSpecEvent(CustomEvent.ShakeRandomDevice)
            )
        }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PerfectMixShakeAction> =
        when (lifecycleEvent) {
            // LoadRandomMix is emitted on every Resume, but the page-load analytics action is
            // added only when a mix is stored, since it needs that mix's mixId. With no stored mix
            // the list is just LoadRandomMix, which then resolves to the Error result.
            Resume -> flowRepository.lastRandomMix?.let {
                listOf(LoadRandomMix, SendAnalyticsPageLoad(PageLoad.MixRandom(it.mixId)))
            } ?: listOf(LoadRandomMix)
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    // Every branch runs its repository or collector side effect right away, while this function is
    // being called, and then wraps a single result in Observable.just. So the side effects do not
    // wait for a subscription.
    override fun actionToActionResult(action: PerfectMixShakeAction): Observable<PerfectMixShakeActionResult> =
        when (action) {
            GoToMixList -> {
                // The stored random mix is cleared before the GoToMixList result is returned, so
                // the reset happens before the navigation event is published.
                flowRepository.clearLastRandomMix()
                Observable.just(PerfectMixShakeActionResult.GoToMixList)
            }
            // If the repository holds no mix, the result is Error, and reduce turns that into
            // ResumeState.Error with the error illustration. Otherwise the stored mix goes through
            // Loaded to ResumeState.Set.
            LoadRandomMix ->
                (flowRepository.lastRandomMix?.let {
                    Observable.just(
                        PerfectMixShakeActionResult.LoadRandomMix.Loaded(it)
                    )
                }) ?: Observable.just(PerfectMixShakeActionResult.LoadRandomMix.Error)
            // This action does not load a mix itself. It empties the stored mix, asks the
            // repository to load a new one, and returns a result that handleActionResult turns
            // into a Retry event.
            LoadOtherRandomMix -> {
                flowRepository.clearLastRandomMix()
                flowRepository.setShouldLoadRandomMix(true)
                Observable.just(PerfectMixShakeActionResult.LoadOtherRandomMix)
            }
            is SendAnalyticsBtiEvent -> {
                eventCollector.collectEvent(action.btiEvent.toGsEvent())
                Observable.just(AnalyticsCollected)
            }
            is SendAnalyticsPageLoad -> {
                eventCollector.collectPageLoad(action.pageLoad.toGsPageLoad())
                Observable.just(AnalyticsCollected)
            }
            is GoToMixDetails -> {
                // The tapped mix is handed to the repository's addLastIngredients before the
                // ShowMixDetails result becomes the GoToMixDetail navigation event.
                flowRepository.addLastIngredients(action.mix)
                Observable.just(ShowMixDetails(action.mix))
            }
            is SendAnalyticsSpecEvent -> {
                eventCollector.collectEvent(action.customEvent.toGsEvent())
                Observable.just(AnalyticsCollected)
            }
        }

    // Navigation results are published as one-off events and are not stored in state. Only the
    // LoadRandomMix results go through publishPartialState and so reach reduce. AnalyticsCollected
    // only exists so that analytics actions have a result to emit.
    override fun handleActionResult(actionResult: PerfectMixShakeActionResult) {
        when (actionResult) {
            PerfectMixShakeActionResult.GoToMixList -> publishEvent(PerfectMixShakeEvent.GoToMixList)
            PerfectMixShakeActionResult.LoadRandomMix.Error -> publishPartialState(PerfectMixShakePartialState.LoadRandomMix.Error)
            is PerfectMixShakeActionResult.LoadRandomMix.Loaded -> publishPartialState(
                PerfectMixShakePartialState.LoadRandomMix.Loaded(
                    actionResult.mixRandom
                )
            )
            PerfectMixShakeActionResult.LoadRandomMix.Loading -> publishPartialState(PerfectMixShakePartialState.LoadRandomMix.Loading)
            PerfectMixShakeActionResult.LoadOtherRandomMix -> publishEvent(Retry)
            AnalyticsCollected -> {
                // Do nothing
            }
            is ShowMixDetails -> publishEvent(GoToMixDetail(actionResult.mix))
        }.exhaustive
    }

    // Each partial state replaces only resumeState. The Error branch fetches the error
    // illustration id when it reduces, rather than keeping it in the partial state.
    override fun reduce(
        currentState: PerfectMixShakeState,
        partialState: PerfectMixShakePartialState
    ): PerfectMixShakeState =
        when (partialState) {
            PerfectMixShakePartialState.LoadRandomMix.Error -> currentState.copy(resumeState = ResumeState.Error(getPerfectMixIllustration().errorResId))
            is PerfectMixShakePartialState.LoadRandomMix.Loaded -> currentState.copy(
                resumeState = Set(
                    partialState.mixRandom
                )
            )
            PerfectMixShakePartialState.LoadRandomMix.Loading -> currentState.copy(resumeState = ResumeState.Loading)
        }

    // These are the units of work produced by userIntentToActions and lifecycleEventToActions.
    // Actions without data are objects, and those carrying a mix or an analytics payload are data
    // classes.
    sealed class PerfectMixShakeAction : MviAction {
        data class GoToMixDetails(val mix: PerfectMixMixResultMix) : PerfectMixShakeAction()
        object GoToMixList : PerfectMixShakeAction()
        object LoadRandomMix : PerfectMixShakeAction()
        object LoadOtherRandomMix : PerfectMixShakeAction()
        data class SendAnalyticsBtiEvent(val btiEvent: ButtonTouchedInside) :
            PerfectMixShakeAction()

        data class SendAnalyticsSpecEvent(val customEvent: CustomEvent) : PerfectMixShakeAction()
        data class SendAnalyticsPageLoad(val pageLoad: PageLoad) : PerfectMixShakeAction()
    }

    // The LoadRandomMix results match the LoadRandomMix partial states one for one, so
    // handleActionResult can translate them directly. The other results map to events or to
    // nothing.
    sealed class PerfectMixShakeActionResult : MviActionResult {
        data class ShowMixDetails(val mix: PerfectMixMixResultMix) : PerfectMixShakeActionResult()
        object GoToMixList : PerfectMixShakeActionResult()
        sealed class LoadRandomMix : PerfectMixShakeActionResult() {
            data class Loaded(val mixRandom: PerfectMixMixResultMix) : LoadRandomMix()
            object Loading : LoadRandomMix()
            object Error : LoadRandomMix()
        }

        object LoadOtherRandomMix : PerfectMixShakeActionResult()
        object AnalyticsCollected : PerfectMixShakeActionResult()
    }

    // LoadRandomMix is the only kind of partial state, so reduce handles the whole state change in
    // its three branches.
    sealed class PerfectMixShakePartialState : MviPartialState {
        sealed class LoadRandomMix : PerfectMixShakePartialState() {
            data class Loaded(val mixRandom: PerfectMixMixResultMix) : LoadRandomMix()
            object Loading : LoadRandomMix()
            object Error : LoadRandomMix()
        }
    }

    // Premium brands always get the fixed shake background. Otherwise the stored preparationId is
    // compared with the names of the PreparationCategory constants, and the match supplies its
    // imageRes. A null preparationId, or an id that equals no constant name, leaves the header
    // image null.
    private fun getHeaderImage(): Int? = if (isBrandPremium()) {
        R.drawable.header_image_perfect_shake_background
    } else
        flowRepository.preparationId?.let { prepId ->
            PreparationCategory.values().find { it.name == prepId }?.imageRes
        }
}
