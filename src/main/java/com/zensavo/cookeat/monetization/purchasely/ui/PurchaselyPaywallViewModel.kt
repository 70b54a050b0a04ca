/*
 * Runs the paywall screen as an MVI pipeline. Lifecycle events and user intents become actions,
 * and handleAction turns each action into action results, either at once or after an Rx call.
 * handleActionResult then maps every result to one event for the view. The view state is a single
 * constant object that reduce always returns, so everything the screen reacts to arrives as
 * events. Rx subscriptions are registered through addToViewModelClearedDisposables, and a failure
 * in any of them ends as a DigitalAssetError result except for ClearDigitalService, which only
 * logs.
 */
package com.zensavo.cookeat.monetization.purchasely.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.monetization.analytics.MonetizationAnalyticsDictionary
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallContract.PremiumSubscriptionUserIntent
import com.zensavo.cookeat.monetization.subscriptions.GetSubscriptionIdUseCase
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary.PurchaselyPaywallPath.PaywallType
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The type arguments, checked against the override signatures below, are in this order: user
 * intent, action, action result, the nested partial state, the contract's view state, and the
 * contract's event.
 */
class PurchaselyPaywallViewModel(
    private val getSubscriptionId: GetSubscriptionIdUseCase,
    private val userApi: UserApi,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector,
    private val clearAndRefreshDigitalServices: ClearAndRefreshDigitalServicesUseCase
) : AbsMviViewModel
    <
            PremiumSubscriptionUserIntent,
            PurchaselyPaywallViewModel.PremiumSubscriptionAction,
            PurchaselyPaywallViewModel.PremiumSubscriptionActionResult,
            PurchaselyPaywallViewModel.PremiumSubscriptionState,
            PurchaselyPaywallContract.PremiumSubscriptionState,
            PurchaselyPaywallContract.PremiumSubscriptionEvent
            >() {

    // The initial state is the contract's singleton object, and no code in this class replaces it.
    override fun createInitialState(): PurchaselyPaywallContract.PremiumSubscriptionState {
        return PurchaselyPaywallContract.PremiumSubscriptionState
    }

    // Start produces GetArguments and Resume produces LogAnalytics, so a page load is collected on
    // every resume and not only on the first one. All other lifecycle events produce no actions.
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PremiumSubscriptionAction> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Start -> PremiumSubscriptionAction.GetArguments.toList()
            MviLifecycleEvent.Resume -> PremiumSubscriptionAction.LogAnalytics.toList()
            else -> emptyList()
        }
    }

    // List order decides dispatch order. ClearDigitalService starts an asynchronous refresh, so
    // the confirmation dialog and the logout do not wait for it to finish.
    override fun userIntentToActions(userIntent: PremiumSubscriptionUserIntent): List<PremiumSubscriptionAction> {
        return when {
            userIntent is PremiumSubscriptionUserIntent.LoadPaywall.Pack -> {
                PremiumSubscriptionAction.LoadPaywall.Pack(userIntent.assetId).toList()
            }
            userIntent is PremiumSubscriptionUserIntent.LoadPaywall.Subscription -> {
                PremiumSubscriptionAction.LoadPaywall.Subscription(userIntent.assetId).toList()
            }
            userIntent is PremiumSubscriptionUserIntent.DisplayConfirmationDialog -> listOf(
                PremiumSubscriptionAction.ClearDigitalService,
                PremiumSubscriptionAction.DisplayConfirmationDialog(userIntent.type, userIntent.assetId, userIntent.packKey)
            )
            // GoToMyAccount and OnDisconnectClick are singletons, so they are matched by equality
            // here, while the other intents carry data and are matched by type.
            userIntent == PremiumSubscriptionUserIntent.GoToMyAccount -> PremiumSubscriptionAction.GoToMyAccount.toList()
            userIntent == PremiumSubscriptionUserIntent.OnDisconnectClick -> listOf(
                PremiumSubscriptionAction.OnDisconnectClick,
                PremiumSubscriptionAction.ClearDigitalService
            )
            // The destination may be null; GoToNextDialogOrFinish treats null like any other
            // unhandled destination and finishes.
            userIntent is PremiumSubscriptionUserIntent.OnDialogResult -> PremiumSubscriptionAction.GoToNextDialogOrFinish(userIntent.destination).toList()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun handleAction(action: PremiumSubscriptionAction) {
        when (action) {
            // GetArguments reads nothing itself; it becomes a GetAssetIdFromIntent event, so the
            // view supplies the id.
            PremiumSubscriptionAction.GetArguments -> publishActionResult(PremiumSubscriptionActionResult.GetAssetIdFromIntent)
            is PremiumSubscriptionAction.LoadPaywall.Pack -> {
                // The pack paywall has no fallback id. A null assetId produces an error result,
                // which handleActionResult logs a second time and shows as ShowGenericError.
                val actionResult = if (action.assetId != null) {
                    PremiumSubscriptionActionResult.DigitalAssetLoaded(action.assetId)
                } else {
                    val throwable = IllegalStateException("assetId should not be null to open pack paywall")
                    Timber.e(throwable, "Purchasely paywall # Error while loading paywall")
                    PremiumSubscriptionActionResult.DigitalAssetError(throwable)
                }
                publishActionResult(actionResult)
            }
            is PremiumSubscriptionAction.LoadPaywall.Subscription -> {
                addToViewModelClearedDisposables(
                    // Falls back to the subscription id when no asset id was given
                    Maybe.create<String> { maybeEmitter: MaybeEmitter<String> ->
                        action.assetId?.let { maybeEmitter.onSuccess(it) }
                        // When assetId is non-null the emitter has already terminated through
                        // onSuccess, so this call only matters when assetId is null. In that case
                        // it leaves the Maybe empty and switchIfEmpty takes over. For example,
                        // "abc" yields DigitalAssetLoaded("abc"), while null yields whatever
                        // getSubscriptionId() supplies.
                        maybeEmitter.onComplete()
                    }
                        .switchIfEmpty(getSubscriptionId())
                        .map<PremiumSubscriptionActionResult> { PremiumSubscriptionActionResult.DigitalAssetLoaded(it) }
                        .subscribeBy(
                            onError = { throwable ->
                                Timber.e(throwable, "Purchasely paywall # Error while retrieving the digital asset id")
                                publishActionResult(PremiumSubscriptionActionResult.DigitalAssetError(throwable))
                            },
                            onSuccess = { premiumSubscriptionActionResult ->
                                publishActionResult(premiumSubscriptionActionResult)
                            }
                        )
                )
            }
            // This publishes the same result as the SUBSCRIPTION branch of
            // DisplayConfirmationDialog.
            PremiumSubscriptionAction.GoToSubscriptionConfirmationFragment -> publishActionResult(PremiumSubscriptionActionResult.DisplaySubscriptionPurchasedConfirmation)
            // A completed logout leads to GoToOnBoardingFirstPage. A failed logout is reported as
            // DigitalAssetError and the user sees the generic error. ClearDigitalService is
            // dispatched right after this action and runs alongside the logout, not after it.
            PremiumSubscriptionAction.OnDisconnectClick -> {
                addToViewModelClearedDisposables(
                    userApi.logout()
                        .subscribeBy(
                            onError = { throwable ->
                                Timber.e(throwable, "Purchasely paywall # Error while disconnecting")
                                publishActionResult(PremiumSubscriptionActionResult.DigitalAssetError(throwable))
                            },
                            onComplete = {
                                publishActionResult(PremiumSubscriptionActionResult.OnDisconnectClick)
                            }
                        )
                )
            }
            // This is a pure pass-through; the navigation itself is left to the view through the
            // GoToMyAccount event.
            PremiumSubscriptionAction.GoToMyAccount -> publishActionResult(PremiumSubscriptionActionResult.GoToMyAccount)
            is PremiumSubscriptionAction.DisplayConfirmationDialog -> {
                // The when is used as an expression without an else, so any new PaywallType value
                // must be handled here before it compiles.
                val actionResult = when (action.type) {
                    PaywallType.SUBSCRIPTION -> PremiumSubscriptionActionResult.DisplaySubscriptionPurchasedConfirmation
                    PaywallType.PACK -> {
                        when {
                            // PACK needs both values, and assetId is checked first, so when both
                            // are null the error names assetId. The null checks let the else
                            // branch pass them as non-null.
                            action.assetId == null -> PremiumSubscriptionActionResult.DigitalAssetError(RuntimeException("assetId can not be null"))
                            action.packKey == null -> PremiumSubscriptionActionResult.DigitalAssetError(RuntimeException("packKey can not be null"))
                            else -> PremiumSubscriptionActionResult.DisplayPackPurchasedConfirmation(action.assetId, action.packKey)
                        }
                    }
                }
                // Every branch above yields exactly one result, so one publish covers all cases.
                publishActionResult(actionResult)
            }
            // A failure is only logged and no result is published. It therefore never reaches the
            // user and never blocks the dialog or disconnect that was dispatched next to it.
            PremiumSubscriptionAction.ClearDigitalService -> {
                addToViewModelClearedDisposables(
                    clearAndRefreshDigitalServices()
                        .subscribeBy(
                            onError = { throwable ->
                                Timber.e(throwable)
                            }
                        )
                )
            }
            PremiumSubscriptionAction.LogAnalytics -> {
                // Inside a search, the query id and the recipe's search position are attached to
                // the page load; otherwise the page load is sent without them. All three use cases
                // are called synchronously.
                val page = if (isInSearch()) {
                    val queryGuid = getCurrentQueryId()
                    val searchPosition = getRecipeSearchPosition()
                    MonetizationAnalyticsDictionary.PageLoad.Paywall(queryGuid, searchPosition)
                } else {
                    MonetizationAnalyticsDictionary.PageLoad.Paywall()
                }
                // No result is published, so analytics never reaches the view or changes the
                // state.
                eventCollector.collectPageLoad(page)
            }
            is PremiumSubscriptionAction.GoToNextDialogOrFinish -> {
                // The Features and Notebook destinations carry the purchased pack to the next
                // dialog. Any other destination, including null, finishes the activity.
                publishActionResult(
                    when (val destination = action.destination) {
                        is PurchaselyPaywallActivity.Destination.Features -> {
                            PremiumSubscriptionActionResult.DisplayDiscoverFeaturesPurchased(destination.pack)
                        }
                        is PurchaselyPaywallActivity.Destination.Notebook -> {
                            PremiumSubscriptionActionResult.DisplayNotebookPurchased(destination.pack)
                        }
                        else -> PremiumSubscriptionActionResult.FinishActivity
                    }
                )
            }
        }
    }

    // Each result maps to exactly one event, and no result changes the state.
    override fun handleActionResult(actionResult: PremiumSubscriptionActionResult) {
        when (actionResult) {
            is PremiumSubscriptionActionResult.DigitalAssetError -> {
                // Errors from pack loading, subscription id lookup and logout all end here.
                Timber.e(actionResult.throwable, "Purchasely paywall # Error while loading digital asset")
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.ShowGenericError)
            }
            is PremiumSubscriptionActionResult.DigitalAssetLoaded ->
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.LoadPurchaselyFragment(actionResult.digitalAssetId))
            PremiumSubscriptionActionResult.OnDisconnectClick ->
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.GoToOnBoardingFirstPage)
            PremiumSubscriptionActionResult.GetAssetIdFromIntent ->
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.GetAssetIdFromIntent)
            is PremiumSubscriptionActionResult.DisplayPackPurchasedConfirmation ->
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.DisplayPackPurchasedConfirmation(actionResult.assetId, actionResult.packKey))
            PremiumSubscriptionActionResult.DisplaySubscriptionPurchasedConfirmation ->
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.DisplaySubscriptionPurchasedConfirmation)
            PremiumSubscriptionActionResult.GoToMyAccount ->
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.GoToMyAccount)
            is PremiumSubscriptionActionResult.DisplayDiscoverFeaturesPurchased ->
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.DisplayDiscoverFeaturesPurchased(actionResult.pack))
            is PremiumSubscriptionActionResult.DisplayNotebookPurchased ->
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.DisplayNotebookPurchased(actionResult.pack))
            PremiumSubscriptionActionResult.FinishActivity ->
                publishEvent(PurchaselyPaywallContract.PremiumSubscriptionEvent.FinishActivity)
        }
    }

    // Both inputs are ignored and the same singleton is returned, so the view state never changes.
    override fun reduce(currentState: PurchaselyPaywallContract.PremiumSubscriptionState, partialState: PremiumSubscriptionState): PurchaselyPaywallContract
    .PremiumSubscriptionState {
        return PurchaselyPaywallContract.PremiumSubscriptionState
    }

    // Each action is handled by exactly one branch of handleAction.
    sealed class PremiumSubscriptionAction : MviAction {
        sealed class LoadPaywall : PremiumSubscriptionAction() {
            /**
             * Pack treats a null assetId as an error, while Subscription falls back to
             * getSubscriptionId().
             */
            data class Pack(val assetId: String?) : LoadPaywall()
            data class Subscription(val assetId: String?) : LoadPaywall()
        }

        /**
         * assetId and packKey are nullable because only the PACK type requires them; handleAction
         * checks them for that type.
         */
        data class DisplayConfirmationDialog(
            val type: CookeatNavigationDictionary.PurchaselyPaywallPath.PaywallType,
            val assetId: String?,
            val packKey: String?
        ) : PremiumSubscriptionAction()

        /**
         * A nullable destination means the activity finishes.
         */
        data class GoToNextDialogOrFinish(val destination: PurchaselyPaywallActivity.Destination?) : PremiumSubscriptionAction()

        /**
         * GetArguments is produced on Start only.
         */
        data object GetArguments : PremiumSubscriptionAction()
        /**
         * OnDisconnectClick is always dispatched together with ClearDigitalService, which follows
         * it.
         */
        data object OnDisconnectClick : PremiumSubscriptionAction()
        data object GoToMyAccount : PremiumSubscriptionAction()
        /**
         * ClearDigitalService is dispatched before the confirmation dialog and after the
         * disconnect.
         */
        data object ClearDigitalService : PremiumSubscriptionAction()
        data object GoToSubscriptionConfirmationFragment : PremiumSubscriptionAction()
        /**
         * LogAnalytics is produced on Resume only.
         */
        data object LogAnalytics : PremiumSubscriptionAction()
    }

    // Each result is turned into one event by handleActionResult.
    sealed class PremiumSubscriptionActionResult : MviActionResult {
        data object FinishActivity : PremiumSubscriptionActionResult()
        data object GetAssetIdFromIntent : PremiumSubscriptionActionResult()
        /**
         * DigitalAssetError covers every failure that should show the generic error, not only
         * failures about assets.
         */
        data class DigitalAssetError(val throwable: Throwable) : PremiumSubscriptionActionResult()
        /**
         * The id passed here goes unchanged into the LoadPurchaselyFragment event.
         */
        data class DigitalAssetLoaded(val digitalAssetId: String) : PremiumSubscriptionActionResult()
        /**
         * Both values are non-null here because the PACK branch checks them first.
         */
        data class DisplayPackPurchasedConfirmation(val assetId: String, val packKey: String) : PremiumSubscriptionActionResult()
        data object DisplaySubscriptionPurchasedConfirmation : PremiumSubscriptionActionResult()
        data class DisplayDiscoverFeaturesPurchased(val pack: Pack) : PremiumSubscriptionActionResult()
        data class DisplayNotebookPurchased(val pack: Pack) : PremiumSubscriptionActionResult()
        data object OnDisconnectClick : PremiumSubscriptionActionResult()
        data object GoToMyAccount : PremiumSubscriptionActionResult()
    }

    // The partial state carries no data, and reduce does not read it.
    object PremiumSubscriptionState : MviPartialState
}
