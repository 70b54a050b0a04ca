/*
 * Shows a recipe with a calendar so the user can pick a variant and a day and save the plan. On
 * tablets it uses a fixed-width plain dialog; elsewhere it uses the base class's dialog, expanded
 * on show. The `PlanData` from the arguments goes to the view model through Koin. Taps become user
 * intents; `render` redraws from each state and `handleEvent` runs one-off events: snackbars
 * through fragment results, the variant picker and navigation. `viewBinding` is set in
 * `onCreateView` and cleared in `onDestroyView`, so `render` does nothing without a view.
 */
package com.zensavo.cookeat.mealplanning.plan.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zensavo.architecture.mvi.view.fragment.AbsMviBottomSheetDialogFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.calendar.CalendarUtils
import com.zensavo.cookeat.databinding.FragmentBottomSheetMealPlanningPlanBinding
import com.zensavo.cookeat.mealplanning.calendar.ui.CalendarDotParams
import com.zensavo.cookeat.mealplanning.model.shared.MealPlanning
import com.zensavo.cookeat.mealplanning.plan.analytics.MealPlanningPlanAnalyticsDictionary.PlanRecipeEvent
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanEvent
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanEvent.DisplaySnackbar
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanEvent.DisplayVariantChoiceDialog
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanState
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanState.RecipeState
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanUserIntent
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanUserIntent.ClickOnCloseButton
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanUserIntent.DateSelectionClick
import com.zensavo.cookeat.mealplanning.plan.ui.MealPlanningPlanContract.MealPlanningPlanUserIntent.LoadRecipe
import com.zensavo.cookeat.mealplanning.plan.ui.snackbar.SnackBarManager
import com.zensavo.cookeat.mealplanning.utils.toCalendarDay
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.PlanData
import com.zensavo.cookeat.utils.Utils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modimageloader.api.GSImageLoaderManager
import com.zensavo.modimageloader.bean.Resolution
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MealPlanningPlanBottomSheetFragment : AbsMviBottomSheetDialogFragment<MealPlanningPlanUserIntent, MealPlanningPlanState, MealPlanningPlanEvent>() {
    /**
     * Built on first access with `planData`, so the arguments must already hold `KEY_PLAN_DATA`
     * (as `newInstance` sets them) before the view model is touched.
     */
    override val viewModel: MealPlanningPlanViewModel by viewModel { parametersOf(planData) }

    private var viewBinding: FragmentBottomSheetMealPlanningPlanBinding? = null

    private val eventCollector: GSEventCollector by inject()

    /**
     * Read once from the arguments; a missing or null parcel makes the `!!` throw on first use.
     */
    private val planData: PlanData by lazy {
        arguments?.getParcelable<PlanData>(KEY_PLAN_DATA)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // `setupView` receives the new binding directly, because `apply` runs before the property
        // is assigned.
        viewBinding = FragmentBottomSheetMealPlanningPlanBinding.inflate(inflater, container, false).apply {
            setupView(this)
        }

        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a `BottomSheetDialog` is forced to the expanded state; on tablets the safe cast
        // yields null and nothing changes.
        dialog?.setOnShowListener {
            (it as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        activity?.let {
            // Tablets get a plain `AppCompatDialog` with this fragment's theme instead of the base
            // class's dialog.
            if (it.isTablet) {
                return AppCompatDialog(requireContext(), theme)
            }
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        activity?.let {
            if (it.isTablet) {
                // Tablet width is `TABLET_DIALOG_WIDTH` dp converted to pixels, and height wraps
                // the content; the dialog window exists once `onStart` runs.
                dialog?.window?.setLayout(Utils.dpToPx(TABLET_DIALOG_WIDTH), WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets late `render` calls after the view is gone fall through
        // `viewBinding?.run`.
        viewBinding = null
    }

    override fun render(state: MealPlanningPlanState) {
        viewBinding?.run {
            // state.headerTitle is a string resource id.
            tvTitle.text = getString(state.headerTitle)
            // Decorators and the date listener are rebuilt on every state, whatever the recipe
            // state is.
            updateCalendar(this, state.items, state.selectedDay)

            when (val recipeState = state.recipe) {
                is RecipeState.Error -> {
                    flShimmer.stopShimmer()
                    flShimmer.hideShimmer()
                    btSave.isEnabled = false
                }
                is RecipeState.Loading -> {
                    flShimmer.startShimmer()
                    btSave.isEnabled = false
                    // While loading, the selection and the shown month both follow
                    // `state.selectedDay`.
                    cvMealPlanningCalendar.run {
                        selectedDate = state.selectedDay
                        currentDate = selectedDate
                    }
                }
                is RecipeState.Success -> {
                    flShimmer.stopShimmer()
                    flShimmer.hideShimmer()
                    val recipe = recipeState.recipe

                    tvItemRecipeTitle.text = recipe.name

                    tvRecipeDuration.text = RecipesUtils.formatDuration(tvRecipeDuration.context, recipe.durationInSecond)
                    tvYieldQuantity.text = tvYieldQuantity.context.getString(
                            R.string.common_mealplanning_creation_picker_variants_title,
                            recipe.quantityDisplay,
                            recipe.unitToDisplay
                    )
                    tvRecipeYield.text = String.format("%s %s", recipe.quantityDisplay, recipe.abbreviation)

                    // Posting defers the check until the view is laid out, so `layout` is
                    // available to `hasEllipsis`.
                    tvRecipeYield.post {
                        if (tvRecipeYield.context.isTablet) {
                            // A quantity of "2" parses to 2.0 and takes the plural string; "1", or
                            // text that doesn't parse and so counts as 0.0, takes the singular
                            // one.
                            tvRecipeYield.text = if ((recipe.quantityDisplay.toDoubleOrNull() ?: 0.0) > 1) {
                                tvRecipeYield.context.getString(R.string.common_mealplanning_cutlery_unit_plural_android, recipe.quantityDisplay)
                            } else {
                                tvRecipeYield.context.getString(R.string.common_mealplanning_cutlery_unit_android, recipe.quantityDisplay)
                            }
                        } else {
                            // On phones, if "quantity abbreviation" is cut short on its last line,
                            // only the quantity is shown.
                            if (tvRecipeYield.hasEllipsis()) {
                                tvRecipeYield.text = recipe.quantityDisplay
                            }
                        }
                    }

                    // The placeholder is set first so that a recipe with no `imageUrl` never keeps
                    // the previous image.
                    ivRecipeImage.setImageResource(R.drawable.placeholder)
                    recipe.imageUrl?.let { imageUrl ->
                        GSImageLoaderManager.instance.loadImage(
                                ivRecipeImage,
                                imageUrl,
                                Resolution.ResolutionType.HALF
                        )
                    }

                    // The listener is set again on each successful render, so it captures this
                    // recipe's variants and current variant id.
                    llYieldInfo.setOnClickListenerWithThrottle {
                        viewModel.dispatchUserIntent(
                                MealPlanningPlanUserIntent.ClickOnVariantChoiceButton(
                                        recipe.variants,
                                        recipe.recipeVariantId
                                )
                        )
                    }

                    // The click uses `state.selectedDay` from this render; later date taps reach
                    // it only after the view model emits a new state.
                    btSave.setOnClickListenerWithThrottle {
                        viewModel.dispatchUserIntent(
                                MealPlanningPlanUserIntent.SaveButtonClick(state.selectedDay, recipe.recipeVariantId)
                        )
                    }
                    // Saving is enabled only after the save listener for this recipe is in place.
                    btSave.isEnabled = true

                    ivItemRecipeProduct.visibility = if (!recipe.showApplianceIcon) View.GONE else View.VISIBLE
                    ivItemRecipeProduct.setImageResource(recipe.applianceIconResId)

                }
            }
        }
    }

    @Suppress("ComplexMethod")
    override fun handleEvent(event: MealPlanningPlanEvent) {
        when (event) {
            is DisplaySnackbar.Confirmation -> {

                // The listener is registered on the activity's fragment manager with the activity
                // as lifecycle owner, so it outlives this sheet. Registering again for the same
                // key replaces the earlier listener.
                activity?.let { activity ->
                    activity.supportFragmentManager.setFragmentResultListener(KEY_RESULT_MESSAGE, activity) { _, bundle ->
                        SnackBarManager.show(activity, bundle) {
                            // Tapping the snackbar action logs the analytics event and then opens
                            // the meal planning screen on the planned date.
                            eventCollector.collectEvent(PlanRecipeEvent.ButtonTouchedInside.SeeToastConfirmationClick.toGsEvent())
                            NavigationManager.getInstance().goTo(
                                    activity,
                                    "MealPlanningPath",
                                    NavigationParameter("extra_plan_date", event.plannedDate)
                            )
                        }
                    }
                }

                val bundle = Bundle()
                bundle.putString(BUNDLE_PLANNED_DATE, event.plannedDate)
                bundle.putBoolean(BUNDLE_MESSAGE_IS_ERROR_TYPE, false)
                // `setFragmentResult` sends to this fragment's parent manager. When the sheet is
                // opened through `show`, that is the activity's manager, so the listener above
                // receives the bundle.
                setFragmentResult(KEY_RESULT_MESSAGE, bundle)
                // The sheet dismisses itself right after posting the result; the snackbar is shown
                // by the activity-level listener.
                dismiss()
            }
            is DisplaySnackbar.Error -> {
                activity?.let { activity ->
                    activity.supportFragmentManager.setFragmentResultListener(KEY_RESULT_MESSAGE, activity) { _, bundle ->
                        SnackBarManager.show(activity, bundle)
                    }
                }

                // An error bundle carries only the error flag and no planned date.
                val bundle = Bundle()
                bundle.putBoolean(BUNDLE_MESSAGE_IS_ERROR_TYPE, true)
                setFragmentResult(KEY_RESULT_MESSAGE, bundle)
                dismiss()
            }
            MealPlanningPlanEvent.Close -> dismiss()
            is DisplayVariantChoiceDialog -> {
                // Variant labels are the map keys and ids its values. The tapped index picks from
                // `values` in the same iteration order, so with {"2 servings"→A, "4 servings"→B},
                // tapping the second entry loads B.
                AlertDialog.Builder(requireContext(), com.zensavo.modchartev2.R.style.GSDialogTheme)
                        .setTitle(R.string.common_mealplanning_plan_variants_dialog_title_android)
                        .setSingleChoiceItems(
                                event.variants.keys.toTypedArray<CharSequence>(),
                                event.selectedVariantIndex
                        ) { dialog, which ->
                            val recipeVariantId = event.variants.values.elementAt(which)
                            // Choosing a variant reloads the recipe through the view model, and
                            // the picker closes right after.
                            viewModel.dispatchUserIntent(LoadRecipe(recipeVariantId))
                            dialog?.dismiss()
                        }
                        .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
            }
            is DisplaySnackbar.See -> {
                // Unlike the other snackbar events, this one navigates directly and does not
                // dismiss the sheet.
                activity?.let { activity ->
                    NavigationManager.getInstance().goTo(
                            activity,
                            "MealPlanningPath",
                            NavigationParameter("extra_plan_date", event.plannedDate)
                    )
                }
            }
        }
    }

    private fun setupView(viewBinding: FragmentBottomSheetMealPlanningPlanBinding) {
        setupCalendar(viewBinding)

        viewBinding.ivClose.setOnClickListenerWithThrottle {
            viewModel.dispatchUserIntent(ClickOnCloseButton)
        }
        // Saving starts disabled and is only turned on once a recipe has loaded.
        viewBinding.btSave.isEnabled = false
    }

    private fun setupCalendar(viewBinding: FragmentBottomSheetMealPlanningPlanBinding) {
        // When `withContext` returns null, the calendar gets no setup, decorators or date
        // listener.
        CalendarDotParams.withContext(activity, true)?.let { calendarDotParams ->
            viewBinding.cvMealPlanningCalendar.run {
                CalendarUtils.setup(this)
                // Flag mask controlling which days outside the displayed month are shown
                setShowOtherDates(6)

                // Days before today can't be selected.
                state().edit().setMinimumDate(CalendarDay.today()).commit()
                addDecorators(calendarDotParams.getDecorator(emptyList(), CalendarDay.today()))
                // The first listener knows no planned days; `updateCalendar` replaces it once a
                // state arrives.
                onCalendarDateSelectedChange(this, calendarDotParams, emptyList())

                // Today is selected and shown until the state sets a day.
                selectedDate = CalendarDay.today()
                currentDate = selectedDate
            }
        }
    }

    private fun updateCalendar(viewBinding: FragmentBottomSheetMealPlanningPlanBinding, mealPlanning: List<MealPlanning>, currentSelectedDay: CalendarDay) {
        CalendarDotParams.withContext(activity, true)?.let { calendarDotParams ->
            val recipeCalendarDot = mealPlanning.mapNotNull { it.plannedDate.toCalendarDay() }
            // Old decorators are removed first so they don't pile up across renders.
            viewBinding.cvMealPlanningCalendar.removeDecorators()
            viewBinding.cvMealPlanningCalendar.addDecorators(calendarDotParams.getDecorator(recipeCalendarDot, currentSelectedDay))
            onCalendarDateSelectedChange(viewBinding.cvMealPlanningCalendar, calendarDotParams, recipeCalendarDot)
        }
    }

    private fun onCalendarDateSelectedChange(calendarView: MaterialCalendarView, params: CalendarDotParams, recipeCalendarDot: List<CalendarDay>) {
        // Each call replaces the listener, so it uses the latest planned-day list. A tap redraws
        // the dots around the tapped date, selects it, then reports it to the view model.
        calendarView.setOnDateChangedListener { _, date, _ ->
            calendarView.removeDecorators()
            calendarView.addDecorators(params.getDecorator(recipeCalendarDot, date))
            calendarView.selectedDate = date
            viewModel.dispatchUserIntent(DateSelectionClick(date))
        }
    }

    private fun AppCompatTextView.hasEllipsis(): Boolean {
        val textLayout: Layout = this.layout
        val lines = textLayout.lineCount

        // Only the last line is checked, since that is where the ellipsis goes; text with zero
        // lines counts as not ellipsized.
        return lines > 0 && textLayout.getEllipsisCount(lines - 1) > 0
    }

    companion object {
        private const val KEY_PLAN_DATA = "KEY_PLAN_DATA"
        /**
         * Width in dp, converted to pixels in `onStart`.
         */
        private const val TABLET_DIALOG_WIDTH = 625f
        /**
         * Public so that code outside the sheet can read the result key and bundle keys.
         */
        const val KEY_RESULT_MESSAGE = "KEY_RESULT_MESSAGE_CONFIRMATION"
        const val BUNDLE_MESSAGE_IS_ERROR_TYPE = "BUNDLE_MESSAGE_IS_ERROR_TYPE"
        const val BUNDLE_PLANNED_DATE = "BUNDLE_PLANNED_DATE"

        @JvmStatic
        private fun newInstance(params: PlanData): MealPlanningPlanBottomSheetFragment {
            val fragment = MealPlanningPlanBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(KEY_PLAN_DATA, params)
            fragment.arguments = bundle
            return fragment
        }

        fun show(parentActivity: FragmentActivity, data: PlanData) {
            val bottomSheet = newInstance(data)
            // The new fragment has not been added yet, so its `tag` is null and the sheet is shown
            // without one.
            bottomSheet.show(parentActivity.supportFragmentManager, bottomSheet.tag)
        }
    }
}
