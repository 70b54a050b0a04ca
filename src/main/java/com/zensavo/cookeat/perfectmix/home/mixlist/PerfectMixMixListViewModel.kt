/*
 * Turns lifecycle events and user intents for one mix-type tab into actions and runs each action
 * as an Rx stream of results. Each result becomes either a partial state, folded into the state by
 * reduce, or a one-shot navigation event. Pages come from the mix repository, using the ingredient
 * and preparation read from the shared flow repository at call time, and later pages are appended
 * to the list already held. A random mix is fetched and stored in the flow repository before its
 * event is sent; a tapped mix is stored there too before navigating.
 */
package com.zensavo.cookeat.perfectmix.home.mixlist

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowRepository
import com.zensavo.cookeat.perfectmix.home.mixlist.PerfectMixMixListContract.PerfectMixMixListEvent
import com.zensavo.cookeat.perfectmix.home.mixlist.PerfectMixMixListContract.PerfectMixMixListState
import com.zensavo.cookeat.perfectmix.home.mixlist.PerfectMixMixListContract.PerfectMixMixListState.PerfectMixMixListResult
import com.zensavo.cookeat.perfectmix.home.mixlist.PerfectMixMixListContract.PerfectMixMixListUserIntent
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultPage
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixType
import com.zensavo.cookeat.perfectmix.repository.PerfectMixRepository
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import io.reactivex.Observable
import timber.log.Timber

/**
 * MVI view model of one tab of mixes: loads the mixes of its type for the chosen ingredient and
 * preparation page by page, and draws a random mix when asked (shake).
 */
internal class PerfectMixMixListViewModel(
    private val mixType: PerfectMixMixType,
    private val flowRepository: PerfectMixFlowRepository,
    private val perfectMixRepository: PerfectMixRepository,
    private val getPerfectMixIllustration: GetPerfectMixIllustrationUseCase
) : AbsMviViewModel<
    PerfectMixMixListUserIntent,
    PerfectMixMixListViewModel.PerfectMixMixListAction,
    PerfectMixMixListViewModel.PerfectMixMixListActionResult,
    PerfectMixMixListViewModel.PerfectMixMixListPartialState,
    PerfectMixMixListState,
    PerfectMixMixListEvent>() {

    /**
     * Starts in Loading so the loader shows until the first page requested on Create arrives.
     */
    override fun createInitialState() = PerfectMixMixListState(
        mixResult = PerfectMixMixListResult.Loading,
        shouldLoadRandomMix = false
    )

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PerfectMixMixListAction> =
        when (lifecycleEvent) {
            // Page 0 is what Retry also requests, and in reduce a page 0 result replaces the list
            // rather than appending to it.
            MviLifecycleEvent.Create -> listOf(PerfectMixMixListAction.LoadMixes(FIRST_PAGE))
            // A shake asked from the random mix screen is served when the list comes back.
            MviLifecycleEvent.Resume ->
                if (flowRepository.shouldLoadRandomMix) listOf(PerfectMixMixListAction.LoadRandomMix) else emptyList()
            else -> emptyList()
        }

    override fun userIntentToActions(userIntent: PerfectMixMixListUserIntent): List<PerfectMixMixListAction> =
        when (userIntent) {
            is PerfectMixMixListUserIntent.MixTileClick -> listOf(PerfectMixMixListAction.SelectMix(userIntent.mix))
            PerfectMixMixListUserIntent.ShakeTileClick -> listOf(PerfectMixMixListAction.LoadRandomMix)
            is PerfectMixMixListUserIntent.SeeMoreMix -> listOf(PerfectMixMixListAction.LoadMixes(userIntent.page))
            PerfectMixMixListUserIntent.Retry -> listOf(PerfectMixMixListAction.LoadMixes(FIRST_PAGE))
        }

    override fun actionToActionResult(action: PerfectMixMixListAction): Observable<PerfectMixMixListActionResult> =
        when (action) {
            is PerfectMixMixListAction.LoadMixes -> loadMixes(action.page)
            PerfectMixMixListAction.LoadRandomMix -> loadRandomMix()
            is PerfectMixMixListAction.SelectMix -> Observable.fromCallable {
                flowRepository.addLastIngredients(action.mix)
                PerfectMixMixListActionResult.MixSelected(action.mix)
            }
        }

    override fun handleActionResult(actionResult: PerfectMixMixListActionResult) {
        when (actionResult) {
            // Nothing is published, so the state stays exactly as it was for an out-of-order or
            // past-the-end page request.
            PerfectMixMixListActionResult.PageAlreadyLoaded -> Unit
            is PerfectMixMixListActionResult.MixesLoaded ->
                publishPartialState(PerfectMixMixListPartialState.MixesLoaded(actionResult.page))
            is PerfectMixMixListActionResult.NoMix ->
                publishPartialState(PerfectMixMixListPartialState.NoMix(actionResult.ingredient, actionResult.preparation))
            PerfectMixMixListActionResult.LoadingError -> publishPartialState(PerfectMixMixListPartialState.LoadingError)
            PerfectMixMixListActionResult.RandomMixLoading -> publishPartialState(PerfectMixMixListPartialState.RandomMixLoading(true))
            // The loading flag is cleared before navigating; the mix itself is already saved as
            // lastRandomMix.
            PerfectMixMixListActionResult.RandomMixLoaded -> {
                publishPartialState(PerfectMixMixListPartialState.RandomMixLoading(false))
                publishEvent(PerfectMixMixListEvent.GoToMixRandomDetail)
            }
            // A missing selection, an empty result and an error all end here, clearing the flag
            // without navigating.
            PerfectMixMixListActionResult.NoRandomMix -> publishPartialState(PerfectMixMixListPartialState.RandomMixLoading(false))
            is PerfectMixMixListActionResult.MixSelected -> publishEvent(PerfectMixMixListEvent.GoToMixDetail(actionResult.mix))
        }
    }

    override fun reduce(currentState: PerfectMixMixListState, partialState: PerfectMixMixListPartialState): PerfectMixMixListState =
        when (partialState) {
            is PerfectMixMixListPartialState.MixesLoaded -> {
                val page = partialState.page
                // Earlier mixes are kept only when the new page is after the first and the state
                // already holds a Set. For example, 20 mixes at page 0 plus a page 1 of 20 gives a
                // Set of 40 at currentPage 1, while a page 0 result starts the list afresh.
                val previous = (currentState.mixResult as? PerfectMixMixListResult.Set)
                    ?.takeIf { page.page > FIRST_PAGE }?.mixList.orEmpty()
                currentState.copy(
                    mixResult = PerfectMixMixListResult.Set(page.mixCount, previous + page.mixes, page.page)
                )
            }
            is PerfectMixMixListPartialState.NoMix -> currentState.copy(
                mixResult = PerfectMixMixListResult.Empty(
                    getPerfectMixIllustration().perfectMixPlaceholderResId,
                    partialState.ingredient,
                    partialState.preparation
                )
            )
            // Like NoMix, this replaces the whole result, so any mixes already shown are dropped.
            PerfectMixMixListPartialState.LoadingError -> currentState.copy(
                mixResult = PerfectMixMixListResult.Error(getPerfectMixIllustration().errorResId)
            )
            is PerfectMixMixListPartialState.RandomMixLoading -> currentState.copy(shouldLoadRandomMix = partialState.isLoading)
        }

    private fun loadMixes(page: Int): Observable<PerfectMixMixListActionResult> {
        val ingredient = flowRepository.selectedIngredient
        val preparation = flowRepository.selectedPreparation
        // Without both selections there is nothing to query, so the tab goes straight to the error
        // state.
        if (ingredient == null || preparation == null) {
            return Observable.just(PerfectMixMixListActionResult.LoadingError)
        }
        // A page is asked each time the end of the list is reached: only the next one is loaded.
        val current = uiState.value.mixResult as? PerfectMixMixListResult.Set
        // Later pages are rejected when no Set is held, when the page is not exactly currentPage +
        // 1, or when all mixCount mixes are held. For example, with currentPage 1 and 40 of 55
        // held, page 2 passes; once it loads, another request for page 2, or a request for page 3
        // once all 55 are held, is dropped.
        if (page > FIRST_PAGE && (current == null || page != current.currentPage + 1 || current.mixList.size >= current.mixCount)) {
            return Observable.just(PerfectMixMixListActionResult.PageAlreadyLoaded)
        }
        return perfectMixRepository.getMixes(ingredient, preparation, mixType, page)
            .map<PerfectMixMixListActionResult> {
                // Only an empty first page means no mix at all. An empty later page still goes
                // through as MixesLoaded and adds nothing.
                if (page == FIRST_PAGE && it.mixes.isEmpty()) {
                    PerfectMixMixListActionResult.NoMix(ingredient, preparation)
                } else {
                    PerfectMixMixListActionResult.MixesLoaded(it)
                }
            }
            .toObservable()
            .onErrorReturn {
                Timber.e(it)
                PerfectMixMixListActionResult.LoadingError
            }
    }

    private fun loadRandomMix(): Observable<PerfectMixMixListActionResult> {
        val ingredient = flowRepository.selectedIngredient
        val preparation = flowRepository.selectedPreparation
        // The pending shake request is cleared before any check, whatever the outcome, so the next
        // Resume does not draw again.
        flowRepository.setShouldLoadRandomMix(false)
        if (ingredient == null || preparation == null) {
            return Observable.just(PerfectMixMixListActionResult.NoRandomMix)
        }
        // RandomMixLoading is emitted first to raise the flag. If the fetch completes with no
        // value, toSingle turns that into NoRandomMix, and an error also ends in NoRandomMix, so
        // the flag is always lowered afterwards.
        return perfectMixRepository.getRandomMix(ingredient, preparation)
            .map<PerfectMixMixListActionResult> {
                // The mix is stored before RandomMixLoaded is emitted, so navigation only ever
                // follows a saved mix.
                flowRepository.setLastRandomMix(it)
                PerfectMixMixListActionResult.RandomMixLoaded
            }
            .toSingle(PerfectMixMixListActionResult.NoRandomMix)
            .toObservable()
            .startWith(PerfectMixMixListActionResult.RandomMixLoading)
            .onErrorReturn {
                Timber.e(it)
                PerfectMixMixListActionResult.NoRandomMix
            }
    }

    /**
     * Actions are the work units that actionToActionResult runs, one stream each.
     */
    sealed class PerfectMixMixListAction : MviAction {
        data class LoadMixes(val page: Int) : PerfectMixMixListAction()
        object LoadRandomMix : PerfectMixMixListAction()
        data class SelectMix(val mix: PerfectMixMixResultMix) : PerfectMixMixListAction()
    }

    /**
     * Results of the actions. handleActionResult turns each one into a partial state, an event,
     * both, or nothing.
     */
    sealed class PerfectMixMixListActionResult : MviActionResult {
        data class MixesLoaded(val page: PerfectMixMixResultPage) : PerfectMixMixListActionResult()
        data class NoMix(val ingredient: MarketingFood, val preparation: MarketingFood) : PerfectMixMixListActionResult()
        object PageAlreadyLoaded : PerfectMixMixListActionResult()
        object LoadingError : PerfectMixMixListActionResult()
        object RandomMixLoading : PerfectMixMixListActionResult()
        object RandomMixLoaded : PerfectMixMixListActionResult()
        object NoRandomMix : PerfectMixMixListActionResult()
        data class MixSelected(val mix: PerfectMixMixResultMix) : PerfectMixMixListActionResult()
    }

    /**
     * Inputs to reduce; each one replaces either the list result or the random-loading flag.
     */
    sealed class PerfectMixMixListPartialState : MviPartialState {
        data class MixesLoaded(val page: PerfectMixMixResultPage) : PerfectMixMixListPartialState()
        data class NoMix(val ingredient: MarketingFood, val preparation: MarketingFood) : PerfectMixMixListPartialState()
        object LoadingError : PerfectMixMixListPartialState()
        data class RandomMixLoading(val isLoading: Boolean) : PerfectMixMixListPartialState()
    }

    private companion object {
        /**
         * Pages are zero-based. Page 0 loads fresh and decides whether the tab is empty; pages
         * above it are gated and appended.
         */
        const val FIRST_PAGE = 0
    }
}
