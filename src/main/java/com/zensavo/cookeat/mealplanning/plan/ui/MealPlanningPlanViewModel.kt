/*
 * A screen's view model for putting a recipe variant on a chosen day, either as a new planned meal
 * or by moving an existing one, depending on planData. Lifecycle events and user intents become
 * PlanActions, and handleAction runs use cases or analytics for each. The outcomes come back as
 * PlanActionResults, which handleActionResult turns into partial states for reduce or into
 * one-shot events. Throughout, planData is the shared input that picks the modify or add path and
 * supplies the domain key, the adaptation flag and ids. Rx subscriptions are kept until the view
 * model is cleared.
 */
package com.zensavo.cookeat.mealplanning.plan.ui

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.R
import com.zensavo.cookeat.mealplanning.model.mapper.toMealPlanning
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.model.shared.Recipe
import com.zensavo.cookeat.mealplanning.plan.MealPlanningPlan
import com.zensavo.cookeat.mealplanning.plan.VariantPlan
import com.zensavo.cookeat.mealplanning.plan.analytics.MealPlanningPlanAnalyticsDictionary
import com.zensavo.cookeat.mealplanning.plan.analytics.MealPlanningPlanAnalyticsDictionary.PlanRecipeEvent
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanState.RecipeState
import com.zensavo.cookeat.mealplanning.plan.usecase.AddMealToPlanningUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.GetMealPlanningBeforeTodayUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.RecipeUseCase
import com.zensavo.cookeat.mealplanning.plan.usecase.UpdateMealPlanningUseCase
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.PlanData
import com.zensavo.cookeat.usecase.IsMultiApplianceUseCase
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.prolificinteractive.materialcalendarview.CalendarDay
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * The constructor dependencies are the only inputs. Of them, planData is the one read in almost
 * every path: its Modify subtype switches the title, the initial day, the save use case and the id
 * passed to the recipe mapper.
 */
class MealPlanningPlanViewModel(
    private val getRecipeUseCase: RecipeUseCase,
    private val addMealToPlanningUseCase: AddMealToPlanningUseCase,
    private val updateMealPlanningUseCase: UpdateMealPlanningUseCase,
    private val eventCollector: GSEventCollector,
    private val getMealPlanningBeforeToday: GetMealPlanningBeforeTodayUseCase,
    private val planData: PlanData,
    private val domainService: GSDomainService,
    private val isMultiAppliance: IsMultiApplianceUseCase
) : AbsMviViewModel<MealPlanningPlanContract.MealPlanningPlanUserIntent,
        MealPlanningPlanViewModel.PlanAction,
        MealPlanningPlanViewModel.PlanActionResult,
        MealPlanningPlanViewModel.PlanPartialState,
        MealPlanningPlanContract.MealPlanningPlanState,
        MealPlanningPlanContract.MealPlanningPlanEvent>() {

    /**
     * The recipe starts as Loading and the items start empty, because both are filled only by the
     * actions sent on Resume.
     */
    override fun createInitialState(): MealPlanningPlanContract.MealPlanningPlanState {
        return MealPlanningPlanContract.MealPlanningPlanState(
            headerTitle = if (planData is PlanData.Modify) R.string.common_modify else R.string.common_add,
            recipe = RecipeState.Loading,
            closeIcon = R.drawable.ic_close,
            selectedDay = initSelectedDay(),
            items = emptyList()
        )
    }

    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<PlanAction> =
        when (lifecycleEvent) {
            // Each Resume, not just the first, refetches the recipe, sends a new page load event
            // and reloads past plannings, so returning to the screen repeats all three.
            MviLifecycleEvent.Resume -> listOf(
                PlanAction.FetchRecipe(planData.recipeVariantId),
                PlanAction.SendPageLoadEvent(planData.recipeVariantId),
                PlanAction.GetMealPlannings
            )
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    override fun userIntentToActions(
        userIntent: MealPlanningPlanContract.MealPlanningPlanUserIntent
    ): List<PlanAction> = when (userIntent) {
        // Each intent maps to an ordered list of actions. On SaveButtonClick the save request is
        // started before the confirmation analytics event is sent, and that event goes out whether
        // or not the save later succeeds.
        MealPlanningPlanContract.MealPlanningPlanUserIntent.ClickOnCloseButton -> listOf(PlanAction.Close)
        is MealPlanningPlanContract.MealPlanningPlanUserIntent.ClickOnVariantChoiceButton ->
            listOf(PlanAction.DisplayVariantChoice(userIntent.variants, userIntent.selectedVariantId))
        is MealPlanningPlanContract.MealPlanningPlanUserIntent.SaveButtonClick -> listOf(
            PlanAction.ModifyOrAddPlannedMeal(userIntent.variantId, userIntent.date),
            PlanAction.SendPlanRecipeEvent(PlanRecipeEvent.ButtonTouchedInside.RecipePlanConfirmation)
        )
        is MealPlanningPlanContract.MealPlanningPlanUserIntent.LoadRecipe -> listOf(
            PlanAction.FetchRecipe(userIntent.variantId),
            PlanAction.SendPlanRecipeEvent(PlanRecipeEvent.ButtonTouchedInside.VariantSelectionClick)
        )
        is MealPlanningPlanContract.MealPlanningPlanUserIntent.DateSelectionClick -> listOf(
            PlanAction.SendPlanRecipeEvent(PlanRecipeEvent.ButtonTouchedInside.DateSelectionClick),
            PlanAction.DateSelectionClick(userIntent.selectedDay)
        )
        is MealPlanningPlanContract.MealPlanningPlanUserIntent.SeePlanRecipeConfirmationClick -> listOf(
            PlanAction.SendPlanRecipeEvent(PlanRecipeEvent.ButtonTouchedInside.SeeToastConfirmationClick),
            PlanAction.DisplayPlannedRecipe(userIntent.plannedDate)
        )
    }

    /**
     * Actions that need no work are forwarded as results, analytics actions end here, and the rest
     * subscribe to use cases whose callbacks publish results later.
     */
    override fun handleAction(action: PlanAction) {
        when (action) {
            PlanAction.Close -> publishActionResult(PlanActionResult.Close)
            is PlanAction.FetchRecipe -> {
                // Loading is published before the request starts, so a later LoadRecipe intent
                // shows the loading state again before the new variant arrives.
                publishActionResult(PlanActionResult.LoadRecipe.Loading)

                // zip emits only after both the recipe and the multi-appliance flag succeed. A
                // failure of either one goes to onError and yields the Error recipe state.
                addToViewModelClearedDisposables(
                    Single.zip(
                        getRecipeUseCase(action.variantId, planData.domainKey, planData.isPersonalizedAdaptation),
                        isMultiAppliance(),
                        BiFunction<Recipe, Boolean, Pair<Recipe, Boolean>> { t1, t2 -> t1 to t2 }
                    )
                        .subscribeBy(
                            onError = {
                                Timber.e("MealPlanning Plan # An error occurred while fetching recipe # $it")
                                publishActionResult(PlanActionResult.LoadRecipe.Error)
                            },
                            onSuccess = { data ->
                                publishActionResult(
                                    PlanActionResult.LoadRecipe.Loaded(
                                        data.first.toMealPlanning(
                                            domainService,
                                            data.second,
                                            (planData as? PlanData.Modify)?.mealPlanningId.orEmpty()
                                        )
                                    )
                                )
                            }
                        ))
            }
            is PlanAction.ModifyOrAddPlannedMeal -> {
                // The date is formatted once and used both for the request and for the
                // confirmation snackbar, so the snackbar shows the same string that was sent.
                val formattedDate = action.date.toDcpDateFormat()
                // The add use case emits a value and is reduced with ignoreElement. The update use
                // case is subscribed through onComplete too, so both branches end in the same
                // subscribeBy that only reports completion or error.
                addToViewModelClearedDisposables(
                    if (planData is PlanData.Modify) {
                        updateMealPlanningUseCase(action.recipeId, planData.mealPlanningId, formattedDate)
                    } else {
                        addMealToPlanningUseCase(action.recipeId, formattedDate).ignoreElement()
                    }.subscribeBy(
                        onError = {
                            Timber.e("MealPlanning Plan # An error occurred while modifying or adding planned meal # $it")
                            publishActionResult(PlanActionResult.DisplaySnackbar.Error)
                        },
                        onComplete = { publishActionResult(PlanActionResult.DisplaySnackbar.Confirmation(formattedDate)) }
                    )
                )
            }
            is PlanAction.DisplayVariantChoice -> {
                // The map's key is a "quantity unit" label and its value is a variant id. When two
                // variants share a label, the later id replaces the earlier one under the first
                // key's position. For example, labels "2 pieces"→a and "2 pieces"→b give {"2
                // pieces"→b}, so selecting a yields index -1.
                val variantIds = action.variants.associate { "${it.quantityToDisplay} ${it.unitToDisplay}" to it.variantId }
                // This is the position in variantIds, or -1 when no entry there matches
                // selectedVariantId.
                val selectedVariantIndex = variantIds.values.indexOf(action.selectedVariantId)
                // The dialog gets the deduplicated map, so its positions can be fewer than
                // action.variants.
                publishActionResult(PlanActionResult.DisplayVariantChoiceDialog(variantIds, selectedVariantIndex))
            }
            is PlanAction.SendPageLoadEvent -> eventCollector.collectPageLoad(
                MealPlanningPlanAnalyticsDictionary.PageLoad.DisplayPlanification(action.variantId).toGsPageLoad()
            )
            is PlanAction.SendPlanRecipeEvent -> eventCollector.collectEvent(action.event.toGsEvent())
            is PlanAction.DateSelectionClick -> publishActionResult(PlanActionResult.DateSelectionClick(action.selectedDay))
            is PlanAction.DisplayPlannedRecipe -> publishActionResult(PlanActionResult.ShowPlannedRecipe(action.plannedDate))
            // Today is read when the action runs, not when the view model was built, so each
            // Resume queries with the current date.
            PlanAction.GetMealPlannings -> {
                val today = CalendarDay.today()

                // On failure the list is replaced by an empty one instead of keeping the previous
                // items, so the state always receives a MealPlanningsLoaded.
                addToViewModelClearedDisposables(
                    getMealPlanningBeforeToday(today.toDcpDateFormat())
                        .subscribeBy(
                            onError = {
                                Timber.e("MealPlanning Plan # An error occurred while getting meal plannings # $it")
                                publishActionResult(PlanActionResult.MealPlanningsLoaded(emptyList()))
                            },
                            onSuccess = { data -> publishActionResult(PlanActionResult.MealPlanningsLoaded(data)) }
                        )
                )
            }
        }
    }

    /**
     * The three recipe results and date selection and plannings become persistent state through
     * reduce. Close and the snackbar and dialog results become one-shot events. OnLoadingError is
     * only logged.
     */
    override fun handleActionResult(actionResult: PlanActionResult) {
        when (actionResult) {
            is PlanActionResult.LoadRecipe.Loading -> publishPartialState(
                PlanPartialState.Recipe(RecipeState.Loading)
            )
            is PlanActionResult.LoadRecipe.Loaded -> publishPartialState(
                PlanPartialState.Recipe(RecipeState.Success(actionResult.recipe))
            )
            is PlanActionResult.LoadRecipe.Error -> publishPartialState(
                PlanPartialState.Recipe(RecipeState.Error)
            )
            is PlanActionResult.OnLoadingError -> Timber.e("Meal Planning Plan error : ${actionResult.error}")
            // Close is an event, not state, so it is delivered once and does not replay from the
            // stored state.
            PlanActionResult.Close -> publishEvent(MealPlanningPlanContract.MealPlanningPlanEvent.Close)
            is PlanActionResult.DisplaySnackbar.Confirmation -> publishEvent(
                MealPlanningPlanContract.MealPlanningPlanEvent.DisplaySnackbar.Confirmation(actionResult.plannedDate)
            )
            // Both the add and the modify failure reach the user through this single error
            // snackbar with no detail.
            PlanActionResult.DisplaySnackbar.Error -> publishEvent(
                MealPlanningPlanContract.MealPlanningPlanEvent.DisplaySnackbar.Error
            )
            is PlanActionResult.DisplayVariantChoiceDialog -> publishEvent(
                MealPlanningPlanContract.MealPlanningPlanEvent.DisplayVariantChoiceDialog(
                    actionResult.variants,
                    actionResult.selectedVariantIndex
                )
            )
            is PlanActionResult.DateSelectionClick -> publishPartialState(
                PlanPartialState.DateSelection(actionResult.selectedDay)
            )
            is PlanActionResult.ShowPlannedRecipe -> publishEvent(
                MealPlanningPlanContract.MealPlanningPlanEvent.DisplaySnackbar.See(actionResult.plannedDate)
            )
            is PlanActionResult.MealPlanningsLoaded -> publishPartialState(
                PlanPartialState.MealPlannings(actionResult.items)
            )
        }
    }

    /**
     * Each partial state replaces exactly one field and copies the rest, so loading the recipe,
     * choosing a date and loading plannings never overwrite one another.
     */
    override fun reduce(
        currentState: MealPlanningPlanContract.MealPlanningPlanState,
        partialState: PlanPartialState
    ): MealPlanningPlanContract.MealPlanningPlanState =
        when (partialState) {
            is PlanPartialState.DateSelection -> currentState.copy(selectedDay = partialState.selectedDay)
            is PlanPartialState.Recipe -> currentState.copy(recipe = partialState.recipe)
            is PlanPartialState.MealPlannings -> currentState.copy(items = partialState.items)
        }

    /**
     * This is called from createInitialState, so it runs once when the initial state is built,
     * before any action.
     */
    private fun initSelectedDay(): CalendarDay =
        if (planData is PlanData.Modify) {
            // initialPlannedDate must be an ISO date such as "2024-05-12". A malformed value
            // throws while the initial state is being built. CalendarDay counts months from 0.
            val date = LocalDate.parse(planData.initialPlannedDate)
            // An ISO date whose monthOfYear is 5 becomes CalendarDay month 4, while year and day
            // pass through unchanged.
            CalendarDay.from(date.year, date.monthOfYear - 1, date.dayOfMonth)
        } else {
            // New additions default to the current day.
            CalendarDay.today()
        }

    /**
     * There is one variant for each field reduce can change: recipe, selectedDay and items.
     */
    sealed class PlanPartialState : MviPartialState {
        data class Recipe(val recipe: RecipeState) : PlanPartialState()
        data class DateSelection(val selectedDay: CalendarDay) : PlanPartialState()
        data class MealPlannings(val items: List<MealPlanning>) : PlanPartialState()
    }

    /**
     * These are inputs to handleAction, produced only by lifecycleEventToActions and
     * userIntentToActions.
     */
    sealed class PlanAction : MviAction {
        data object Close : PlanAction()
        data class FetchRecipe(val variantId: String) : PlanAction()
        /**
         * recipeId is filled from the intent's variantId, so the use cases receive a variant id
         * under this name.
         */
        data class ModifyOrAddPlannedMeal(
            val recipeId: String,
            val date: CalendarDay
        ) : PlanAction()

        /**
         * selectedVariantId is looked up among the variants' ids to find the dialog's preselected
         * position.
         */
        data class DisplayVariantChoice(
            val variants: List<VariantPlan>,
            val selectedVariantId: String
        ) : PlanAction()

        /**
         * The variant id is the one from planData on Resume.
         */
        data class SendPageLoadEvent(val variantId: String) : PlanAction()
        data class SendPlanRecipeEvent(val event: PlanRecipeEvent) : PlanAction()

        /**
         * The picked day is kept as a CalendarDay and formatted only when saving.
         */
        data class DateSelectionClick(val selectedDay: CalendarDay) : PlanAction()

        /**
         * plannedDate is the formatted string shown in the See snackbar.
         */
        data class DisplayPlannedRecipe(val plannedDate: String) : PlanAction()

        data object GetMealPlannings : PlanAction()
    }

    /**
     * These are outputs of handleAction and inputs to handleActionResult.
     */
    sealed class PlanActionResult : MviActionResult {
        data object Close : PlanActionResult()

        /**
         * Its three members extend PlanActionResult directly, so LoadRecipe only groups their
         * names and a check for the LoadRecipe type itself matches none of them.
         */
        sealed class LoadRecipe : PlanActionResult() {
            data object Loading : PlanActionResult()
            data class Loaded(val recipe: MealPlanningPlan.Recipe) : PlanActionResult()
            data object Error : PlanActionResult()
        }

        data class OnLoadingError(val error: Throwable) : PlanActionResult()

        /**
         * Both members extend DisplaySnackbar, unlike the LoadRecipe members.
         */
        sealed class DisplaySnackbar : PlanActionResult() {
            data class Confirmation(val plannedDate: String) : DisplaySnackbar()
            data object Error : DisplaySnackbar()
        }

        /**
         * The variants are labels mapped to variant ids in the variants' order, and
         * selectedVariantIndex is -1 when the selected id is absent.
         */
        data class DisplayVariantChoiceDialog(
            val variants: Map<String, String>,
            val selectedVariantIndex: Int
        ) : PlanActionResult()

        data class DateSelectionClick(val selectedDay: CalendarDay) : PlanActionResult()

        data class ShowPlannedRecipe(val plannedDate: String) : PlanActionResult()
        /**
         * items holds the plannings returned for dates before today, or an empty list after a
         * failed fetch.
         */
        data class MealPlanningsLoaded(val items: List<MealPlanning>) : PlanActionResult()
    }
}
