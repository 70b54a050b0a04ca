/*
 * Hosts the meal planning screens: phones navigate inside the mealPlanningNavHost, while tablets
 * also drive a second navHostDetail pane. Control moves in a loop. User intents go to the view
 * model from onPostCreate (deep-link query parameters), from the ShoppingListNavigationListener
 * callbacks and from activity results. The view model answers with states, which render maps onto
 * the tablet detail pane, and with one-off events, which handleEvent turns into navigation. Each
 * private helper first checks isTablet, so each one acts on only one form factor.
 */
package com.zensavo.cookeat.mealplanning.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.zensavo.architecture.mvi.view.activity.AbsMviActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ActivityMealPlanningBinding
import com.zensavo.cookeat.extension.safeNavigate
import com.zensavo.cookeat.inspiration.showIngredientsAddedToShoppingListSnackbar
import com.zensavo.cookeat.mealplanning.global.ui.MealPlanningGlobalFragmentArgs
import com.zensavo.cookeat.mealplanning.global.ui.MealPlanningGlobalFragmentDirections
import com.zensavo.cookeat.mealplanning.home.ui.MealPlanningHomeFragmentDirections
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.ShoppingListDetailFragmentArgs
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.detail.ShoppingListDetailFragmentDirections
import com.zensavo.cookeat.mealplanning.shopplinglist.ui.navigation.ShoppingListNavigationListener
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningEvent
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningState
import com.zensavo.cookeat.mealplanning.ui.MealPlanningContract.MealPlanningUserIntent
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modchartev2.Utils
import com.zensavo.modcore.extension.isTablet
import com.zensavo.modcore.extension.wrap
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * Implements ShoppingListNavigationListener so that shopping list screens can ask for navigation,
 * and most of those requests go through the view model instead of navigating directly.
 */
class MealPlanningActivity : AbsMviActivity<MealPlanningUserIntent, MealPlanningState, MealPlanningEvent>(),
    ShoppingListNavigationListener {

    private val uiThemeDelegate: UiThemeDelegate by inject()
    private val localeService: GSLocaleService by inject()

    override val viewModel: MealPlanningViewModel by inject()

    /**
     * A render can inflate a graph or call setGraph again, which resets the detail pane's back
     * stack, so it replaces the pane rather than stacking on it.
     */
    override fun render(state: MealPlanningState) {
        // Every branch ends in a helper that checks isTablet, so on phones this render changes
        // nothing.
        when (val tabletViewState = state.tabletViewState) {
            is MealPlanningState.TabletViewState.ShowingDetailMealPlanning -> {
                renderTabletUi(tabletViewState.isUserAuthenticated)
            }

            is MealPlanningState.TabletViewState.ShowingDetailLoading -> {
                showTabletDetailsScreen(isUserAuthenticated = tabletViewState.isUserAuthenticated)
            }

            MealPlanningState.TabletViewState.ShowingDetailMealPlanningNotSubscribed -> {
                showTabletMealPlanningNotSubscribedDetail()
            }

            is MealPlanningState.TabletViewState.ShowingDetailShoppingList -> {
                // An empty id means no list is selected, so the pane shows the empty-detail graph
                // instead of opening the detail screen with a blank argument.
                if (tabletViewState.shoppingListId.isEmpty()) {
                    showTabletShoppingListDetailEmpty()
                } else {
                    showTabletShoppingListDetail(tabletViewState.shoppingListId)
                }
            }

            MealPlanningState.TabletViewState.ShowingDetailShoppingListNotSubscribed -> {
                showTabletShoppingListNotSubscribedDetail()
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tablets lock to either landscape direction and phones to either portrait direction, and
        // this is requested before super.onCreate and before the content view is inflated.
        requestedOrientation = if (Utils.isTablet(this)) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // The theme is configured after super.onCreate but before setContentView, so the inflated
        // layout picks it up.
        uiThemeDelegate.configure(this, false, true)

        val binding = ActivityMealPlanningBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result with this request code and RESULT_OK shows the snackbar. If that result
        // has no list id extra, the method returns without calling super and without dispatching a
        // navigation intent.
        if (requestCode == SHOPPING_LIST_NAVIGATION_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("SELECTED_SHOPPING_LIST_ID_DATA")?.let {
                val rootViewGroup = findViewById<ViewGroup>(android.R.id.content)
                // The first child of android.R.id.content is the inflated binding root, and the
                // snackbar is anchored there. If that child is absent, nothing is shown.
                val rootView = rootViewGroup?.getChildAt(0) ?: return
                rootView.showIngredientsAddedToShoppingListSnackbar(
                    this,
                    get<GSEventCollector>(),
                    it
                )
            } ?: return
        } else {
            super.onActivityResult(requestCode, resultCode, data)

            // Any other result makes the view model re-evaluate navigation, using
            // HandleNavigation's default arguments.
            viewModel.dispatchUserIntent(MealPlanningUserIntent.HandleNavigation())
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Both values come from the launching intent's data URI and are null when the activity was
        // started without one. They are read in onPostCreate, after the layout and its nav hosts
        // exist.
        val shoppingListIdFromNotification = intent.data?.getQueryParameter("EXTRA_SHOPPING_LIST_ID")
        val plannedDateFromNotification = intent.data?.getQueryParameter("extra_plan_date")
        viewModel.dispatchUserIntent(
            MealPlanningUserIntent.HandleNavigation(
                shoppingListIdFromNotification,
                plannedDateFromNotification
            )
        )
    }

    /**
     * Handle Locale change for specific locale.
     */
    override fun attachBaseContext(newBase: Context) {
        // attachBaseContext runs before onCreate, so the injected locale service is resolved here
        // on first access, and every resource lookup uses the wrapped language and region.
        super.attachBaseContext(newBase.wrap(localeService.getLang(), localeService.getRegion()))
    }

    // --------- [ShoppingListNavigationListener] ---------
    override fun leaveShoppingListDetail() {
        // On a tablet the list stays in the master pane and only the detail pane is reset to
        // empty; on a phone the detail screen is popped.
        if (isTablet) {
            showTabletShoppingListDetailEmpty()
        } else {
            findNavController(R.id.mealPlanningNavHost).navigateUp()
        }
    }

    /**
     * The view model receives the id with a null planned date, and it chooses between a state
     * (tablet pane) and an event (phone navigation).
     */
    override fun goToShoppingListDetail(shoppingListId: String) {
        viewModel.dispatchUserIntent(
            MealPlanningUserIntent.HandleNavigation(
                shoppingListId,
                null
            )
        )
    }

    override fun goToMealPlanningList() {
        viewModel.dispatchUserIntent(MealPlanningUserIntent.HandleNavigationMealPlanningList)
    }

    // --------- [Navigation] ---------
    override fun handleEvent(event: MealPlanningEvent) {
        // The empty-detail event is acted on only on tablets, and the phone-only events rely on
        // their helpers' own isTablet checks.
        when (event) {
            is MealPlanningEvent.NavigateToCalendarScreenEvent -> goToCalendarScreen(event.plannedDate)
            MealPlanningEvent.NavigateToShoppingListDetailEmptyEvent -> if (isTablet) {
                goToShoppingListDetailEmpty()
            }

            is MealPlanningEvent.NavigateToShoppingListDetailEvent -> navigateToShoppingList(event.preselectedShoppingListId)
            MealPlanningEvent.NavigateToMealPlanning -> navigateToMealPlanningList()
        }
    }

    /**
     * Each call re-inflates the detail graph. The start destination is the calendar fragment for
     * authenticated users and the empty shopping list screen otherwise, and the deep-link planned
     * date is passed as start arguments.
     */
    private fun renderTabletUi(isUserAuthenticated: Boolean) {
        if (isTablet) {
            val nav = supportFragmentManager.findFragmentById(R.id.navHostDetail) as NavHostFragment
            val plannedDate = intent.data?.getQueryParameter("extra_plan_date")
            val graph =
                nav.navController.navInflater.inflate(R.navigation.nav_graph_mealplanning_detail).apply {
                    if (isUserAuthenticated) {
                        setStartDestination(R.id.mealPlanningGlobalFragment)
                    } else {
                        setStartDestination(R.id.shoppingListDetailEmptyFragment)
                    }
                }
            // setGraph with arguments resets the pane's back stack, so the start destination
            // receives plannedDate from the intent, which may be null.
            nav.navController.setGraph(graph, MealPlanningGlobalFragmentArgs.Builder("").setPlannedDate(plannedDate).build().toBundle())
        }
    }

    /**
     * First the shopping list graph is set, with the id as its start arguments. Then the generated
     * action navigates to the detail fragment with the same id.
     */
    private fun showTabletShoppingListDetail(preselectedShoppingListId: String) {
        if (isTablet) {
            val nav = supportFragmentManager.findFragmentById(R.id.navHostDetail) as NavHostFragment
            val graph = R.navigation.nav_graph_shoppinglist_detail
            nav.navController
                .setGraph(graph, ShoppingListDetailFragmentArgs.Builder(preselectedShoppingListId).build().toBundle())
            findNavController(R.id.navHostDetail).safeNavigate(ShoppingListDetailFragmentDirections.actionShoppingListDetailFragment(preselectedShoppingListId))
        }
    }

    /**
     * Phone only, because on tablets the shopping list detail comes from render's
     * ShowingDetailShoppingList state instead.
     */
    private fun navigateToShoppingList(preselectedShoppingListId: String) {
        if (!isTablet) {
            findNavController(R.id.mealPlanningNavHost).safeNavigate(MealPlanningHomeFragmentDirections.actionHomeToShoppingListDetailFragment(preselectedShoppingListId))
        }
    }

    /**
     * The directions are generated for the loading fragment, so this action exists only from the
     * destinations that define it.
     */
    private fun showTabletMealPlanningNotSubscribedDetail() {
        if (isTablet) {
            findNavController(R.id.navHostDetail).safeNavigate(FragmentMealPlanningLoadingDirections.actionMealPlanningHomeToMealPlanningNotSubscribedFragment())
        }
    }

    private fun showTabletShoppingListNotSubscribedDetail() {
        if (isTablet) {
            findNavController(R.id.navHostDetail).safeNavigate(FragmentMealPlanningLoadingDirections.actionMealPlanningHomeToShoppingListNotSubscribedFragment())
        }
    }

    /**
     * If the detail controller has no current destination, no graph has been set yet, and the pane
     * is left untouched.
     */
    private fun showTabletShoppingListDetailEmpty() {
        if (isTablet) {
            val nav = supportFragmentManager.findFragmentById(R.id.navHostDetail) as NavHostFragment

            if (nav.navController.currentDestination == null) return

            val graph = R.navigation.nav_graph_shopping_list_detail_empty
            nav.navController.setGraph(graph)
        }
    }

    /**
     * Unlike renderTabletUi, authenticated users keep the graph's own start destination, and no
     * start arguments are passed.
     */
    private fun showTabletDetailsScreen(isUserAuthenticated: Boolean) {
        if (isTablet) {
            val nav = supportFragmentManager.findFragmentById(R.id.navHostDetail) as NavHostFragment
            val graph =
                nav.navController.navInflater.inflate(R.navigation.nav_graph_mealplanning_detail).apply {
                    if (!isUserAuthenticated) {
                        setStartDestination(R.id.shoppingListDetailEmptyFragment)
                    }
                }
            nav.navController.graph = graph
        }
    }

    /**
     * The null planned date opens the calendar fragment without a preselected date.
     */
    private fun navigateToMealPlanningList() {
        if (!isTablet) {
            findNavController(R.id.mealPlanningNavHost).safeNavigate(
                MealPlanningHomeFragmentDirections.actionMealPlanningHomeToMealPlanningGlobalFragment(null)
            )
        }
    }

    private fun goToShoppingListDetailEmpty() {
        if (isTablet) {
            findNavController(R.id.navHostDetail).safeNavigate(MealPlanningGlobalFragmentDirections.actionGlobalShoppingListDetailEmptyFragment())
        } else {
            findNavController(R.id.mealPlanningNavHost).navigateUp()
        }
    }

    /**
     * Phone only. The calendar is pushed only when the check below allows it, so the same date
     * never stacks a second copy of the screen.
     */
    private fun goToCalendarScreen(plannedDate: String) {
        if (!isTablet) {
            val navController = findNavController(R.id.mealPlanningNavHost)
            if (shouldWeGoToCalendarScreen(navController, plannedDate)) {
                val navDirections =
                    MealPlanningHomeFragmentDirections.actionMealPlanningHomeToMealPlanningGlobalFragment(
                        plannedDate
                    )
                navController.safeNavigate(
                    navDirections
                )
            }
        }
    }

    /**
     * Example: the current destination is the calendar fragment with plannedDate "A". An event
     * carrying "A" returns false, while "B" returns true. Any other destination returns true.
     */
    private fun shouldWeGoToCalendarScreen(
        navController: NavController,
        plannedDate: String
    ): Boolean {
        return if (navController.currentDestination?.id != R.id.mealPlanningGlobalFragment) {
            true
        } else {
            val currentPlannedDate =
                navController.currentBackStackEntry?.arguments?.let {
                    MealPlanningGlobalFragmentArgs.fromBundle(
                        it
                    ).plannedDate
                }
            currentPlannedDate != plannedDate
        }
    }

    companion object {
        /**
         * onActivityResult compares the request code against this value to tell shopping-list
         * selection results apart from all other results.
         */
        private const val SHOPPING_LIST_NAVIGATION_REQUEST_CODE = 1987
    }
}
