/*
 * Loads the preparation categories for the ingredient given at construction and records the user's
 * choice in the flow repository. Create starts one load and Retry another. Each load yields
 * Loading, then Loaded or Error. handleActionResult turns these into partial states, and reduce
 * turns those into PreparationsState. An empty category list is treated like a failure. A click
 * stores both the ingredient and the preparation, then emits PreparationSelected.
 */
package com.zensavo.cookeat.perfectmix.preparationchoice

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowRepository
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixPreparationCategory
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceContract.PerfectMixPreparationChoiceEvent
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceContract.PerfectMixPreparationChoiceState
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceContract.PerfectMixPreparationChoiceState.PreparationsState
import com.zensavo.cookeat.perfectmix.preparationchoice.PerfectMixPreparationChoiceContract.PerfectMixPreparationChoiceUserIntent
import com.zensavo.cookeat.perfectmix.repository.PerfectMixRepository
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import io.reactivex.Observable
import timber.log.Timber

/**
 * Loads the preparations offered for the chosen ingredient; choosing one completes the flow.
 */
internal class PerfectMixPreparationChoiceViewModel(
    private val ingredient: MarketingFood,
    private val flowRepository: PerfectMixFlowRepository,
    private val perfectMixRepository: PerfectMixRepository,
    private val getPerfectMixIllustration: GetPerfectMixIllustrationUseCase
) : AbsMviViewModel<
    PerfectMixPreparationChoiceUserIntent,
    PerfectMixPreparationChoiceViewModel.Action,
    PerfectMixPreparationChoiceViewModel.ActionResult,
    PerfectMixPreparationChoiceViewModel.PartialState,
    PerfectMixPreparationChoiceState,
    PerfectMixPreparationChoiceEvent>() {

    /**
     * Starts in Loading, matching the Loading that each load emits first.
     */
    override fun createInitialState() = PerfectMixPreparationChoiceState(ingredient, PreparationsState.Loading)

    /**
     * Only Create triggers a load. Every other lifecycle event gives no action.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<Action> =
        if (lifecycleEvent == MviLifecycleEvent.Create) listOf(Action.LoadPreparations) else emptyList()

    override fun userIntentToActions(userIntent: PerfectMixPreparationChoiceUserIntent): List<Action> =
        when (userIntent) {
            is PerfectMixPreparationChoiceUserIntent.PreparationClick -> listOf(Action.SelectPreparation(userIntent.preparation))
            PerfectMixPreparationChoiceUserIntent.RetryButtonClick -> listOf(Action.LoadPreparations)
        }

    override fun actionToActionResult(action: Action): Observable<ActionResult> =
        when (action) {
            // startWith shows Loading first, also when retrying after an Error. A failure is
            // logged and becomes Error, so the stream completes instead of failing.
            Action.LoadPreparations -> perfectMixRepository.getPreparations(ingredient)
                .map<ActionResult> { ActionResult.Loaded(it) }
                .toObservable()
                .startWith(ActionResult.Loading)
                .onErrorReturn {
                    Timber.e(it)
                    ActionResult.Error
                }
            is Action.SelectPreparation -> Observable.fromCallable {
                // The ingredient is stored here, when a preparation is chosen, not when this
                // screen opens.
                flowRepository.setSelectedIngredient(ingredient)
                flowRepository.setSelectedPreparation(action.preparation)
                ActionResult.PreparationSelected
            }
        }

    /**
     * An empty Loaded list becomes Error, so the user sees the retry view instead of an empty
     * grid. Example: a response with zero categories gives PreparationsState.Error.
     */
    override fun handleActionResult(actionResult: ActionResult) {
        when (actionResult) {
            ActionResult.Loading -> publishPartialState(PartialState.Loading)
            is ActionResult.Loaded -> publishPartialState(
                if (actionResult.categories.isEmpty()) PartialState.Error else PartialState.Loaded(actionResult.categories)
            )
            ActionResult.Error -> publishPartialState(PartialState.Error)
            // The only result that becomes an event rather than a state change.
            ActionResult.PreparationSelected -> publishEvent(PerfectMixPreparationChoiceEvent.PreparationSelected)
        }
    }

    override fun reduce(currentState: PerfectMixPreparationChoiceState, partialState: PartialState): PerfectMixPreparationChoiceState =
        when (partialState) {
            PartialState.Loading -> currentState.copy(preparationsState = PreparationsState.Loading)
            is PartialState.Loaded -> currentState.copy(preparationsState = PreparationsState.Loaded(partialState.categories))
            // The error illustration is read from the use case at each reduce, not stored in the
            // view model.
            PartialState.Error -> currentState.copy(preparationsState = PreparationsState.Error(getPerfectMixIllustration().errorResId))
        }

    sealed class Action : MviAction {
        object LoadPreparations : Action()
        /**
         * Carries the tapped preparation to the action, since the action has no other access to
         * the click.
         */
        data class SelectPreparation(val preparation: MarketingFood) : Action()
    }

    sealed class ActionResult : MviActionResult {
        object Loading : ActionResult()
        data class Loaded(val categories: List<PerfectMixPreparationCategory>) : ActionResult()
        object Error : ActionResult()
        object PreparationSelected : ActionResult()
    }

    sealed class PartialState : MviPartialState {
        object Loading : PartialState()
        data class Loaded(val categories: List<PerfectMixPreparationCategory>) : PartialState()
        object Error : PartialState()
    }
}
