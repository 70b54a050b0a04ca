/*
 * The screen is a calendar in range mode: plannings arrive through render into mealPlannings, and
 * showPlannedDays uses them to dot the calendar and to enable validation. Validating sends the
 * chosen bounds to the view model as a Dismiss intent. The list is only built when a Close event
 * reaches handleEvent. Then createShoppingList extracts the ingredients of each matching recipe in
 * turn, saves them all into one new list, returns its id as the activity result and finishes. A
 * failure along the way only restores the button.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ProgressBar
import androidx.core.view.isVisible
import com.zensavo.architecture.mvi.view.activity.AbsMviActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.calendar.CalendarUtils
import com.zensavo.cookeat.mealplanning.calendar.ui.CalendarDotParams
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarEvent
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarState
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.MealPlanningShoppingListCalendarContract.MealPlanningShoppingListCalendarUserIntent
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.addingredient.ShoppingListAddIngredientActivity
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.ExtractShoppingListIngredientsFromRecipeUseCase
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.SaveRecipeIngredientsToShoppingListUseCase
import com.zensavo.cookeat.mealplanning.utils.formatToReadableShortDate
import com.zensavo.cookeat.mealplanning.utils.toCalendarDay
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.cookeat.mealplanning.utils.toLocalDate
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Choice of the days whose planned recipes fill a new shopping list. It opens on the days given
 * by the caller; on validation the ingredients of the recipes planned on the chosen days go into
 * a list named after these days, whose id is returned to the caller.
 */
class MealPlanningShoppingListActivity : AbsMviActivity<MealPlanningShoppingListCalendarUserIntent,
    MealPlanningShoppingListCalendarState,
    MealPlanningShoppingListCalendarEvent>() {

    /**
     * Receives the Dismiss intent sent by the validate button.
     */
    override val viewModel: MealPlanningShoppingListCalendarViewModel by viewModel()

    /**
     * Used by createShoppingList, which calls it once per planned recipe, one after another, and
     * then calls the save use case once with all the results.
     */
    private val extractShoppingListIngredientsFromRecipe: ExtractShoppingListIngredientsFromRecipeUseCase by inject()
    private val saveRecipeIngredientsToShoppingList: SaveRecipeIngredientsToShoppingListUseCase by inject()

    /**
     * Holds the save chain. It is cleared in onDestroy so a pending save no longer calls setResult
     * or finish on a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var calendarView: MaterialCalendarView
    private lateinit var loader: ProgressBar
    private lateinit var validateButton: Button

    /**
     * Set from the last MealPlanningsLoaded state. While it is empty, showPlannedDays disables the
     * validate button and createShoppingList returns without doing anything.
     */
    private var mealPlannings: List<MealPlanning> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meal_planning_shopping_list)
        calendarView = findViewById(R.id.cvMealPlanningShoppingList)
        loader = findViewById(R.id.pbMealPlanningShoppingList)
        validateButton = findViewById(R.id.btMealPlanningShoppingListValidate)

        CalendarUtils.setup(calendarView)
        // In range mode selectedDates holds every day from the first to the last chosen day, which
        // the bounds computed below rely on.
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        // Both callbacks redraw, since a range and a single day are reported through different
        // listeners.
        calendarView.setOnRangeSelectedListener { _, _ -> showPlannedDays() }
        calendarView.setOnDateChangedListener { _, _, _ -> showPlannedDays() }

        // The caller's days, yyyy-MM-dd; a missing end day means the start day alone.
        val startDate = intent.data?.getQueryParameter(EXTRA_START_DATE)?.toCalendarDay() ?: CalendarDay.today()
        val endDate = intent.data?.getQueryParameter(EXTRA_END_DATE)?.toCalendarDay() ?: startDate
        // If the caller gave only a start day, the range is that single day.
        calendarView.selectRange(startDate, endDate)
        calendarView.currentDate = startDate

        validateButton.setOnClickListener {
            val selectedDates = calendarView.selectedDates
            // Bounds are found by comparing local dates, so the order of selectedDates does not
            // matter. With nothing selected the click is ignored. For example, 3, 4 and 5 March
            // give Dismiss(3 March, 5 March), and a single day gives that day twice.
            val first = selectedDates.minByOrNull { it.toLocalDate() } ?: return@setOnClickListener
            val last = selectedDates.maxByOrNull { it.toLocalDate() } ?: first
            viewModel.dispatchUserIntent(MealPlanningShoppingListCalendarUserIntent.Dismiss(first, last))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    override fun render(state: MealPlanningShoppingListCalendarState) {
        when (val calendarState = state.shoppingListCalendarState) {
            // Loading only shows the spinner; the previous plannings are kept.
            MealPlanningShoppingListCalendarState.ShoppingListCalendarState.Loading -> loader.isVisible = true
            is MealPlanningShoppingListCalendarState.ShoppingListCalendarState.MealPlanningsLoaded -> {
                loader.isVisible = false
                // The state's own startDate and endDate are not read here; only the plannings are
                // used.
                mealPlannings = calendarState.recipes
                showPlannedDays()
            }
        }
    }

    override fun handleEvent(event: MealPlanningShoppingListCalendarEvent) {
        when (event) {
            is MealPlanningShoppingListCalendarEvent.Close -> createShoppingList(event.startDate, event.endDate)
        }
    }

    /**
     * Dots the days holding planned meals, inverted inside the chosen days.
     */
    private fun showPlannedDays() {
        val selectedDates = calendarView.selectedDates
        // Plannings whose date does not convert to a calendar day are dropped, so they get no dot
        // and do not count towards enabling the button.
        val plannedDays = mealPlannings.mapNotNull { it.plannedDate.toCalendarDay() }
        CalendarDotParams.withContext(this)?.let { params ->
            calendarView.removeDecorators()
            calendarView.addDecorators(
                params.getRangeDecorator(
                    plannedDays,
                    selectedDates.minByOrNull { it.toLocalDate() },
                    selectedDates.maxByOrNull { it.toLocalDate() }
                )
            )
        }
        // Updated even when no dot parameters are available. Any kind of planning counts here,
        // while createShoppingList keeps only recipes.
        validateButton.isEnabled = plannedDays.any { day -> day in selectedDates }
    }

    /**
     * Puts the ingredients of the recipes planned from [startDate] to [endDate] into a new list.
     */
    private fun createShoppingList(startDate: CalendarDay, endDate: CalendarDay) {
        val start = startDate.toDcpDateFormat()
        val end = endDate.toDcpDateFormat()
        // Plannings are compared with the converted bounds using their natural ordering, inclusive
        // at both ends.
        val recipes = mealPlannings.filterIsInstance<MealPlanning.Recipe>()
            .filter { it.plannedDate in start..end }
        if (recipes.isEmpty()) return
        // One day gives one short date; a range gives the two short dates joined by " - ".
        val title = listOfNotNull(start.formatToReadableShortDate(), end.takeIf { it != start }?.formatToReadableShortDate())
            .joinToString(" - ")
        // The spinner and the disabled button block a second submission. Only onError restores
        // them, since success finishes the activity.
        loader.isVisible = true
        validateButton.isEnabled = false
        // concatMapSingle extracts recipe by recipe, in order, and the second part of each result
        // is discarded. toList gathers one list per recipe and flatten merges them for the single
        // save. An error for any one recipe aborts the whole save.
        Observable.fromIterable(recipes)
            .concatMapSingle { recipe ->
                extractShoppingListIngredientsFromRecipe(recipe.recipeVariantId, recipe.isPersonalizedAdaptation, recipe.domain)
                    .map { (ingredients, _) -> ingredients }
            }
            .toList()
            .flatMap { ingredients -> saveRecipeIngredientsToShoppingList(null, title, ingredients.flatten(), false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    loader.isVisible = false
                    validateButton.isEnabled = true
                },
                onSuccess = { shoppingListId ->
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra(ShoppingListAddIngredientActivity.SELECTED_SHOPPING_LIST_ID_DATA, shoppingListId)
                    )
                    finish()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Read as query parameters of the launching intent's data URI, not as intent extras.
     */
    private companion object {
        const val EXTRA_START_DATE = "extra_start_date"
        const val EXTRA_END_DATE = "extra_end_date"
    }
}
