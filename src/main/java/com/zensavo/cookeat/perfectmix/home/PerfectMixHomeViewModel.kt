/*
 * Drives the home screen of a perfect mix flow, where a user picks an ingredient and then a
 * preparation for it. Resume lifecycle events and user intents are turned into actions. Each
 * action is mapped to an Observable of action results, with side effects such as clearing the flow
 * orchestrator or collecting analytics. Each result then becomes a one-shot event (navigation or a
 * drawable id for the view) or a partial state that reduce folds into the two tile states. The
 * flow orchestrator's current step is read on every resume and cleared on close and when the view
 * model is cleared.
 */
package com.zensavo.cookeat.perfectmix.home

import androidx.annotation.DrawableRes
import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeAnalyticsDictionary.CustomEvent.ButtonTouchedInside.EditPreparationClick
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeEvent
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeEvent.ClosePerfectMixHomeFeature
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeEvent.SetEditPerfectMixItemResId
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeEvent.SetPerfectMixBandeauResId
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeState
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeState.IngredientTileState
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeState.PreparationTileState
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeUserIntent
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeUserIntent.ChooseIngredientClick
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeUserIntent.ChoosePreparationClick
import com.zensavo.cookeat.perfectmix.home.PerfectMixHomeContract.PerfectMixHomeUserIntent.ClosePerfectMixClick
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowOrchestrator
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable
import io.reactivex.Observable.empty
import io.reactivex.Observable.just

/**
 * The four collaborators are injected, and the only mutable data the view model touches outside
 * its own state is flowOrchestrator.currentFlowStep.
 */
class PerfectMixHomeViewModel(
        private val getPerfectMixIllustration: GetPerfectMixIllustrationUseCase,
        private val appConfigurationApi: AppConfigurationApi,
        private val eventCollector: GSEventCollector,
        private val flowOrchestrator: PerfectMixFlowOrchestrator
) : AbsMviViewModel<
        PerfectMixHomeUserIntent,
        PerfectMixHomeViewModel.PerfectMixHomeAction,
        PerfectMixHomeViewModel.PerfectMixHomeActionResult,
        PerfectMixHomeViewModel.PerfectMixHomePartialState,
        PerfectMixHomeState,
        PerfectMixHomeEvent>() {

    /**
     * Both tiles start Empty, so until a resume routes the flow or a choice is made, the screen
     * shows no ingredient and no preparation.
     */
    override fun createInitialState(): PerfectMixHomeState = PerfectMixHomeState(
            ingredientTileState = IngredientTileState.Empty,
            preparationTileState = PreparationTileState.Empty
    )

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PerfectMixHomeAction> =
            when (lifecycleEvent) {
                // Only Resume produces work, so each return to this screen re-reads the
                // orchestrator step and reloads both drawable ids; every other lifecycle event
                // maps to no action.
                MviLifecycleEvent.Resume -> listOf(
                        PerfectMixHomeAction.StartFlow,
                        PerfectMixHomeAction.ChangeEditPerfectMixItemResId,
                        PerfectMixHomeAction.ChangePerfectMixBandeauResId
                )
                else -> emptyList()
            }

    /**
     * The when is exhaustive over the intents, so adding an intent type forces a new branch here.
     */
    override fun userIntentToActions(userIntent: PerfectMixHomeUserIntent): List<PerfectMixHomeAction> =
            when (userIntent) {
                // Unlike the preparation click, an ingredient click sends no analytics event.
                ChooseIngredientClick -> listOf(PerfectMixHomeAction.GoToIngredientChoice)
                is ChoosePreparationClick -> listOf(
                        PerfectMixHomeAction.SendAnalyticsBtiEvent(EditPreparationClick),
                        PerfectMixHomeAction.GoToPreparationChoice(userIntent.ingredient)
                )
                ClosePerfectMixClick -> listOf(PerfectMixHomeAction.ClosePerfectMix)
            }

    override fun actionToActionResult(action: PerfectMixHomeAction): Observable<PerfectMixHomeActionResult> =
            when (action) {
                PerfectMixHomeAction.ClosePerfectMix -> {
                    // clearFlow runs when this branch is mapped, before the close result is
                    // emitted.
                    flowOrchestrator.clearFlow()
                    just(PerfectMixHomeActionResult.ClosePerfectMix)
                }
                // The result depends on the orchestrator step at this moment and may be an empty
                // Observable, in which case nothing reaches handleActionResult.
                PerfectMixHomeAction.StartFlow -> findNextStepForResumeAction()
                is PerfectMixHomeAction.GoToPreparationChoice -> just(
                        PerfectMixHomeActionResult.GoToPreparationChoice(action.ingredient)
                )
                PerfectMixHomeAction.GoToIngredientChoice -> just(PerfectMixHomeActionResult.GoToIngredientChoice)
                is PerfectMixHomeAction.SendAnalyticsBtiEvent -> {
                    // The event is collected when the action is mapped, not when the returned
                    // Observable is subscribed, because collectEvent runs eagerly before just is
                    // built.
                    eventCollector.collectEvent(action.btiEvent.toGsEvent())
                    just(PerfectMixHomeActionResult.AnalyticsCollected)
                }
                // The use case is invoked at mapping time and only its changeIngredientResId is
                // forwarded to the view as an event.
                PerfectMixHomeAction.ChangeEditPerfectMixItemResId ->
                    just(
                            PerfectMixHomeActionResult.EditPerfectMixItemResIdLoaded(
                                    getPerfectMixIllustration().changeIngredientResId
                            )
                    )
                // The bandeau drawable comes from the brand configuration rather than from the
                // illustration use case.
                PerfectMixHomeAction.ChangePerfectMixBandeauResId ->
                    just(
                            PerfectMixHomeActionResult.PerfectMixBandeauResIdLoaded(
                                    appConfigurationApi.brand.perfectMixHomeBandeauResId
                            )
                    )
            }

    /**
     * Navigation and drawable results become events, and tile changes become partial states; no
     * branch changes state directly.
     */
    override fun handleActionResult(actionResult: PerfectMixHomeActionResult) =
            when (actionResult) {
                // The analytics side effect already ran in actionToActionResult, so nothing is
                // left to do.
                PerfectMixHomeActionResult.AnalyticsCollected -> Unit
                // The view receives ClosePerfectMixHomeFeature; the orchestrator was already
                // cleared when the action was mapped.
                PerfectMixHomeActionResult.ClosePerfectMix -> publishEvent(
                        ClosePerfectMixHomeFeature
                )
                // Only an event is published, so the tiles keep whatever they showed before.
                PerfectMixHomeActionResult.GoToIngredientChoice -> publishEvent(PerfectMixHomeEvent.GoToIngredientChoice)
                is PerfectMixHomeActionResult.GoToPreparationChoice -> {
                    // The ingredient tile is updated before the navigation event, so the chosen
                    // ingredient is already in state when the preparation screen is requested.
                    publishPartialState(PerfectMixHomePartialState.IngredientSelected(actionResult.ingredient))
                    publishEvent(PerfectMixHomeEvent.GoToPreparationChoice(actionResult.ingredient))
                }
                is PerfectMixHomeActionResult.RefreshMixList -> publishPartialState(
                        PerfectMixHomePartialState.PreparationSelected(
                                ingredient = actionResult.ingredient,
                                preparation = actionResult.preparation
                        )
                )
                is PerfectMixHomeActionResult.EditPerfectMixItemResIdLoaded -> publishEvent(
                        SetEditPerfectMixItemResId(actionResult.editPerfectMixItemResId)
                )
                is PerfectMixHomeActionResult.PerfectMixBandeauResIdLoaded -> publishEvent(
                        SetPerfectMixBandeauResId(actionResult.perfectMixBandeauResId)
                )
            }

    /**
     * Each branch copies the current state and replaces one or both tiles. For example, state
     * (Empty, Empty) reduced with PreparationSelected(a, b) gives (Ingredient(a), Preparation(b)),
     * while IngredientSelected(a) leaves the preparation tile untouched.
     */
    override fun reduce(
            currentState: PerfectMixHomeState,
            partialState: PerfectMixHomePartialState
    ): PerfectMixHomeState = when (partialState) {
        is PerfectMixHomePartialState.IngredientSelected -> currentState.copy(
                ingredientTileState = IngredientTileState.Ingredient(partialState.ingredient)
        )
        PerfectMixHomePartialState.EmptyIngredient -> currentState.copy(
                ingredientTileState = IngredientTileState.Empty
        )
        PerfectMixHomePartialState.EmptyPreparation -> currentState.copy(
                preparationTileState = PreparationTileState.Empty
        )
        is PerfectMixHomePartialState.PreparationSelected -> currentState.copy(
                ingredientTileState = IngredientTileState.Ingredient(partialState.ingredient),
                preparationTileState = PreparationTileState.Preparation(partialState.preparation)
        )
    }

    /**
     * Clearing the orchestrator here as well keeps a step from this screen's flow from being left
     * behind after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        flowOrchestrator.clearFlow()
    }

    // Resumes the flow at the step the orchestrator currently holds
    private fun findNextStepForResumeAction(): Observable<PerfectMixHomeActionResult> =
            when (val currentFlowStep = flowOrchestrator.currentFlowStep) {
                // With nothing chosen yet, a resume sends the user straight to ingredient choice.
                PerfectMixFlowOrchestrator.PerfectMixStep.Starting -> just(PerfectMixHomeActionResult.GoToIngredientChoice)
                is PerfectMixFlowOrchestrator.PerfectMixStep.IngredientSelected -> just(
                        PerfectMixHomeActionResult.GoToPreparationChoice(
                                ingredient = currentFlowStep.ingredient
                        )
                )
                is PerfectMixFlowOrchestrator.PerfectMixStep.PreparationSelected -> just(
                        PerfectMixHomeActionResult.RefreshMixList(
                                currentFlowStep.ingredient,
                                currentFlowStep.preparation
                        )
                )
                // A Closing step closes the feature through the same result as the close click,
                // which clears the orchestrator again. A MixSelected step emits nothing, so
                // neither an event nor a state change follows.
                PerfectMixFlowOrchestrator.PerfectMixStep.Closing -> just(PerfectMixHomeActionResult.ClosePerfectMix)
                is PerfectMixFlowOrchestrator.PerfectMixStep.MixSelected -> empty<PerfectMixHomeActionResult>()
            }

    /**
     * Partial states carry only tile data; reduce is the single place they become
     * PerfectMixHomeState.
     */
    sealed class PerfectMixHomePartialState : MviPartialState {
        object EmptyIngredient : PerfectMixHomePartialState()
        object EmptyPreparation : PerfectMixHomePartialState()
        data class IngredientSelected(val ingredient: MarketingFood) : PerfectMixHomePartialState()
        data class PreparationSelected(
                val ingredient: MarketingFood,
                val preparation: MarketingFood
        ) : PerfectMixHomePartialState()
    }

    /**
     * Results are the output of actionToActionResult and the input of handleActionResult, one
     * branch each.
     */
    sealed class PerfectMixHomeActionResult : MviActionResult {
        object AnalyticsCollected : PerfectMixHomeActionResult()
        object ClosePerfectMix : PerfectMixHomeActionResult()
        object GoToIngredientChoice : PerfectMixHomeActionResult()
        data class GoToPreparationChoice(val ingredient: MarketingFood) : PerfectMixHomeActionResult()
        /**
         * RefreshMixList is produced only when resuming on a PreparationSelected step, and becomes
         * a PreparationSelected partial state that fills both tiles.
         */
        data class RefreshMixList(
                val ingredient: MarketingFood,
                val preparation: MarketingFood
        ) : PerfectMixHomeActionResult()

        /**
         * Drawable ids travel as events rather than state, so they are not part of the reduced
         * PerfectMixHomeState.
         */
        data class EditPerfectMixItemResIdLoaded(
                @DrawableRes val editPerfectMixItemResId: Int
        ) : PerfectMixHomeActionResult()

        data class PerfectMixBandeauResIdLoaded(
                @DrawableRes val perfectMixBandeauResId: Int
        ) : PerfectMixHomeActionResult()
    }

    /**
     * Actions come from both lifecycleEventToActions and userIntentToActions, and
     * actionToActionResult handles each one.
     */
    sealed class PerfectMixHomeAction : MviAction {
        object ChangeEditPerfectMixItemResId : PerfectMixHomeAction()
        object ClosePerfectMix : PerfectMixHomeAction()
        /**
         * Only ButtonTouchedInside events are accepted, and each is converted with toGsEvent
         * before collection.
         */
        data class SendAnalyticsBtiEvent(val btiEvent: PerfectMixHomeAnalyticsDictionary.CustomEvent.ButtonTouchedInside) :
                PerfectMixHomeAction()

        /**
         * StartFlow is emitted only on Resume and is resolved against the orchestrator's current
         * step.
         */
        object StartFlow : PerfectMixHomeAction()
        object GoToIngredientChoice : PerfectMixHomeAction()
        data class GoToPreparationChoice(val ingredient: MarketingFood) : PerfectMixHomeAction()
        object ChangePerfectMixBandeauResId : PerfectMixHomeAction()
    }
}
