/*
 * Drives an MVI pack list screen: user intents and lifecycle events become actions, actions load
 * packs, product filters and appliance mode or send analytics, and their results are turned into
 * partial states or one-off events that are reduced into a single screen state. Loaded packs and
 * filters are cached in two mutable lists that later actions read back, so filtering and click
 * tracking work on what the last load stored. The pack list shown is always the cached packs
 * narrowed by whichever filters are selected. Rx subscriptions are tied to the view model's
 * lifetime through the cleared-disposables helper.
 */
package com.zensavo.cookeat.pack.ui.list

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.filter.model.ProductFilterItem
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetProductFilterUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.pack.api.PackRepository
import com.zensavo.cookeat.pack.illustration.usecase.GetPackV2IllustrationUseCase
import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.ui.list.PackListV2Contract.PackListV2State
import com.zensavo.cookeat.pack.ui.list.PackListV2ViewModel.PackListV2Action
import com.zensavo.cookeat.pack.ui.list.PackListV2ViewModel.PackListV2Action.*
import com.zensavo.cookeat.pack.ui.list.PackListV2ViewModel.PackListV2ActionResult
import com.zensavo.cookeat.pack.ui.list.PackListV2ViewModel.PackListV2PartialState
import com.zensavo.cookeat.pack.ui.list.analytics.PackListV2AnalyticsDictionary
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.modcore.extension.rx.safeOnComplete
import com.zensavo.modcore.extension.rx.safeOnNext
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Each dependency is invoked on demand inside handleAction; none is called at construction apart
 * from the illustration use case used for the initial state.
 */
class PackListV2ViewModel constructor(
    private val packRepository: PackRepository,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
    private val getProductFilterUseCase: GetProductFilterUseCase,
    private val getPackV2Illustration: GetPackV2IllustrationUseCase,
    private val isMultiAppliance: IsMultiApplianceUseCase,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val eventCollector: GSEventCollector
) : AbsMviViewModel<
        PackListV2Contract.PackListV2UserIntent,
        PackListV2ViewModel.PackListV2Action,
        PackListV2ViewModel.PackListV2ActionResult,
        PackListV2ViewModel.PackListV2PartialState,
        PackListV2Contract.PackListV2State,
        PackListV2Contract.PackListV2Event>() {

    /**
     * Full, unfiltered result of the last successful pack load; ApplyFilter and SendPackClickEvent
     * read it, so before the first load they see an empty list.
     */
    private val packs = mutableListOf<Pack>()
    /**
     * Current product filters with their selection flags; ApplyFilter rewrites it and LoadPacks
     * reads the selected entries to narrow the list.
     */
    private val filters = mutableListOf<FilterItem>()

    override fun createInitialState(): PackListV2State {
        // Starts in Loading with no filter bar and single-appliance mode until the Resume actions
        // publish real values; the illustration use case is invoked once per resource id.
        return PackListV2State(
            packListState = PackListV2State.PackListState.Loading,
            productListState = PackListV2State.ProductListState.Empty,
            isMultiAppliance = false,
            emptyIllustrationResId = getPackV2Illustration.invoke().emptyPackListResId,
            closeResId = getPackV2Illustration.invoke().closeResId
        )
    }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PackListV2Action> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Resume -> {
                // Filters are fetched only while the cache is empty, so a selection made by the
                // user survives leaving and resuming the screen; if the last fetch returned
                // nothing, the next resume tries again.
                if (filters.isEmpty()) {
                    listOf(LoadIsMultiAppliance, LoadPacks, LoadFilter, SendPageLoadEvent)
                } else {
                    listOf(LoadIsMultiAppliance, LoadPacks, SendPageLoadEvent)
                }
            }
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }
    }

    override fun userIntentToActions(userIntent: PackListV2Contract.PackListV2UserIntent): List<PackListV2Action> {
        return when (userIntent) {
            is PackListV2Contract.PackListV2UserIntent.PackClick -> listOf(
                GoToPackDetail(userIntent.pack),
                SendPackClickEvent(userIntent.pack.key, userIntent.position)
            )
            is PackListV2Contract.PackListV2UserIntent.ProductFilterClick -> listOf(ApplyFilter(userIntent.filterItem))
            // Retry reloads packs only; the filter cache and its selection are kept and reapplied
            // to the new list.
            PackListV2Contract.PackListV2UserIntent.Retry -> listOf(LoadPacks)
            PackListV2Contract.PackListV2UserIntent.ClosePackList -> listOf(
                ClosePackList,
                SendClosePackListEvent
            )
        }
    }

    override fun handleAction(action: PackListV2Action) {
        when (action) {
            is LoadIsMultiAppliance -> {
                // On error the failure is only logged, so isMultiAppliance stays false from the
                // initial state.
                addToViewModelClearedDisposables(isMultiAppliance.invoke()
                    .map { if (it) PackListV2ActionResult.MultiAppliance else PackListV2ActionResult.MonoAppliance }
                    .subscribeBy(
                        onError = { throwable -> Timber.e(throwable, "Pack list # Error while loading if is multi-appliance") },
                        onSuccess = { publishActionResult(it) }
                    ))
            }
            is LoadPacks -> {
                // Loading is published synchronously before the request starts, so the UI shows
                // progress even when a cached list is already on screen.
                publishActionResult(PackListV2ActionResult.LoadPacks.Loading)
                addToViewModelClearedDisposables(getPack()
                    .map { packs ->
                        packs.also { p ->
                            this.packs.clear()
                            // The cache stores the unfiltered list, so toggling a filter later can
                            // rebuild the view without a new request.
                            this.packs.addAll(p)
                        }
                    }
                    .map { packList ->
                        if (packList.isEmpty()) {
                            // An empty fetch and a fetch whose packs all fail the selected filters
                            // both end in NoResult, so the screen cannot tell them apart.
                            PackListV2ActionResult.LoadPacks.NoResult
                        } else {
                            // For example, with packs of domain keys a, b, a and filter a
                            // selected, two packs are shown; with no filter selected, all three
                            // are shown.
                            val selectedFilter = filters.filter { it.isSelected }
                            val filteredPack = filterPack(packs, selectedFilter)

                            if (filteredPack.isEmpty()) {
                                PackListV2ActionResult.LoadPacks.NoResult
                            } else {
                                PackListV2ActionResult.LoadPacks.Loaded(filteredPack)
                            }
                        }
                    }.subscribeBy(
                        onError = { throwable ->
                            Timber.e(throwable, "Pack detail # Error while loading packs")
                            publishActionResult(PackListV2ActionResult.LoadPacks.Error)
                        },
                        onSuccess = { result -> publishActionResult(result) }
                    ))
            }
            is LoadFilter -> {
                // Errors are only logged, leaving the filter bar in its previous state and the
                // cache unchanged.
                addToViewModelClearedDisposables(getProductFilterUseCase.invoke()
                    .map { productFilter ->
                        productFilter.also {
                            filters.clear()
                            filters.addAll(it)
                        }
                    }
                    .map { productFilter ->
                        when (productFilter.size) {
                            // Zero or one filter hides the filter bar, yet the single filter is
                            // still cached, so a later Resume will not fetch filters again.
                            0, 1 -> {
                                PackListV2ActionResult.LoadFilter.NoResult
                            }
                            else -> {
                                PackListV2ActionResult.LoadFilter.Loaded(productFilter)
                            }
                        }
                    }.subscribeBy(
                        onError = { throwable -> Timber.e(throwable, "Pack detail # Error while loading filters") },
                        onSuccess = { packs -> publishActionResult(packs) }
                    ))
            }
            is GoToPackDetail -> {
                // Navigation and closing go through action results so they reach the view as
                // one-off events rather than state.
                publishActionResult(PackListV2ActionResult.GoToPackDetail(action.pack))
            }
            is ClosePackList -> {
                publishActionResult(PackListV2ActionResult.ClosePackList)
            }
            is ApplyFilter -> {
                // Runs synchronously inside Observable.create; any exception thrown here, such as
                // a failed cast, reaches onError and is only logged.
                addToViewModelClearedDisposables(
                    Observable.create<PackListV2ActionResult.LoadPacks> { emitter ->
                        val filters = filters
                            .minus(action.filterClicked)
                            .plus((action.filterClicked as ProductFilterItem).copy(isSelected = !action.filterClicked.isSelected))

                        // The old item is removed by equality and a copy with the flipped flag is
                        // appended, so the clicked filter moves to the end: with A, B, C and a
                        // click on B the list becomes A, C, B with B's flag inverted. If no equal
                        // item is found, nothing is removed and the copy is added alongside the
                        // existing one.
                        this.filters.clear()
                        this.filters.addAll(filters)
                        // LoadFilter.Loaded can be emitted on this LoadPacks-typed emitter because
                        // it is declared as a LoadPacks subclass; it is published even with one
                        // filter, unlike LoadFilter.
                        emitter.safeOnNext(PackListV2ActionResult.LoadFilter.Loaded(filters))

                        val selectedFilter = filters.filter { it.isSelected }
                        // Filters against the cached packs, so clicking before the first
                        // successful load yields NoResult.
                        val filteredPack = filterPack(packs, selectedFilter)

                        if (filteredPack.isEmpty()) {
                            emitter.safeOnNext(PackListV2ActionResult.LoadPacks.NoResult)
                        } else {
                            emitter.safeOnNext(PackListV2ActionResult.LoadPacks.Loaded(filteredPack))
                        }
                        // Completion disposes of the create source; onNext has already forwarded
                        // both results in order, filter state first, then pack state.
                        emitter.safeOnComplete()
                    }.subscribeBy(
                        onError = { throwable -> Timber.e(throwable, "Pack detail # Error while applying filters") },
                        onNext = { packs -> publishActionResult(packs) }
                    ))
            }
            SendPageLoadEvent -> {
                // The search use case is asked twice; outside a search the event carries an empty
                // query id and position -1.
                val queryId =
                    if (isInSearch.invoke()) getCurrentQueryId.invoke() else ""
                val queryPosition =
                    if (isInSearch.invoke()) getRecipeSearchPosition.invoke() else -1

                eventCollector.collectPageLoad(
                    PackListV2AnalyticsDictionary.PageLoad.PackList(
                        queryId = queryId,
                        queryPosition = queryPosition
                    )
                )
            }
            is SendPackClickEvent -> {
                // The pack is looked up in the unfiltered cache by key; if it is not found, for
                // example after a reload replaced the list, no click event is sent.
                packs.firstOrNull { it.key == action.packKey }?.let { pack ->
                    eventCollector.collectEvent(
                        PackListV2AnalyticsDictionary.CustomEvent.PackTileClick(
                            pack = pack,
                            position = action.position
                        ).toGsEvent()
                    )
                }
            }
            // Closing sends a back-button event, matching the ClosePackList action emitted in the
            // same intent.
            SendClosePackListEvent -> {
                eventCollector.collectEvent(
                    PackListV2AnalyticsDictionary.CustomEvent.ButtonTouchedInside.Back.toGsEvent()
                )
            }
        }
    }

    /**
     * Maps each action result one to one: data changes become partial states for reduce,
     * navigation becomes an event.
     */
    override fun handleActionResult(actionResult: PackListV2ActionResult) {
        when (actionResult) {
            is PackListV2ActionResult.LoadPacks.NoResult -> publishPartialState(PackListV2PartialState.Pack.Empty)
            is PackListV2ActionResult.LoadPacks.Loading -> publishPartialState(PackListV2PartialState.Pack.Loading)
            is PackListV2ActionResult.LoadPacks.Loaded -> publishPartialState(PackListV2PartialState.Pack.Loaded(actionResult.packList))
            is PackListV2ActionResult.LoadFilter.NoResult -> publishPartialState(PackListV2PartialState.ProductFilter.Empty)
            is PackListV2ActionResult.LoadFilter.Loaded -> publishPartialState(PackListV2PartialState.ProductFilter.Loaded(actionResult.filter))
            is PackListV2ActionResult.GoToPackDetail -> publishEvent(PackListV2Contract.PackListV2Event.GoToPackDetail(actionResult.pack))
            is PackListV2ActionResult.ClosePackList -> publishEvent(PackListV2Contract.PackListV2Event.ClosePackList)
            is PackListV2ActionResult.LoadPacks.Error -> publishPartialState(PackListV2PartialState.Pack.Error)
            is PackListV2ActionResult.MultiAppliance -> publishPartialState(PackListV2PartialState.MultiAppliance)
            is PackListV2ActionResult.MonoAppliance -> publishPartialState(PackListV2PartialState.MonoAppliance)
        }
    }

    /**
     * Each partial state replaces exactly one field of the current state and leaves the others as
     * they were.
     */
    override fun reduce(
        currentState: PackListV2State,
        partialState: PackListV2PartialState
    ): PackListV2State =
        when (partialState) {
            is PackListV2PartialState.Pack.Loading -> currentState.copy(packListState = PackListV2State.PackListState.Loading)
            is PackListV2PartialState.Pack.Empty -> currentState.copy(packListState = PackListV2State.PackListState.Empty)
            is PackListV2PartialState.Pack.Error -> currentState.copy(packListState = PackListV2State.PackListState.Error)
            is PackListV2PartialState.Pack.Loaded -> currentState.copy(packListState = PackListV2State.PackListState.Loaded(partialState.packList))
            is PackListV2PartialState.ProductFilter.Empty -> currentState.copy(productListState = PackListV2State.ProductListState.Empty)
            is PackListV2PartialState.ProductFilter.Loaded -> currentState.copy(productListState = PackListV2State.ProductListState.Product(partialState.productFilter))
            is PackListV2PartialState.MultiAppliance -> currentState.copy(isMultiAppliance = true)
            is PackListV2PartialState.MonoAppliance -> currentState.copy(isMultiAppliance = false)
        }

    private fun getPack(): Single<List<Pack>> {
        // The selected appliances are read twice, once for their domains and once for their group
        // ids; the sets drop duplicates before the repository call.
        val selectedAppliances = getSelectedApplianceUseCase
            .invoke()
            .map { it.domain }
            .toSet()
        val selectedGroups = getSelectedApplianceUseCase
            .invoke()
            .map { it.groupId }
            .toSet()

        return packRepository.getPackList(selectedAppliances, selectedGroups)
    }

    // Keeps only the packs whose domain matches one of the given filters
    private fun filterPack(packList: List<Pack>, filters: List<FilterItem>): List<Pack> =
        if (filters.isNotEmpty()) {
            // A pack passes when its domain key equals the id of any selected filter; an empty
            // filter list passes every pack.
            val filterIds = filters.map { it.id }
            packList.filter { pack -> filterIds.contains(pack.domainKey) }
        } else {
            packList
        }

    // region sealed class
    sealed class PackListV2PartialState : MviPartialState {

        sealed class Pack : PackListV2PartialState() {
            /**
             * Fully qualified because inside this sealed class the simple name Pack refers to the
             * partial state itself.
             */
            data class Loaded(val packList: List<com.zensavo.cookeat.pack.model.shared.Pack>) : Pack()
            object Empty : Pack()
            object Loading : Pack()
            object Error : Pack()
        }

        sealed class ProductFilter : PackListV2PartialState() {
            data class Loaded(val productFilter: List<FilterItem>) : ProductFilter()
            object Empty : ProductFilter()
        }

        object MultiAppliance : PackListV2PartialState()
        object MonoAppliance : PackListV2PartialState()
    }

    /**
     * Actions come from both lifecycleEventToActions and userIntentToActions and are all
     * dispatched through handleAction.
     */
    sealed class PackListV2Action : MviAction {
        data class GoToPackDetail(val pack: Pack) : PackListV2Action()
        object LoadIsMultiAppliance : PackListV2Action()
        object LoadPacks : PackListV2Action()
        object LoadFilter : PackListV2Action()
        object ClosePackList : PackListV2Action()
        data class ApplyFilter(val filterClicked: FilterItem) : PackListV2Action()
        object SendPageLoadEvent : PackListV2Action()
        data class SendPackClickEvent(
            val packKey: String,
            val position: Int
        ) : PackListV2Action()
        object SendClosePackListEvent : PackListV2Action()
    }

    /**
     * LoadPacks results are handled by handleActionResult's more specific branches, so the nested
     * LoadFilter results still map to filter partial states.
     */
    sealed class PackListV2ActionResult : MviActionResult {
        data class GoToPackDetail(val pack: Pack) : PackListV2ActionResult()
        object ClosePackList : PackListV2ActionResult()
        object MultiAppliance : PackListV2ActionResult()
        object MonoAppliance : PackListV2ActionResult()

        sealed class LoadPacks : PackListV2ActionResult() {
            object Loading : LoadPacks()
            data class Loaded(val packList: List<Pack>) : LoadPacks()
            object NoResult : LoadPacks()
            object Error : LoadPacks()
        }

        /**
         * Both results extend LoadPacks, so they are accepted wherever a LoadPacks result is
         * expected, such as the ApplyFilter emitter.
         */
        sealed class LoadFilter : PackListV2ActionResult() {
            data class Loaded(
                val filter: List<FilterItem>
            ) : LoadPacks()

            object NoResult : LoadPacks()
        }
    }
    // endregion
}
