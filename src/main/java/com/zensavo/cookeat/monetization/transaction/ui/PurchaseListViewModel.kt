/*
 * Runs the purchase list screen as an MVI loop. Each resume fetches the pack-type transactions,
 * and user intents become navigation and analytics actions. Each action either has a side effect
 * or publishes a result. A result then becomes a partial state reduced into the screen state, or a
 * one-off event for the view. The screen state starts as Loading and `reduce` can only move it to
 * Set or Error. Asynchronous work is added to the view model's cleared disposables, and successful
 * fetches and clicks are reported to the event collector.
 */
package com.zensavo.cookeat.monetization.transaction.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Transaction
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListEvent
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListState
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListUserIntent
import com.zensavo.cookeat.monetization.transaction.usecase.GetPackTypeTransactionsUseCase
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

class PurchaseListViewModel(
    private val getPackTypeTransactions: GetPackTypeTransactionsUseCase,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<PurchaseListUserIntent, PurchaseListViewModel.PurchaseListAction, PurchaseListViewModel.PurchaseListActionResult, PurchaseListViewModel.PurchaseListPartialState, PurchaseListState, PurchaseListEvent>() {

    /**
     * Loading stays in place until the fetch triggered by the first resume publishes its outcome.
     */
    override fun createInitialState() =
        PurchaseListState(PurchaseListState.ResumeState.Loading)

    /**
     * Every Resume fetches again, so coming back to the screen reloads the list; other lifecycle
     * events keep the base class mapping.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PurchaseListAction> = when (lifecycleEvent) {
        MviLifecycleEvent.Resume -> listOf(PurchaseListAction.FetchPurchaseList)
        else -> super.lifecycleEventToActions(lifecycleEvent)
    }

    /**
     * Each intent expands into two actions, with the navigation action listed before its analytics
     * event.
     */
    override fun userIntentToActions(userIntent: PurchaseListUserIntent): List<PurchaseListAction> = when (userIntent) {
        PurchaseListUserIntent.GoBackClick -> listOf(
            PurchaseListAction.GoBackClick,
            PurchaseListAction.SendAnalyticsSpecEvent(PurchaseListAnalyticsDictionary.CustomEvent.ButtonTouchedInside.BackPurchaseListClick)
        )
        is PurchaseListUserIntent.GoToPackDetail ->
            listOf(
                PurchaseListAction.GoToDetailPack(
                        userIntent.digitalAssetKey,
                        userIntent.packId,
                        userIntent.domain,
                        userIntent.name
                ),
                PurchaseListAction.SendAnalyticsSpecEvent(PurchaseListAnalyticsDictionary.CustomEvent.PurchaseTileClick(userIntent.packId))
            )
    }

    override fun handleAction(action: PurchaseListAction) {
        // The fetch maps into an action result inside the Rx chain, so onSuccess gets the result
        // object itself; failures are logged and published as the Error result. The detail-pack
        // branch maps the selected appliance to its domain and lets it through only if it equals
        // the pack's domain. If nothing passes, firstOrError fails and an Error result carrying
        // the pack id is published. For example, appliance domain "A" with pack domain "B" gives
        // an error, while "A" with "A" gives Success.
        when (action) {
            is PurchaseListAction.FetchPurchaseList -> addToViewModelClearedDisposables(
                getPackTypeTransactions.invoke()
                    .map<PurchaseListActionResult> { PurchaseListActionResult.FetchPurchaseList.Success(it) }
                    .subscribeBy(
                        onError = {
                            Timber.e(it, "Purchase list # Error while fetching purchase list")
                            publishActionResult(PurchaseListActionResult.FetchPurchaseList.Error)
                        },
                        onSuccess = {
                            sendEventForFetchPurchaseList(it)
                            publishActionResult(it)
                        }
                    )
            )
            // Going back needs no asynchronous work, so its result is published at once.
            PurchaseListAction.GoBackClick -> publishActionResult(PurchaseListActionResult.GoBackClick)
            is PurchaseListAction.GoToDetailPack -> {
                // Fails when the pack's domain matches none of the selected appliances
                addToViewModelClearedDisposables(
                    getSelectedAppliance.invoke()
                        .map { it.domain }
                        .toObservable()
                        .filter { action.domain == it }
                        .firstOrError()
                        .subscribeBy(
                            onError = {
                                Timber.e(it, "Purchase list # Error while loading detail pack")
                                publishActionResult(PurchaseListActionResult.GoToDetailPack.Error(action.packId))
                            },
                            onSuccess = {
                                publishActionResult(
                                    PurchaseListActionResult.GoToDetailPack.Success(
                                        action.digitalAssetKey,
                                        action.packId,
                                        action.domain,
                                        action.name
                                    )
                                )
                            }
                        )
                )
            }
            is PurchaseListAction.SendAnalyticsSpecEvent -> {
                // Analytics actions publish no result, so they never change state or emit an
                // event.
                eventCollector.collectEvent(action.customEvent.toGsEvent())
            }
        }
    }

    /**
     * Fetch outcomes become partial states that reach `reduce`, while back and detail-pack
     * outcomes become events and leave the state untouched.
     */
    override fun handleActionResult(actionResult: PurchaseListActionResult) {
        when (actionResult) {
            is PurchaseListActionResult.FetchPurchaseList.Success -> publishPartialState(PurchaseListPartialState.FetchPurchaseList.Success(actionResult.items))
            is PurchaseListActionResult.FetchPurchaseList.Error -> publishPartialState(PurchaseListPartialState.FetchPurchaseList.Error)
            PurchaseListActionResult.GoBackClick -> publishEvent(PurchaseListEvent.GoBackClick)
            is PurchaseListActionResult.GoToDetailPack.Success -> publishEvent(
                PurchaseListEvent.GoToPackDetail.Success(
                    actionResult.digitalAssetKey,
                    actionResult.packId,
                    actionResult.domain,
                    actionResult.name
                )
            )
            is PurchaseListActionResult.GoToDetailPack.Error -> publishEvent(PurchaseListEvent.GoToPackDetail.Error(actionResult.packId))
        }
    }

    /**
     * Only resumeState is replaced, and the rest of the current state is copied as it is. An empty
     * list still gives Set with no items rather than Error.
     */
    override fun reduce(currentState: PurchaseListState, partialState: PurchaseListPartialState) =
        when (partialState) {
            is PurchaseListPartialState.FetchPurchaseList.Success -> currentState.copy(
                resumeState = PurchaseListState.ResumeState.Set(
                    partialState.items
                )
            )
            PurchaseListPartialState.FetchPurchaseList.Error -> currentState.copy(
                resumeState = PurchaseListState.ResumeState.Error
            )
        }

    /**
     * Takes the general result type because it is called from the fetch's onSuccess, and the type
     * check skips anything but Success. For transactions t1 and t2, the page load carries
     * t1.digitalAsset.key and t2.digitalAsset.key in list order.
     */
    private fun sendEventForFetchPurchaseList(actionResult: PurchaseListActionResult) {
        if (actionResult is PurchaseListActionResult.FetchPurchaseList.Success) {
            eventCollector.collectPageLoad(
                PurchaseListAnalyticsDictionary.PageLoad.PurchaseList(actionResult.items.map { it.digitalAsset.key }).toGsPageLoad()
            )
        }
    }

    /**
     * Commands produced from lifecycle events and user intents, handled one by one in
     * `handleAction`.
     */
    sealed class PurchaseListAction : MviAction {
        data object FetchPurchaseList : PurchaseListAction()
        data object GoBackClick : PurchaseListAction()
        /**
         * All four values are copied unchanged into the detail-pack Success result and event, and
         * domain is also the value matched against the selected appliance.
         */
        data class GoToDetailPack(
            val digitalAssetKey: String,
            val packId: String,
            val domain: String,
            val name: String
        ) : PurchaseListAction()
        /**
         * Wraps a dictionary event that is converted with toGsEvent only when the action is
         * handled.
         */
        data class SendAnalyticsSpecEvent(val customEvent: PurchaseListAnalyticsDictionary.CustomEvent) : PurchaseListAction()
    }

    /**
     * Outcomes of the actions; the analytics action has none.
     */
    sealed class PurchaseListActionResult : MviActionResult {
        sealed class FetchPurchaseList : PurchaseListActionResult() {
            data object Error : FetchPurchaseList()
            /**
             * Holds the fetched transactions as returned, with no filtering or sorting here.
             */
            data class Success(val items: List<Transaction>) : FetchPurchaseList()
        }

        data object GoBackClick : PurchaseListActionResult()
        /**
         * Success keeps everything the view needs to open the pack, while Error keeps only the
         * pack id.
         */
        sealed class GoToDetailPack : PurchaseListActionResult() {
            data class Success(
                val digitalAssetKey: String,
                val packId: String,
                val domain: String,
                val name: String
            ) : GoToDetailPack()

            /**
             * Built both when the domains differ and when loading the selected appliance fails.
             */
            data class Error(val packId: String) : GoToDetailPack()
        }
    }

    /**
     * Only fetch outcomes change the screen state, so `reduce` handles just these two cases.
     */
    sealed class PurchaseListPartialState : MviPartialState {
        sealed class FetchPurchaseList : PurchaseListPartialState() {
            data object Error : FetchPurchaseList()
            data class Success(val items: List<Transaction>) : FetchPurchaseList()
        }
    }
}
