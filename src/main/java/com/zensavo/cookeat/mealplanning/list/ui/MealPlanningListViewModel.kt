/*
 * Drives the meal planning list screen with a model-view-intent view model. Resume lifecycle
 * events and user intents are each mapped to actions. handleAction runs the side effects (loading
 * the plannings, sending analytics, removing a meal) and publishes action results.
 * handleActionResult then turns list results into partial states, which reduce folds into the
 * screen state, and turns every other result into a one-shot event for the view. The only mutable
 * field is loadDisposable, which keeps at most one load subscription tracked at a time.
 */
package com.zensavo.cookeat.mealplanning.list.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.mealplanning.list.MealPlanningListAnalyticsDictionary
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.plan.usecase.RemoveMealUseCase
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCase
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.mealplanning.utils.isPlannedTodayOrLater
import com.zensavo.cookeat.mealplanning.utils.toCalendarDay
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.analytics.MealPlanningAnalyticsDictionary
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The use cases are called from handleAction only: two feed the list load, one builds the bottom
 * sheet illustrations, one removes a meal, and the event collector receives page-load and action
 * analytics.
 */
class MealPlanningListViewModel(
    private val getAllMealPlanning: GetAllMealPlanningUseCase,
    private val isMultiAppliance: IsMultiApplianceUseCase,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase,
    private val eventCollector: GSEventCollector,
    private val removeMeal: RemoveMealUseCase
) : AbsMviViewModel<MealPlanningListContract.MealPlanningListUserIntent, MealPlanningListViewModel.MealPlanningListAction, MealPlanningListViewModel.MealPlanningListActionResult, MealPlanningListViewModel.MealPlanningListPartialState, MealPlanningListContract.MealPlanningListState, MealPlanningListContract.MealPlanningListEvent>() {

    /**
     * Holds the current load subscription so that a new load can dispose the old one first.
     * Without this, every Resume would leave another combineLatest subscription alive, and each
     * would publish its own list results.
     */
    private var loadDisposable: Disposable? = null

    /**
     * The screen starts in Loading and leaves it only when the first load result or load error is
     * reduced; no partial state leads back to Loading.
     */
    override fun createInitialState(): MealPlanningListContract.MealPlanningListState =
        MealPlanningListContract.MealPlanningListState(MealPlanningListContract.MealPlanningListState.MealPlanningList.Loading)

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<MealPlanningListAction> =
        when (lifecycleEvent) {
            // Fires on every Resume, not only the first, so returning to the screen reloads the
            // list and sends another page-load event; all other lifecycle events produce no
            // actions.
            MviLifecycleEvent.Resume -> listOf(
                MealPlanningListAction.LoadMealPlanningList,
                MealPlanningListAction.SendPageLoadEvent
            )
            else -> emptyList()
        }

    /**
     * Each intent maps to exactly one action that carries its fields unchanged, except that the
     * remove intent keeps only the planning id.
     */
    override fun userIntentToActions(userIntent: MealPlanningListContract.MealPlanningListUserIntent): List<MealPlanningListAction> =
        when (userIntent) {
            is MealPlanningListContract.MealPlanningListUserIntent.ClickOnMoreButton -> listOf(
                MealPlanningListAction.ShowActionBottomSheet(
                    userIntent.mealPlanningId,
                    userIntent.recipeVariantId,
                    userIntent.plannedDate,
                    userIntent.isPersonalizedAdaptation,
                    userIntent.domainKey
                )
            )
            is MealPlanningListContract.MealPlanningListUserIntent.ClickOnMealPlanningItem -> listOf(
                MealPlanningListAction.GoToDetails(
                    userIntent.recipeVariantId,
                    userIntent.domain,
                    userIntent.isPersonalizedAdaptation
                )
            )

            is MealPlanningListContract.MealPlanningListUserIntent.AddShoppingListClicked -> listOf(
                MealPlanningListAction.AddShoppingListClicked(
                    userIntent.recipeVariantId,
                    userIntent.isPersonalizedAdaptation,
                    userIntent.domain
                )
            )

            is MealPlanningListContract.MealPlanningListUserIntent.ModifyMealClicked -> listOf(
                MealPlanningListAction.ModifyMealClicked(
                    userIntent.mealPlanningId,
                    userIntent.recipeVariantId,
                    userIntent.plannedDate,
                    userIntent.isPersonalizedAdaptation,
                    userIntent.domainKey
                )
            )

            is MealPlanningListContract.MealPlanningListUserIntent.RemoveMealClicked -> listOf(
                MealPlanningListAction.RemoveFromMenuClicked(
                    userIntent.mealPlanningId
                )
            )
        }

    /**
     * Dispatches on the sealed action type; only the load and remove branches are asynchronous,
     * and the others publish their result or analytics immediately.
     */
    @Suppress("LongMethod")
    override fun handleAction(action: MealPlanningListAction) {
        when (action) {
            // Disposes the previous load before subscribing again, so a repeated Resume replaces
            // the old subscription instead of stacking a new one on it.
            MealPlanningListAction.LoadMealPlanningList -> {
                loadDisposable?.dispose()
                // combineLatest emits nothing until both sources have emitted once; after that, it
                // pairs the latest value of each source whenever either one emits. If either
                // source fails, onError runs and the subscription ends, and the list stays as it
                // is until the next Resume starts a new load.
                addToViewModelClearedDisposables(
                    Observable.combineLatest(
                        isMultiAppliance().toObservable(),
                        getAllMealPlanning(),
                        { isMultiAppliance: Boolean, mealPlanningList: List<MealPlanning> ->
                            Pair(isMultiAppliance, mealPlanningList)
                        }
                    ).subscribeBy(
                        onError = {
                            Timber.e("Meal Planning List # An error occurred while loading meal plannings # $it")
                            publishActionResult(MealPlanningListActionResult.OnLoadingError)
                        },
                        onNext = { (isMultiAppliance, recipes) ->
                            // Only meals planned today or later are listed
                            val recipesSorted = recipes
                                .filter { it.isPlannedTodayOrLater() }
                                .run {
                                    // For example, three plannings that are all in the past filter
                                    // down to nothing and publish Empty; if one of the three is
                                    // today, Success carries just that one together with the
                                    // appliance flag.
                                    if (isEmpty()) MealPlanningListActionResult.MealPlanningListLoaded.Empty else MealPlanningListActionResult.MealPlanningListLoaded.Success(
                                        this,
                                        isMultiAppliance
                                    )
                                }
                            publishActionResult(recipesSorted)
                        }
                    ).also { loadDisposable = it }
                )
            }
            is MealPlanningListAction.GoToDetails -> publishActionResult(
                MealPlanningListActionResult.GoToDetails(
                    action.recipeVariantId,
                    action.domain,
                    action.isPersonalizedAdaptation
                )
            )

            is MealPlanningListAction.ShowActionBottomSheet -> {
                // The builder receives the illustration use case and adds the entries in a fixed
                // order of modify, shopping list, then remove; that order is the order of the list
                // that build produces.
                val configuration =
                    BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
                        .addModifyEntry()
                        .addShoppingListEntry()
                        .addRemoveFromMealEntry()
                        .build()
                // The ids, date and domain key are passed through unchanged so that the bottom
                // sheet's choices can act on the same planning.
                publishActionResult(
                    MealPlanningListActionResult.ShowActionBottomSheetActionResult(
                        configuration,
                        action.mealPlanningId,
                        action.recipeVariantId,
                        action.plannedDate,
                        action.isPersonalizedAdaptation,
                        action.domainKey
                    )
                )
            }

            // Only records analytics; no action result is published, so the state does not change.
            MealPlanningListAction.SendPageLoadEvent -> {
                eventCollector.collectPageLoad(MealPlanningListAnalyticsDictionary.PageLoad.MealPlanningList)
            }

            is MealPlanningListAction.AddShoppingListClicked -> {
                // The analytics event is recorded before the result is published, so it is sent
                // even if the view ignores the resulting event.
                eventCollector.collectEvent(
                    MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction("add to shopping list").toGsEvent()
                )
                // The intent's domain value travels on from here as domainKey.
                publishActionResult(
                    MealPlanningListActionResult.AddShoppingListClicked(
                        action.recipeVariantId,
                        action.isPersonalizedAdaptation,
                        action.domainKey
                    )
                )
            }

            is MealPlanningListAction.ModifyMealClicked -> {
                // Records the modify choice, then publishes the result that becomes the navigation
                // event to the modify screen.
                eventCollector.collectEvent(
                    MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction("modify").toGsEvent()
                )
                publishActionResult(
                    MealPlanningListActionResult.GoToModifyRecipe(
                        action.mealPlanningId,
                        action.recipeVariantId,
                        action.plannedDate,
                        action.isPersonalizedAdaptation,
                        action.domainKey
                    )
                )
            }

            is MealPlanningListAction.RemoveFromMenuClicked -> {
                // The remove subscription is independent of loadDisposable, so several removals
                // can run at the same time. Analytics are recorded only when the removal
                // completes, and a failure publishes an error result instead. Success changes no
                // state here, so the displayed list changes only when the load stream emits again.
                addToViewModelClearedDisposables(
                    removeMeal.invoke(
                        action.planId
                    )
                        .subscribeBy(
                            onError = {
                                Timber.e("Meal Planning List # An error occurred while removing recipe from meal # $it")
                                publishActionResult(MealPlanningListActionResult.RemoveFromMenu.Error)
                            },
                            onComplete = {
                                eventCollector.collectEvent(
                                    MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction("Remove from menu").toGsEvent()
                                )
                                publishActionResult(MealPlanningListActionResult.RemoveFromMenu.Success)
                            }
                        )
                )
            }
        }
    }

    /**
     * List results become partial states that reach reduce; every other result becomes a one-shot
     * event, apart from a successful removal, which produces nothing.
     */
    override fun handleActionResult(actionResult: MealPlanningListActionResult) {
        when (actionResult) {
            is MealPlanningListActionResult.MealPlanningListLoaded.Success -> {
                // The recipes were already filtered to today or later during loading, so the
                // filter here repeats that rule on the same list.
                val (recipes, isMultiAppliances) = actionResult
                // Plannings whose date gives null from toCalendarDay are dropped before the dates
                // reach firstDay, whose nullable result is stored as firstMealPlanning.
                val firstDay = MealPlanningDateUtils.firstDay(
                    actionResult.recipes.filter { it.isPlannedTodayOrLater() }
                        .mapNotNull { it.plannedDate.toCalendarDay() }
                )
                // The appliance flag from loading becomes showApplianceIcon in the partial state.
                publishPartialState(
                    MealPlanningListPartialState.MealPlanningList.Success(
                        recipes,
                        isMultiAppliances,
                        firstDay
                    )
                )
            }
            // Empty means that no planning is dated today or later, even if past plannings exist.
            MealPlanningListActionResult.MealPlanningListLoaded.Empty -> publishPartialState(
                MealPlanningListPartialState.MealPlanningList.Empty
            )

            // A load error is shown as the same Empty state as having no plannings, and no
            // separate error event is sent.
            MealPlanningListActionResult.OnLoadingError -> publishPartialState(MealPlanningListPartialState.MealPlanningList.Empty)

            is MealPlanningListActionResult.ShowActionBottomSheetActionResult -> publishEvent(
                MealPlanningListContract.MealPlanningListEvent.ShowBottomSheetAction(
                    actionResult.entries,
                    actionResult.mealPlanningId,
                    actionResult.recipeVariantId,
                    actionResult.plannedDate,
                    actionResult.isPersonalizedAdaptation,
                    actionResult.domainKey
                )
            )

            is MealPlanningListActionResult.GoToDetails -> publishEvent(
                MealPlanningListContract.MealPlanningListEvent.GoToDetails(
                    actionResult.recipeVariantId,
                    actionResult.domain,
                    actionResult.isPersonalizedAdaptation
                )
            )

            is MealPlanningListActionResult.AddShoppingListClicked -> publishEvent(
                MealPlanningListContract.MealPlanningListEvent.AddShoppingListClicked(
                    actionResult.recipeVariantId,
                    actionResult.isRecipePersonal,
                    actionResult.domainKey
                )
            )

            is MealPlanningListActionResult.GoToModifyRecipe -> publishEvent(
                MealPlanningListContract.MealPlanningListEvent.GoToModifyRecipe(
                    actionResult.mealPlanningId,
                    actionResult.recipeVariantId,
                    actionResult.plannedDate,
                    actionResult.isPersonalizedAdaptation,
                    actionResult.domainKey
                )
            )

            is MealPlanningListActionResult.RemoveFromMenu.Error -> publishEvent(
                MealPlanningListContract.MealPlanningListEvent.RemoveMealError
            )

            is MealPlanningListActionResult.RemoveFromMenu.Success -> Unit
        }
    }

    /**
     * copy replaces only the mealPlanningList field, so any other fields of the state keep their
     * values across reductions.
     */
    override fun reduce(
        currentState: MealPlanningListContract.MealPlanningListState,
        partialState: MealPlanningListPartialState
    ): MealPlanningListContract.MealPlanningListState =
        when (partialState) {
            is MealPlanningListPartialState.MealPlanningList.Success -> currentState.copy(
                mealPlanningList = MealPlanningListContract.MealPlanningListState.MealPlanningList.Success(
                    partialState.recipes, partialState.showApplianceIcon, partialState.firstMealPlanning
                )
            )
            // Empty carries no data, so any recipes or first day from an earlier Success are
            // discarded.
            MealPlanningListPartialState.MealPlanningList.Empty -> currentState.copy(
                mealPlanningList = MealPlanningListContract.MealPlanningListState.MealPlanningList.Empty
            )
        }

    /**
     * Actions are the internal commands that handleAction runs, produced from lifecycle events and
     * user intents.
     */
    sealed class MealPlanningListAction : MviAction {
        /**
         * A singleton with no data; both the Resume mapping and handleAction refer to this one
         * instance.
         */
        data object LoadMealPlanningList : MealPlanningListAction()

        data object SendPageLoadEvent : MealPlanningListAction()

        /**
         * Carries everything the bottom sheet needs later, so that its choices do not have to look
         * the planning up again.
         */
        data class ShowActionBottomSheet(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningListAction()

        /**
         * Holds the domain value as the item-click intent supplied it.
         */
        data class GoToDetails(
            val recipeVariantId: String,
            val domain: String,
            val isPersonalizedAdaptation: Boolean
        ) : MealPlanningListAction()

        /**
         * domainKey comes from the intent's domain field.
         */
        data class AddShoppingListClicked(
            val recipeVariantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningListAction()

        /**
         * Holds the same fields as ShowActionBottomSheet, because modifying needs the full
         * identity and date of the planning.
         */
        data class ModifyMealClicked(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningListAction()

        /**
         * planId is the mealPlanningId from the remove intent, and it is the only argument passed
         * to the remove use case.
         */
        data class RemoveFromMenuClicked(
            val planId: String
        ) : MealPlanningListAction()
    }

    /**
     * Holds only list variants, because the list is the only part of the state that reduce
     * changes.
     */
    sealed class MealPlanningListPartialState : MviPartialState {
        sealed class MealPlanningList : MealPlanningListPartialState() {
            /**
             * The recipes here are the ones already filtered to today or later, and
             * firstMealPlanning may be null.
             */
            data class Success(
                val recipes: List<MealPlanning>,
                val showApplianceIcon: Boolean,
                val firstMealPlanning: CalendarDay?
            ) : MealPlanningList()

            data object Empty : MealPlanningList()
        }
    }

    /**
     * Results are produced by handleAction and consumed by handleActionResult, which decides
     * whether each one becomes state or an event.
     */
    sealed class MealPlanningListActionResult : MviActionResult {
        data class ShowActionBottomSheetActionResult(
            val entries: List<BottomSheetEntry>,
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningListActionResult()

        data class GoToDetails(
            val recipeVariantId: String,
            val domain: String,
            val isPersonalizedAdaptation: Boolean
        ) : MealPlanningListActionResult()

        /**
         * Published only when the load subscription fails.
         */
        data object OnLoadingError : MealPlanningListActionResult()

        /**
         * Separates a non-empty filtered list from an empty one, so that handleActionResult never
         * has to check the size of the list.
         */
        sealed class MealPlanningListLoaded : MealPlanningListActionResult() {
            data class Success(
                val recipes: List<MealPlanning>,
                val isMultiAppliance: Boolean
            ) : MealPlanningListLoaded()

            data object Empty : MealPlanningListLoaded()
        }

        /**
         * isRecipePersonal carries the isPersonalizedAdaptation value from the action.
         */
        data class AddShoppingListClicked(
            val recipeVariantId: String,
            val isRecipePersonal: Boolean,
            val domainKey: String?
        ) : MealPlanningListActionResult()

        /**
         * Built from ModifyMealClicked with every field copied over.
         */
        data class GoToModifyRecipe(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningListActionResult()

        /**
         * Only Error reaches the view as an event; Success is matched but deliberately produces
         * nothing.
         */
        sealed class RemoveFromMenu : MealPlanningListActionResult() {
            data object Success : RemoveFromMenu()

            data object Error : RemoveFromMenu()
        }
    }
}
