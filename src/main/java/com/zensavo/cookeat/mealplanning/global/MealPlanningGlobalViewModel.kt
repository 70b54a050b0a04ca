/*
 * Backs the global meal-planning screen by turning screen lifecycle events and user intents into
 * actions, then into results, then into either screen state or one-off events. Creation starts a
 * subscription to all stored meal plannings, and every list it emits replaces the recipes in
 * state. Taps on search, notebook, free note, back and shopping list log an analytics event and
 * end as events the screen reacts to once. Day, tab and first-day choices are stored in state
 * through reduce, which copies the current state and changes only the affected field.
 */
package com.zensavo.cookeat.mealplanning.global

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.mealplanning.global.MealPlanningGlobalContract.MealPlanningGlobalEvent
import com.zensavo.cookeat.mealplanning.global.MealPlanningGlobalContract.MealPlanningGlobalState
import com.zensavo.cookeat.mealplanning.global.MealPlanningGlobalContract.MealPlanningGlobalUserIntent
import com.zensavo.cookeat.mealplanning.list.MealPlanningListAnalyticsDictionary
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The three dependencies feed separate paths: the event collector takes analytics for clicks, the
 * illustration use case goes into the bottom sheet builder, and the meal planning use case
 * supplies the recipe list.
 */
class MealPlanningGlobalViewModel(
    private val eventCollector: GSEventCollector,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase,
    private val getAllMealPlanning: GetAllMealPlanningUseCase
) :
    AbsMviViewModel<MealPlanningGlobalUserIntent, MealPlanningGlobalViewModel.MealPlanningGlobalAction, MealPlanningGlobalViewModel.MealPlanningGlobalActionResult, MealPlanningGlobalViewModel.MealPlanningGlobalPartialState,
            MealPlanningGlobalState, MealPlanningGlobalEvent>() {

    /**
     * The screen starts with no day selected, no first meal planning day, the list tab shown and
     * no recipes, so it draws an empty list until the first load result is reduced.
     */
    override fun createInitialState(): MealPlanningGlobalState =
        MealPlanningGlobalState(mealPlanningState = MealPlanningGlobalState.MealPlanningState(selectedDay = null, firstMealPlanning = null, isTabListSelected = true, recipes = emptyList()))

    /**
     * Only Create yields an action, so the meal planning subscription is opened once per creation;
     * every other lifecycle event maps to nothing.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<MealPlanningGlobalAction> =
        when (lifecycleEvent) {
            MviLifecycleEvent.Create -> listOf(MealPlanningGlobalAction.LoadMealPlanning)
            else -> emptyList()
        }

    /**
     * Each intent maps to exactly one action, carrying its payload unchanged; the when is an
     * expression without else, so a new intent type will not compile until it is mapped here.
     */
    override fun userIntentToActions(userIntent: MealPlanningGlobalUserIntent): List<MealPlanningGlobalAction> =
        when (userIntent) {
            is MealPlanningGlobalUserIntent.SetDaySelected -> listOf(MealPlanningGlobalAction.RememberDaySelected(userIntent.selectedDay))
            is MealPlanningGlobalUserIntent.ViewFirstMealPlanning -> listOf(MealPlanningGlobalAction.RememberFirstMealPlanningDay(userIntent.day))
            is MealPlanningGlobalUserIntent.SelectMealPlanningTab -> listOf(MealPlanningGlobalAction.RememberTabSelected(userIntent.isTabListSelected))
            is MealPlanningGlobalUserIntent.AddShoppingListClicked -> listOf(MealPlanningGlobalAction.AddShoppingListClicked(userIntent.startDate, userIntent.endDate))
            // Object intents are matched by equality rather than by is, since they have a single
            // instance.
            MealPlanningGlobalUserIntent.GoBackClicked -> listOf(MealPlanningGlobalAction.BackClicked)
            // Tapping add recipe does not navigate directly; it asks for the action bottom sheet,
            // whose entries then lead to the search or notebook flows.
            MealPlanningGlobalUserIntent.AddRecipeClicked -> listOf(MealPlanningGlobalAction.ShowBottomSheet)
            MealPlanningGlobalUserIntent.SearchRecipeClicked -> listOf(MealPlanningGlobalAction.SearchRecipeClicked)
            MealPlanningGlobalUserIntent.AddFreeNoteRecipeClicked -> listOf(MealPlanningGlobalAction.AddFreeNoteRecipeClicked)
            MealPlanningGlobalUserIntent.RecipeFromNoteBookClicked -> listOf(MealPlanningGlobalAction.RecipeFromNoteBookClicked)
        }

    /**
     * Actions with side effects log analytics or start the load here; the rest only forward their
     * payload as a result, which handleActionResult then routes.
     */
    override fun handleAction(action: MealPlanningGlobalAction) {
        when (action) {
            is MealPlanningGlobalAction.LoadMealPlanning -> {
                // The subscription is registered with the view model's disposables rather than
                // held in a field, so nothing else in this class can cancel or restart it.
                addToViewModelClearedDisposables(
                    getAllMealPlanning()
                        .subscribeBy(
                            onError = {
                                Timber.e(it)
                                publishActionResult(MealPlanningGlobalActionResult.LoadMealPlanning(emptyList()))
                            },
                            onNext = {
                                publishActionResult(MealPlanningGlobalActionResult.LoadMealPlanning(it))
                            }
                        )
                )
            }

            is MealPlanningGlobalAction.SearchRecipeClicked -> {
                // The analytics label tells which entry point the user took; the event is
                // collected before the result is published, so it is logged even if the navigation
                // event is never consumed.
                eventCollector.collectEvent(MealPlanningListAnalyticsDictionary.CustomEvent.PlanRecipeToMenuEvent("from search").toGsEvent())
                publishActionResult(MealPlanningGlobalActionResult.SearchRecipeClicked)
            }

            MealPlanningGlobalAction.AddFreeNoteRecipeClicked -> {
                // Same pattern as search, with its own label for a free personal note.
                eventCollector.collectEvent(MealPlanningListAnalyticsDictionary.CustomEvent.PlanRecipeToMenuEvent("personal note").toGsEvent())
                publishActionResult(MealPlanningGlobalActionResult.AddFreeNoteRecipeClicked)
            }
            MealPlanningGlobalAction.RecipeFromNoteBookClicked -> {
                // Same pattern again, labelled for adding a recipe from the notebook.
                eventCollector.collectEvent(MealPlanningListAnalyticsDictionary.CustomEvent.PlanRecipeToMenuEvent("from notebook").toGsEvent())
                publishActionResult(MealPlanningGlobalActionResult.RecipeFromNoteBookClicked)
            }

            is MealPlanningGlobalAction.ShowBottomSheet -> {
                // The sheet is built with a search entry followed by a notebook entry, in that
                // order, and the illustration use case is handed to the builder for the entries to
                // use.
                val configuration = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
                    .addSearchRecipeEntry()
                    .addRecipeFromNoteBookEntry()
                    .build()
                publishActionResult(MealPlanningGlobalActionResult.ShowActionBottomSheetActionResult(configuration))
            }

            is MealPlanningGlobalAction.BackClicked -> {
                // Back logs its button event before the result turns into a navigation event.
                eventCollector.collectEvent(MealPlanningListAnalyticsDictionary.CustomEvent.ButtonTouchedInside.MealPlanningBackClick.toGsEvent())
                publishActionResult(MealPlanningGlobalActionResult.BackClicked)
            }

            is MealPlanningGlobalAction.AddShoppingListClicked -> {
                // The start and end dates are passed on unchanged; the end date may be null, which
                // leaves the range open to whoever handles the event.
                eventCollector.collectEvent(MealPlanningListAnalyticsDictionary.CustomEvent.ButtonTouchedInside.AddRecipeClick.toGsEvent())
                publishActionResult(MealPlanningGlobalActionResult.AddShoppingListClicked(action.startDate, action.endDate))
            }
            is MealPlanningGlobalAction.RememberDaySelected -> {
                // Day, tab and first-day actions have no side effect; they exist only to reach
                // reduce through a result and a partial state.
                publishActionResult(MealPlanningGlobalActionResult.DaySelectedSaved(action.selectedDay))
            }

            is MealPlanningGlobalAction.RememberTabSelected -> {
                publishActionResult(MealPlanningGlobalActionResult.TabSelectedSaved(action.isTabListSelected))
            }

            is MealPlanningGlobalAction.RememberFirstMealPlanningDay -> {
                publishActionResult(MealPlanningGlobalActionResult.FirstMealPlanningDaySaved(action.day))
            }
        }
    }

    /**
     * Results that describe data become partial states and so persist in state; results that
     * describe a tap become events, which the screen gets once and which do not survive in state.
     */
    override fun handleActionResult(actionResult: MealPlanningGlobalActionResult) {
        when (actionResult) {
            is MealPlanningGlobalActionResult.LoadMealPlanning -> {
                // Each emission of the meal planning stream arrives here, so a second emission
                // replaces the whole list rather than appending.
                publishPartialState(MealPlanningGlobalPartialState.MealPlanningLoaded(actionResult.recipes))
            }

            is MealPlanningGlobalActionResult.SearchRecipeClicked -> {
                publishEvent(MealPlanningGlobalEvent.GoToSearchRecipe)
            }
            is MealPlanningGlobalActionResult.AddFreeNoteRecipeClicked -> {
                publishEvent(MealPlanningGlobalEvent.AddFreeNoteRecipeClicked)
            }
            is MealPlanningGlobalActionResult.RecipeFromNoteBookClicked -> {
                publishEvent(MealPlanningGlobalEvent.RecipeFromNoteBookClicked)
            }
            is MealPlanningGlobalActionResult.ShowActionBottomSheetActionResult -> {
                // The bottom sheet entries built in handleAction are forwarded as the event
                // payload.
                publishEvent(MealPlanningGlobalEvent.ShowBottomSheetAction(actionResult.entries, ""))
            }
            is MealPlanningGlobalActionResult.BackClicked -> {
                publishEvent(MealPlanningGlobalEvent.BackClicked)
            }
            is MealPlanningGlobalActionResult.AddShoppingListClicked -> {
                // Both dates travel from the intent through action and result to this event
                // without any check or change.
                publishEvent(MealPlanningGlobalEvent.AddShoppingListClicked(actionResult.startDate, actionResult.endDate))
            }

            is MealPlanningGlobalActionResult.DaySelectedSaved -> {
                publishPartialState(MealPlanningGlobalPartialState.DaySelection(actionResult.selectedDay))
            }
            is MealPlanningGlobalActionResult.TabSelectedSaved -> {
                publishPartialState(MealPlanningGlobalPartialState.TabSelection(actionResult.isTabListSelected))
            }
            is MealPlanningGlobalActionResult.FirstMealPlanningDaySaved -> {
                publishPartialState(MealPlanningGlobalPartialState.FirstMealPlanningDayChange(actionResult.day))
            }
        }
    }

    /**
     * Each branch copies the state and changes one field; the other fields are restated or left to
     * copy, so, for example, with selectedDay null, the list tab shown and three recipes,
     * TabSelection(false) yields selectedDay null, tab false and the same three recipes.
     */
    override fun reduce(currentState: MealPlanningGlobalState, partialState: MealPlanningGlobalPartialState): MealPlanningGlobalState =
        when (partialState) {
            is MealPlanningGlobalPartialState.DaySelection -> currentState.copy(
                mealPlanningState = currentState.mealPlanningState.copy(
                    selectedDay = partialState.selectedDay,
                    firstMealPlanning = currentState.mealPlanningState.firstMealPlanning,
                    isTabListSelected = currentState.mealPlanningState.isTabListSelected
                )
            )
            is MealPlanningGlobalPartialState.TabSelection -> currentState.copy(
                mealPlanningState = currentState.mealPlanningState.copy(
                    selectedDay = currentState.mealPlanningState.selectedDay,
                    firstMealPlanning = currentState.mealPlanningState.firstMealPlanning,
                    isTabListSelected = partialState.isTabListSelected
                )
            )

            is MealPlanningGlobalPartialState.FirstMealPlanningDayChange -> currentState.copy(
                mealPlanningState = currentState.mealPlanningState.copy(
                    firstMealPlanning = partialState.day,
                    selectedDay = currentState.mealPlanningState.selectedDay,
                    isTabListSelected = currentState.mealPlanningState.isTabListSelected
                )
            )
            is MealPlanningGlobalPartialState.MealPlanningLoaded -> currentState.copy(
                mealPlanningState = currentState.mealPlanningState.copy(
                    recipes = partialState.recipes
                )
            )
        }

    /**
     * Actions are the inner step between intents or lifecycle events and results; LoadMealPlanning
     * comes only from the Create lifecycle event, never from a user intent.
     */
    sealed class MealPlanningGlobalAction : MviAction {
        data class RememberDaySelected(val selectedDay: CalendarDay) : MealPlanningGlobalAction()
        data class RememberTabSelected(val isTabListSelected: Boolean) : MealPlanningGlobalAction()
        /**
         * The day is nullable, so the first meal planning day can be cleared back to null, unlike
         * the selected day, which must always be set.
         */
        data class RememberFirstMealPlanningDay(val day: CalendarDay?) : MealPlanningGlobalAction()
        data object BackClicked : MealPlanningGlobalAction()
        /**
         * The start date is required while the end date may be null.
         */
        data class AddShoppingListClicked(val startDate: CalendarDay, val endDate: CalendarDay?) : MealPlanningGlobalAction()
        data object ShowBottomSheet : MealPlanningGlobalAction()
        data object LoadMealPlanning : MealPlanningGlobalAction()
        data object SearchRecipeClicked : MealPlanningGlobalAction()
        data object AddFreeNoteRecipeClicked : MealPlanningGlobalAction()
        data object RecipeFromNoteBookClicked : MealPlanningGlobalAction()
    }

    /**
     * Results split into two kinds: data carriers that feed partial states and tap markers that
     * become events.
     */
    sealed class MealPlanningGlobalActionResult : MviActionResult {
        data object SearchRecipeClicked : MealPlanningGlobalActionResult()
        data object AddFreeNoteRecipeClicked : MealPlanningGlobalActionResult()
        data object RecipeFromNoteBookClicked : MealPlanningGlobalActionResult()
        /**
         * Holds the built sheet entries between handleAction and the event sent to the screen.
         */
        data class ShowActionBottomSheetActionResult(val entries: List<BottomSheetEntry>) : MealPlanningGlobalActionResult()
        data class LoadMealPlanning(val recipes: List<MealPlanning>) : MealPlanningGlobalActionResult()
        data class DaySelectedSaved(val selectedDay: CalendarDay) : MealPlanningGlobalActionResult()
        data class FirstMealPlanningDaySaved(val day: CalendarDay?) : MealPlanningGlobalActionResult()
        data class TabSelectedSaved(val isTabListSelected: Boolean) : MealPlanningGlobalActionResult()
        data object BackClicked : MealPlanningGlobalActionResult()
        data class AddShoppingListClicked(val startDate: CalendarDay, val endDate: CalendarDay?) : MealPlanningGlobalActionResult()
    }

    /**
     * Only these four changes ever reach reduce, so any other state field keeps its initial value.
     */
    sealed class MealPlanningGlobalPartialState : MviPartialState {
        data class DaySelection(val selectedDay: CalendarDay) : MealPlanningGlobalPartialState()
        data class TabSelection(val isTabListSelected: Boolean) : MealPlanningGlobalPartialState()
        data class FirstMealPlanningDayChange(val day: CalendarDay?) : MealPlanningGlobalPartialState()
        /**
         * Carries the full list, which replaces the recipes in state; an empty list means either
         * no data or a failed load.
         */
        data class MealPlanningLoaded(val recipes: List<MealPlanning>) : MealPlanningGlobalPartialState()
    }
}
