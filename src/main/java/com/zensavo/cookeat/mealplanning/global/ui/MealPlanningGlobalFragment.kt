/*
 * Hosts the meal-planning screen: a two-page ViewPager2 with tabs, a toolbar and a shopping-list
 * button whose visibility and click target follow the view model's state. User actions, pager page
 * changes and results reported by the pages are all turned into user intents and sent to the view
 * model. The view model answers with states, which render applies to the button, and with one-off
 * events, which handleEvent turns into navigation, a bottom sheet or a toast. Bottom-sheet choices
 * come back through onActionClicked and go round the same intent loop.
 */
package com.zensavo.cookeat.mealplanning.global.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.databinding.FragmentMealPlanningGlobalBinding
import com.zensavo.cookeat.mealplanning.global.MealPlanningGlobalContract
import com.zensavo.cookeat.mealplanning.global.MealPlanningGlobalViewModel
import com.zensavo.cookeat.mealplanning.global.OnMealPlanningResultListener
import com.zensavo.cookeat.mealplanning.utils.addSevenDay
import com.zensavo.cookeat.mealplanning.utils.toDcpDateFormat
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.BottomSheetEntry
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.EntryAction
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.entry.BottomSheetEntryConfiguration
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.BottomSheetNavigationManager
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.manager.OnBottomSheetClickListener
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.orhanobut.hawk.Hawk
import com.prolificinteractive.materialcalendarview.CalendarDay
import org.koin.androidx.viewmodel.ext.android.viewModel

class MealPlanningGlobalFragment :
    AbsMviFragment<
            MealPlanningGlobalContract.MealPlanningGlobalUserIntent,
            MealPlanningGlobalContract.MealPlanningGlobalState,
            MealPlanningGlobalContract.MealPlanningGlobalEvent>(), OnMealPlanningResultListener,
    OnBottomSheetClickListener {

    /**
     * Set only after setup in onCreateView and cleared in onDestroyView, so render and
     * onMealPlanningResult do nothing while there is no view.
     */
    private var viewBinding: FragmentMealPlanningGlobalBinding? = null
    /**
     * The plannedDate argument is nullable, and setupView uses it to choose the opening page.
     */
    val args by navArgs<MealPlanningGlobalFragmentArgs>()
    /**
     * Assigned in setupView and read later by the tab mediator to get each page's title.
     */
    private lateinit var globalPagerAdapter: MealPlanningGlobalPagerAdapter

    override val viewModel: MealPlanningGlobalViewModel by viewModel()

    companion object {
        @JvmStatic
        fun newInstance() = MealPlanningGlobalFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding =
            FragmentMealPlanningGlobalBinding.inflate(inflater, container, false)

        setupActionBar(fragmentBinding)
        setupView(fragmentBinding)

        viewBinding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    override fun render(state: MealPlanningGlobalContract.MealPlanningGlobalState) {

        // The click listener is replaced on each state, so a click uses the dates from the latest
        // rendered state.
        viewBinding?.let { binding ->
            if (state.mealPlanningState.isTabListSelected) {
                // Hidden when there is no first planned meal, and no new listener is set in that
                // case.
                binding.btMealPlanningShoppingList.isVisible =
                    state.mealPlanningState.firstMealPlanning != null
                state.mealPlanningState.firstMealPlanning?.let { firstDate ->
                    binding.btMealPlanningShoppingList.setOnClickListenerWithThrottle(2500L) {
                        // The range runs from firstDate to firstDate.addSevenDay(), so both a
                        // start and an end date are sent.
                        viewModel.dispatchUserIntent(
                            MealPlanningGlobalContract.MealPlanningGlobalUserIntent.AddShoppingListClicked(
                                firstDate, firstDate.addSevenDay()
                            )
                        )
                    }
                }
            } else {
                // On the other page only a single day is sent, with no end date, and a click does
                // nothing while no day is selected.
                binding.btMealPlanningShoppingList.setOnClickListenerWithThrottle(2500L) {
                    state.mealPlanningState.selectedDay?.let { selectedDay ->
                        viewModel.dispatchUserIntent(
                            MealPlanningGlobalContract.MealPlanningGlobalUserIntent.AddShoppingListClicked(
                                selectedDay
                            )
                        )
                    }
                }
                // Visible only if some recipe's plannedDate equals the selected day in
                // toDcpDateFormat. If no day is selected, the right side is null, so only a recipe
                // with a null plannedDate would match.
                val isRecipeDateExist = state.mealPlanningState.recipes.any {
                    it.plannedDate == state.mealPlanningState.selectedDay?.let { date -> date.toDcpDateFormat() }
                }
                binding.btMealPlanningShoppingList.isVisible = isRecipeDateExist
            }
        }
    }

    override fun handleEvent(event: MealPlanningGlobalContract.MealPlanningGlobalEvent) {
        when (event) {
            is MealPlanningGlobalContract.MealPlanningGlobalEvent.ShowBottomSheetAction -> showBottomSheet(
                event.entries,
                event.variantId
            )

            MealPlanningGlobalContract.MealPlanningGlobalEvent.BackClicked -> {
                // navigateUp returns false when the nav graph has nothing to pop, so the hosting
                // activity is finished instead.
                if (!this.findNavController().navigateUp()) {
                    activity?.finish()
                }
            }

            is MealPlanningGlobalContract.MealPlanningGlobalEvent.AddShoppingListClicked -> {
                // Returns early when the fragment is no longer attached to an activity.
                val activity = activity ?: return
                val startDate = event.startDate
                val endDate = event.endDate
                // Starts the shopping-list screen for a result with request code 1987. The end
                // date parameter is null for a single-day request.
                NavigationManager.getInstance().goToForResult(
                    activity,
                    "MealPlanningShoppingListPath",
                    1987,
                    NavigationParameter(
                        "extra_start_date",
                        startDate.toDcpDateFormat()
                    ),
                    NavigationParameter(
                        "extra_end_date",
                        endDate?.let { date -> date.toDcpDateFormat() })
                )
            }

            MealPlanningGlobalContract.MealPlanningGlobalEvent.AddFreeNoteRecipeClicked -> {
                // Placeholder toast for the free-note action.
                Toast.makeText(requireContext(), "COOK-11126 is coming soon", Toast.LENGTH_SHORT)
                    .show()
            }

            MealPlanningGlobalContract.MealPlanningGlobalEvent.RecipeFromNoteBookClicked -> {
                onGoToActivityRequestedFromTag("NotebookListPath")
            }

            MealPlanningGlobalContract.MealPlanningGlobalEvent.GoToSearchRecipe -> {
                // Opens search limited to recipes, with history hidden and flagged as coming from
                // meal planning.
                onGoToActivityRequestedFromTag(
                    "SearchContainerPath",
                    NavigationParameter(
                        "EXTRA_SEARCH_BODY_TYPE",
                        "RECIPES"
                    ),
                    NavigationParameter(
                        "EXTRA_SHOW_HISTORY",
                        false
                    ),
                    NavigationParameter(
                        "EXTRA_IS_FROM_MEAL_PLANNING_CONTEXT",
                        true
                    )
                )
            }
        }
    }

    /**
     * Called by the pages when the user picks a day; only forwards the day to the view model.
     */
    override fun onMealPLanningDaySelection(date: CalendarDay) {
        viewModel.dispatchUserIntent(
            MealPlanningGlobalContract.MealPlanningGlobalUserIntent.SetDaySelected(
                date
            )
        )
    }

    /**
     * Spreads the vararg parameters into NavigationManager.goTo for the given navigation tag.
     */
    private fun onGoToActivityRequestedFromTag(
        navigationTag: String,
        vararg parameters: NavigationParameter
    ) {
        val activity = (activity as AppCompatActivity)
        NavigationManager.getInstance().goTo(
            activity,
            navigationTag,
            *parameters
        )
    }

    /**
     * Callback from a page: it sets the button visibility directly, but the next render may
     * override it from state.
     */
    override fun onMealPlanningResult(
        isVisible: Boolean,
        firstMealPlanning: CalendarDay?,
        selectedDay: CalendarDay?,
    ) {
        viewBinding?.btMealPlanningShoppingList?.isVisible = isVisible

        // Each non-null date is sent as its own intent, with the selected day before the first
        // planned meal.
        selectedDay?.let {
            viewModel.dispatchUserIntent(
                MealPlanningGlobalContract.MealPlanningGlobalUserIntent.SetDaySelected(
                    it
                )
            )
        }

        firstMealPlanning?.let {
            viewModel.dispatchUserIntent(
                MealPlanningGlobalContract.MealPlanningGlobalUserIntent.ViewFirstMealPlanning(
                    it
                )
            )
        }
    }

    private fun setupActionBar(binding: FragmentMealPlanningGlobalBinding) {
        // The safe cast makes the setup a no-op when the host is not an AppCompatActivity.
        val activity = activity as? AppCompatActivity

        // Basic action bar setup
        activity?.apply {
            setSupportActionBar(binding.tbMealPlanning)
            // The back indicator is only shown on phones
            if (!isTablet) {
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(
                    CharteUtils.getTintedDrawable(
                        context,
                        com.zensavo.cookeat.R.drawable.ic_back_android,
                        com.zensavo.modchartev2.R.attr.gs_content_color_main
                    )
                )
            }
        }
    }

    private fun setupView(binding: FragmentMealPlanningGlobalBinding) {

        // The fragment is passed twice: as the adapter's host and as the
        // OnMealPlanningResultListener that pages report to.
        globalPagerAdapter = MealPlanningGlobalPagerAdapter(this, args.plannedDate, this)
        binding.viewPagerMealPlanning.adapter = globalPagerAdapter
        // Restores the tab saved in Hawk under CALENDAR_CURRENT_TAB, or page 0 if none was saved.
        // Both jumps skip the scroll animation.
        binding.viewPagerMealPlanning.setCurrentItem(
            Hawk.get("CALENDAR_CURRENT_TAB", 0),
            false
        )

        // A given planned date always opens the second page
        if (args.plannedDate != null)
            binding.viewPagerMealPlanning.setCurrentItem(
                1,
                false
            )

        // Tab titles come from the resource id of the page at each position.
        TabLayoutMediator(binding.tabMealPlanning, binding.viewPagerMealPlanning) { tab, position ->
            tab.text = getString(globalPagerAdapter.getMealPlanningPage(position).titleResId)
        }.attach()

        // Registered after the setCurrentItem calls above, so those jumps do not reach this
        // callback; the explicit dispatch below sends the initial tab instead.
        binding.viewPagerMealPlanning.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Reads currentItem rather than position, so only page 0 counts as the tab
                    // list.
                    viewModel.dispatchUserIntent(
                        MealPlanningGlobalContract.MealPlanningGlobalUserIntent.SelectMealPlanningTab(
                            binding.viewPagerMealPlanning.currentItem == 0
                        )
                    )
                }
            }
        )

        // Trigger first page
        viewModel.dispatchUserIntent(
            MealPlanningGlobalContract.MealPlanningGlobalUserIntent.SelectMealPlanningTab(
                binding.viewPagerMealPlanning.currentItem == 0
            )
        )

        // Toolbar navigation goes through the view model, which answers with BackClicked.
        binding.tbMealPlanning.setNavigationOnClickListener {
            viewModel.dispatchUserIntent(MealPlanningGlobalContract.MealPlanningGlobalUserIntent.GoBackClicked)
        }

        // The add-recipe button uses the default throttle. The view model is expected to reply
        // with ShowBottomSheetAction.
        binding.btMealPlanningAddRecipe.setOnClickListenerWithThrottle {
            viewModel.dispatchUserIntent(
                MealPlanningGlobalContract.MealPlanningGlobalUserIntent.AddRecipeClicked
            )
        }
    }

    /**
     * The fragment is passed as the click listener, so the sheet's choices arrive in
     * onActionClicked. entries is cast to BottomSheetEntryConfiguration before it is passed.
     */
    private fun showBottomSheet(entries: List<BottomSheetEntry>, variantId: String) {
        BottomSheetNavigationManager(
            activity as FragmentActivity,
            variantId,
            bottomSheetEntryConfiguration = entries as BottomSheetEntryConfiguration,
            onBottomSheetClickListener = this,
        ).showBottomSheet()
    }

    /**
     * Only actionId is read here; the other arguments are not used by this screen.
     */
    override fun onActionClicked(
        actionId: String,
        variantId: String,
        topRecipeId: String?,
        planId: String?,
        initialPlannedDate: String?,
        isPersonalizedAdaptation: Boolean,
        domainKey: String?,
    ) {
        // Each of the three handled actions becomes a user intent. Any other action id is ignored.
        when (actionId) {
            EntryAction.SEARCH_RECIPE.id -> viewModel.dispatchUserIntent(
                MealPlanningGlobalContract.MealPlanningGlobalUserIntent.SearchRecipeClicked
            )

            EntryAction.RECIPE_FROM_NOTEBOOK.id -> viewModel.dispatchUserIntent(
                MealPlanningGlobalContract.MealPlanningGlobalUserIntent.RecipeFromNoteBookClicked
            )

            EntryAction.ADD_FREE_NOTE_RECIPE.id -> viewModel.dispatchUserIntent(
                MealPlanningGlobalContract.MealPlanningGlobalUserIntent.AddFreeNoteRecipeClicked
            )
        }
    }
}
