/*
 * Plugs the inspiration contract types into the shared MVI view model base, with each hook doing
 * as little as possible. The initial state is InspirationBlockLoaded, and every action maps to one
 * AnalyticsSent result. Results trigger nothing.
 */
package com.zensavo.cookeat.inspiration

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel

import io.reactivex.Observable

class InspirationActivityViewModel : AbsMviViewModel<
    InspirationActivityContract.InspirationActivityUserIntent,
    InspirationActivityViewModel.InspirationActivityAction,
    InspirationActivityViewModel.InspirationActivityActionResult,
    InspirationActivityViewModel.InspirationActivityPartialState,
    InspirationActivityContract.InspirationActivityState,
    InspirationActivityContract.InspirationActivityEvent>() {
    override fun createInitialState(): InspirationActivityContract.InspirationActivityState =
        InspirationActivityContract.InspirationActivityState(InspirationActivityContract.InspirationActivityState.StateData.InspirationBlockLoaded)

    /**
     * Whatever the action, the returned stream emits a single AnalyticsSent result and completes.
     */
    override fun actionToActionResult(action: InspirationActivityAction): Observable<InspirationActivityActionResult> =
        Observable.just(InspirationActivityActionResult.AnalyticsSent)

    /**
     * No action result has any side effect here, AnalyticsSent included.
     */
    override fun handleActionResult(actionResult: InspirationActivityActionResult) = Unit

    /**
     * The partial state is ignored and the current state is returned as is.
     * InspirationActivityPartialState has no subclasses, so there is nothing to apply.
     */
    override fun reduce(
        currentState: InspirationActivityContract.InspirationActivityState,
        partialState: InspirationActivityPartialState
    ): InspirationActivityContract.InspirationActivityState = currentState

    sealed class InspirationActivityAction : MviAction

    sealed class InspirationActivityActionResult : MviActionResult {
        object AnalyticsSent : InspirationActivityActionResult()
    }

    sealed class InspirationActivityPartialState : MviPartialState
}
