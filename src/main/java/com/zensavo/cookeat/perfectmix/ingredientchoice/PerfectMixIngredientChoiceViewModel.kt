/*
 * Drives the screen where the user picks an ingredient for the perfect mix flow, following an
 * intent → action → result → partial state → state pipeline. Lifecycle events and user intents are
 * first turned into lists of actions. actionToActionResult then runs each action's side effects:
 * analytics, writes of the selected ingredient to the shared PerfectMixFlowRepository, or
 * ingredient loading. handleActionResult routes loading results to publishPartialState, which
 * reduce folds into the screen state, and routes navigation and close results to publishEvent as
 * one-shot events. The selected ingredient is the only state this view model writes outside
 * itself, and it goes into the flow repository.
 */
package com.zensavo.cookeat.perfectmix.ingredientchoice

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowRepository
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceEvent
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceState
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceState.IngredientsState
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceUserIntent
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceUserIntent.ClearFilterClick
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceUserIntent.ClosePerfectMixClick
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceUserIntent.IngredientTileClick
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceUserIntent.OnSearchIngredient
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceContract.PerfectMixIngredientChoiceUserIntent.RetryButtonClick
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceCustomEvent.ButtonTouchedInside
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceCustomEvent.SearchIngredient
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceCustomEvent.TileIngredientClick
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceAction.ClearFilter
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceAction.FilterIngredient
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceAction.SelectIngredient
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceAction.SendAnalyticsBtiEvent
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceAction.SendAnalyticsPageLoad
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceAction.SendAnalyticsSearchIngredientCustomEvent
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceAction.SendAnalyticsSearchTileIngredientClickEvent
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceActionResult.AnalyticsCollected
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceActionResult.GoToPreparationChoice
import com.zensavo.cookeat.perfectmix.ingredientchoice.usecase.GetPerfectMixIngredientsUseCase
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modeventcollector.GSEventCollector

import io.reactivex.Observable

import timber.log.Timber
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceAction
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoiceActionResult
import com.zensavo.cookeat.perfectmix.ingredientchoice.PerfectMixIngredientChoiceViewModel.PerfectMixIngredientChoicePartialState

/**
 * The five constructor collaborators cover analytics, ingredient loading, the flow-wide selection
 * store, illustration lookup and the premium-brand check.
 */
class PerfectMixIngredientChoiceViewModel(
    private val eventCollector: GSEventCollector,
    private val getPerfectMixIngredients: GetPerfectMixIngredientsUseCase,
    private val perfectMixFlowRepository: PerfectMixFlowRepository,
    private val getPerfectMixIllustration: GetPerfectMixIllustrationUseCase,
    private val isBrandPremium: IsBrandPremiumUseCase
) : AbsMviViewModel<PerfectMixIngredientChoiceUserIntent, PerfectMixIngredientChoiceAction, PerfectMixIngredientChoiceActionResult, PerfectMixIngredientChoicePartialState,
    PerfectMixIngredientChoiceState,
    PerfectMixIngredientChoiceEvent>() {

    /**
     * The screen starts in Loading. isBrandPremium is read once here, and reduce carries that
     * value along unchanged through copy.
     */
    override fun createInitialState(): PerfectMixIngredientChoiceState {
        return PerfectMixIngredientChoiceState(
            IngredientsState.Loading,
            isBrandPremium()
        )
    }

    /**
     * Only Resume produces actions, and the page-load analytics action comes before the load.
     * Because LoadIngredients always reloads with an empty filter, every resume shows the
     * unfiltered list again, even after a search.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PerfectMixIngredientChoiceAction> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Resume -> listOf(
                SendAnalyticsPageLoad(PerfectMixIngredientChoiceAnalyticsPageLoad),
                PerfectMixIngredientChoiceAction.LoadIngredients
            )
            else -> emptyList()
        }
    }

    /**
     * Each intent maps to an ordered list of actions, and analytics actions are placed before the
     * action they describe. For example, IngredientTileClick first records a tile click carrying
     * the ingredient id, then selects the ingredient.
     */
    override fun userIntentToActions(userIntent: PerfectMixIngredientChoiceUserIntent): List<PerfectMixIngredientChoiceAction> {
        return when (userIntent) {
            ClosePerfectMixClick -> listOf(
                SendAnalyticsBtiEvent(ButtonTouchedInside.CloseClick),
                PerfectMixIngredientChoiceAction.ClosePerfectMix
            )
            // Clearing the filter has no separate logic. It becomes ClearFilter, which reloads
            // through the same empty-filter path as LoadIngredients.
            ClearFilterClick -> listOf(ClearFilter)
            is RetryButtonClick -> listOf(PerfectMixIngredientChoiceAction.LoadIngredients)
            is OnSearchIngredient -> listOf(FilterIngredient(userIntent.searchQuery))
            is IngredientTileClick -> listOf(
                SendAnalyticsSearchTileIngredientClickEvent(TileIngredientClick(userIntent.ingredient.id)),
                SelectIngredient(userIntent.ingredient)
            )
        }
    }

    /**
     * The analytics calls and repository writes in these branches run as soon as the branch is
     * evaluated, before anything subscribes to the returned Observable. Only the loading branches
     * return a stream built from the use case.
     */
    override fun actionToActionResult(action: PerfectMixIngredientChoiceAction): Observable<PerfectMixIngredientChoiceActionResult> {
        return when (action) {
            is SendAnalyticsBtiEvent -> {
                // The button event is converted with toCustomEvent before it is handed to the
                // collector. The result is AnalyticsCollected, which handleActionResult ignores.
                eventCollector.collectEvent(action.buttonTouchedInsideEvent.toCustomEvent())
                Observable.just(AnalyticsCollected)
            }
            is SendAnalyticsPageLoad -> {
                eventCollector.collectPageLoad(action.pageLoadEvent)
                Observable.just(AnalyticsCollected)
            }
            PerfectMixIngredientChoiceAction.ClosePerfectMix -> {
                // Closing resets the shared selection to null before the close result is emitted,
                // so the flow repository holds no ingredient once the feature closes.
                perfectMixFlowRepository.setSelectedIngredient(null)
                Observable.just(PerfectMixIngredientChoiceActionResult.ClosePerfectMix)
            }

            // LoadIngredients and ClearFilter both call refreshIngredients with its default
            // filter, the empty string.
            PerfectMixIngredientChoiceAction.LoadIngredients,
            ClearFilter -> refreshIngredients()
            is FilterIngredient -> refreshIngredients(action.ingredientSearch)
            is SelectIngredient -> {
                // The selection is written to the shared repository first, and only then is the
                // navigation result built. The ingredient is stored and also carried along in the
                // result.
                perfectMixFlowRepository.setSelectedIngredient(action.selectedIngredient)
                Observable.just(GoToPreparationChoice(action.selectedIngredient))
            }
            is SendAnalyticsSearchTileIngredientClickEvent -> {
                eventCollector.collectEvent(action.event.toCustomEvent())
                Observable.just(AnalyticsCollected)
            }
            is SendAnalyticsSearchIngredientCustomEvent -> {
                eventCollector.collectEvent(action.event.toCustomEvent())
                Observable.just(AnalyticsCollected)
            }
        }
    }

    /**
     * Only loading results change the screen state, each mirrored by a partial state of the same
     * name. GoToPreparationChoice and ClosePerfectMix become events, and AnalyticsCollected is
     * dropped.
     */
    override fun handleActionResult(actionResult: PerfectMixIngredientChoiceActionResult) {
        when (actionResult) {
            is AnalyticsCollected -> {
                // Nothing to do
            }
            is PerfectMixIngredientChoiceActionResult.LoadIngredients.Loaded -> publishPartialState(
                PerfectMixIngredientChoicePartialState.LoadIngredients.Loaded(
                    actionResult.ingredients,
                    actionResult.filter
                )
            )
            is PerfectMixIngredientChoiceActionResult.LoadIngredients.NoResult -> publishPartialState(PerfectMixIngredientChoicePartialState.LoadIngredients.NoResult)
            is PerfectMixIngredientChoiceActionResult.LoadIngredients.Error -> publishPartialState(PerfectMixIngredientChoicePartialState.LoadIngredients.Error)
            is GoToPreparationChoice -> publishEvent(PerfectMixIngredientChoiceEvent.GoToPreparationChoice(actionResult.ingredient))
            is PerfectMixIngredientChoiceActionResult.ClosePerfectMix -> publishEvent(PerfectMixIngredientChoiceEvent.ClosePerfectMixFeature)
        }
    }

    /**
     * Each branch replaces only the ingredients state, through the first copy parameter, and keeps
     * the premium flag. For NoResult and Error, getPerfectMixIllustration is called on every
     * reduction, and its errorResId is used for both the Empty and the Error state.
     */
    override fun reduce(
        currentState: PerfectMixIngredientChoiceState,
        partialState: PerfectMixIngredientChoicePartialState
    ): PerfectMixIngredientChoiceState {
        return when (partialState) {
            is PerfectMixIngredientChoicePartialState.LoadIngredients.Loaded -> currentState.copy(
                IngredientsState.Loaded(
                    partialState.ingredients,
                    partialState.filter
                )
            )
            PerfectMixIngredientChoicePartialState.LoadIngredients.NoResult -> currentState.copy(
                IngredientsState.Empty(
                    getPerfectMixIllustration().errorResId
                )
            )
            PerfectMixIngredientChoicePartialState.LoadIngredients.Error -> currentState.copy(
                IngredientsState.Error(
                    getPerfectMixIllustration().errorResId
                )
            )
        }
    }

    // Loads the ingredients, reports the search to analytics and builds the associated ActionResult
    private fun refreshIngredients(filter: String = ""): Observable<PerfectMixIngredientChoiceActionResult> {
        // Suppose the filter is "tom" and the use case returns three foods. Analytics then gets
        // SearchIngredient("tom", 3), and the result is Loaded(list, "tom"). A plain load passes
        // "" through as the filter.
        return getPerfectMixIngredients(filter)
            .doOnSuccess {
                // The count is recorded only on success, and it includes zero. An empty search is
                // reported with size 0 before it maps to NoResult.
                eventCollector.collectEvent(SearchIngredient(filter, it.size).toCustomEvent())
            }
            .map<PerfectMixIngredientChoiceActionResult> {
                when {
                    // An empty list never becomes Loaded. It becomes NoResult, which reduce turns
                    // into the Empty state with an illustration.
                    it.isEmpty() -> PerfectMixIngredientChoiceActionResult.LoadIngredients.NoResult
                    else -> PerfectMixIngredientChoiceActionResult.LoadIngredients.Loaded(it, filter)
                }
            }
            .toObservable()
            .onErrorReturn {
                // onErrorReturn sits after toObservable, so it catches failures from the use case,
                // from the analytics call and from map alike. Each is logged and replaced by a
                // single Error result, so the stream never ends with an error.
                Timber.e(it)
                PerfectMixIngredientChoiceActionResult.LoadIngredients.Error
            }
    }

    /**
     * These are the actions that userIntentToActions and lifecycleEventToActions emit and that
     * actionToActionResult consumes. Variants without data are objects and are matched by equality
     * rather than by is.
     */
    sealed class PerfectMixIngredientChoiceAction : MviAction {
        // User intent related
        object LoadIngredients : PerfectMixIngredientChoiceAction()
        data class FilterIngredient(val ingredientSearch: String) : PerfectMixIngredientChoiceAction()
        data class SelectIngredient(val selectedIngredient: MarketingFood) : PerfectMixIngredientChoiceAction()
        object ClearFilter : PerfectMixIngredientChoiceAction()
        object ClosePerfectMix : PerfectMixIngredientChoiceAction()

        // Analytics related
        data class SendAnalyticsBtiEvent(val buttonTouchedInsideEvent: PerfectMixIngredientChoiceCustomEvent) : PerfectMixIngredientChoiceAction()
        data class SendAnalyticsPageLoad(val pageLoadEvent: PerfectMixIngredientChoiceAnalyticsPageLoad) : PerfectMixIngredientChoiceAction()
        data class SendAnalyticsSearchTileIngredientClickEvent(val event: TileIngredientClick) : PerfectMixIngredientChoiceAction()
        data class SendAnalyticsSearchIngredientCustomEvent(val event: SearchIngredient) : PerfectMixIngredientChoiceAction()
    }

    /**
     * These results come out of actionToActionResult. Loaded's filter is nullable, but
     * refreshIngredients always passes a non-null string.
     */
    sealed class PerfectMixIngredientChoiceActionResult : MviActionResult {
        sealed class LoadIngredients : PerfectMixIngredientChoiceActionResult() {
            data class Loaded(val ingredients: List<MarketingFood>, val filter: String?) : LoadIngredients()
            object NoResult : LoadIngredients()
            object Error : LoadIngredients()
        }

        /**
         * Analytics actions return this marker only so that each action still yields a result.
         */
        object AnalyticsCollected : PerfectMixIngredientChoiceActionResult()
        data class GoToPreparationChoice(val ingredient: MarketingFood) : PerfectMixIngredientChoiceActionResult()
        object ClosePerfectMix : PerfectMixIngredientChoiceActionResult()
    }

    /**
     * Only the three loading outcomes reach reduce, with the same shapes as the matching action
     * results.
     */
    sealed class PerfectMixIngredientChoicePartialState : MviPartialState {
        sealed class LoadIngredients : PerfectMixIngredientChoicePartialState() {
            data class Loaded(val ingredients: List<MarketingFood>, val filter: String?) : LoadIngredients()
            object NoResult : LoadIngredients()
            object Error : LoadIngredients()
        }
    }
}
