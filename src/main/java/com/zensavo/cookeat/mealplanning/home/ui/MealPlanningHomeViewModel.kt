/*
 * Runs a screen that shows a meal-planning section and a shopping-list section, and handles
 * navigation, the meal bottom sheet, paywall and analytics, in an MVI flow. Lifecycle events and
 * user intents each become a list of actions. handleAction runs side effects through use cases,
 * the repository and the event collector, then publishes action results. handleActionResult turns
 * each result into a partial state for the screen, a one-off event for the view, or both. reduce
 * folds each partial state into the single MealPlanningHomeState, and each partial state replaces
 * only the section it belongs to, so meal and shopping-list loads update independently.
 */
package com.zensavo.cookeat.mealplanning.home.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.mealplanning.home.analytics.MealPlanningHomeAnalyticsDictionary
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeEvent
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeState
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeContract.MealPlanningHomeUserIntent
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.plan.usecase.RemoveMealUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListAnalyticsPageLoad
import com.zensavo.cookeat.mealplanning.shopplinglist.analytics.ShoppingListCustomEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.ShoppingListRepository
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.model.shared.ShoppingListItem
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GetAllShoppingListRelayUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.HasShoppingListAccessUseCase
import com.zensavo.cookeat.mealplanning.usecase.CheckMealPlanningAccessUseCase
import com.zensavo.cookeat.mealplanning.usecase.GetAllMealPlanningUseCase
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.analytics.MealPlanningAnalyticsDictionary
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.analytics.FreemiumAnalyticsDictionary
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Keeps no mutable fields of its own; all screen data lives in the state that reduce receives and
 * returns. Three dependencies are internal rather than private, so other code in the same module
 * can reach them; the rest are only used inside this class.
 */
class MealPlanningHomeViewModel constructor(
    private val checkMealPlanningAccess: CheckMealPlanningAccessUseCase,
    private val hasShoppingListAccess: HasShoppingListAccessUseCase,
    private val getAllMealPlanning: GetAllMealPlanningUseCase,
    internal val isMealPlanningServiceEnabled: IsMealPlanningServiceEnabledUseCase,
    private val getAllShoppingList: GetAllShoppingListRelayUseCase,
    private val appConfigurationApi: AppConfigurationApi,
    private val shoppingListRepository: ShoppingListRepository,
    private val getActionMealPlanningIllustration: GetActionMealPlanningIllustrationUseCase,
    internal val userApi: UserApi,
    private val removeMeal: RemoveMealUseCase,
    private val isMultiAppliance: IsMultiApplianceUseCase,
    internal val eventCollector: GSEventCollector
) : AbsMviViewModel<MealPlanningHomeUserIntent, MealPlanningHomeViewModel.MealPlanningHomeAction, MealPlanningHomeViewModel.MealPlanningHomeActionResult, MealPlanningHomeViewModel.MealPlanningHomePartialState, MealPlanningHomeState, MealPlanningHomeEvent>() {

    /**
     * Both sections start as Loading and stay that way until a Resume load publishes a result. The
     * header pairs the plan title with the brand's shopping-list header resource, and only the
     * Meals.Disabled branch of reduce ever replaces that title.
     */
    override fun createInitialState(): MealPlanningHomeState =
        MealPlanningHomeState(
            headerState = MealPlanningHomeState.HeaderState(
                R.string.common_plan,
                appConfigurationApi.brand.shoppingListV2HeaderResId
            ),
            mealPlanningListState = MealPlanningHomeState.MealPlanningListState.Loading,
            shoppingListState = MealPlanningHomeState.ShoppingListState.Loading
        )

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<MealPlanningHomeAction> =
        when (lifecycleEvent) {
            // Create clears the shopping lists' new-content flag, once per Create event.
            MviLifecycleEvent.Create -> listOf(MealPlanningHomeAction.UpdateNewContentFlag)
            // Resume issues both loads, so meals and shopping lists are fetched again every time
            // the screen resumes; any other lifecycle event falls back to the base class mapping.
            MviLifecycleEvent.Resume -> listOf(
                MealPlanningHomeAction.LoadMeals,
                MealPlanningHomeAction.LoadShoppingList
            )
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    /**
     * Most intents map to exactly one action. Where an intent expands to several actions, the list
     * order is the order they are given; for example RemoveMealClicked lists the analytics action
     * before the removal.
     */
    override fun userIntentToActions(userIntent: MealPlanningHomeUserIntent): List<MealPlanningHomeAction> =
        when (userIntent) {
            // Opening the full meal list also records a button-touch analytics event through
            // SendAnalyticsBtiEvent.
            MealPlanningHomeUserIntent.AllMealPlanningClick -> listOf(
                MealPlanningHomeAction.GoToAllMeals,
                MealPlanningHomeAction.SendAnalyticsBtiEvent
            )
            is MealPlanningHomeUserIntent.MealRecipeClick -> listOf(
                MealPlanningHomeAction.GoToRecipeDetail(
                    userIntent.recipe
                )
            )
            // Sign-in has no side effect here; it becomes a GoToSignIn result and then a view
            // event.
            MealPlanningHomeUserIntent.SignInClick -> listOf(MealPlanningHomeAction.GoToSignIn)
            // A bottom-sheet click, handled just below, reloads the meals and logs the chosen
            // sheet action as a custom analytics event.
            MealPlanningHomeUserIntent.LoadMeals -> listOf(MealPlanningHomeAction.LoadMeals)
            is MealPlanningHomeUserIntent.BottomSheetClicked -> listOf(
                MealPlanningHomeAction.LoadMeals,
                MealPlanningHomeAction.SendAnalyticsCustomEvent(userIntent.action)
            )
            // Manual reload of the shopping lists; it takes the same access check as the Resume
            // load.
            MealPlanningHomeUserIntent.LoadShoppingList -> listOf(MealPlanningHomeAction.LoadShoppingList)
            is MealPlanningHomeUserIntent.ShoppingListItemClicked -> listOf(
                MealPlanningHomeAction.GoToShoppingListDetail(
                    userIntent.shoppingListId
                )
            )
            is MealPlanningHomeUserIntent.NewShoppingListClicked -> listOf(
                MealPlanningHomeAction.CreateNewShoppingList(
                    userIntent.title
                )
            )
            // Cancelling the creation of a list only records analytics; it changes no state.
            MealPlanningHomeUserIntent.CancelNewShoppingListClicked -> listOf(
                MealPlanningHomeAction.CancelCreateNewShoppingList
            )
            is MealPlanningHomeUserIntent.EditMealClick -> listOf(
                MealPlanningHomeAction.ShowActionBottomSheet(
                    mealPlanningId = userIntent.mealPlanningId,
                    variantId = userIntent.recipeVariantId,
                    plannedDate = userIntent.plannedDate,
                    isPersonalizedAdaptation= userIntent.isPersonalizedAdaptation,
                    domainKey = userIntent.domainKey
                )
            )
            is MealPlanningHomeUserIntent.ModifyMealClicked -> listOf(
                MealPlanningHomeAction.GoToModifyMeal(
                    mealPlanningId = userIntent.mealPlanningId,
                    recipeVariantId = userIntent.recipeVariantId,
                    plannedDate = userIntent.plannedDate,
                    isPersonalizedAdaptation= userIntent.isPersonalizedAdaptation,
                    domainKey = userIntent.domainKey
                )
            )
            is MealPlanningHomeUserIntent.RemoveMealClicked -> listOf(
                MealPlanningHomeAction.SendAnalyticsCustomEvent(MealPlanningHomeAnalyticsDictionary.BottomSheetAction.REMOVE_FROM_MEAL),
                MealPlanningHomeAction.RemoveMeal(userIntent.mealPlanningId)
            )
            is MealPlanningHomeUserIntent.AddToShoppingListClicked -> listOf(
                MealPlanningHomeAction.AddShoppingList(
                    recipeVariantId = userIntent.recipeVariantId,
                    isPersonalizedAdaptation = userIntent.isPersonalizedAdaptation,
                    domainKey = userIntent.domainKey
                )
            )
            is MealPlanningHomeUserIntent.SubscribeMealPlanningClicked -> listOf(
                MealPlanningHomeAction.SubscribeMealPlanning(userIntent.planId)
            )
            // A cancelled purchase ends as a PaywallCancelled event for the view.
            MealPlanningHomeUserIntent.FeaturePurchaseCanceled -> listOf(
                MealPlanningHomeAction.MealPlanningFeaturePurchaseCancelled
            )
            // This intent carries no plan id; the handler supplies ServiceType.ShoppingList.key as
            // the paywall plan id.
            MealPlanningHomeUserIntent.SubscribeShoppingListClicked -> listOf(
                MealPlanningHomeAction.SubscribeShoppingList
            )
        }

    /**
     * Branches without a stream publish their result at once. LoadMeals, LoadShoppingList,
     * CreateNewShoppingList, UpdateNewContentFlag and RemoveMeal subscribe to Rx streams and
     * publish on emission or completion. For the loads and the creation, onError only logs through
     * Timber and publishes nothing, so a failed load leaves its section in its previous state,
     * which on the first load is Loading.
     */
    override fun handleAction(action: MealPlanningHomeAction) {
        when (action) {
            is MealPlanningHomeAction.LoadMeals ->
                addToViewPausedDisposables(
                    checkMealPlanningAccess()
                        .toObservable()
                        .flatMap {
                            // The order of these checks decides the result. Availability
                            // NotAvailable gives Disabled whatever the sign-in state; after that,
                            // a signed-out user gets Disconnected even if the service is
                            // Available.
                            when {
                                // NotAvailable is tested first, so a signed-in user of an
                                // unavailable service still sees the Disabled section.
                                it == DigitalServiceAvailability.NotAvailable -> Observable.just(
                                    MealPlanningHomeActionResult.LoadMeals.Disabled
                                )
                                // Example: availability Available with a signed-out user reaches
                                // this branch first and yields Disconnected, not a meal fetch.
                                !userApi.isUserAuthenticated() -> Observable.just(
                                    MealPlanningHomeActionResult.LoadMeals.Disconnected
                                )
                                // Only an available service with a signed-in user reaches the data
                                // fetch; any other availability value falls to NotSubscribed.
                                it == DigitalServiceAvailability.Available -> getMealPlanningsObservable()
                                else -> Observable.just(
                                    MealPlanningHomeActionResult.LoadMeals.NotSubscribed
                                )
                            }
                        }
                        .subscribeBy(
                            onError = Timber::e,
                            onNext = { result -> publishActionResult(result) }
                        )
                )
            is MealPlanningHomeAction.LoadShoppingList ->
                addToViewPausedDisposables(
                    hasShoppingListAccess()
                        .flatMapObservable { canAccess ->
                            if (canAccess) {
                                // The page-load analytics event is recorded each time access is
                                // granted, before the list stream has emitted anything.
                                eventCollector.collectPageLoad(ShoppingListAnalyticsPageLoad.Master)
                                // getAllShoppingList returns an Observable, so every emission
                                // while the subscription lives produces a new Empty or Loaded
                                // result, not just the first one.
                                getAllShoppingList().map { shoppingLists ->
                                    if (shoppingLists.isEmpty()) {
                                        // The Empty flag is the negation of
                                        // isMealPlanningServiceEnabled(), read at the moment the
                                        // empty list arrives; the view receives it under the name
                                        // isUserConnectedOrMealServiceDisabled.
                                        MealPlanningHomeActionResult.LoadShoppingList.Empty(isMealPlanningServiceEnabled().not())
                                    } else {
                                        // The non-empty list is passed through as received,
                                        // without sorting or filtering.
                                        MealPlanningHomeActionResult.LoadShoppingList.Loaded(shoppingLists)
                                    }
                                }
                            } else {
                                // Without shopping-list access the lists are never queried; the
                                // section simply becomes NotSubscribed.
                                Observable.just(
                                    MealPlanningHomeActionResult.LoadShoppingList.NotSubscribed
                                )
                            }
                        }
                        .subscribeBy(
                            onError = Timber::e,
                            onNext = { result -> publishActionResult(result) }
                        )
                )
            // Navigation to the full list goes straight through as a result and becomes the
            // GoToMealPlanningList event.
            MealPlanningHomeAction.GoToAllMeals -> publishActionResult(MealPlanningHomeActionResult.GoToAllMeals)
            MealPlanningHomeAction.SendAnalyticsBtiEvent -> {
                // Only analytics; the navigation itself comes from the GoToAllMeals action listed
                // before this one.
                eventCollector.collectEvent(MealPlanningHomeAnalyticsDictionary.CustomEvent.ButtonTouchedInside.MealPlanningAccessClick.toGsEvent())
            }
            is MealPlanningHomeAction.GoToRecipeDetail -> publishActionResult(
                MealPlanningHomeActionResult.GoToRecipeDetail(
                    action.recipe
                )
            )
            // Sign-in navigation needs no data and is forwarded as a result with no arguments.
            MealPlanningHomeAction.GoToSignIn -> publishActionResult(MealPlanningHomeActionResult.GoToSignIn)
            is MealPlanningHomeAction.SendAnalyticsCustomEvent -> {
                // The bottom-sheet action's value becomes the label of the EditMealPlanning event;
                // the modify branch below passes a literal label to the same event instead.
                eventCollector.collectEvent(MealPlanningHomeAnalyticsDictionary.CustomEvent.EditMealPlanning(action.action.value).toGsEvent())
            }
            is MealPlanningHomeAction.GoToShoppingListDetail -> {
                // The tile-touch analytics event is recorded before the navigation result is
                // published.
                eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.ShoppingListTile.toCustomEvent())
                // The shopping-list id is carried unchanged to the GoToShoppingListDetail event.
                publishActionResult(
                    MealPlanningHomeActionResult.GoToShoppingListDetail(
                        action.shoppingListId
                    )
                )
            }
            is MealPlanningHomeAction.CreateNewShoppingList -> {
                // combineLatest emits only after both the created item and a first relay emission
                // exist, then emits again on each later relay emission, always paired with the
                // same created item. Each emission therefore republishes a result and repeats the
                // creation analytics.
                addToViewPausedDisposables(
                    Observable.combineLatest(
                        shoppingListRepository.createShoppingList(
                            action.title
                        ).toObservable(),
                        getAllShoppingList(),
                        BiFunction { newList: ShoppingListItem, allList: List<ShoppingListItem> -> Pair(newList, allList) }
                    ).subscribeBy(
                        onError = Timber::e,
                        onNext = {
                            val (newList, allList) = it
                            val result = if (allList.sortedByDescending { item -> item.creationDate }.isEmpty()) {
                                // Empty is chosen only when the list emitted by the relay has no
                                // items; sorting the list does not change that test.
                                MealPlanningHomeActionResult.LoadShoppingList.Empty(isMealPlanningServiceEnabled().not())
                            } else {
                                // Created carries the whole list plus the new item's id, so the
                                // result handler can both show the lists and navigate to the new
                                // one. The result is published before the creation analytics are
                                // sent.
                                MealPlanningHomeActionResult.LoadShoppingList.Created(allList, newList.id)
                            }

                            publishActionResult(result)
                            sendCreateNewShoppingListEvent(result)

                        }
                    )
                )
            }
            is MealPlanningHomeAction.CancelCreateNewShoppingList -> {
                // Cancelling creation records only the rename-cancel analytics event.
                eventCollector.collectEvent(ShoppingListCustomEvent.Rename.ButtonTouchedInside.Cancel.toCustomEvent())
            }
            is MealPlanningHomeAction.UpdateNewContentFlag -> {
                // Writes false to the new-content flag. Unlike the loads, this stream is
                // registered with the view-model-cleared disposables, and on completion it
                // publishes a result that handleActionResult ignores.
                addToViewModelClearedDisposables(
                    shoppingListRepository
                        .updateShoppingListsNewContentFlag(false)
                        .subscribeBy(
                            onError = Timber::e,
                            onComplete = { publishActionResult(MealPlanningHomeActionResult.UpdateNewContentFlag) }
                        )
                )
            }
            is MealPlanningHomeAction.ShowActionBottomSheet -> {
                // The sheet always gets the same three entries in this order: modify, add to
                // shopping list, remove from the meal plan. The illustration use case is handed to
                // the builder.
                val bottomSheetEntryConfiguration = BottomSheetEntryConfiguration.Builder(getActionMealPlanningIllustration)
                    .addModifyEntry()
                    .addShoppingListEntry()
                    .addRemoveFromMealEntry()
                    .build()

                // The meal's identifiers are passed unchanged from the action to the
                // ShowBottomSheetAction event; only the name changes from variantId to
                // recipeVariantId.
                publishActionResult(
                    MealPlanningHomeActionResult.ShowActionBottomSheetActionResult(
                        entries = bottomSheetEntryConfiguration,
                        mealPlanningId = action.mealPlanningId,
                        recipeVariantId = action.variantId,
                        plannedDate = action.plannedDate,
                        isPersonalizedAdaptation = action.isPersonalizedAdaptation,
                        domainKey = action.domainKey
                    )
                )
            }
            is MealPlanningHomeAction.GoToModifyMeal -> {
                // The EditMealPlanning event here uses the literal label "modify" rather than a
                // BottomSheetAction value.
                eventCollector.collectEvent(MealPlanningHomeAnalyticsDictionary.CustomEvent.EditMealPlanning("modify").toGsEvent())
                // All five identifiers pass through unchanged to the GoToModifyMeal event.
                publishActionResult(
                    MealPlanningHomeActionResult.GoToModifyMeal(
                        mealPlanningId = action.mealPlanningId,
                        recipeVariantId = action.recipeVariantId,
                        plannedDate = action.plannedDate,
                        isPersonalizedAdaptation = action.isPersonalizedAdaptation,
                        domainKey = action.domainKey
                    )
                )
            }
            is MealPlanningHomeAction.RemoveMeal -> {
                // Removal registers with the view-model-cleared disposables. This branch does not
                // reload the meal list; the list only changes on a later LoadMeals, such as the
                // one from Resume or from a bottom-sheet click.
                addToViewModelClearedDisposables(
                    removeMeal(action.mealPlanningId)
                        .subscribeBy(
                            onError = {
                                Timber.e("MealPlanning # Remove Meal # An error occurred while removing meal : $it")
                                publishActionResult(MealPlanningHomeActionResult.RemoveMeal.Error)
                            },
                            onComplete = {
                                eventCollector.collectEvent(MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction("Remove from menu").toGsEvent())
                                publishActionResult(MealPlanningHomeActionResult.RemoveMeal.Success)
                            }
                        )
                )
            }
            is MealPlanningHomeAction.AddShoppingList -> {
                // The analytics event is recorded before the result is published.
                eventCollector.collectEvent(MealPlanningAnalyticsDictionary.CustomEvent.RecipePlannedAction("add to shopping list").toGsEvent())
                // isPersonalizedAdaptation is renamed isRecipePersonal from this point on;
                // domainKey stays nullable.
                publishActionResult(MealPlanningHomeActionResult.AddShoppingListClicked(
                    recipeVariantId = action.recipeVariantId,
                    isRecipePersonal = action.isPersonalizedAdaptation,
                    domainKey = action.domainKey)
                )
            }
            is MealPlanningHomeAction.SubscribeMealPlanning -> {
                // The paywall analytics event uses the plan-tab element type with the
                // meal-planning tile context.
                eventCollector.collectEvent(
                    FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                        FreemiumAnalyticsDictionary.CustomEvent.ElementType.PlanTabDetail,
                        FreemiumAnalyticsDictionary.CustomEvent.TileContext.MealPlanning).toGsEvent())
                // The plan id from the intent is passed unchanged to the GoToPayWall event.
                publishActionResult(MealPlanningHomeActionResult.ShowSubscriptionPayWall(action.planId))
            }
            // Nothing but forwarding; the view receives PaywallCancelled.
            MealPlanningHomeAction.MealPlanningFeaturePurchaseCancelled -> publishActionResult(MealPlanningHomeActionResult.MealPlanningFeaturePurchaseCancelled)
            MealPlanningHomeAction.SubscribeShoppingList -> {
                // Same paywall analytics event as the meal-planning branch, but with the
                // shopping-list tile context.
                eventCollector.collectEvent(
                    FreemiumAnalyticsDictionary.CustomEvent.ShowPaywall(
                        FreemiumAnalyticsDictionary.CustomEvent.ElementType.PlanTabDetail,
                        FreemiumAnalyticsDictionary.CustomEvent.TileContext.ShoppingList).toGsEvent())
                // The shopping-list service key is used as the plan id, so both paywall paths end
                // in the same GoToPayWall event.
                publishActionResult(MealPlanningHomeActionResult.ShowSubscriptionPayWall(ServiceType.ShoppingList.key))
            }
        }
    }

    /**
     * The multi-appliance flag is resolved once per load and reused for every emission of
     * getAllMealPlanning. An empty emission gives NoResultForToday(0). Otherwise the result gets
     * totalRecipes = meals.size and a today string formatted at the time of that emission; for
     * example three meals give Loaded(meals, flag, today, 3).
     */
    private fun getMealPlanningsObservable(): Observable<MealPlanningHomeActionResult> =
        isMultiAppliance().flatMapObservable { isMultiAppliance ->
            getAllMealPlanning().map { meals ->
                if (meals.isEmpty()) {
                    MealPlanningHomeActionResult.LoadMeals.NoResultForToday(0)
                } else {
                    MealPlanningHomeActionResult.LoadMeals.Loaded(meals, isMultiAppliance, getDate(), meals.size)
                }
            }
        }

    /**
     * Each result ends as one of four outcomes: a partial state, a view event, both (only
     * Created), or nothing (UpdateNewContentFlag and RemoveMeal.Success). The exhaustive extension
     * is applied to the whole when expression.
     */
    override fun handleActionResult(actionResult: MealPlanningHomeActionResult) {
        // LoadMeals.Error and LoadMeals.Loading both become Meals.Empty(0), so the view shows them
        // the same way as a plan with no meals.
        return when (actionResult) {
            is MealPlanningHomeActionResult.LoadMeals.Error ->
                publishPartialState(MealPlanningHomePartialState.Meals.Empty(0))
            is MealPlanningHomeActionResult.LoadMeals.Loaded -> {
                publishPartialState(
                    MealPlanningHomePartialState.Meals.Loaded(
                        meals = actionResult.mealList,
                        isMultiAppliance = actionResult.isMultiAppliance,
                        today = actionResult.today,
                        totalRecipes = actionResult.totalRecipes
                    )
                )
            }
            is MealPlanningHomeActionResult.LoadMeals.Loading -> publishPartialState(MealPlanningHomePartialState.Meals.Empty(0))
            is MealPlanningHomeActionResult.LoadMeals.NoResultForToday -> publishPartialState(
                MealPlanningHomePartialState.Meals.Empty(actionResult.totalRecipes)
            )
            is MealPlanningHomeActionResult.LoadShoppingList.Empty -> publishPartialState(
                MealPlanningHomePartialState.ShoppingList.Empty(actionResult.isUserConnectedOrMealServiceDisabled)
            )
            is MealPlanningHomeActionResult.LoadShoppingList.Loaded -> publishPartialState(
                MealPlanningHomePartialState.ShoppingList.Loaded(
                    actionResult.data
                )
            )
            // Navigation results carry no screen state; they only emit one-off events.
            MealPlanningHomeActionResult.GoToAllMeals -> publishEvent(MealPlanningHomeEvent.GoToMealPlanningList)
            is MealPlanningHomeActionResult.GoToRecipeDetail -> publishEvent(
                MealPlanningHomeEvent.GoToRecipeDetail(
                    recipe = actionResult.recipe
                )
            )
            is MealPlanningHomeActionResult.GoToEditMeal -> publishEvent(MealPlanningHomeEvent.GoToEditMeal(actionResult.recipe))
            // Sign-in is forwarded as an event with no arguments.
            MealPlanningHomeActionResult.GoToSignIn -> publishEvent(MealPlanningHomeEvent.GoToSignIn)
            // Disabled also changes the header title when reduce handles it.
            MealPlanningHomeActionResult.LoadMeals.Disabled -> publishPartialState(MealPlanningHomePartialState.Meals.Disabled)
            // Disconnected passes through to the partial state with no data.
            MealPlanningHomeActionResult.LoadMeals.Disconnected -> publishPartialState(MealPlanningHomePartialState.Meals.Disconnected)
            // NotSubscribed for meals affects only the meal section; the shopping-list section has
            // its own NotSubscribed.
            MealPlanningHomeActionResult.LoadMeals.NotSubscribed -> publishPartialState(MealPlanningHomePartialState.Meals.NotSubscribed)
            is MealPlanningHomeActionResult.GoToShoppingListDetail -> publishEvent(
                MealPlanningHomeEvent.GoToShoppingListDetail(actionResult.shoppingListId)
            )
            // The flag update needs no visible change.
            MealPlanningHomeActionResult.UpdateNewContentFlag -> {}
            is MealPlanningHomeActionResult.ShowActionBottomSheetActionResult -> {
                // The sheet entries travel with the meal identifiers so the view can open the
                // sheet for that meal.
                publishEvent(
                    MealPlanningHomeEvent.ShowBottomSheetAction(
                        entries = actionResult.entries,
                        mealPlanningId = actionResult.mealPlanningId,
                        variantId = actionResult.recipeVariantId,
                        plannedDate = actionResult.plannedDate,
                        isPersonalizedAdaptation = actionResult.isPersonalizedAdaptation,
                        domainKey = actionResult.domainKey
                    )
                )
            }
            is MealPlanningHomeActionResult.GoToModifyMeal -> publishEvent(
                MealPlanningHomeEvent.GoToModifyMeal(
                    mealPlanningId = actionResult.mealPlanningId,
                    recipeVariantId = actionResult.recipeVariantId,
                    plannedDate = actionResult.plannedDate,
                    isPersonalizedAdaptation = actionResult.isPersonalizedAdaptation,
                    domainKey = actionResult.domainKey
                )
            )
            // A failed removal becomes a one-off error event; the meal list state stays as it was.
            MealPlanningHomeActionResult.RemoveMeal.Error -> publishEvent(
                MealPlanningHomeEvent.RemoveMealError
            )
            // A successful removal publishes no state; the list stays as shown until the next
            // LoadMeals.
            MealPlanningHomeActionResult.RemoveMeal.Success -> {}
            is MealPlanningHomeActionResult.AddShoppingListClicked -> publishEvent(
                MealPlanningHomeEvent.AddShoppingListClicked(
                    recipeVariantId = actionResult.recipeVariantId,
                    isRecipePersonal = actionResult.isRecipePersonal,
                    domainKey = actionResult.domainKey
                )
            )
            is MealPlanningHomeActionResult.LoadShoppingList.Created -> {
                // The list is shown first, then the view is sent to the new list's detail using
                // the id taken from the created item.
                publishPartialState(MealPlanningHomePartialState.ShoppingList.Loaded(actionResult.data))

                publishEvent(
                    MealPlanningHomeEvent.GoToShoppingListDetail(
                        actionResult.newShoppingListId
                    )
                )
            }
            is MealPlanningHomeActionResult.ShowSubscriptionPayWall -> publishEvent(MealPlanningHomeEvent.GoToPayWall(actionResult.planId))
            // A cancelled purchase only tells the view; no state changes.
            MealPlanningHomeActionResult.MealPlanningFeaturePurchaseCancelled -> publishEvent(MealPlanningHomeEvent.PaywallCancelled)
            // Shopping-list NotSubscribed changes only the shopping-list section.
            MealPlanningHomeActionResult.LoadShoppingList.NotSubscribed -> publishPartialState(
                MealPlanningHomePartialState.ShoppingList.NotSubscribed
            )
        }.exhaustive
    }

    /**
     * Each branch copies the current state and replaces one section, except Meals.Disabled, which
     * also changes the header. A meal update therefore never resets the shopping-list section, and
     * the reverse holds too.
     */
    override fun reduce(
        currentState: MealPlanningHomeState,
        partialState: MealPlanningHomePartialState
    ) = when (partialState) {
        is MealPlanningHomePartialState.Meals.Empty -> {
            // Meals.Empty becomes NoResultForToday with its count; for example the Empty(0) from
            // an error or loading result becomes NoResultForToday(0).
            currentState.copy(
                mealPlanningListState = MealPlanningHomeState.MealPlanningListState.NoResultForToday(
                    partialState.totalRecipes
                )
            )
        }
        is MealPlanningHomePartialState.Meals.Loaded -> {
            // Arguments are positional in the order meals, today, isMultiAppliance, totalRecipes,
            // which differs from the field order of the partial state.
            currentState.copy(
                mealPlanningListState = MealPlanningHomeState.MealPlanningListState.Loaded(
                    partialState.meals,
                    partialState.today,
                    partialState.isMultiAppliance,
                    partialState.totalRecipes
                )
            )
        }
        // Loading is mapped to NoResultForToday(0), the same outcome as an empty result.
        MealPlanningHomePartialState.Meals.Loading -> {
            currentState.copy(
                mealPlanningListState = MealPlanningHomeState.MealPlanningListState.NoResultForToday(
                    0
                )
            )
        }
        is MealPlanningHomePartialState.ShoppingList.Empty -> {
            // Passes the flag from the load through unchanged to the shopping-list Empty state.
            currentState.copy(
                shoppingListState = MealPlanningHomeState.ShoppingListState.Empty(
                    partialState.isUserConnectedOrMealServiceDisabled
                )
            )
        }
        is MealPlanningHomePartialState.ShoppingList.Loaded -> {
            // Focus never moves to the last list when the state comes from this screen.
            currentState.copy(
                shoppingListState = MealPlanningHomeState.ShoppingListState.Success(
                    data = partialState.data,
                    focusLastShoppingList = false
                )
            )
        }
        // Disabled is the only branch that touches headerState: it replaces the title with the
        // shopping-list title, and no branch in this class puts the plan title back.
        MealPlanningHomePartialState.Meals.Disabled -> {
            currentState.copy(
                headerState = currentState.headerState.copy(
                    headerTitleResourceId = R.string.common_shoppinglist_my_shopping_list
                ),
                mealPlanningListState = MealPlanningHomeState.MealPlanningListState.Disabled
            )
        }
        // Disconnected replaces only the meal section.
        MealPlanningHomePartialState.Meals.Disconnected -> {
            currentState.copy(mealPlanningListState = MealPlanningHomeState.MealPlanningListState.Disconnected)
        }
        // NotSubscribed replaces only the meal section.
        MealPlanningHomePartialState.Meals.NotSubscribed -> {
            currentState.copy(mealPlanningListState = MealPlanningHomeState.MealPlanningListState.NotSubscribed)
        }
        // Shopping-list NotSubscribed replaces only the shopping-list section.
        MealPlanningHomePartialState.ShoppingList.NotSubscribed -> {
            currentState.copy(shoppingListState = MealPlanningHomeState.ShoppingListState.NotSubscribed)
        }
    }

    /**
     * Formats the current time in the device's default locale as the full weekday name, the day as
     * two digits and the full month name, with no year. A new formatter is built on each call.
     */
    internal fun getDate() = SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()).format(Date())

    /**
     * Called right after each Created or Empty result from the creation stream, so it runs again
     * on every combined emission.
     */
    private fun sendCreateNewShoppingListEvent(actionResult: MealPlanningHomeActionResult) {
        // Recorded for every result, before the branch below.
        eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.CreateListValidation.toCustomEvent())
        eventCollector.collectEvent(ShoppingListCustomEvent.Rename.ButtonTouchedInside.Validation.toCustomEvent())
        // Both events above are recorded for every creation. Empty adds CreateFirstList, Loaded
        // or Created adds CreateList, and any other result adds nothing more.
        when (actionResult) {
            is MealPlanningHomeActionResult.LoadShoppingList.Empty -> {
                eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.CreateFirstList.toCustomEvent())
            }
            is MealPlanningHomeActionResult.LoadShoppingList.Loaded,
            is MealPlanningHomeActionResult.LoadShoppingList.Created -> {
                eventCollector.collectEvent(ShoppingListCustomEvent.Master.ButtonTouchedInside.CreateList.toCustomEvent())
            }
            else -> {}
        }
    }

    /**
     * Internal commands produced from intents and lifecycle events; handleAction is their only
     * consumer. Several of them carry identifiers that pass through unchanged to results and view
     * events.
     */
    sealed class MealPlanningHomeAction : MviAction {
        /**
         * domainKey may be null; isPersonalizedAdaptation becomes isRecipePersonal in the matching
         * result.
         */
        data class AddShoppingList(
            val recipeVariantId: String,
            val domainKey: String?,
            val isPersonalizedAdaptation: Boolean
        ) : MealPlanningHomeAction()

        data object CancelCreateNewShoppingList : MealPlanningHomeAction()

        /**
         * The title is passed straight to the repository when the list is created.
         */
        data class CreateNewShoppingList(val title: String) : MealPlanningHomeAction()

        data object GoToAllMeals : MealPlanningHomeAction()

        data class GoToModifyMeal(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningHomeAction()

        data class GoToRecipeDetail(val recipe: MealPlanning) : MealPlanningHomeAction()

        data class GoToShoppingListDetail(val shoppingListId: String) : MealPlanningHomeAction()

        data object GoToSignIn : MealPlanningHomeAction()

        /**
         * Issued by Resume, by the reload intent and after a bottom-sheet click.
         */
        data object LoadMeals : MealPlanningHomeAction()

        data object LoadShoppingList : MealPlanningHomeAction()

        data object MealPlanningFeaturePurchaseCancelled : MealPlanningHomeAction()

        data class RemoveMeal(val mealPlanningId: String) : MealPlanningHomeAction()

        data object SendAnalyticsBtiEvent : MealPlanningHomeAction()

        /**
         * Wraps a bottom-sheet action whose value becomes the analytics label.
         */
        data class SendAnalyticsCustomEvent(
            val action: MealPlanningHomeAnalyticsDictionary.BottomSheetAction
        ) : MealPlanningHomeAction()

        /**
         * Uses variantId where the matching result and event use recipeVariantId.
         */
        data class ShowActionBottomSheet(
            val mealPlanningId: String,
            val variantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningHomeAction()

        /**
         * planId is forwarded to the paywall event unchanged.
         */
        data class SubscribeMealPlanning(val planId: String) : MealPlanningHomeAction()

        data object SubscribeShoppingList : MealPlanningHomeAction()

        /**
         * Issued only on Create.
         */
        data object UpdateNewContentFlag : MealPlanningHomeAction()
    }

    /**
     * Outputs of handleAction; handleActionResult maps each one to a partial state, an event,
     * both, or nothing.
     */
    sealed class MealPlanningHomeActionResult : MviActionResult {
        data class AddShoppingListClicked(
            val recipeVariantId: String,
            val isRecipePersonal: Boolean,
            val domainKey: String?
        ) : MealPlanningHomeActionResult()

        data object GoToAllMeals : MealPlanningHomeActionResult()

        data class GoToEditMeal(val recipe: MealPlanning) : MealPlanningHomeActionResult()

        data class GoToModifyMeal(
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningHomeActionResult()

        data class GoToRecipeDetail(val recipe: MealPlanning) : MealPlanningHomeActionResult()

        data class GoToShoppingListDetail(val shoppingListId: String) : MealPlanningHomeActionResult()

        data object GoToSignIn : MealPlanningHomeActionResult()

        /**
         * Meal-section outcomes. Error and Loading are both handled like an empty plan with zero
         * recipes.
         */
        sealed class LoadMeals : MealPlanningHomeActionResult() {
            data object Disabled : LoadMeals()

            data object Disconnected : LoadMeals()

            data object Error : LoadMeals()

            /**
             * totalRecipes equals mealList.size when produced by the load in this class.
             */
            data class Loaded(
                val mealList: List<MealPlanning>,
                val isMultiAppliance: Boolean,
                val today: String,
                val totalRecipes: Int
            ) : LoadMeals()

            data object Loading : LoadMeals()

            /**
             * The load in this class always creates it with 0.
             */
            data class NoResultForToday(val totalRecipes: Int) : LoadMeals()

            data object NotSubscribed : LoadMeals()
        }

        /**
         * Shopping-list outcomes. Created comes only from creating a new list and also triggers
         * navigation.
         */
        sealed class LoadShoppingList : MealPlanningHomeActionResult() {
            data class Created(
                val data: List<ShoppingListItem>,
                val newShoppingListId: String
            ) : LoadShoppingList()

            /**
             * The flag is true when the meal-planning service is not enabled at the time of the
             * empty emission.
             */
            data class Empty(val isUserConnectedOrMealServiceDisabled: Boolean) : LoadShoppingList()

            data class Loaded(val data: List<ShoppingListItem>) : LoadShoppingList()

            data object NotSubscribed : LoadShoppingList()
        }

        data object MealPlanningFeaturePurchaseCancelled : MealPlanningHomeActionResult()

        /**
         * Removal outcomes: Error reaches the view as an event, while Success changes nothing.
         */
        sealed class RemoveMeal : MealPlanningHomeActionResult() {
            data object Error : RemoveMeal()

            data object Success : RemoveMeal()
        }

        /**
         * Entries come from the bottom-sheet builder; the other fields are copied from the action.
         */
        data class ShowActionBottomSheetActionResult(
            val entries: List<BottomSheetEntry>,
            val mealPlanningId: String,
            val recipeVariantId: String,
            val plannedDate: String,
            val isPersonalizedAdaptation: Boolean,
            val domainKey: String?
        ) : MealPlanningHomeActionResult()

        /**
         * Carries either the plan id from the intent or the shopping-list service key.
         */
        data class ShowSubscriptionPayWall(val planId: String) : MealPlanningHomeActionResult()

        /**
         * Marks completion of the flag write; handled as a no-op.
         */
        data object UpdateNewContentFlag : MealPlanningHomeActionResult()
    }

    /**
     * Inputs to reduce, split by the section they replace: Meals for the meal list and
     * ShoppingList for the shopping lists.
     */
    sealed class MealPlanningHomePartialState : MviPartialState {
        sealed class Meals : MealPlanningHomePartialState() {
            data object Disabled : Meals()

            data object Disconnected : Meals()

            /**
             * Reduced to NoResultForToday with the same count.
             */
            data class Empty(val totalRecipes: Int) : Meals()

            data class Loaded(
                val meals: List<MealPlanning>,
                val isMultiAppliance: Boolean,
                val today: String,
                val totalRecipes: Int
            ) : Meals()

            /**
             * Reduced the same way as Empty(0).
             */
            data object Loading : Meals()

            data object NotSubscribed : Meals()
        }

        sealed class ShoppingList : MealPlanningHomePartialState() {
            /**
             * Becomes the shopping-list Empty state with the same flag.
             */
            data class Empty(val isUserConnectedOrMealServiceDisabled: Boolean) : ShoppingList()

            /**
             * Reduced to Success with focus on the last list turned off.
             */
            data class Loaded(val data: List<ShoppingListItem>) : ShoppingList()

            data object NotSubscribed : ShoppingList()
        }
    }
}
