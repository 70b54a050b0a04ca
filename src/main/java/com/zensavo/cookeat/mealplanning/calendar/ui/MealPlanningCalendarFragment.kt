/*
 * Renders the calendar page's MVI state and turns every tap into a user intent for
 * MealPlanningCalendarViewModel, which answers with new states and one-off events. On a loaded
 * state, a render dots the planned days, selects the current day, lists that day's meals and tells
 * a result listener whether the day has any. Events open the bottom sheet, recipe detail, meal
 * editing or shopping list screens. Choices made in the bottom sheet return through
 * onActionClicked as further intents, and removal first waits for a confirmation dialog.
 */
package com.zensavo.cookeat.mealplanning.calendar.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.calendar.CalendarUtils
import com.zensavo.cookeat.databinding.FragmentMealPlanningCalendarBinding
import com.zensavo.cookeat.inspiration.block.mealplanning.adapter.toAdapterItem
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarEvent
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarState
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarContract.MealPlanningCalendarUserIntent
import com.zensavo.cookeat.mealplanning.calendar.MealPlanningCalendarViewModel
import com.zensavo.cookeat.mealplanning.global.OnMealPlanningResultListener
import com.zensavo.cookeat.mealplanning.list.ui.adapter.MealPlanningItemDecoration
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.utils.getMealPlanningOfDate
import com.zensavo.cookeat.mealplanning.utils.toCalendarDay
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import com.zensavo.cookeat.ui.multiviewlist.MultiViewItem
import com.zensavo.cookeat.ui.multiviewlist.MultiViewRecyclerViewAdapter
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Calendar page of the meal planning: a month with a dot on each day holding a planned meal, and
 * the meals of the selected day below it.
 */
class MealPlanningCalendarFragment : AbsMviFragment<MealPlanningCalendarUserIntent,
    MealPlanningCalendarState,
    MealPlanningCalendarEvent>(),
    OnBottomSheetClickListener {

    /**
     * Read lazily from the arguments set by newInstance. It is null when no date was given.
     */
    private val plannedDate: String? by lazy { arguments?.getString(KEY_PLANNED_DATE) }

    /**
     * The parameters lambda runs when the view model is first created, and plannedDate is read
     * then.
     */
    override val viewModel: MealPlanningCalendarViewModel by viewModel { parametersOf(plannedDate) }

    private val domainService: GSDomainService by inject()
    private val planRecipeService: PlanRecipeService by inject()

    /**
     * Null outside the view's lifetime. render, handleEvent and showDays reach the layout through
     * it, so calls made while it is null draw nothing.
     */
    private var viewBinding: FragmentMealPlanningCalendarBinding? = null

    /**
     * Not saved with the fragment, so it is gone after re-creation; resultListener then falls back
     * to the parent fragment.
     */
    private var onMealPlanningResultListener: OnMealPlanningResultListener? = null

    /**
     * Created with the fragment, before any view exists, and reused by each new RecyclerView. Both
     * callbacks only copy fields of the clicked item into an intent and leave every decision to
     * the view model.
     */
    private val listAdapter = MultiViewRecyclerViewAdapter(
        onMealPlanningClicked = {
            viewModel.dispatchUserIntent(
                MealPlanningCalendarUserIntent.ClickOnMealPlanningListItem(
                    recipeVariantId = it.recipeVariantId,
                    domain = it.domain,
                    isPersonalizedAdaptation = it.isPersonalizedAdaptation
                )
            )
        },
        onMoreClicked = {
            viewModel.dispatchUserIntent(
                MealPlanningCalendarUserIntent.ClickOnMoreButton(
                    mealPlanningId = it.mealPlanningId,
                    recipeVariantId = it.recipeVariantId,
                    plannedDate = it.plannedDate,
                    isPersonalizedAdaptation = it.isPersonalizedAdaptation,
                    domainKey = it.domain
                )
            )
        }
    )

    /**
     * setupView wires the list and the calendar on the fresh binding, which is then stored and its
     * root returned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMealPlanningCalendarBinding.inflate(inflater, container, false)
            .apply(::setupView)
            .also { viewBinding = it }
            .root

    /**
     * After this, the binding is null, so a render arriving later skips all drawing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * Loading only shows the progress bar and leaves the list and empty text as they were. Error
     * hides the list and shows the empty text in its place.
     */
    override fun render(state: MealPlanningCalendarState) {
        viewBinding?.run {
            when (val calendar = state.mealPlanningCalendar) {
                MealPlanningCalendarState.MealPlanningCalendar.Loading -> pbMealPlanningCalendar.isVisible = true
                is MealPlanningCalendarState.MealPlanningCalendar.Error -> {
                    pbMealPlanningCalendar.isVisible = false
                    rvMealPlanningCalendar.isVisible = false
                    tvMealPlanningCalendarEmpty.isVisible = true
                }
                is MealPlanningCalendarState.MealPlanningCalendar.Success -> {
                    pbMealPlanningCalendar.isVisible = false
                    val selectedDay = state.currentSelectedDay
                    // Dates that toCalendarDay cannot turn into a day are dropped by mapNotNull
                    // and get no dot.
                    val plannedDays = calendar.recipes.mapNotNull { it.plannedDate.toCalendarDay() }
                    showDays(this, plannedDays, selectedDay)

                    // Only the meals returned for the selected day are listed. An empty result
                    // hides the list and shows the empty text.
                    val mealsOfDay = calendar.recipes.getMealPlanningOfDate(selectedDay)
                    // multiAppliance decides whether recipe rows show their appliance icon.
                    listAdapter.submitList(mealsOfDay.map { it.toAdapterItem(calendar.multiAppliance) })
                    rvMealPlanningCalendar.isVisible = mealsOfDay.isNotEmpty()
                    tvMealPlanningCalendarEmpty.isVisible = mealsOfDay.isEmpty()

                    // Called on every Success render, not only when the day changes, so the
                    // listener can receive the same day several times.
                    resultListener()?.onMealPlanningResult(mealsOfDay.isNotEmpty(), null, selectedDay)
                }
            }
        }
    }

    /**
     * Each branch needs a live binding, an activity or a context, depending on the event, and does
     * nothing when that is missing.
     */
    override fun handleEvent(event: MealPlanningCalendarEvent) {
        when (event) {
            is MealPlanningCalendarEvent.ShowSelectedDay -> viewBinding?.let {
                // Redraws dots and selection from the event's own data without waiting for a new
                // state.
                showDays(it, event.recipeCalendarDot, event.date)
            }
            is MealPlanningCalendarEvent.ShowBottomSheetAction -> showBottomSheet(
                entries = event.entries,
                recipeId = event.variantId,
                idMealPlanning = event.mealPlanningId,
                plannedDate = event.plannedDate,
                isPersonalizedAdaptation = event.isPersonalizedAdaptation,
                domainKey = event.domainKey
            )
            is MealPlanningCalendarEvent.GoToDetails -> activity?.let {
                // The spread array passes the three parameters as varargs, the same as listing
                // them one by one.
                NavigationManager.getInstance().goTo(
                    it,
                    "RecipeDetailPath",
                    *arrayOf(
                        NavigationParameter("variantId", event.recipeVariantId),
                        NavigationParameter("EXTRA_DOMAIN", event.domain),
                        NavigationParameter("EXTRA_IS_PERSONAL", event.isPersonalizedAdaptation)
                    )
                )
            }
            is MealPlanningCalendarEvent.GoToModifyMeal -> (activity as? AppCompatActivity)?.let {
                // Needs an AppCompatActivity host; with any other host the safe cast gives null
                // and nothing opens.
                planRecipeService.showModifyMeal(
                    it,
                    event.mealPlanningId,
                    event.recipeVariantId,
                    event.plannedDate,
                    event.isPersonalizedAdaptation,
                    event.domainKey
                )
            }
            is MealPlanningCalendarEvent.AddShoppingListClicked -> activity?.let {
                // Opened for a result under SHOPPING_LIST_REQUEST_CODE, with the recipe, its
                // personal flag and its domain.
                NavigationManager.getInstance().goToForResult(
                    it,
                    "ShoppingListAddIngredientPath",
                    SHOPPING_LIST_REQUEST_CODE,
                    NavigationParameter("EXTRA_RECIPE_ID", event.recipeVariantId),
                    NavigationParameter("EXTRA_IS_PERSONAL", event.isRecipePersonal),
                    NavigationParameter("EXTRA_DOMAIN_KEY", event.domainKey)
                )
            }
            // The single button only dismisses the dialog, and no retry is offered.
            MealPlanningCalendarEvent.RemoveMealError -> context?.let {
                AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                    .setMessage(R.string.common_disliked_food_declaration_error_title)
                    .setPositiveButton(R.string.common_delete) { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }

    /**
     * Called back by the bottom sheet opened in showBottomSheet, with the values that sheet was
     * built with. The chosen entry's id selects the intent.
     */
    override fun onActionClicked(
        actionId: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        // An action id that matches none of the three entries is ignored.
        when (actionId) {
            // A missing plan id or date becomes an empty string before it reaches the view model.
            EntryAction.MODIFY_MEAL.id -> viewModel.dispatchUserIntent(
                MealPlanningCalendarUserIntent.ModifyMealClicked(
                    mealPlanningId = planId.orEmpty(),
                    recipeVariantId = variantId,
                    plannedDate = initialPlannedDate.orEmpty(),
                    isPersonalizedAdaptation = isPersonalizedAdaptation,
                    domainKey = domainKey
                )
            )
            EntryAction.ADD_TO_SHOPPING_LIST.id -> viewModel.dispatchUserIntent(
                MealPlanningCalendarUserIntent.AddShoppingListClicked(variantId, isPersonalizedAdaptation, domainKey)
            )
            // Removal is dispatched only after the user confirms.
            EntryAction.REMOVE_FROM_MEAL.id -> showRemoveMenuAlertConfirmation(planId.orEmpty())
        }
    }

    /**
     * Replaces any previous listener; it is told on each loaded state what the selected day holds.
     */
    fun setOnResultListener(onMealPlanningResultListener: OnMealPlanningResultListener) {
        this.onMealPlanningResultListener = onMealPlanningResultListener
    }

    /** After a re-creation the pager gives no listener: the hosting page then listens. */
    private fun resultListener(): OnMealPlanningResultListener? =
        onMealPlanningResultListener ?: parentFragment as? OnMealPlanningResultListener

    /**
     * Runs once for each created view. The new RecyclerView gets the shared adapter, a new layout
     * manager and a new item decoration.
     */
    private fun setupView(binding: FragmentMealPlanningCalendarBinding) {
        binding.rvMealPlanningCalendar.run {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(MealPlanningItemDecoration())
        }
        binding.cvMealPlanningCalendar.run {
            CalendarUtils.setup(this)
            // A day tap updates the view model and tells the result listener at once, before the
            // new state is rendered.
            setOnDateChangedListener { _, date, _ ->
                viewModel.dispatchUserIntent(MealPlanningCalendarUserIntent.ClickOnShowOtherDay(date))
                resultListener()?.onMealPLanningDaySelection(date)
            }
            // Month paging goes only to the view model; the result listener is not told.
            setOnMonthChangedListener { _, date ->
                viewModel.dispatchUserIntent(MealPlanningCalendarUserIntent.ClickOnShowOtherMonth(date))
            }
        }
    }

    /**
     * Dots the [plannedDays] and selects [selectedDay], showing its month.
     */
    private fun showDays(binding: FragmentMealPlanningCalendarBinding, plannedDays: List<CalendarDay>, selectedDay: CalendarDay) {
        // When withContext gives null, nothing on the calendar is changed.
        CalendarDotParams.withContext(context)?.let { params ->
            binding.cvMealPlanningCalendar.run {
                // Old decorators are cleared first, otherwise every render would stack another set
                // of dots on the calendar.
                removeDecorators()
                addDecorators(params.getDecorator(plannedDays, selectedDay))
                // Setting the date only when it differs leaves the visible month alone while the
                // user pages through other months and the selected day stays the same.
                if (selectedDate != selectedDay) {
                    selectedDate = selectedDay
                    // currentDate moves the visible month to the one holding the selected day.
                    currentDate = selectedDay
                }
            }
        }
    }

    /**
     * Recipe rows get the appliance icon choice and the domain service; free entries need neither.
     * The when has no else, so a new MealPlanning subtype will not compile here until it gets a
     * branch.
     */
    private fun MealPlanning.toAdapterItem(showApplianceIcon: Boolean): MultiViewItem = when (this) {
        is MealPlanning.Recipe -> toAdapterItem(showApplianceIcon = showApplianceIcon, domainService = domainService)
        is MealPlanning.Free -> toAdapterItem()
    }

    private fun showBottomSheet(
        entries: List<BottomSheetEntry>,
        recipeId: String,
        idMealPlanning: String?,
        plannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?
    ) {
        // This fragment is the sheet's click listener, so the chosen entry comes back to
        // onActionClicked with the ids passed here.
        BottomSheetNavigationManager(
            activity = activity as FragmentActivity,
            variantId = recipeId,
            planId = idMealPlanning,
            initialPlannedDate = plannedDate,
            isPersonalizedAdaptation = isPersonalizedAdaptation,
            domainKey = domainKey,
            bottomSheetEntryConfiguration = entries as BottomSheetEntryConfiguration,
            onBottomSheetClickListener = this@MealPlanningCalendarFragment
        ).showBottomSheet()
    }

    /**
     * Only the positive button dispatches the removal. Cancelling leaves the meal planned, and
     * without a context no dialog is shown.
     */
    private fun showRemoveMenuAlertConfirmation(mealPlanningId: String) {
        context?.let {
            AlertDialog.Builder(it, com.zensavo.modchartev2.R.style.GSDialogTheme)
                .setMessage(R.string.common_mealplanning_list_deletion_alert_title)
                .setPositiveButton(R.string.common_delete) { dialog, _ ->
                    viewModel.dispatchUserIntent(MealPlanningCalendarUserIntent.RemoveMealClicked(mealPlanningId))
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.common_cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }
    }

    companion object {
        private const val KEY_PLANNED_DATE = "KEY_PLANNED_DATE"
        private const val SHOPPING_LIST_REQUEST_CODE = 1987

        /**
         * @param plannedDate yyyy-MM-dd day to open on, or null for today.
         */
        @JvmStatic
        fun newInstance(plannedDate: String?) = MealPlanningCalendarFragment().apply {
            // A null date is still stored under the key, so plannedDate reads back null and the
            // view model receives null.
            arguments = Bundle().apply { putString(KEY_PLANNED_DATE, plannedDate) }
        }
    }
}
