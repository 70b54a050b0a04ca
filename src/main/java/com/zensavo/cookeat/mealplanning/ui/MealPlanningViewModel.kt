/*
 * Drives the meal-planning screen's detail pane and its navigation by turning user intents into
 * access checks, and the outcomes of those checks into pane state and one-off events.
 * userIntentToActions turns each intent into one or two actions. handleAction runs the access use
 * cases as Rx calls and publishes action results, which handleActionResult maps to partial states
 * and navigation events. reduce folds each partial state into a new MealPlanningState by replacing
 * only its tabletViewState. The nested sealed classes are the values passed between these stages,
 * and userApi is read at several points, so the authentication flag reflects the moment of each
 * read.
 */
package com.zensavo.cookeat.mealplanning.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.HasShoppingListAccessUseCase
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningEvent
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningEvent.NavigateToCalendarScreenEvent
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningEvent.NavigateToShoppingListDetailEmptyEvent
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningEvent.NavigateToShoppingListDetailEvent
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningState
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningState.TabletViewState
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningUserIntent
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningAction.HandleNavigation
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningAction.HandleNavigationMealPlanningList
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningAction.Load
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningActionResult.GoToCalendarScreen
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningActionResult.GoToMealPlanningDetail
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningActionResult.GoToShoppingListDetail
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningActionResult.GoToShoppingListDetailEmpty
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningActionResult.MealPlanningNotSubscribed
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningActionResult.MealPlanningSubscribed
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningActionResult.ShoppingListNotSubscribed
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningActionResult.ShoppingListSubscribed
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningActionResult.ShowLoading
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningPartialState.CheckingSubscriptionShoppingList
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningPartialState.LoadingPartialState
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningPartialState.NotSubscribedMealPlanningState
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningPartialState.NotSubscribedShoppingListState
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningPartialState.ShowShoppingListDetails
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningPartialState.SubscribedMealPlanningState
import com.zensavo.cookeat.mealplanning.ui.MealPlanningViewModel.MealPlanningPartialState.SubscribedShoppingListState
import com.zensavo.cookeat.mealplanning.usecase.CheckMealPlanningAccessUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import timber.log.Timber

/**
 * Both access use cases are invoked anew on every action that needs them, and userApi is queried
 * synchronously whenever an authentication flag is needed.
 */
class MealPlanningViewModel(
    private val checkMealPlanningAccess: CheckMealPlanningAccessUseCase,
    private val hasShoppingListAccess: HasShoppingListAccessUseCase,
    private val userApi: UserApi
) : AbsMviViewModel<MealPlanningUserIntent, MealPlanningViewModel.MealPlanningAction, MealPlanningViewModel.MealPlanningActionResult, MealPlanningViewModel.MealPlanningPartialState, MealPlanningState, MealPlanningEvent>() {

    /**
     * Starts on the loading pane, with the authentication flag read once when the initial state is
     * built; later states read it again.
     */
    override fun createInitialState(): MealPlanningState =
        MealPlanningState(TabletViewState.ShowingDetailLoading(userApi.isUserAuthenticated()))

    /**
     * Maps each intent to the ordered actions to run. For HandleNavigation, Load is listed before
     * the navigation action, so the loading pane is requested before the asynchronous access
     * checks begin. The id and date are passed through unchanged and still nullable.
     */
    override fun userIntentToActions(userIntent: MealPlanningUserIntent): List<MealPlanningAction> =
        when (userIntent) {
            is MealPlanningUserIntent.HandleNavigation ->
                listOf(
                    MealPlanningAction.Load,
                    MealPlanningAction.HandleNavigation(
                        userIntent.preselectedShoppingListId,
                        userIntent.plannedDateStr
                    )
                )
            // Opening the meal planning list adds no Load, so the pane keeps its current state
            // until the access check answers.
            MealPlanningUserIntent.HandleNavigationMealPlanningList ->
                listOf(MealPlanningAction.HandleNavigationMealPlanningList)
        }

    /**
     * Runs the side effects of each action. Every access check is asynchronous, and its outcome
     * comes back through publishActionResult. Errors are only logged through Timber, so a failed
     * check publishes nothing. Each subscription is handed to addToViewModelClearedDisposables.
     */
    override fun handleAction(action: MealPlanningAction) {
        when (action) {
            is HandleNavigation -> {
                // Branch order sets precedence: a non-null shopping list id wins over a planned
                // date. With id "a" and date "b", only shopping list access is checked and the
                // calendar is never reached.
                when {
                    action.preselectedShoppingListId != null -> {
                        // Only shopping list access is checked on this path; meal planning
                        // availability plays no part.
                        hasShoppingListAccess()
                            .subscribeBy(
                                onError = Timber::e,
                                onSuccess = { shoppingListAccessible ->
                                    if (shoppingListAccessible) {
                                        publishActionResult(
                                            GoToShoppingListDetail(
                                                preselectedShoppingListId = action.preselectedShoppingListId
                                            )
                                        )
                                    } else {
                                        // Without access the preselected id is dropped, and the
                                        // pane switches to the shopping list not-subscribed state.
                                        publishActionResult(ShoppingListNotSubscribed)
                                    }
                                }
                            )
                            .addToViewModelClearedDisposables()
                    }
                    // Reached only when no shopping list id was given.
                    action.plannedDateStr != null -> {
                        // Availability is matched three ways. Available navigates to the calendar,
                        // and a NotPurchased value, matched by type with is, shows the
                        // not-subscribed pane. NotAvailable is only logged, so state and
                        // navigation stay as they were.
                        checkMealPlanningAccess()
                            .subscribeBy(
                                onError = Timber::e,
                                onSuccess = { mealPlanningAccessibility ->
                                    if (mealPlanningAccessibility == DigitalServiceAvailability.Available) {
                                        // The authentication flag is read at the moment access is
                                        // confirmed and travels in the result, so
                                        // handleActionResult and reduce need not query it.
                                        publishActionResult(
                                            GoToCalendarScreen(
                                                plannedDate = action.plannedDateStr,
                                                isUserAuthenticated = userApi.isUserAuthenticated()
                                            )
                                        )
                                    } else if (mealPlanningAccessibility is DigitalServiceAvailability.NotPurchased) {
                                        publishActionResult(MealPlanningNotSubscribed)
                                    } else if (mealPlanningAccessibility == DigitalServiceAvailability.NotAvailable) {
                                        Timber.e("Meal Planning # User clicked on a meal planning date, but the service is unavailable.")
                                    }
                                }
                            )
                            .addToViewModelClearedDisposables()
                    }
                    else -> {
                        // No preselection: the detail pane depends on both subscriptions
                        hasShoppingListAccess()
                            .zipWith(checkMealPlanningAccess())
                            .subscribeBy(
                                onError = Timber::e,
                                onSuccess = { (hasShoppingList, availability) ->
                                    when {
                                        // Meal planning availability is tested before the shopping
                                        // list flag, so it alone decides whenever it is Available
                                        // or NotPurchased. For example, NotPurchased with
                                        // hasShoppingList false yields MealPlanningNotSubscribed,
                                        // not ShoppingListNotSubscribed.
                                        availability is DigitalServiceAvailability.Available ->
                                            publishActionResult(
                                                MealPlanningSubscribed(
                                                    isUserAuthenticated = userApi.isUserAuthenticated()
                                                )
                                            )
                                        availability is DigitalServiceAvailability.NotPurchased ->
                                            publishActionResult(MealPlanningNotSubscribed)
                                        // Reached only when availability is neither Available nor
                                        // NotPurchased. zipWith emits only after both checks
                                        // succeed, and a failure in either goes to onError, which
                                        // logs and publishes nothing. Example: NotAvailable with
                                        // hasShoppingList false yields ShoppingListNotSubscribed.
                                        !hasShoppingList ->
                                            publishActionResult(ShoppingListNotSubscribed)
                                        // With shopping list access granted, the auth flag picks
                                        // the outcome: authenticated gives ShoppingListSubscribed,
                                        // otherwise GoToShoppingListDetailEmpty, which also emits
                                        // a navigation event.
                                        userApi.isUserAuthenticated() ->
                                            publishActionResult(ShoppingListSubscribed)
                                        else ->
                                            publishActionResult(GoToShoppingListDetailEmpty)
                                    }
                                }
                            )
                            .addToViewModelClearedDisposables()
                    }
                }
            }
            is Load -> {
                // Published straight away, with no access check involved.
                publishActionResult(ShowLoading)
            }
            is HandleNavigationMealPlanningList -> {
                // Uses the same three-way availability match as the planned-date branch, but
                // Available leads to the meal planning detail instead of the calendar.
                checkMealPlanningAccess()
                    .subscribeBy(
                        onError = Timber::e,
                        onSuccess = { mealPlanningAccessibility ->
                            if (mealPlanningAccessibility == DigitalServiceAvailability.Available) {
                                publishActionResult(
                                    GoToMealPlanningDetail(
                                        isUserAuthenticated = userApi.isUserAuthenticated()
                                    )
                                )
                            } else if (mealPlanningAccessibility is DigitalServiceAvailability.NotPurchased) {
                                publishActionResult(MealPlanningNotSubscribed)
                            } else if (mealPlanningAccessibility == DigitalServiceAvailability.NotAvailable) {
                                Timber.e("Meal Planning # User clicked planning list, but the service is unavailable.")
                            }
                        }
                    )
                    .addToViewModelClearedDisposables()
            }
        }
    }

    /**
     * Translates each result into a partial state for reduce. Only the Go results also publish a
     * one-off navigation event; the subscribed, not-subscribed and loading results just change the
     * pane.
     */
    override fun handleActionResult(actionResult: MealPlanningActionResult) {
        when (actionResult) {
            is GoToCalendarScreen -> {
                // Calendar navigation first marks the pane as the subscribed meal planning view,
                // then emits the event with the date string as received.
                publishPartialState(
                    SubscribedMealPlanningState(
                        isUserAuthenticated = actionResult.isUserAuthenticated
                    )
                )
                publishEvent(
                    NavigateToCalendarScreenEvent(
                        plannedDate = actionResult.plannedDate
                    )
                )
            }
            is GoToShoppingListDetail -> {
                // Here the event is published before the partial state, the reverse of the
                // calendar case.
                publishEvent(
                    NavigateToShoppingListDetailEvent(
                        preselectedShoppingListId = actionResult.preselectedShoppingListId
                    )
                )
                publishPartialState(
                    ShowShoppingListDetails(actionResult.preselectedShoppingListId)
                )
            }
            is GoToShoppingListDetailEmpty -> {
                publishEvent(
                    NavigateToShoppingListDetailEmptyEvent
                )
                // Uses an empty id, the same value reduce assigns for SubscribedShoppingListState.
                publishPartialState(
                    ShowShoppingListDetails("")
                )
            }
            is GoToMealPlanningDetail -> {
                // Like the calendar case, this sets the subscribed meal planning pane with the
                // captured auth flag, but publishes the event first.
                publishEvent(MealPlanningEvent.NavigateToMealPlanning)
                publishPartialState(
                    SubscribedMealPlanningState(
                        isUserAuthenticated = actionResult.isUserAuthenticated
                    )
                )
            }
            is ShowLoading -> {
                publishPartialState(
                    LoadingPartialState
                )
            }
            is MealPlanningSubscribed -> {
                publishPartialState(
                    SubscribedMealPlanningState(
                        isUserAuthenticated = actionResult.isUserAuthenticated
                    )
                )
            }
            is MealPlanningNotSubscribed -> {
                publishPartialState(NotSubscribedMealPlanningState)
            }
            is ShoppingListSubscribed -> {
                publishPartialState(
                    SubscribedShoppingListState
                )
            }
            is ShoppingListNotSubscribed -> {
                publishPartialState(
                    NotSubscribedShoppingListState
                )
            }
        }
    }

    /**
     * Each branch copies the current state and replaces only tabletViewState, so any other fields
     * of MealPlanningState carry over. Only the loading branch reads outside input: userApi at
     * reduce time.
     */
    override fun reduce(currentState: MealPlanningState, partialState: MealPlanningPartialState) =
        when (partialState) {
            is NotSubscribedMealPlanningState ->
                currentState.copy(
                    tabletViewState = TabletViewState.ShowingDetailMealPlanningNotSubscribed
                )
            is SubscribedMealPlanningState ->
                currentState.copy(
                    tabletViewState = TabletViewState.ShowingDetailMealPlanning(
                        isUserAuthenticated = partialState.isUserAuthenticated
                    )
                )
            is ShowShoppingListDetails ->
                currentState.copy(
                    tabletViewState = TabletViewState.ShowingDetailShoppingList(
                        shoppingListId = partialState.shoppingListId
                    )
                )
            // Both loading-type partial states map to the same loading pane.
            CheckingSubscriptionShoppingList,
            LoadingPartialState ->
                currentState.copy(
                    tabletViewState = TabletViewState.ShowingDetailLoading(
                        isUserAuthenticated = userApi.isUserAuthenticated()
                    )
                )
            // Shows the shopping list detail with an empty id, the same id handleActionResult
            // passes for GoToShoppingListDetailEmpty.
            SubscribedShoppingListState ->
                currentState.copy(
                    tabletViewState = TabletViewState.ShowingDetailShoppingList(
                        shoppingListId = ""
                    )
                )
            // Shows the shopping list not-subscribed pane with no id.
            NotSubscribedShoppingListState ->
                currentState.copy(
                    tabletViewState = TabletViewState.ShowingDetailShoppingListNotSubscribed
                )
        }

    /**
     * Work items that handleAction executes. HandleNavigation carries both nullable inputs, and
     * handleAction picks the one that applies.
     */
    sealed class MealPlanningAction : MviAction {
        data object Load : MealPlanningAction()
        data class HandleNavigation(
            val preselectedShoppingListId: String?,
            val plannedDateStr: String?
        ) : MealPlanningAction()

        data object HandleNavigationMealPlanningList : MealPlanningAction()
    }

    /**
     * Outcomes of the actions, consumed by handleActionResult. Authentication flags are captured
     * when a result is created, not when it is reduced.
     */
    sealed class MealPlanningActionResult : MviActionResult {
        data object ShoppingListSubscribed : MealPlanningActionResult()
        data object ShoppingListNotSubscribed : MealPlanningActionResult()
        data class MealPlanningSubscribed(val isUserAuthenticated: Boolean) : MealPlanningActionResult()
        data object MealPlanningNotSubscribed : MealPlanningActionResult()
        data class GoToCalendarScreen(
            val plannedDate: String,
            val isUserAuthenticated: Boolean
        ) : MealPlanningActionResult()

        data class GoToShoppingListDetail(
            val preselectedShoppingListId: String
        ) : MealPlanningActionResult()

        /**
         * Carries no data; handleActionResult pairs it with an empty shopping list id.
         */
        object GoToShoppingListDetailEmpty : MealPlanningActionResult()

        data class GoToMealPlanningDetail(val isUserAuthenticated: Boolean) : MealPlanningActionResult()

        data object ShowLoading : MealPlanningActionResult()
    }

    /**
     * Inputs to reduce, each choosing a detail pane. The shoppingListId of ShowShoppingListDetails
     * is copied into TabletViewState unchanged.
     */
    sealed class MealPlanningPartialState : MviPartialState {
        data class SubscribedMealPlanningState(val isUserAuthenticated: Boolean) : MealPlanningPartialState()
        data object SubscribedShoppingListState : MealPlanningPartialState()
        data object NotSubscribedShoppingListState : MealPlanningPartialState()
        data object CheckingSubscriptionShoppingList : MealPlanningPartialState()
        data object NotSubscribedMealPlanningState : MealPlanningPartialState()
        data object LoadingPartialState : MealPlanningPartialState()
        data class ShowShoppingListDetails(val shoppingListId: String) :
            MealPlanningPartialState()
    }
}
