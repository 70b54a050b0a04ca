/*
 * Drives the purchase-list error screen through an MVI pipeline. User intents and lifecycle events
 * become actions. Actions either report analytics to the event collector or publish action
 * results, and action results become one-shot events for the view. The state never leaves Empty,
 * because no partial state is declared and reduce returns the current state. A resume logs a page
 * load tagged with packId, and the add-appliance tap logs a button event alongside navigation.
 */
package com.zensavo.cookeat.monetization.transaction.ui.error

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorContract.PurchaseListErrorEvent
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorContract.PurchaseListErrorState
import com.zensavo.cookeat.monetization.transaction.ui.error.PurchaseListErrorContract.PurchaseListErrorUserIntent
import com.zensavo.modeventcollector.GSEventCollector

class PurchaseListErrorEventViewModel(
        private val packId: String,
        private val eventCollector: GSEventCollector
) : AbsMviViewModel<PurchaseListErrorUserIntent, PurchaseListErrorEventViewModel.PurchaseListErrorAction,
        PurchaseListErrorEventViewModel.PurchaseListErrorActionResult,
        PurchaseListErrorEventViewModel.PurchaseListErrorPartialState,
        PurchaseListErrorState, PurchaseListErrorEvent>() {

    override fun userIntentToActions(userIntent: PurchaseListErrorUserIntent): List<PurchaseListErrorEventViewModel.PurchaseListErrorAction> {
        return when (userIntent) {
            is PurchaseListErrorUserIntent.CloseClick -> listOf(PurchaseListErrorAction.CloseClick)
            is PurchaseListErrorUserIntent.AddApplianceClick -> {
                // The analytics action is listed ahead of the action that leads to navigation, so
                // one tap yields both a logged event and the appliance-selection event.
                listOf(
                        PurchaseListErrorAction.SendAnalyticsBtiEvent(PurchaseListErrorAnalyticsDictionary.CustomEvent.ButtonTouchedInside.AddApplianceClick),
                        PurchaseListErrorAction.AddApplianceClick
                )
            }
        }
    }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PurchaseListErrorEventViewModel.PurchaseListErrorAction> {
        return when (lifecycleEvent) {
            // Only Resume produces an action, so the page load is collected on every resume, not
            // just once at creation; any other lifecycle event yields an empty list.
            MviLifecycleEvent.Resume -> listOf(PurchaseListErrorAction.SendAnalyticsPageLoad(PurchaseListErrorAnalyticsDictionary.PageLoad.DomainErrorPack(packId)))
            else -> emptyList()
        }
    }

    override fun createInitialState(): PurchaseListErrorState = PurchaseListErrorState.Empty

    /**
     * No subtype of PurchaseListErrorPartialState is declared, so nothing can be reduced;
     * returning currentState keeps the state at Empty.
     */
    override fun reduce(currentState: PurchaseListErrorState, partialState: PurchaseListErrorEventViewModel.PurchaseListErrorPartialState): PurchaseListErrorState = currentState

    /**
     * Analytics actions go straight to the collector and publish no result, while both click
     * actions are forwarded as action results to handleActionResult.
     */
    override fun handleAction(action: PurchaseListErrorEventViewModel.PurchaseListErrorAction) {
        when (action) {
            is PurchaseListErrorAction.CloseClick -> publishActionResult(PurchaseListErrorActionResult.CloseClick)
            is PurchaseListErrorAction.SendAnalyticsBtiEvent -> eventCollector.collectEvent(action.buttonTouchedInsideEvent.toGsEvent())
            is PurchaseListErrorAction.SendAnalyticsPageLoad -> eventCollector.collectPageLoad(action.pageLoadEvent.toGsPageLoad())
            is PurchaseListErrorAction.AddApplianceClick -> publishActionResult(PurchaseListErrorActionResult.AddApplianceClick)
        }
    }

    /**
     * Each result maps to exactly one view event; AddApplianceClick is turned into
     * GoToApplianceSelection, while CloseClick keeps its name.
     */
    override fun handleActionResult(actionResult: PurchaseListErrorEventViewModel.PurchaseListErrorActionResult) {
        when (actionResult) {
            is PurchaseListErrorActionResult.CloseClick -> publishEvent(PurchaseListErrorEvent.CloseClick)
            is PurchaseListErrorActionResult.AddApplianceClick -> publishEvent(PurchaseListErrorEvent.GoToApplianceSelection)
        }
    }

    /**
     * Left without subtypes, which is what allows reduce to ignore its partialState argument.
     */
    sealed class PurchaseListErrorPartialState : MviPartialState

    sealed class PurchaseListErrorActionResult : MviActionResult {
        data object CloseClick : PurchaseListErrorActionResult()
        data object AddApplianceClick : PurchaseListErrorActionResult()
    }

    sealed class PurchaseListErrorAction : MviAction {
        data object CloseClick : PurchaseListErrorAction()
        /**
         * The wrapped page load is converted with toGsPageLoad only when handleAction reaches this
         * action.
         */
        data class SendAnalyticsPageLoad(val pageLoadEvent: PurchaseListErrorAnalyticsDictionary.PageLoad) : PurchaseListErrorAction()
        /**
         * Holds a custom event that handleAction converts with toGsEvent before passing it to
         * collectEvent.
         */
        data class SendAnalyticsBtiEvent(val buttonTouchedInsideEvent: PurchaseListErrorAnalyticsDictionary.CustomEvent) : PurchaseListErrorAction()
        data object AddApplianceClick : PurchaseListErrorAction()
    }
}
