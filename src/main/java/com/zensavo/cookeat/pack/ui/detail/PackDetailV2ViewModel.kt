/*
 * Runs the pack detail screen as an MVI pipeline: user intents and lifecycle events become
 * actions, actions call use cases and publish action results, and results become either one-shot
 * events (close, navigation, paywall, transfer done) or partial states that reduce folds into the
 * screen state. On every Resume the pack is fetched, and after its Loaded result the recipes and
 * the price stream in merged. Price loading depends on the pack's purchase status: unpurchased
 * packs fetch a plan price, while free or purchased packs download the binary. Async work is
 * registered through addToViewModelClearedDisposables, and failures are logged with Timber or
 * turned into error results.
 */
package com.zensavo.cookeat.pack.ui.detail

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants.RecipePremiumStatus
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.pack.PackPremiumStatus
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.ButtonPlusServices
import com.zensavo.cookeat.monetization.freemium.usecase.GetButtonPlusServicesUseCase
import com.zensavo.cookeat.pack.illustration.usecase.GetPackV2IllustrationUseCase
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.model.shared.PremiumStatus
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2Event
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2State
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2State.PackState
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2State.PriceState
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2State.RecipesState
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2Contract.PackDetailV2UserIntent
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2ViewModel.PackDetailV2Action
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2ViewModel.PackDetailV2ActionResult
import com.zensavo.cookeat.pack.ui.detail.PackDetailV2ViewModel.PackDetailV2PartialState
import com.zensavo.cookeat.pack.ui.detail.adapter.PackDetailRecipeTileModel
import com.zensavo.cookeat.pack.ui.detail.adapter.toPackRecipeTileModelAdapterItem
import com.zensavo.cookeat.pack.ui.detail.analytics.PackDetailV2AnalyticsCustomEvent
import com.zensavo.cookeat.pack.ui.detail.analytics.PackDetailV2AnalyticsPageLoad
import com.zensavo.cookeat.pack.ui.detail.analytics.toCustomEvent
import com.zensavo.cookeat.pack.ui.detail.usecase.DownloadPackUseCase
import com.zensavo.cookeat.pack.ui.detail.usecase.GetPackDetailUseCase
import com.zensavo.cookeat.pack.ui.detail.usecase.TransferPackToApplianceUseCase
import com.zensavo.cookeat.pack.usecase.GetPackRecipesUseCase
import com.zensavo.cookeat.purchasely.usecase.PlanPurchaselyUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

/**
 * Every load, download, transfer and most analytics calls use the constructor packKey, not a key
 * taken from the clicked pack, so one instance serves exactly one pack for its whole life.
 */
class PackDetailV2ViewModel(
    private val packKey: String,
    private val domainService: GSDomainService,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val getPackDetail: GetPackDetailUseCase,
    private val getPlanPurchasely: PlanPurchaselyUseCase,
    private val getPackRecipes: GetPackRecipesUseCase,
    private val downloadPack: DownloadPackUseCase,
    private val transferPackToAppliance: TransferPackToApplianceUseCase,
    private val getPackV2Illustration: GetPackV2IllustrationUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector,
    private val getNotebookMealPlanningService: GetButtonPlusServicesUseCase
) : AbsMviViewModel<PackDetailV2UserIntent, PackDetailV2ViewModel.PackDetailV2Action, PackDetailV2ViewModel.PackDetailV2ActionResult, PackDetailV2ViewModel.PackDetailV2PartialState, PackDetailV2State, PackDetailV2Event>() {

    /**
     * All three sections start as Loading and are filled in independently by reduce. The close
     * icon resource is read once from the illustration use case, when the initial state is built.
     */
    override fun createInitialState(): PackDetailV2State = PackDetailV2State(
        PackState.Loading,
        RecipesState.Loading,
        PriceState.Loading,
        getPackV2Illustration().closeResId
    )

    /**
     * The pack reload and the page-load analytics run on every Resume, not just the first one.
     * Returning to the screen therefore refetches the pack, recipes and price, and sends another
     * page-load event. Every other lifecycle event is handled by the base class.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PackDetailV2Action> =
        when (lifecycleEvent) {
            MviLifecycleEvent.Resume -> listOf(PackDetailV2Action.LoadPack, PackDetailV2Action.SendPageLoadEvent(packKey))
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    /**
     * Each intent maps to an ordered list of actions. Where analytics are sent, the analytics
     * action comes after the functional action, so the navigation or purchase result is published
     * first.
     */
    override fun userIntentToActions(userIntent: PackDetailV2UserIntent): List<PackDetailV2Action> =
        when (userIntent) {
            // Back both closes the screen and records a close analytics event.
            PackDetailV2UserIntent.BackClick -> listOf(PackDetailV2Action.ClosePackDetail, PackDetailV2Action.SendClosePackDetailEvent)
            is PackDetailV2UserIntent.BuyClick ->
                listOf(PackDetailV2Action.BuyPack(userIntent.pack.premiumStatus), PackDetailV2Action.SendBuyPackClickEvent(userIntent.pack.key))
            is PackDetailV2UserIntent.TransferPackToApplianceClick ->
                listOf(PackDetailV2Action.TransferPackToAppliance(userIntent.pack), PackDetailV2Action.SendDownloadPackEvent(packKey))
            is PackDetailV2UserIntent.RecipeClick -> {
                // True only for a Payable status whose isPurchased is false. For Free the safe
                // cast gives null, and null == false is false. A null status also gives false, as
                // does Payable with isPurchased true.
                val isRecipePaidAndLocked =
                    (userIntent.premiumStatus as? RecipePremiumStatus.Payable)?.isPurchased == false

                // Both branches send the same routing action, and handleAction decides between
                // recipe detail and paywall. Only the locked case also sends the recipe click
                // analytics event.
                if (isRecipePaidAndLocked) {
                    listOf(
                        PackDetailV2Action.GoToRecipeDetailOrMonetizationPaywall(
                            topRecipeId = userIntent.topRecipeId,
                            variantId = userIntent.variantId,
                            domainKey = userIntent.domainKey,
                            premiumStatus = userIntent.premiumStatus
                        ),
                        PackDetailV2Action.SendRecipeClickEvent(packKey, userIntent.topRecipeId)
                    )
                } else {
                    listOf(
                        PackDetailV2Action.GoToRecipeDetailOrMonetizationPaywall(
                            topRecipeId = userIntent.topRecipeId,
                            variantId = userIntent.variantId,
                            domainKey = userIntent.domainKey,
                            premiumStatus = userIntent.premiumStatus
                        )
                    )
                }
            }
            is PackDetailV2UserIntent.BookmarkClick -> listOf(
                PackDetailV2Action.GoToNotebookBottomSheet(
                    userIntent.topRecipeId,
                    userIntent.variantId
                )
            )
            is PackDetailV2UserIntent.OnAddClicked -> listOf(
                PackDetailV2Action.ShowAddBottomSheet(
                    userIntent.topRecipeId,
                    userIntent.variantId,
                    userIntent.domainKey
                )
            )

            is PackDetailV2UserIntent.OnPlanRecipeClicked -> listOf(
                PackDetailV2Action.GoToPlanRecipe(
                    userIntent.variantId,
                    userIntent.domainKey
                )
            )
        }

    /**
     * Synchronous actions publish their result at once. Async actions subscribe to a stream and
     * publish each emitted result. Their onError handlers only log, so a stream that fails without
     * mapping its error produces no result and no UI change.
     */
    override fun handleAction(action: PackDetailV2Action) {
        when (action) {
            // These publish results without I/O. BuyPack passes the Payable digitalAssetKey, or an
            // empty key for any other premium status.
            PackDetailV2Action.ClosePackDetail -> publishActionResult(PackDetailV2ActionResult.ClosePackDetail)
            is PackDetailV2Action.BuyPack ->
                publishActionResult(
                    PackDetailV2ActionResult.ShowMonetizationPaywall((action.premiumStatus as? PremiumStatus.Payable)?.digitalAssetKey.orEmpty())
                )
            // The loadPack stream can emit several results over time: Loaded first, then recipe
            // and price results as they arrive. Each one goes through handleActionResult
            // separately.
            PackDetailV2Action.LoadPack -> addToViewModelClearedDisposables(
                loadPack()
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = { publishActionResult(it) }
                    )
            )
            is PackDetailV2Action.LoadRecipes -> addToViewModelClearedDisposables(
                loadRecipes()
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = { publishActionResult(it) }
                    )
            )
            is PackDetailV2Action.LoadPriceAndDownloadBinary -> addToViewModelClearedDisposables(
                loadPrice(action.pack)
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = { publishActionResult(it) }
                    )
            )
            is PackDetailV2Action.TransferPackToAppliance -> addToViewModelClearedDisposables(
                transferPackToAppliance(action.pack)
                    .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = { publishActionResult(it) }
                    )
            )
            is PackDetailV2Action.SendBuyPackClickEvent ->
                collectEvent {
                    // The search fields are filled only while isInSearch() is true. Otherwise the
                    // query id is "" and the position is -1; the page-load event below uses the
                    // same defaults.
                    PackDetailV2AnalyticsCustomEvent.ButtonTouchedInside.PackDetailBuyPackEvent(
                        packKey = action.packKey,
                        searchQueryId = if (isInSearch()) getCurrentQueryId() else "",
                        searchPosition = if (isInSearch()) getRecipeSearchPosition() else -1
                    ).toCustomEvent()
                }
            // The close event carries no data, so it is built from a single object.
            PackDetailV2Action.SendClosePackDetailEvent -> collectEvent { PackDetailV2AnalyticsCustomEvent.ButtonTouchedInside.ClosePackDetailEvent.toCustomEvent() }
            is PackDetailV2Action.SendDownloadPackEvent ->
                collectEvent {
                    // The key comes from the action, which userIntentToActions fills with the
                    // constructor packKey.
                    PackDetailV2AnalyticsCustomEvent.ButtonTouchedInside.DownloadPackEvent(action.packKey).toCustomEvent()
                }
            is PackDetailV2Action.SendPageLoadEvent ->
                eventCollector.collectPageLoad(
                    PackDetailV2AnalyticsPageLoad(
                        action.packKey,
                        queryId = if (isInSearch()) getCurrentQueryId() else "",
                        recipeSearchPosition = if (isInSearch()) getRecipeSearchPosition() else -1
                    )
                )
            is PackDetailV2Action.SendRecipeClickEvent ->
                collectEvent { PackDetailV2AnalyticsCustomEvent.ButtonTouchedInside.PackDetailBuyPackEvent(
                    packKey,
                    action.recipeId
                ).toCustomEvent() }
            is PackDetailV2Action.GoToRecipeDetailOrMonetizationPaywall -> {
                // Free and null open the recipe, and so does a Payable status that is purchased.
                // An unpurchased Payable status opens the paywall with its own digitalAssetKey.
                // For example, Payable(isPurchased = false) leads to ShowMonetizationPaywall.
                val actionResult = when (action.premiumStatus) {
                    RecipePremiumStatus.Free, null -> PackDetailV2ActionResult.GoToRecipeDetail(
                        action.topRecipeId,
                        action.variantId,
                        action.domainKey
                    )

                    is RecipePremiumStatus.Payable ->
                        if (action.premiumStatus.isPurchased)
                            PackDetailV2ActionResult.GoToRecipeDetail(action.topRecipeId, action.variantId, action.domainKey)
                        else PackDetailV2ActionResult.ShowMonetizationPaywall(action.premiumStatus.digitalAssetKey)
                }
                // The decision is published as one result, which handleActionResult turns into a
                // navigation or paywall event.
                publishActionResult(actionResult)
            }

            is PackDetailV2Action.GoToNotebookBottomSheet -> publishActionResult(
                PackDetailV2ActionResult.GoToNotebookBottomSheet(
                    topRecipeId = action.topRecipeId,
                    variantId = action.variantId
                )
            )

            is PackDetailV2Action.ShowAddBottomSheet -> {
                // The bottom sheet is published only after the services Single succeeds, because
                // the result carries those services. If the call fails, the error is logged and no
                // sheet appears.
                addToViewModelClearedDisposables(
                    getNotebookMealPlanningService()
                        .subscribeBy(
                            onError = { Timber.e(it) },
                            onSuccess = { publishActionResult(
                                PackDetailV2ActionResult.ShowAddBottomSheet(
                                    topRecipeId = action.topRecipeId,
                                    variantId = action.variantId,
                                    services = it,
                                    domainKey = action.domainKey
                                )) }
                        )
                )
            }

            is PackDetailV2Action.GoToPlanRecipe -> publishActionResult(
                PackDetailV2ActionResult.GoToPlanRecipe(
                    variantId = action.variantId,
                    domainKey = action.domainKey
                )
            )
        }
    }

    /**
     * A pack load error closes the screen instead of changing the state. A recipes error becomes a
     * state, so only the recipe list shows the failure. Price results become price states, and
     * every navigation result becomes a one-shot event.
     */
    override fun handleActionResult(actionResult: PackDetailV2ActionResult) {
        when (actionResult) {
            is PackDetailV2ActionResult.PackActionResult.Error -> publishEvent(PackDetailV2Event.ClosePackDetail)
            is PackDetailV2ActionResult.PackActionResult.Loaded -> publishPartialState(PackDetailV2PartialState.PackLoaded(actionResult.pack))

            is PackDetailV2ActionResult.RecipesActionResult.Error -> publishPartialState(PackDetailV2PartialState.RecipesError)
            is PackDetailV2ActionResult.RecipesActionResult.Loaded -> publishPartialState(
                PackDetailV2PartialState.PackRecipesLoaded(
                    actionResult.recipes
                )
            )

            is PackDetailV2ActionResult.PriceActionResult.Free -> publishPartialState(
                PackDetailV2PartialState.PricePackFree(
                    actionResult.allowBinaryTransfer
                )
            )
            is PackDetailV2ActionResult.PriceActionResult.NotPurchased -> publishPartialState(
                PackDetailV2PartialState.PricePackNotPurchased(
                    actionResult.price
                )
            )
            is PackDetailV2ActionResult.PriceActionResult.Purchased -> publishPartialState(
                PackDetailV2PartialState.PricePackPurchased(
                    actionResult.allowBinaryTransfer
                )
            )

            // This event is published once the transfer Completable completes.
            PackDetailV2ActionResult.BinaryTransferred -> publishEvent(PackDetailV2Event.PackTransferredToAppliance)
            // The back-button close and the pack-error close lead to the same event.
            PackDetailV2ActionResult.ClosePackDetail -> publishEvent(PackDetailV2Event.ClosePackDetail)
            is PackDetailV2ActionResult.ShowMonetizationPaywall -> publishEvent(
                PackDetailV2Event.ShowMonetizationPaywall(
                    actionResult.digitalAssetKey, packKey
                )
            )

            is PackDetailV2ActionResult.GoToRecipeDetail -> publishEvent(
                PackDetailV2Event.GoToRecipeDetail(actionResult.topRecipeId, actionResult.variantId, actionResult.domainKey)
            )

            is PackDetailV2ActionResult.GoToNotebookBottomSheet -> publishEvent(
                PackDetailV2Event.GoToNotebookBottomSheet(actionResult.topRecipeId, actionResult.variantId)
            )

            is PackDetailV2ActionResult.ShowAddBottomSheet -> publishEvent(
                PackDetailV2Event.ShowAddBottomSheet(
                    topRecipeId = actionResult.topRecipeId,
                    variantId = actionResult.variantId,
                    services = actionResult.services,
                    domainKey = actionResult.domainKey
                )
            )

            is PackDetailV2ActionResult.GoToPlanRecipe -> publishEvent(
                PackDetailV2Event.GoToPlanRecipe(
                    variantId = actionResult.variantId,
                    domainKey = actionResult.domainKey
                )
            )
        }
    }

    /**
     * Each partial state replaces exactly one section of the state and leaves the others
     * untouched. Free and purchased packs both map to Available and differ in isPurchased. The
     * error case for the pack never reaches reduce, because it closes the screen instead.
     */
    override fun reduce(currentState: PackDetailV2State, partialState: PackDetailV2PartialState): PackDetailV2State =
        when (partialState) {
            is PackDetailV2PartialState.PackLoaded -> currentState.copy(packState = PackState.Success(partialState.pack))
            is PackDetailV2PartialState.PackRecipesLoaded -> currentState.copy(recipesState = RecipesState.Loaded(partialState.recipes))
            is PackDetailV2PartialState.PricePackFree -> currentState.copy(
                priceState = PriceState.Available(
                    isPurchased = false,
                    allowBinaryTransfer = partialState.allowBinaryTransfer
                )
            )
            is PackDetailV2PartialState.PricePackNotPurchased -> currentState.copy(
                priceState = PriceState.NotPurchased(
                    price = partialState.price
                )
            )
            is PackDetailV2PartialState.PricePackPurchased -> currentState.copy(
                priceState = PriceState.Available(
                    isPurchased = true,
                    allowBinaryTransfer = partialState.allowBinaryTransfer,
                    isJustPurchased = (currentState.priceState is PriceState.Available && currentState.priceState.isJustPurchased) || currentState.priceState is PriceState.NotPurchased
                )
            )
            // Only the recipe list switches to Error. The pack and price sections keep whatever
            // they already show.
            PackDetailV2PartialState.RecipesError -> currentState.copy(recipesState = RecipesState.Error)
        }

    /**
     * startWith makes the pack's Loaded result come first. The recipe and price streams are
     * merged, so whichever finishes first is published first. The final onErrorReturn catches a
     * failed getPackDetail and any inner stream that fails without its own mapping, such as a
     * binary download error. Such a failure becomes a pack Error, which closes the screen and ends
     * the stream. Recipe and price results not yet emitted are then dropped.
     */
    private fun loadPack(): Observable<PackDetailV2ActionResult> =
        getPackDetail(packKey)
            .flatMapObservable { pack ->
                loadRecipes()
                    .mergeWith(loadPrice(pack))
                    .startWith(PackDetailV2ActionResult.PackActionResult.Loaded(pack))
            }
            .onErrorReturn { PackDetailV2ActionResult.PackActionResult.Error(it) }

    /**
     * `when` on the status enum has to cover every value, so each pack status produces exactly one
     * price result.
     */
    private fun loadPrice(pack: Pack): Observable<PackDetailV2ActionResult> =
        when (pack.status) {
            // If the plan price fails to load, the error is logged and NotPurchased(null) is used.
            // The screen then still reaches the not-purchased state, just with no price.
            PackPremiumStatus.NOT_PURCHASED -> {
                // The key falls back to an empty string when the premium status is not Payable.
                // The plan is turned into a result by toPurchasablePriceResult.
                getPlanPurchasely((pack.premiumStatus as? PremiumStatus.Payable)?.digitalAssetKey.orEmpty())
                    .map<PackDetailV2ActionResult> { it.toPurchasablePriceResult() }
                    .onErrorReturn {
                        Timber.e(it, "Pack detail # Error while loading pack detail price")
                        PackDetailV2ActionResult.PriceActionResult.NotPurchased(null)
                    }
                    .toObservable()
            }
            // The downloaded flag becomes allowBinaryTransfer. There is no onErrorReturn here, so
            // a download failure ends up in loadPack's error mapping.
            PackPremiumStatus.FREE -> downloadPackBinary(pack).map<PackDetailV2ActionResult> { PackDetailV2ActionResult.PriceActionResult.Free(it) }.toObservable()
            // Same as the free case, but the result marks the pack as purchased, which lets reduce
            // compute isJustPurchased.
            PackPremiumStatus.PURCHASED -> downloadPackBinary(pack).map<PackDetailV2ActionResult> { PackDetailV2ActionResult.PriceActionResult.Purchased(it) }.toObservable()
        }

    /**
     * Downloads using the constructor packKey and the pack's domainKey. It reports whether the
     * binary is present through isBinaryDownloaded().
     */
    private fun downloadPackBinary(pack: Pack): Single<Boolean> =
        downloadPack(packKey, pack.domainKey).map { it.isBinaryDownloaded() }

    /**
     * Raw recipes pass through RecipesUtils.transformToRecipes and then become tile models.
     * showApplianceLogo is true only when more than one appliance is selected: two appliances show
     * the logo, one or zero do not. getSelectedAppliance is called again for each recipe. Any
     * failure is logged and becomes an Error result rather than an error signal.
     */
    private fun loadRecipes(): Observable<PackDetailV2ActionResult> =
        getPackRecipes(packKey)
            .map { recipes ->
                RecipesUtils.transformToRecipes(recipes).map { recipe ->
                    recipe.toPackRecipeTileModelAdapterItem(
                        domainService = domainService,
                        showApplianceLogo = getSelectedAppliance().size > 1
                    )
                }
            }
            .map<PackDetailV2ActionResult> { PackDetailV2ActionResult.RecipesActionResult.Loaded(it) }
            .onErrorReturn {
                Timber.e(it, "Pack detail # Error while loading pack's recipes")
                PackDetailV2ActionResult.RecipesActionResult.Error(it)
            }
            .toObservable()

    /**
     * The lambda is called right away, so the event is built at call time and passed straight to
     * the collector.
     */
    private fun collectEvent(event: () -> GSEvent) {
        eventCollector.collectEvent(event())
    }

    /**
     * This one-argument overload calls the three-argument use case held in the constructor
     * property of the same name. When the Completable completes, it emits a single
     * BinaryTransferred result. If it fails, only handleAction's onError log runs, so no event
     * reaches the screen.
     */
    private fun transferPackToAppliance(pack: Pack): Observable<PackDetailV2ActionResult> =
        transferPackToAppliance(packKey, pack.domainKey, pack.name)
            .toSingleDefault<PackDetailV2ActionResult>(PackDetailV2ActionResult.BinaryTransferred)
            .toObservable()

    /**
     * Inputs to handleAction, produced by userIntentToActions and lifecycleEventToActions.
     */
    sealed class PackDetailV2Action : MviAction {
        data class SendPageLoadEvent(val packKey: String) : PackDetailV2Action()
        data object LoadPack : PackDetailV2Action()
        data object LoadRecipes : PackDetailV2Action()
        // Carries the pack whose price and binary are loaded by loadPrice.
        data class LoadPriceAndDownloadBinary(
            val pack: Pack
        ) : PackDetailV2Action()

        // The packKey is filled with the constructor key, whichever pack triggered the transfer.
        data class SendDownloadPackEvent(
            val packKey: String
        ) : PackDetailV2Action()

        data object ClosePackDetail : PackDetailV2Action()
        data object SendClosePackDetailEvent : PackDetailV2Action()
        // Only a Payable status yields a non-empty paywall key in handleAction.
        data class BuyPack(val premiumStatus: PremiumStatus) : PackDetailV2Action()
        data class SendBuyPackClickEvent(val packKey: String) : PackDetailV2Action()
        // The pack supplies the domainKey and name needed by the transfer use case.
        data class TransferPackToAppliance(val pack: Pack) : PackDetailV2Action()
        data class SendRecipeClickEvent(val packKey: String, val recipeId: String) : PackDetailV2Action()
        // A null premiumStatus is routed to recipe detail, the same as Free.
        data class GoToRecipeDetailOrMonetizationPaywall(
            val topRecipeId: String,
            val variantId: String,
            val domainKey: String,
            val premiumStatus: RecipePremiumStatus?
        ) : PackDetailV2Action()

        data class GoToNotebookBottomSheet(
            val topRecipeId: String,
            val variantId: String
        ) : PackDetailV2Action()

        // domainKey may be null and is passed through unchanged to the result and then the event.
        data class ShowAddBottomSheet(
            val topRecipeId: String,
            val variantId: String,
            val domainKey: String?
        ) : PackDetailV2Action()

        // Passed straight through to GoToPlanRecipe, as a result and then as an event.
        data class GoToPlanRecipe(
            val variantId: String,
            val domainKey: String?
        ) : PackDetailV2Action()
    }

    /**
     * Outputs of handleAction. handleActionResult turns each one into either a partial state or an
     * event.
     */
    sealed class PackDetailV2ActionResult : MviActionResult {
        sealed class PackActionResult : PackDetailV2ActionResult() {
            /**
             * The throwable is kept on the result, but handleActionResult only closes the screen.
             */
            data class Error(val throwable: Throwable) : PackActionResult()
            data class Loaded(val pack: Pack) : PackActionResult()
        }

        sealed class RecipesActionResult : PackDetailV2ActionResult() {
            data class Error(val throwable: Throwable) : RecipesActionResult()
            /**
             * Tile models already built by loadRecipes, ready for the adapter.
             */
            data class Loaded(val recipes: List<PackDetailRecipeTileModel>) : RecipesActionResult()
        }

        data class GoToRecipeDetail(val topRecipeId: String, val variantId: String, val domainKey: String) : PackDetailV2ActionResult()
        data object ClosePackDetail : PackDetailV2ActionResult()
        /**
         * The key may be empty when BuyPack received a status that is not Payable.
         */
        data class ShowMonetizationPaywall(val digitalAssetKey: String) : PackDetailV2ActionResult()

        data class GoToNotebookBottomSheet(
            val topRecipeId: String,
            val variantId: String
        ) : PackDetailV2ActionResult()

        /**
         * Carries the services fetched in handleAction, so the event can set up the sheet without
         * another call.
         */
        data class ShowAddBottomSheet(
            val topRecipeId: String,
            val variantId: String,
            val services: ButtonPlusServices,
            val domainKey: String?
        ) : PackDetailV2ActionResult()

        data class GoToPlanRecipe(
            val variantId: String,
            val domainKey: String?
        ) : PackDetailV2ActionResult()


        /**
         * One subtype for each pack status branch in loadPrice.
         */
        sealed class PriceActionResult : PackDetailV2ActionResult() {
            data class Purchased(val allowBinaryTransfer: Boolean) : PriceActionResult()
            /**
             * price is null when the plan price failed to load.
             */
            data class NotPurchased(val price: String?) : PriceActionResult()
            data class Free(val allowBinaryTransfer: Boolean) : PriceActionResult()
        }

        /**
         * Has no payload; it maps straight to the transferred-to-appliance event.
         */
        data object BinaryTransferred : PackDetailV2ActionResult()
    }

    /**
     * State changes that reduce applies, each one targeting a single section of the state.
     */
    sealed class PackDetailV2PartialState : MviPartialState {
        data class PackLoaded(val pack: Pack) : PackDetailV2PartialState()

        data class PackRecipesLoaded(val recipes: List<PackDetailRecipeTileModel>) : PackDetailV2PartialState()

        data object RecipesError : PackDetailV2PartialState()

        /**
         * reduce sets isJustPurchased when the previous price state was NotPurchased, or was
         * Available already flagged as just purchased. After Loading, the flag comes out false.
         */
        data class PricePackPurchased(val allowBinaryTransfer: Boolean) : PackDetailV2PartialState()
        data class PricePackNotPurchased(val price: String?) : PackDetailV2PartialState()
        data class PricePackFree(val allowBinaryTransfer: Boolean) : PackDetailV2PartialState()
    }
}
