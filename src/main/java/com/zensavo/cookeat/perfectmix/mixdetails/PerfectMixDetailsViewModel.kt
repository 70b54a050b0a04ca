/*
 * Drives the mix detail screen from the choices held by the flow repository. It starts in Loading
 * with the chosen mix's ingredients, or in Error when no mix is held. On Start it emits the
 * blender picture as an event and requests the details. Intents and lifecycle events become
 * actions, actions become Observables of results, and each result becomes either an event or a
 * partial state. reduce then writes each partial state into ResumeState. Retry only repeats the
 * load, and Edit asks the view to leave.
 */
package com.zensavo.cookeat.perfectmix.mixdetails

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowRepository
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsContract.MixDetailsEvent
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsContract.MixDetailsUserIntent
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsContract.PerfectMixDetailsState
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsContract.PerfectMixDetailsState.MixSelected
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsContract.PerfectMixDetailsState.ResumeState
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixDetails
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixIngredients
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix
import com.zensavo.cookeat.perfectmix.repository.PerfectMixRepository
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import com.zensavo.modcore.service.core.brand.GSBrandService
import io.reactivex.Observable
import timber.log.Timber

/**
 * Detail of the mix chosen in the mix list (or drawn at random): its ingredients, then the advice
 * loaded for it and the chosen preparation.
 */
class PerfectMixDetailsViewModel(
    private val flowRepository: PerfectMixFlowRepository,
    private val perfectMixRepository: PerfectMixRepository,
    private val getPerfectMixIllustration: GetPerfectMixIllustrationUseCase,
    private val brandService: GSBrandService
) : AbsMviViewModel<
    MixDetailsUserIntent,
    PerfectMixDetailsViewModel.Action,
    PerfectMixDetailsViewModel.ActionResult,
    PerfectMixDetailsViewModel.PartialState,
    PerfectMixDetailsState,
    MixDetailsEvent>() {

    /**
     * Example: with lastIngredients null and lastRandomMix an Authentic mix, the state starts as
     * Loading with main and friend and the current brand's label. With both null it starts as
     * Error with the use case's error picture.
     */
    override fun createInitialState() = PerfectMixDetailsState(
        selectedMix()?.let { ResumeState.Loading(MixSelected(it.toIngredients()), brandService.brand.label) }
            ?: ResumeState.Error(getPerfectMixIllustration().errorResId)
    )

    /**
     * On Start, when the view has begun to collect the state and the events: the advice event and the Loading state
     * (the only one that carries the ingredients) are not lost before it does.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<Action> =
        if (lifecycleEvent == MviLifecycleEvent.Start) listOf(Action.ShowBlenderAdvice, Action.LoadDetails) else emptyList()

    /**
     * Retry runs the same LoadDetails as Start, so it again shows Loading before the new result.
     */
    override fun userIntentToActions(userIntent: MixDetailsUserIntent): List<Action> =
        when (userIntent) {
            MixDetailsUserIntent.EditPerfectMixClick -> listOf(Action.Leave)
            MixDetailsUserIntent.RetryButtonClick -> listOf(Action.LoadDetails)
        }

    /**
     * Leave and ShowBlenderAdvice each give one result at once. LoadDetails gives Loading then
     * Loaded, or Error.
     */
    override fun actionToActionResult(action: Action): Observable<ActionResult> =
        when (action) {
            Action.Leave -> Observable.just(ActionResult.Leave)
            Action.ShowBlenderAdvice -> Observable.just(ActionResult.BlenderAdvice(getPerfectMixIllustration().orderResId))
            Action.LoadDetails -> loadDetails()
        }

    /**
     * Leave and BlenderAdvice are one-off events. The other three results change the state through
     * reduce.
     */
    override fun handleActionResult(actionResult: ActionResult) {
        when (actionResult) {
            ActionResult.Leave -> publishEvent(MixDetailsEvent.LeaveMixDetails)
            is ActionResult.BlenderAdvice -> publishEvent(MixDetailsEvent.SetBlenderAdviceResId(actionResult.resId))
            is ActionResult.Loading -> publishPartialState(PartialState.Loading(actionResult.mix))
            is ActionResult.Loaded -> publishPartialState(PartialState.Loaded(actionResult.details))
            ActionResult.Error -> publishPartialState(PartialState.Error)
        }
    }

    /**
     * Each branch replaces only resumeState. Loading rebuilds the ingredients from the mix and
     * reads the brand label again at that moment.
     */
    override fun reduce(currentState: PerfectMixDetailsState, partialState: PartialState): PerfectMixDetailsState =
        when (partialState) {
            is PartialState.Loading -> currentState.copy(
                resumeState = ResumeState.Loading(MixSelected(partialState.mix.toIngredients()), brandService.brand.label)
            )
            is PartialState.Loaded -> currentState.copy(resumeState = ResumeState.Loaded(partialState.details))
            PartialState.Error -> currentState.copy(resumeState = ResumeState.Error(getPerfectMixIllustration().errorResId))
        }

    /**
     * lastIngredients wins over lastRandomMix when both are set. The result is null only when both
     * are null.
     */
    private fun selectedMix(): PerfectMixMixResultMix? = flowRepository.lastIngredients ?: flowRepository.lastRandomMix

    private fun loadDetails(): Observable<ActionResult> {
        val mix = selectedMix()
        val preparation = flowRepository.selectedPreparation
        // With no mix or no preparation there is nothing to request, so the screen goes straight
        // to Error without calling the repository.
        if (mix == null || preparation == null) {
            return Observable.just(ActionResult.Error)
        }
        // The repository result is mapped to Loaded and turned into an Observable. startWith puts
        // Loading before it, so the ingredients show while the advice loads.
        return perfectMixRepository.getMixDetails(mix, preparation)
            .map<ActionResult> { ActionResult.Loaded(it) }
            .toObservable()
            .startWith(ActionResult.Loading(mix))
            .onErrorReturn {
                // Any failure, in the request or the mapping, is logged and becomes Error instead
                // of ending the stream with an error. The retry button then reloads.
                Timber.e(it)
                ActionResult.Error
            }
    }

    /**
     * Maps each mix type to its ingredient roles: Authentic gives two, Intrepid three and Generous
     * four.
     */
    private fun PerfectMixMixResultMix.toIngredients(): PerfectMixIngredients = when (this) {
        is PerfectMixMixResultMix.Authentic -> PerfectMixIngredients(main, friend)
        is PerfectMixMixResultMix.Intrepid -> PerfectMixIngredients(main, friend, ace)
        is PerfectMixMixResultMix.Generous -> PerfectMixIngredients(main, friend, ace, generous)
    }

    /**
     * LoadDetails comes from Start or Retry, ShowBlenderAdvice only from Start, and Leave from the
     * edit click.
     */
    sealed class Action : MviAction {
        object LoadDetails : Action()
        object ShowBlenderAdvice : Action()
        object Leave : Action()
    }

    sealed class ActionResult : MviActionResult {
        data class Loading(val mix: PerfectMixMixResultMix) : ActionResult()
        data class Loaded(val details: PerfectMixDetails) : ActionResult()
        object Error : ActionResult()
        data class BlenderAdvice(val resId: Int) : ActionResult()
        object Leave : ActionResult()
    }

    /**
     * There is no partial state for Leave or BlenderAdvice, since those never touch the state.
     */
    sealed class PartialState : MviPartialState {
        data class Loading(val mix: PerfectMixMixResultMix) : PartialState()
        data class Loaded(val details: PerfectMixDetails) : PartialState()
        object Error : PartialState()
    }
}
