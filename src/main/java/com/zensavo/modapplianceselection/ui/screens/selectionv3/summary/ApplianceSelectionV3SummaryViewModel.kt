/*
 * Drives the appliance summary screen as an MVI view model. Lifecycle events and user intents
 * become actions, and actions become Rx streams of action results. Each result is either folded
 * into the screen state by reduce as a partial state, turned into a one-shot navigation event, or
 * ignored. On create the view model loads the URL from getSavUrl, and on each resume it rebuilds
 * the product list and the remaining product domains and loads the brand icon. The product list
 * merges the user's stored appliances with the appliances given at construction, enriched from the
 * API, leaves out lastApplianceId, and decides which domains are still offered.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.gateway.ApplianceDeviceStateGateway
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modapplianceselection.api.gateway.ProductDomain
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics.ContactAnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.contact.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.ApplianceSelectionV3SummaryContract.ApplianceSelectionV3SummaryUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance
import com.zensavo.modapplianceselection.ui.screens.selectionv3.usecase.GetSavUrlUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.zipWith

/**
 * selectedAppliance is the list of appliances given at construction; each entry is re-fetched from
 * the API on every rebuild. lastApplianceId is removed from the final product list, whether it
 * comes from these entries or from the user's stored appliances.
 */
class ApplianceSelectionV3SummaryViewModel(
    private val selectedAppliance: List<SummaryAppliance>,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val brandService: GSBrandService,
    private val gsDomainService: GSDomainService,
    private val applianceSelectionGateway: ApplianceSelectionGateway,
    private val getSavUrl: GetSavUrlUseCase,
    private val eventCollector: GSEventCollector,
    private val applianceDeviceStateGateway: ApplianceDeviceStateGateway,
    internal val lastApplianceId: String?
) :
    AbsMviViewModel<ApplianceSelectionV3SummaryUserIntent, ApplianceSelectionV3SummaryViewModel.ApplianceSelectionV3SummaryAction, ApplianceSelectionV3SummaryViewModel.ApplianceSelectionV3SummaryActionResult, ApplianceSelectionV3SummaryViewModel.ApplianceSelectionV3SummaryPartialState, ApplianceSelectionV3SummaryState, ApplianceSelectionV3SummaryEvent>() {

    /**
     * Each Set/Empty pair below drives exactly one field of ApplianceSelectionV3SummaryState in
     * reduce, so the four loads update the screen independently of one another.
     */
    sealed class ApplianceSelectionV3SummaryPartialState : MviPartialState {
        sealed class LoadProduct : ApplianceSelectionV3SummaryPartialState() {
            data class Set(val summaryAppliances: List<SummaryAppliance>) : LoadProduct()

            object Empty : LoadProduct()
        }

        sealed class LoadRemainingDomain : ApplianceSelectionV3SummaryPartialState() {
            data class Set(val summaryProductDomains: List<SummaryProductDomain>) :
                LoadRemainingDomain()

            data object Empty : LoadRemainingDomain()
        }

        sealed class LoadBrand : ApplianceSelectionV3SummaryPartialState() {
            data class Set(val brandIconResId: Int) : LoadBrand()

            data object Empty : LoadBrand()
        }

        sealed class LoadUrl : ApplianceSelectionV3SummaryPartialState() {
            data class Set(val url: String) : LoadUrl()

            data object Empty : LoadUrl()
        }
    }

    /**
     * Action results are what actionToActionResult emits. handleActionResult turns the
     * data-carrying ones into partial states, turns GoToAfterSalesContact into a navigation event,
     * and drops Nothing and Finish.
     */
    sealed class ApplianceSelectionV3SummaryActionResult : MviActionResult {
        object Nothing : ApplianceSelectionV3SummaryActionResult()

        sealed class LoadProduct : ApplianceSelectionV3SummaryActionResult() {
            data class Set(val summaryAppliances: List<SummaryAppliance>) : LoadProduct()

            object Empty : LoadProduct()
        }

        sealed class LoadRemainingDomain : ApplianceSelectionV3SummaryActionResult() {
            data class Set(val summaryProductDomains: List<SummaryProductDomain>) :
                LoadRemainingDomain()

            object Empty : LoadRemainingDomain()
        }

        /**
         * Returned after a navigation event has already been published, so the action still yields
         * a result; handleActionResult ignores it.
         */
        object Finish : ApplianceSelectionV3SummaryActionResult()

        sealed class LoadBrand : ApplianceSelectionV3SummaryActionResult() {
            data class Set(val brandIconResId: Int) : LoadBrand()

            object Empty : LoadBrand()
        }

        /**
         * LoadSavUrl results map to the LoadUrl partial state, which drives savServiceState.
         */
        sealed class LoadSavUrl : ApplianceSelectionV3SummaryActionResult() {
            data class Set(val url: String) : LoadSavUrl()

            object Empty : LoadSavUrl()
        }

        data class GoToAfterSalesContact(val url: String) : ApplianceSelectionV3SummaryActionResult()
    }

    /**
     * Actions are the internal commands that lifecycle events and user intents are translated into
     * before actionToActionResult runs them.
     */
    sealed class ApplianceSelectionV3SummaryAction : MviAction {
        data object LoadProductAndRemainingDomain : ApplianceSelectionV3SummaryAction()

        data class GoToApplianceSelection(val domainKey: String) : ApplianceSelectionV3SummaryAction()

        /**
         * userApplianceId is taken from the clicked SummaryAppliance and is passed through
         * unchanged, null included, to the detail navigation packet.
         */
        data class GoToDetailPage(val userApplianceId: String?, val applianceId: String) :
            ApplianceSelectionV3SummaryAction()

        data object LoadBrand : ApplianceSelectionV3SummaryAction()

        object ValidateSummary : ApplianceSelectionV3SummaryAction()

        data object LoadSavUrl : ApplianceSelectionV3SummaryAction()

        data class GoToAfterSalesContact(val url: String) :
            ApplianceSelectionV3SummaryAction()
    }

    /**
     * id is the key returned by gsDomainService, not the gateway's key. order is copied from the
     * gateway's ProductDomain and may be null. The resource ids come from the domain service.
     */
    data class SummaryProductDomain(
        val id: String,
        val order: Int?,
        val nameResourceId: Int,
        val iconResourceId: Int
    )

    /**
     * All four sub-states start Empty, and each moves to Set only when its load emits a non-empty
     * result.
     */
    override fun createInitialState(): ApplianceSelectionV3SummaryState = ApplianceSelectionV3SummaryState(
        brandState = ApplianceSelectionV3SummaryState.BrandState.Empty,
        productsState = ApplianceSelectionV3SummaryState.ProductsState.Empty,
        productsDomainsState = ApplianceSelectionV3SummaryState.DomainsState.Empty,
        savServiceState = ApplianceSelectionV3SummaryState.SavServiceState.Empty
    )

    /**
     * Create asks for the URL once per view model. Resume runs both loads every time the screen
     * returns, so the product list and domains are rebuilt each time. Other lifecycle events fall
     * back to the base class.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<ApplianceSelectionV3SummaryAction> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Create -> listOf(ApplianceSelectionV3SummaryAction.LoadSavUrl)
            MviLifecycleEvent.Resume -> listOf(
                ApplianceSelectionV3SummaryAction.LoadProductAndRemainingDomain,
                ApplianceSelectionV3SummaryAction.LoadBrand
            )

            else -> super.lifecycleEventToActions(lifecycleEvent)
        }
    }

    /**
     * Each user intent maps to exactly one action, and the intent's data is copied straight into
     * that action.
     */
    override fun userIntentToActions(userIntent: ApplianceSelectionV3SummaryUserIntent): List<ApplianceSelectionV3SummaryAction> =
        when (userIntent) {
            is ApplianceSelectionV3SummaryUserIntent.ProductClick -> listOf(
                ApplianceSelectionV3SummaryAction.GoToDetailPage(
                    userApplianceId = userIntent.summaryAppliance.userApplianceId,
                    applianceId = userIntent.summaryAppliance.id
                )
            )

            is ApplianceSelectionV3SummaryUserIntent.ProductDomainClick -> listOf(
                ApplianceSelectionV3SummaryAction.GoToApplianceSelection(userIntent.domainKey)
            )

            is ApplianceSelectionV3SummaryUserIntent.ValidateButtonClick -> listOf(
                ApplianceSelectionV3SummaryAction.ValidateSummary
            )

            is ApplianceSelectionV3SummaryUserIntent.NotFoundProductClick -> listOf(
                ApplianceSelectionV3SummaryAction.GoToAfterSalesContact(
                    userIntent.url
                )
            )
        }

    /**
     * The three navigation actions call publishEvent while this method runs, before any
     * subscription. GoToAfterSalesContact instead defers its analytics to subscription, and its
     * navigation event is published later in handleActionResult.
     */
    override fun actionToActionResult(action: ApplianceSelectionV3SummaryAction): Observable<ApplianceSelectionV3SummaryActionResult> =
        when (action) {
            is ApplianceSelectionV3SummaryAction.GoToApplianceSelection -> publishASV3GoToApplianceSelectionAction(
                action.domainKey
            )

            is ApplianceSelectionV3SummaryAction.GoToDetailPage -> publishASV3GoToApplianceDetailAction(
                action.userApplianceId,
                action.applianceId
            )

            // devicesState drives this stream, so it keeps emitting product and domain results as
            // long as device states keep arriving.
            ApplianceSelectionV3SummaryAction.LoadProductAndRemainingDomain -> fetchAppliancesAndRemainingDomain()

            ApplianceSelectionV3SummaryAction.LoadBrand -> fetchBrand()

            ApplianceSelectionV3SummaryAction.ValidateSummary -> publishFinishSummaryAction()

            // An empty URL becomes LoadSavUrl.Empty and any other string becomes Set; see
            // savUrlToActionResult.
            ApplianceSelectionV3SummaryAction.LoadSavUrl -> getSavUrl()
                .map {
                    savUrlToActionResult(it)
                }.toObservable()

            is ApplianceSelectionV3SummaryAction.GoToAfterSalesContact -> Observable.fromCallable {
                // The analytics event is collected each time this callable runs, just before the
                // navigation result is emitted.
                eventCollector.collectEvent(ContactAnalyticsCustomEvent.ButtonTouchedInside.NotFoundProduct.toCustomEvent())
                ApplianceSelectionV3SummaryActionResult.GoToAfterSalesContact(action.url)
            }
        }

    /**
     * Data results are re-wrapped one-to-one into partial states so reduce stays the only place
     * state changes. Reading exhaustive makes the when an expression, and Kotlin then requires
     * every sealed subtype to be handled.
     */
    override fun handleActionResult(actionResult: ApplianceSelectionV3SummaryActionResult) {
        when (actionResult) {
            ApplianceSelectionV3SummaryActionResult.Nothing -> Unit
            is ApplianceSelectionV3SummaryActionResult.LoadProduct.Empty -> {
                publishPartialState(ApplianceSelectionV3SummaryPartialState.LoadProduct.Empty)
            }

            is ApplianceSelectionV3SummaryActionResult.LoadProduct.Set -> {
                publishPartialState(
                    ApplianceSelectionV3SummaryPartialState.LoadProduct.Set(
                        actionResult.summaryAppliances
                    )
                )
            }

            is ApplianceSelectionV3SummaryActionResult.LoadRemainingDomain.Empty -> {
                publishPartialState(ApplianceSelectionV3SummaryPartialState.LoadRemainingDomain.Empty)
            }

            is ApplianceSelectionV3SummaryActionResult.LoadRemainingDomain.Set -> {
                publishPartialState(
                    ApplianceSelectionV3SummaryPartialState.LoadRemainingDomain.Set(
                        actionResult.summaryProductDomains
                    )
                )
            }

            ApplianceSelectionV3SummaryActionResult.Finish -> Unit
            is ApplianceSelectionV3SummaryActionResult.LoadBrand.Empty -> {
                publishPartialState(ApplianceSelectionV3SummaryPartialState.LoadBrand.Empty)
            }

            is ApplianceSelectionV3SummaryActionResult.LoadBrand.Set -> {
                publishPartialState(ApplianceSelectionV3SummaryPartialState.LoadBrand.Set(actionResult.brandIconResId))
            }

            is ApplianceSelectionV3SummaryActionResult.LoadSavUrl.Empty -> {
                // The action result and the partial state have different names here (LoadSavUrl
                // versus LoadUrl) but carry the same url.
                publishPartialState(ApplianceSelectionV3SummaryPartialState.LoadUrl.Empty)
            }

            is ApplianceSelectionV3SummaryActionResult.LoadSavUrl.Set -> {
                publishPartialState(ApplianceSelectionV3SummaryPartialState.LoadUrl.Set(actionResult.url))
            }

            is ApplianceSelectionV3SummaryActionResult.GoToAfterSalesContact -> {
                // Navigation to the after-sales contact goes out as an event rather than state, so
                // it fires once and is not replayed by later state renders.
                publishEvent(
                    ApplianceSelectionV3SummaryEvent.PublishNavigationAction(
                        ApplianceSelectionV3NavigationPacket.Action.GoToAfterSalesContact(
                            actionResult.url
                        )
                    )
                )
            }
        }.exhaustive
    }

    /**
     * Each branch copies currentState and replaces one field only. Results arriving in any order
     * therefore never erase one another; for example, a brand Set followed by a products Empty
     * keeps the brand.
     */
    override fun reduce(
        currentState: ApplianceSelectionV3SummaryState,
        partialState: ApplianceSelectionV3SummaryPartialState
    ): ApplianceSelectionV3SummaryState = when (partialState) {
        ApplianceSelectionV3SummaryPartialState.LoadProduct.Empty -> currentState.copy(
            productsState = ApplianceSelectionV3SummaryState.ProductsState.Empty
        )

        is ApplianceSelectionV3SummaryPartialState.LoadProduct.Set -> currentState.copy(
            productsState = ApplianceSelectionV3SummaryState.ProductsState.Set(
                partialState.summaryAppliances
            )
        )

        ApplianceSelectionV3SummaryPartialState.LoadRemainingDomain.Empty -> currentState.copy(
            productsDomainsState = ApplianceSelectionV3SummaryState.DomainsState.Empty
        )

        is ApplianceSelectionV3SummaryPartialState.LoadRemainingDomain.Set -> currentState.copy(
            productsDomainsState = ApplianceSelectionV3SummaryState.DomainsState.Set(
                partialState.summaryProductDomains
            )
        )

        ApplianceSelectionV3SummaryPartialState.LoadBrand.Empty -> currentState.copy(
            brandState = ApplianceSelectionV3SummaryState.BrandState.Empty
        )

        is ApplianceSelectionV3SummaryPartialState.LoadBrand.Set -> currentState.copy(
            brandState = ApplianceSelectionV3SummaryState.BrandState.Set(partialState.brandIconResId)
        )
        ApplianceSelectionV3SummaryPartialState.LoadUrl.Empty -> currentState.copy(
            savServiceState = ApplianceSelectionV3SummaryState.SavServiceState.Empty
        )

        is ApplianceSelectionV3SummaryPartialState.LoadUrl.Set -> currentState.copy(
            savServiceState = ApplianceSelectionV3SummaryState.SavServiceState.Set(partialState.url)
        )
    }

    /**
     * The event is published immediately, and Finish is returned only so the action pipeline has a
     * result to emit.
     */
    private fun publishASV3GoToApplianceSelectionAction(domain: String): Observable<ApplianceSelectionV3SummaryActionResult> {
        publishEvent(
            ApplianceSelectionV3SummaryEvent.PublishNavigationAction(
                ApplianceSelectionV3NavigationPacket.Action.NewData.Domain(
                    domain
                )
            )
        )
        return Observable.just(ApplianceSelectionV3SummaryActionResult.Finish)
    }

    /**
     * Publishes navigation to the detail page with both ids as given, then returns Finish.
     */
    private fun publishASV3GoToApplianceDetailAction(
        userApplianceId: String?,
        applianceId: String
    ): Observable<ApplianceSelectionV3SummaryActionResult> {
        publishEvent(
            ApplianceSelectionV3SummaryEvent.PublishNavigationAction(
                ApplianceSelectionV3NavigationPacket.Action.GoToApplianceDetail(
                    userApplianceId,
                    applianceId
                )
            )
        )
        return Observable.just(ApplianceSelectionV3SummaryActionResult.Finish)
    }

    /**
     * Validating the summary only publishes the FinishSummary navigation event; no state is
     * changed.
     */
    private fun publishFinishSummaryAction(): Observable<ApplianceSelectionV3SummaryActionResult> {
        publishEvent(
            ApplianceSelectionV3SummaryEvent.PublishNavigationAction(
                ApplianceSelectionV3NavigationPacket.Action.FinishSummary
            )
        )
        return Observable.just(ApplianceSelectionV3SummaryActionResult.Finish)
    }

    /**
     * An empty string is treated as no URL, so savServiceState is set to Empty rather than holding
     * a blank URL.
     */
    private fun savUrlToActionResult(url: String): ApplianceSelectionV3SummaryActionResult =
        if (url.isEmpty()) {
            ApplianceSelectionV3SummaryActionResult.LoadSavUrl.Empty
        } else {
            ApplianceSelectionV3SummaryActionResult.LoadSavUrl.Set(url)
        }

    /**
     * Wraps the icon resource id read from the brand service; the id is not checked here.
     */
    private fun brandIdToActionResult(brandIconResId: Int): ApplianceSelectionV3SummaryActionResult =
        ApplianceSelectionV3SummaryActionResult.LoadBrand.Set(brandIconResId)

    /**
     * The throwable is not inspected: any error reading the brand leaves brandState Empty.
     */
    private fun brandErrorToActionResult(throwable: Throwable): ApplianceSelectionV3SummaryActionResult =
        ApplianceSelectionV3SummaryActionResult.LoadBrand.Empty

    /**
     * fromCallable defers getBrand until subscription and routes any exception it throws into
     * onErrorReturn, so the stream emits a result instead of failing.
     */
    private fun fetchBrand(): Observable<ApplianceSelectionV3SummaryActionResult> =
        Observable.fromCallable { brandService.getBrand().iconResId }
            .map {
                brandIdToActionResult(it)
            }
            .onErrorReturn { t ->
                brandErrorToActionResult(t)
            }

    /**
     * Rebuilds the summary on every device-state emission. The product result is emitted first
     * through startWith, then the remaining domains. switchMap drops a rebuild still in flight when
     * a newer one starts, so a late result cannot overwrite a fresh one.
     */
    private fun fetchAppliancesAndRemainingDomain(): Observable<ApplianceSelectionV3SummaryActionResult> =
        applianceDeviceStateGateway.devicesState
            .switchMap { devicesState ->
                fetchAppliancesAndUserAppliances(devicesState)
                    .flatMapObservable { remainingDomainObservable(it).startWith(appliancesToActionResult(it)) }
            }

    /**
     * An empty list maps to LoadProduct.Empty so the screen can show its empty state; any other
     * list is passed through unchanged, order included.
     */
    internal fun appliancesToActionResult(appliances: List<SummaryAppliance>): ApplianceSelectionV3SummaryActionResult {
        return if (appliances.isEmpty()) {
            ApplianceSelectionV3SummaryActionResult.LoadProduct.Empty
        } else {
            ApplianceSelectionV3SummaryActionResult.LoadProduct.Set(appliances)
        }
    }

    /**
     * combineLatest emits only after both sources have emitted, and distinctUntilChanged skips
     * repeated equal domain lists. first(emptyList()) takes the first combined value and
     * completes, emitting an empty list if no combination is produced. Example: domains A, B, C
     * with appliances covering A and C, and excluded key A, leaves only C.
     */
    internal fun fetchRemainingDomain(excludedDomainKey: List<String>): Single<List<SummaryProductDomain>> =
        Observable.combineLatest(
            applianceSelectionGateway.productDomains
                .distinctUntilChanged(),
            applianceSelectionApi.getAppliances().toObservable(),
            BiFunction { productDomains: List<ProductDomain>, appliances: List<Appliance> ->
                combineProductDomainsAndAppliances(productDomains, appliances)
            }
        )
            .map { productDomains ->
                excludedDomainFilter(excludedDomainKey, productDomains)
            }
            .map { productDomains ->
                productDomains.map { productDomain ->
                    val domain = gsDomainService.getDomainByKey(productDomain.key)
                    // Each kept domain is looked up by key in gsDomainService for its name and
                    // image. Only the order field comes from the gateway's ProductDomain.
                    SummaryProductDomain(
                        domain.key,
                        productDomain.order,
                        domain.nameResourceId,
                        domain.image
                    )
                }
            }
            .first(emptyList())

    /**
     * zipWith waits for both Singles. User appliances come first, followed by the selected ones.
     * Example: user ids u1, X, u2 and selected s1 with lastApplianceId X give u1, u2, s1. distinct
     * then drops any entry equal to an earlier one under SummaryAppliance's equals.
     */
    private fun fetchAppliancesAndUserAppliances(devicesState: List<ApplianceDeviceState>): Single<List<SummaryAppliance>> {
        return populateImageAndKitchenwareOfSelectedAppliances(selectedAppliance)
            .zipWith(fetchUserApplianceWithKitchenwareCount(devicesState))
            .map { (selected, user) ->
                user.filter { userAppliance -> userAppliance.id != lastApplianceId }
                    .toMutableList()
                    .apply {
                        // The selected appliances are appended after the user appliances, and the
                        // following filter removes lastApplianceId from them as well.
                        addAll(selected)
                    }
                    .filter { it.id != lastApplianceId }
                    .distinct()
            }
    }

    /**
     * Each selected appliance needs two API calls: one for the appliance itself and one for the
     * kitchenware of its appliance group. flatMapSingle collects results in completion order, not
     * in input order. Any failing call fails the whole Single, and with it the zip in
     * fetchAppliancesAndUserAppliances.
     */
    private fun populateImageAndKitchenwareOfSelectedAppliances(selectedAppliance: List<SummaryAppliance>): Single<List<SummaryAppliance>> =
        Observable.fromIterable(selectedAppliance)
            .flatMapSingle { summaryAppliance ->
                applianceSelectionApi.getApplianceById(summaryAppliance.id).map { appliance ->
                    Pair(summaryAppliance, appliance)
                }
            }
            .flatMapSingle { pair ->
                applianceSelectionApi.getKitchenwareListFromApplianceGroupId(pair.second.applianceGroup?.id!!).map { kitchenwareList ->
                    Triple(pair.first, pair.second, kitchenwareList)
                }
            }
            .map { (appliance, apiAppliance, kitchenwareList) ->
                val urlThumbs = apiAppliance.medias?.firstOrNull()?.thumbs

                // The count comes from the SummaryAppliance passed in, not from the API.
                val selectedKitchenwareCount = appliance.selectedKitchenwareCount
                // The count becomes null when the group has no kitchenware or no count was given.
                // Otherwise the group's not-selectable in-pack items are subtracted and the result
                // is floored at zero: 5 minus 2 gives 3, and 1 minus 3 gives 0.
                val numberOfSelectedKitchenware = if (kitchenwareList.isEmpty() || selectedKitchenwareCount == null) {
                    null
                } else {
                    (selectedKitchenwareCount - countNotSelectableKitchenwareForApplianceGroupId(kitchenwareList, apiAppliance.applianceGroup?.id)).coerceAtLeast(0)
                }

                // The image is the first media's thumbs from the API appliance, replacing whatever
                // imageUrl the passed-in entry had.
                appliance.copy(selectedKitchenwareCount = numberOfSelectedKitchenware, imageUrl = urlThumbs)
            }
            .toList()

    /**
     * Each of the three calls falls back to an empty list on error, so a failed call yields fewer
     * or no user appliances instead of failing the rebuild. The outer fallback also covers errors
     * thrown while mapping.
     */
    private fun fetchUserApplianceWithKitchenwareCount(devicesState: List<ApplianceDeviceState>): Single<List<SummaryAppliance>> {
        return Singles.zip(
            applianceSelectionApi.getAllKitchenware()
                .onErrorReturnItem(emptyList()),
            applianceSelectionApi.getAllUserKitchenware()
                .onErrorReturnItem(emptyList()),
            applianceSelectionApi.getFullQualifiedUserAppliances()
                .onErrorReturnItem(emptyList())
        ) { kitchenwareList, userKitchenwareList, userAppliances ->
            userAppliances.toSummaryAppliance(
                userKitchenwareList = userKitchenwareList,
                kitchenwareList = kitchenwareList,
                devicesState = devicesState
            )
        }.onErrorReturnItem(emptyList())
    }

    /**
     * Builds one SummaryAppliance per full user appliance, keeping input order. The kitchenware
     * count and device state are derived per appliance from the shared lists.
     */
    private fun List<FullQualifiedUserAppliance>.toSummaryAppliance(
        userKitchenwareList: List<UserKitchenware>,
        kitchenwareList: List<Kitchenware>,
        devicesState: List<ApplianceDeviceState>
    ): List<SummaryAppliance> =
        this.map { appliance ->
            val applianceGroupId = appliance.appliance.applianceGroup?.id

            // A count is produced only when the appliance's group has at least one selectable
            // kitchenware in the catalogue; otherwise it stays null.
            val numberOfUserKitchenware = if (isThereAvailableKitchenwareForApplianceGroupId(
                    kitchenwareList, applianceGroupId
                )
            ) {
                // Counts only user kitchenware tied to this user appliance and marked selectable.
                // For example, three linked items of which two are selectable give 2.
                userKitchenwareList.count { userKitchenware ->
                    userKitchenware.userApplianceId == appliance.userAppliance.id && userKitchenware.isSelectable == true
                }
            } else null

            // Device states are matched on the catalogue appliance id, not on the user appliance
            // id. The first match wins, and the state is null when none matches.
            val deviceState = devicesState.firstOrNull { applianceDeviceState ->
                applianceDeviceState.id == appliance.userAppliance.applianceId
            }

            appliance.toSummaryAppliance(
                userKitchenwareCount = numberOfUserKitchenware,
                deviceState = deviceState
            )
        }

    /**
     * Missing catalogue fields fall back to empty strings. The nickname falls back to the
     * appliance name, then to an empty string. An empty domainKey still goes into the excluded
     * keys in remainingDomainObservable.
     */
    private fun FullQualifiedUserAppliance.toSummaryAppliance(
        userKitchenwareCount: Int?,
        deviceState: ApplianceDeviceState?
    ): SummaryAppliance {
        return SummaryAppliance(
            id = this.appliance.id ?: "",
            userApplianceId = this.userAppliance.id,
            domainKey = this.appliance.domains?.firstOrNull() ?: "",
            capacity = this.userAppliance.selectedCapacity,
            selectedKitchenwareCount = userKitchenwareCount,
            nickname = this.userAppliance.nickname ?: this.appliance.name ?: "",
            imageUrl = this.appliance.medias?.firstOrNull()?.thumbs ?: "",
            deviceState = deviceState
        )
    }

    /**
     * A null applianceGroupId matches kitchenware whose getApplianceGroupId() is also null,
     * because the comparison uses ==.
     */
    private fun isThereAvailableKitchenwareForApplianceGroupId(
        kitchenwareList: List<Kitchenware>,
        applianceGroupId: String?
    ): Boolean = kitchenwareList.any { kitchenware ->
        (kitchenware.getApplianceGroupId() == applianceGroupId && kitchenware.isSelectable == true)
    }

    /**
     * Counts only kitchenware of the group that is both not selectable and of type IN_PACK; other
     * types are never subtracted from the selected count.
     */
    private fun countNotSelectableKitchenwareForApplianceGroupId(
        kitchenwareList: List<Kitchenware>,
        applianceGroupId: String?
    ): Int = kitchenwareList.count { kitchenware ->
        (kitchenware.getApplianceGroupId() == applianceGroupId
                && kitchenware.isSelectable == false
                && kitchenware.isType(EnumKitchenwareType.IN_PACK))
    }

    // Keeps only the product domains for which at least one appliance exists
    private fun combineProductDomainsAndAppliances(
        domains: List<ProductDomain>,
        appliances: List<Appliance>
    ): List<ProductDomain> = domains
        .filter { productDomain ->
            appliances.any { appliance ->
                appliance.domains?.contains(productDomain.key) ?: false
            }
        }

    /**
     * Removes every domain whose key appears in excludedDomainKey, so an empty exclusion list
     * keeps all domains.
     */
    private fun excludedDomainFilter(
        excludedDomainKey: List<String>,
        filteredDomains: List<ProductDomain>
    ): List<ProductDomain> = filteredDomains
        .filter { productDomain -> !excludedDomainKey.contains(productDomain.key) }

    /**
     * The excluded keys are the domainKeys of the products just built, so domains already
     * represented on the screen are not offered again. The casts widen both branches to the sealed
     * result type, which lets startWith prepend the product result.
     */
    private fun remainingDomainObservable(it: List<SummaryAppliance>): Observable<ApplianceSelectionV3SummaryActionResult> =
        fetchRemainingDomain(it.map { appliance -> appliance.domainKey }).map { domains ->
            if (domains.isNullOrEmpty()) {
                (ApplianceSelectionV3SummaryActionResult.LoadRemainingDomain.Empty) as ApplianceSelectionV3SummaryActionResult
            } else {
                (ApplianceSelectionV3SummaryActionResult.LoadRemainingDomain.Set(
                    domains
                )) as ApplianceSelectionV3SummaryActionResult
            }
        }.toObservable()
}
