/*
 * Drives an MVI calendar screen that loads planned meals for a shopping list and closes with a
 * chosen date range. On Resume, a load action queries the meal-planning use case, which returns a
 * list of MealPlanning items. Duplicates are dropped and the list becomes an action result, then a
 * partial state, which the reducer turns into a MealPlanningsLoaded calendar state. The Dismiss
 * intent takes a separate path: it records an analytics event, publishes a Dismiss result and ends
 * as a Close event carrying the start and end dates. The only shared state is the screen state
 * that the reducer copies.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.MealPlanningShoppingListAnalyticsDictionary
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarState
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarState.ShoppingListCalendarState
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarUserIntent
import com.zensavo.cookeat.mealplanning.usecase.GetMealPlanningUseCase
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.modeventcollector.GSEventCollector
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Holds two dependencies: the use case that fetches meal plannings and the collector that receives
 * analytics events on dismiss.
 */
class MealPlanningShoppingListCalendarViewModel(
        private val getMealPlanning: GetMealPlanningUseCase,
        private val eventCollector: GSEventCollector
) : AbsMviViewModel<MealPlanningShoppingListCalendarUserIntent, MealPlanningShoppingListCalendarViewModel.MealPlanningShoppingListCalendarAction, MealPlanningShoppingListCalendarViewModel.MealPlanningShoppingListCalendarActionResult, MealPlanningShoppingListCalendarViewModel.MealPlanningShoppingListCalendarPartialState, MealPlanningShoppingListCalendarState, MealPlanningShoppingListCalendarEvent>() {

    override fun createInitialState(): MealPlanningShoppingListCalendarState {
        // Shows Loading until the first load, failed or not, replaces it.
        return MealPlanningShoppingListCalendarState(MealPlanningShoppingListCalendarState.ShoppingListCalendarState.Loading)
    }

    /**
     * Each Resume queues a fresh load, so returning to the screen reloads the calendar. The load
     * starts with today as its start date and null as its end date, and those two values are what
     * the loaded state later carries. Every other lifecycle event produces an empty list, so no
     * action runs.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<MealPlanningShoppingListCalendarAction> {
        val result = mutableListOf<MealPlanningShoppingListCalendarAction>()
        when (lifecycleEvent) {
            MviLifecycleEvent.Resume -> {
                result.add(MealPlanningShoppingListCalendarAction.LoadMealPlanningCalendar(CalendarDay.today(), null))
            }
            else -> { /* NOTHING TO DO */
            }
        }
        return result
    }

    /**
     * Maps the intent one to one onto an action with the same dates. Because the when is used as
     * an expression, a new intent subtype would need its own branch here for the class to compile.
     */
    override fun userIntentToActions(userIntent: MealPlanningShoppingListCalendarUserIntent): List<MealPlanningShoppingListCalendarAction> {
        return when (userIntent) {
            is MealPlanningShoppingListCalendarUserIntent.Dismiss -> listOf(
                    MealPlanningShoppingListCalendarAction.Dismiss(
                            userIntent.startDate,
                            userIntent.endDate
                    )
            )
        }
    }

    override fun handleAction(action: MealPlanningShoppingListCalendarAction) {
        // distinctBy keeps the first item seen for each mealPlanningId. For example, items with
        // ids 1, 2, 1 come out as 1, 2. Each load subscription is added to the view-model-cleared
        // disposables, so a load that is still pending can outlive the screen's pause.
        when (action) {
            is MealPlanningShoppingListCalendarAction.LoadMealPlanningCalendar -> {
                // The query always starts at MealPlanningDateUtils.getFirstDayOfMonth(), whatever dates
                // the action carries; those dates only ride along to the result.
                getMealPlanning(MealPlanningDateUtils.getFirstDayOfMonth())
                        .subscribeBy(
                                onSuccess = {
                                    val mealPlanningWithoutDuplicates = it.distinctBy { it.mealPlanningId }
                                    publishActionResult(MealPlanningShoppingListCalendarActionResult.MealPlanningCalendarLoaded(
                                            mealPlanningWithoutDuplicates,
                                            action.startDate,
                                            action.endDate
                                    ))
                                },
                                onError = { error ->
                                    // A failed load shows no planned meals rather than Loading.
                                    Timber.e("Meal Planning Shopping List Calendar # An error occurred while loading meal planning calendar # $error")
                                    publishActionResult(MealPlanningShoppingListCalendarActionResult.MealPlanningCalendarLoaded(
                                            emptyList(),
                                            action.startDate,
                                            action.endDate
                                    ))
                                }
                        )
                        .addToViewModelClearedDisposables()
            }
            is MealPlanningShoppingListCalendarAction.Dismiss -> {
                // Sends the analytics event before publishing the result. Both dates are converted
                // with toDcpDateFormat first, so the event gets that format rather than the
                // CalendarDay objects.
                eventCollector.collectEvent(
                        MealPlanningShoppingListAnalyticsDictionary.CustomEvent.ShowMealPlanningShoppingListDatePicker(
                                startDate = action.startDate.toDcpDateFormat(),
                                endDate = action.endDate.toDcpDateFormat()
                        ).toGsEvent()
                )
                // Passes the same non-null dates on, so the Close event reports exactly the range
                // that was dismissed.
                publishActionResult(MealPlanningShoppingListCalendarActionResult.Dismiss(
                        action.startDate,
                        action.endDate
                ))
            }
        }
    }

    override fun handleActionResult(actionResult: MealPlanningShoppingListCalendarActionResult) {
        when (actionResult) {
            is MealPlanningShoppingListCalendarActionResult.MealPlanningCalendarLoaded -> {
                // The partial state is built with the start and end dates carried by the action
                // result, so they reach the state.
                publishPartialState(MealPlanningShoppingListCalendarPartialState.MealPlanningCalendar(
                        actionResult.recipes,
                        actionResult.startDate,
                        actionResult.endDate
                ))
            }
            is MealPlanningShoppingListCalendarActionResult.Dismiss -> {
                // Dismiss leaves as a one-off event rather than a state change, so the reducer
                // never sees it and the current state stays as it was.
                publishEvent(MealPlanningShoppingListCalendarEvent.Close(
                        actionResult.startDate,
                        actionResult.endDate
                ))
            }
        }
    }

    /**
     * There is only one partial state, so every reduce moves the screen to MealPlanningsLoaded.
     * copy replaces the first constructor property positionally and leaves any other fields
     * untouched. For example, a Resume load turns Loading into MealPlanningsLoaded(recipes, today,
     * null).
     */
    override fun reduce(currentState: MealPlanningShoppingListCalendarState, partialState: MealPlanningShoppingListCalendarPartialState): MealPlanningShoppingListCalendarState {
        return when (partialState) {
            is MealPlanningShoppingListCalendarPartialState.MealPlanningCalendar -> {
                currentState.copy(
                        ShoppingListCalendarState.MealPlanningsLoaded(
                                partialState.recipes,
                                partialState.startDate,
                                partialState.endDate
                        )
                )
            }
        }
    }

    /**
     * Load dates are nullable because Resume supplies no end date. Dismiss dates are non-null
     * because they must reach the analytics formatter.
     */
    sealed class MealPlanningShoppingListCalendarAction : MviAction {
        data class LoadMealPlanningCalendar(val startDate: CalendarDay?, val endDate: CalendarDay?) : MealPlanningShoppingListCalendarAction()
        data class Dismiss(val startDate: CalendarDay, val endDate: CalendarDay) : MealPlanningShoppingListCalendarAction()
    }

    /**
     * Mirrors the actions. A failed load still yields MealPlanningCalendarLoaded, with an empty
     * list in place of the recipes.
     */
    sealed class MealPlanningShoppingListCalendarActionResult : MviActionResult {
        data class MealPlanningCalendarLoaded(val recipes: List<MealPlanning>, val startDate: CalendarDay?, val endDate: CalendarDay?) : MealPlanningShoppingListCalendarActionResult()
        data class Dismiss(val startDate: CalendarDay, val endDate: CalendarDay) : MealPlanningShoppingListCalendarActionResult()
    }

    /**
     * The only partial state, holding the deduplicated plannings and the dates taken from the load
     * action.
     */
    sealed class MealPlanningShoppingListCalendarPartialState : MviPartialState {
        data class MealPlanningCalendar(val recipes: List<MealPlanning>, val startDate: CalendarDay?, val endDate: CalendarDay?) : MealPlanningShoppingListCalendarPartialState()
    }
}
