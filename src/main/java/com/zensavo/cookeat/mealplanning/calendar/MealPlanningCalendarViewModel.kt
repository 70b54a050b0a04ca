/*
 * Drives a meal-planning calendar screen in an MVI style. Lifecycle events and user intents become
 * MealPlanningCalendarAction values. handleAction runs the side effects and publishes
 * MealPlanningCalendarActionResult values, and handleActionResult turns those into either partial
 * states for reduce or one-shot events for the view. The first load combines the multi-appliance
 * flag with the full meal-planning list, while moving to another month zips that flag with
 * plannings fetched from the month's first day. Rx subscriptions are registered with the
 * view-model-cleared disposables, so they stay alive until the view model is cleared.
 */
package com.zensavo.cookeat.mealplanning.calendar

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarEvent
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarState
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarState.MealPlanningCalendar
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarUserIntent
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarUserIntent.AddShoppingListClicked
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarUserIntent.ClickOnMealPlanningListItem
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarUserIntent.ClickOnMoreButton
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarUserIntent.ClickOnShowOtherDay
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarUserIntent.ClickOnShowOtherMonth
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarUserIntent.ModifyMealClicked
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarUserIntent.RemoveMealClicked
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.plan.usecase.GetMealPlanningBeforeTodayUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.RemoveMealUseCase
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCase
import com.zensavo.cookeat.mealplanning.utils.MealPlanningDateUtils
import com.zensavo.cookeat.mealplanning.utils.toCalendarDay
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.analytics.MealPlanningAnalyticsDictionary
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.modeventcollector.GSEventCollector
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * The optional plannedDate string only seeds the initially selected day. The use cases are invoked
 * from handleAction, never during construction.
 */
class MealPlanningCalendarViewModel(
    private val plannedDate: String?,
    private val getAllMealPlanning: GetAllMealPlanningUseCase,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase,
    private val isMultiAppliance: IsMultiApplianceUseCase,
    private val eventCollector: GSEventCollector,
    private val removeMeal: RemoveMealUseCase,
    private val getMealPlanningBeforeToday: GetMealPlanningBeforeTodayUseCase,
) :
    AbsMviViewModel<MealPlanningCalendarUserIntent,
            MealPlanningCalendarViewModel.MealPlanningCalendarAction,
            MealPlanningCalendarViewModel.MealPlanningCalendarActionResult,
            MealPlanningCalendarViewModel.MealPlanningCalendarPartialState,
            MealPlanningCalendarState,
            MealPlanningCalendarEvent>() {

    /**
     * Starts in Loading with the day parsed from plannedDate, or today when it is absent or
     * unparsable. The calendar content changes only once a load result reaches reduce.
     */
    override fun createInitialState(): MealPlanningCalendarState {
        return MealPlanningCalendarState(MealPlanningCalendar.Loading, getInitialDate())
    }

    /**
     * Only Create produces work: one initial load and one page-load analytics hit. Every other
     * lifecycle event yields no actions, so nothing is refetched. The load is anchored on today,
     * independently of the initial selected day taken from plannedDate.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<MealPlanningCalendarAction> {
        return when (lifecycleEvent) {
            MviLifecycleEvent.Create -> listOf(
                MealPlanningCalendarAction.LoadMealPlanningCalendar(CalendarDay.today()),
                MealPlanningCalendarAction.SendPageLoadEvent
            )
            else -> emptyList()
        }
    }

    /**
     * Maps each user intent onto exactly one action, copying its fields unchanged. The when has no
     * else branch and is used as an expression, so it must stay exhaustive over the intent sealed
     * type, and a new intent needs a branch here.
     */
    override fun userIntentToActions(userIntent: MealPlanningCalendarUserIntent): List<MealPlanningCalendarAction> {
        return when (userIntent) {
            is ClickOnMoreButton -> listOf(
                MealPlanningCalendarAction.ShowActionBottomSheet(
                    userIntent.mealPlanningId,
                    userIntent.recipeVariantId,
                    userIntent.plannedDate,
                    userIntent.isPersonalizedAdaptation,
                    userIntent.domainKey
                )
            )
            is ClickOnMealPlanningListItem -> listOf(
                MealPlanningCalendarAction.GoToDetails(
                    userIntent.recipeVariantId,
                    userIntent.domain,
                    userIntent.isPersonalizedAdaptation
                )
            )

            is ClickOnShowOtherMonth -> listOf(
                MealPlanningCalendarAction.LoadMealPlanningOtherMonth(userIntent.startPlannedDate),
            )

            is AddShoppingListClicked -> listOf(
                MealPlanningCalendarAction.AddShoppingList(
                    userIntent.recipeVariantId,
                    userIntent.isPersonalizedAdaptation,
                    userIntent.domainKey
                )
            )
            is ModifyMealClicked -> listOf(
                MealPlanningCalendarAction.ModifyMeal(
                    userIntent.mealPlanningId,
                    userIntent.recipeVariantId, userIntent.plannedDate, userIntent.isPersonalizedAdaptation, userIntent.domainKey
                )
            )
            is RemoveMealClicked -> listOf(
                MealPlanningCalendarAction.RemoveFromMenu(userIntent.mealPlanningId)
            )
            is ClickOnShowOtherDay -> {
                // Changing the day triggers no fetch; it ends as a currentSelectedDay update in
                // reduce.
                listOf(MealPlanningCalendarAction.ShowMealForSelectedDay(userIntent.startPlannedDate))
            }
        }
    }

    /**
     * Each branch either publishes a result synchronously or subscribes to use cases and publishes
     * from the subscription callbacks. Analytics calls are made here rather than in
     * handleActionResult.
     */
    override fun handleAction(action: MealPlanningCalendarAction) {
        when (action) {
            is MealPlanningCalendarAction.GoToDetails -> publishActionResult(
                MealPlanningCalendarActionResult.GoToDetails(
                    action.recipeVariantId, action.domain,
                    action.isPersonalizedAdaptation
                )
            )

            is MealPlanningCalendarAction.LoadMealPlanningCalendar -> {

                // combineLatest waits until both sources have emitted once, then publishes a
                // Loaded result on every later emission of either, so a new meal-planning list
                // reaches the state without another action. Errors are only logged; if one arrives
                // before any emission, the state stays in Loading. Each dispatch of this action
                // adds its own subscription, which stays live until the view model is cleared.
                addToViewModelClearedDisposables(
                    Observable.combineLatest(
                        isMultiAppliance().toObservable(),
                        getAllMealPlanning()
                    ) { applianceResult, mealPlanningResult -> Pair(applianceResult, mealPlanningResult) }
                        .subscribeBy(
                            onNext = {
                                publishActionResult(
                                    MealPlanningCalendarActionResult.MealPlanningCalendarLoaded(
                                        it.second,
                                        it.first,
                                        action.startPlannedDate
                                    )
                                )
                            },
                            onError = { Timber.e(it) }
                        )
                )
            }

            is MealPlanningCalendarAction.LoadMealPlanningOtherMonth -> {
                // isAfter compares whole days against today, so any start day after today, even
                // one later in the current month, yields the Error result. handleActionResult
                // ignores that result, so the previously loaded content stays on screen.
                if (action.startPlannedDate.isAfter(CalendarDay.today())) {
                    publishActionResult(MealPlanningCalendarActionResult.LoadMealPlanningOtherMonth.Error)
                } else {
                    // Both Singles are created before zip subscribes to them. The zipped result is
                    // published only when both succeed; a failure of either is only logged and
                    // publishes nothing.
                    val multiAppliance = isMultiAppliance()
                    // The query is anchored on the first day of the start day's month, formatted
                    // with toDcpDateFormat. For example, a start day on the 17th queries from the
                    // 1st of that month, while the result still carries the 17th as selectedDay.
                    val mealPlanningBeforeToday =
                        getMealPlanningBeforeToday(MealPlanningDateUtils.getFirstDayOfMonth(action.startPlannedDate).toDcpDateFormat())
                    addToViewModelClearedDisposables(
                        Single.zip(
                            multiAppliance,
                            mealPlanningBeforeToday
                        ) { multiApplianceEnabled, mealPlannings ->
                            MealPlanningCalendarActionResult.MealPlanningCalendarLoaded(
                                mealPlannings,
                                multiApplianceEnabled,
                                action.startPlannedDate
                            )
                        }.subscribeBy(
                            onError = { Timber.e(it) },
                            onSuccess = { publishActionResult(it) }
                        )
                    )
                }

            }

            is MealPlanningCalendarAction.ShowActionBottomSheet -> {
                // A fresh configuration is built on every tap. Entries are added in the order
                // modify, shopping list, remove, and the illustration use case is handed to the
                // builder.
                val actionBottomSheetEntryConfiguration =
                    BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
                        .addModifyEntry()
                        .addShoppingListEntry()
                        .addRemoveFromMealEntry()
                        .build()

                // The result repeats the action's identifiers, with recipeVariantId renamed to
                // variantId. It surfaces as a ShowBottomSheetAction event rather than as a state
                // change.
                publishActionResult(
                    MealPlanningCalendarActionResult.ShowActionBottomSheetActionResult(
                        actionBottomSheetEntryConfiguration,
                        action.mealPlanningId,
                        action.recipeVariantId, action.plannedDate, action.isPersonalizedAdaptation, action.domainKey
                    )
                )
            }
            // Reached once per Create, since only lifecycleEventToActions emits this action.
            MealPlanningCalendarAction.SendPageLoadEvent -> {
                eventCollector.collectPageLoad(MealPlanningCalendarAnalyticsDictionary.PageLoad.MealPlanningCalendar)
            }
            is MealPlanningCalendarAction.AddShoppingList -> {
                // The analytics event is recorded synchronously before the result is published.
                // The result then becomes an AddShoppingListClicked event, carrying
                // isPersonalizedAdaptation under the name isRecipePersonal.
                eventCollector.collectEvent(
                    MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction(
                        "add to shopping list"
                    ).toGsEvent()
                )
                publishActionResult(
                    MealPlanningCalendarActionResult.AddShoppingListClicked(
                        action.recipeVariantId,
                        action.isPersonalizedAdaptation,
                        action.domainKey
                    )
                )
            }
            is MealPlanningCalendarAction.ModifyMeal -> {
                // Follows the same order as the shopping-list branch: analytics first, then a
                // GoToModifyMeal event with the action's fields unchanged.
                eventCollector.collectEvent(
                    MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction(
                        "modify"
                    ).toGsEvent()
                )
                publishActionResult(
                    MealPlanningCalendarActionResult.GoToModifyMeal(
                        action.mealPlanningId,
                        action.recipeVariantId,
                        action.plannedDate,
                        action.isPersonalizedAdaptation, action.domainKey
                    )
                )
            }
            is MealPlanningCalendarAction.RemoveFromMenu -> {
                // The removal analytics event is sent only after the use case completes. Success
                // publishes a result that handleActionResult turns into neither an event nor a
                // state. A failure is logged and surfaces as the RemoveMealError event.
                addToViewModelClearedDisposables(
                    removeMeal(action.planId)
                        .subscribeBy(
                            onComplete = {
                                eventCollector.collectEvent(
                                    MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction(
                                        "Remove from menu"
                                    ).toGsEvent()
                                )
                                publishActionResult(MealPlanningCalendarActionResult.RemoveFromMenu.Success)
                            },
                            onError = {
                                Timber.e("Meal Planning Calendar # Error while removing meal # $it")
                                publishActionResult(MealPlanningCalendarActionResult.RemoveFromMenu.Error)
                            }
                        )
                )
            }
            is MealPlanningCalendarAction.SelectCalendarDay -> {
                // Forwards the day together with its list of days unchanged. It ends as a
                // ShowSelectedDay event, not as a state change.
                publishActionResult(
                    MealPlanningCalendarActionResult
                        .ShowSelectedDayActionResult(
                            action.date,
                            action.recipeCalendarDot
                        )
                )
            }

            is MealPlanningCalendarAction.ShowMealForSelectedDay -> publishActionResult(
                MealPlanningCalendarActionResult.ShowMealForSelectedDay(action.selectedDay)
            )

        }
    }

    /**
     * Splits results into persistent state, sent through publishPartialState to reduce, and
     * one-shot navigation or error events, sent through publishEvent. Results with nothing to show
     * fall into empty branches.
     */
    override fun handleActionResult(actionResult: MealPlanningCalendarActionResult) {
        when (actionResult) {
            is MealPlanningCalendarActionResult.MealPlanningCalendarLoaded -> {
                // The selected day is forwarded as currentSelectedDay here, but reduce replaces
                // only the calendar content.
                publishPartialState(
                    MealPlanningCalendarPartialState.MealPlanningCalendar(
                        actionResult.recipes,
                        actionResult.isMultiAppliance,
                        actionResult.selectedDay
                    )
                )
            }
            is MealPlanningCalendarActionResult.GoToDetails -> {
                // Navigation goes out as an event and leaves the state untouched.
                publishEvent(
                    MealPlanningCalendarEvent.GoToDetails(
                        actionResult.recipeVariantId,
                        actionResult.domain,
                        actionResult.isPersonalizedAdaptation
                    )
                )
            }
            is MealPlanningCalendarActionResult.ShowActionBottomSheetActionResult -> {
                publishEvent(
                    MealPlanningCalendarEvent.ShowBottomSheetAction(
                        actionResult.entries,
                        actionResult.mealPlanningId,
                        actionResult.variantId,
                        actionResult.plannedDate,
                        actionResult.isPersonalizedAdaptation, actionResult.domainKey
                    )
                )
            }
            is MealPlanningCalendarActionResult.ShowSelectedDayActionResult -> {
                publishEvent(
                    MealPlanningCalendarEvent.ShowSelectedDay(
                        actionResult.date,
                        actionResult.recipeCalendarDot
                    )
                )
            }
            is MealPlanningCalendarActionResult.GoToModifyMeal -> {
                publishEvent(
                    MealPlanningCalendarEvent.GoToModifyMeal(
                        actionResult.mealPlanningId,
                        actionResult.recipeVariantId, actionResult.plannedDate, actionResult.isPersonalizedAdaptation, actionResult.domainKey
                    )
                )
            }

            is MealPlanningCalendarActionResult.RemoveFromMenu -> {
                // Only the Error case emits an event; Success is consumed without any output.
                if (actionResult is MealPlanningCalendarActionResult.RemoveFromMenu.Error) {
                    publishEvent(MealPlanningCalendarEvent.RemoveMealError)
                }
            }

            is MealPlanningCalendarActionResult.LoadMealPlanningOtherMonth.Error -> {}

            is MealPlanningCalendarActionResult.ShowMealForSelectedDay -> publishPartialState(
                MealPlanningCalendarPartialState.ShowMealForSelectedDay(actionResult.selectedDay)
            )

            is MealPlanningCalendarActionResult.AddShoppingListClicked -> publishEvent(
                MealPlanningCalendarEvent.AddShoppingListClicked(
                    actionResult.recipeVariantId,
                    actionResult.isRecipePersonal,
                    actionResult.domainKey
                )
            )

        }
    }

    /**
     * Each partial state changes exactly one field of the state and leaves the other as it was.
     */
    override fun reduce(
        currentState: MealPlanningCalendarState,
        partialState: MealPlanningCalendarPartialState
    ):
            MealPlanningCalendarState {
        return when (partialState) {
            is MealPlanningCalendarPartialState.MealPlanningCalendar -> {
                // The unqualified MealPlanningCalendar here is the imported state type, not the
                // partial-state class of the same name, because names nested in
                // MealPlanningCalendarPartialState are not in scope. Only the first constructor
                // parameter is replaced, so currentSelectedDay keeps its previous value even
                // though the partial state carries a day.
                currentState.copy(
                    MealPlanningCalendar.Success(partialState.recipes, partialState.multiAppliance)
                )
            }
            is MealPlanningCalendarPartialState.ShowMealForSelectedDay -> {
                // Only the selection moves; the loaded recipes and the multi-appliance flag stay
                // as they were.
                currentState.copy(
                    currentSelectedDay = partialState.selectedDay
                )
            }
        }

    }

    /**
     * Returns the parsed plannedDate when it is non-null and toCalendarDay yields a value. The
     * inner return exits getInitialDate directly because let is inline. A null or unparsable
     * string falls back to today.
     */
    private fun getInitialDate(): CalendarDay {
        plannedDate?.let { it.toCalendarDay()?.let { return it } }
        return CalendarDay.today()
    }

    /**
     * Actions mostly mirror the intents but also include internal ones, such as the
     * lifecycle-driven load and the page-load analytics hit.
     */
    sealed class MealPlanningCalendarAction : MviAction {
        /**
         * startPlannedDate becomes the selectedDay of the loaded result; the fetch itself covers
         * all meal plannings regardless of this day.
         */
        data class LoadMealPlanningCalendar(val startPlannedDate: CalendarDay) : MealPlanningCalendarAction()
        /**
         * Days after today are rejected in handleAction; otherwise the month of this day decides
         * where the query starts.
         */
        data class LoadMealPlanningOtherMonth(val startPlannedDate: CalendarDay) : MealPlanningCalendarAction()
        data class GoToDetails(
            val recipeVariantId: String,
            val domain: String,
            val isPersonalizedAdaptation: Boolean
        ) : MealPlanningCalendarAction()

        /**
         * domainKey is nullable and is passed through unchanged to the bottom-sheet event.
         */
        data class ShowActionBottomSheet(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningCalendarAction()

        data class ModifyMeal(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningCalendarAction()

        /**
         * planId holds the mealPlanningId taken from RemoveMealClicked and is the only input to
         * the remove use case.
         */
        data class RemoveFromMenu(val planId: String) : MealPlanningCalendarAction()
        data class AddShoppingList(
            val recipeVariantId: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningCalendarAction()

        /**
         * Carries no data, so a single object serves every dispatch.
         */
        data object SendPageLoadEvent : MealPlanningCalendarAction()

        /**
         * Both fields are forwarded unchanged into ShowSelectedDayActionResult and then into the
         * ShowSelectedDay event.
         */
        data class SelectCalendarDay(val date: CalendarDay, val recipeCalendarDot: List<CalendarDay>) :
            MealPlanningCalendarAction()

        data class ShowMealForSelectedDay(val selectedDay: CalendarDay) : MealPlanningCalendarAction()
    }

    /**
     * Partial states are the only inputs to reduce, whose when expression has no else branch, so
     * each new subtype needs a branch there.
     */
    sealed class MealPlanningCalendarPartialState : MviPartialState {
        /**
         * currentSelectedDay is filled from the result's selectedDay but is not read by reduce.
         */
        data class MealPlanningCalendar(
            val recipes: List<MealPlanning>,
            val multiAppliance: Boolean,
            val currentSelectedDay: CalendarDay
        ) : MealPlanningCalendarPartialState()

        data class ShowMealForSelectedDay(val selectedDay: CalendarDay) : MealPlanningCalendarPartialState()
    }

    /**
     * Results link the asynchronous work in handleAction with the routing in handleActionResult.
     */
    sealed class MealPlanningCalendarActionResult : MviActionResult {
        /**
         * Produced by both the full load and the other-month load; recipes holds whatever list the
         * respective use case returned.
         */
        data class MealPlanningCalendarLoaded(
            val recipes: List<MealPlanning>,
            val isMultiAppliance: Boolean,
            val selectedDay: CalendarDay,
        ) : MealPlanningCalendarActionResult()

        data class GoToDetails(
            val recipeVariantId: String,
            val domain: String,
            val isPersonalizedAdaptation: Boolean
        ) : MealPlanningCalendarActionResult()

        /**
         * Copies ModifyMeal field for field, so the modify screen receives the same identifiers
         * the bottom sheet was opened with.
         */
        data class GoToModifyMeal(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningCalendarActionResult()

        /**
         * entries is the list built by BottomSheetEntryConfiguration, and the remaining fields are
         * the meal's identifiers with recipeVariantId renamed to variantId.
         */
        data class ShowActionBottomSheetActionResult(
            val entries: List<BottomSheetEntry>,
            val mealPlanningId: String,
            val variantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningCalendarActionResult()

        /**
         * Both outcomes are objects because removal returns no payload; only Error leads to an
         * event.
         */
        sealed class RemoveFromMenu : MealPlanningCalendarActionResult() {
            data object Success : RemoveFromMenu()
            data object Error : RemoveFromMenu()
        }

        /**
         * Has only an Error subtype, because successful other-month loads reuse
         * MealPlanningCalendarLoaded.
         */
        sealed class LoadMealPlanningOtherMonth : MealPlanningCalendarActionResult() {
            data object Error : LoadMealPlanningOtherMonth()
        }

        /**
         * Emitted only by the SelectCalendarDay branch of handleAction and mapped straight to an
         * event.
         */
        data class ShowSelectedDayActionResult(val date: CalendarDay, val recipeCalendarDot: List<CalendarDay>) :
            MealPlanningCalendarActionResult()

        /**
         * Its day becomes currentSelectedDay through the ShowMealForSelectedDay partial state.
         */
        data class ShowMealForSelectedDay(val selectedDay: CalendarDay) : MealPlanningCalendarActionResult()
        /**
         * isRecipePersonal carries the action's isPersonalizedAdaptation value.
         */
        data class AddShoppingListClicked(
            val recipeVariantId: String,
            val isRecipePersonal: Boolean,
            val domainKey: String?
        ) : MealPlanningCalendarActionResult()

    }
}
