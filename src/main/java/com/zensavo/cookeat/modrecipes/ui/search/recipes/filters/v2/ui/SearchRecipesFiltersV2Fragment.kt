/*
 * Hosts the v2 recipe search filter screen as a Compose view inside an MVI fragment. The view
 * model is built from the navigation arguments, and its uiState drives SearchRecipesFilterScreen.
 * Clicks come back through the SearchRecipesFilterClickListener overrides, and each one dispatches
 * a single user intent. One-off events are handled in handleEvent, which can close the host
 * activity or open the disliked-food screen. It can also run sign-in or a subscription paywall
 * first, and both of these reach the disliked-food screen only when their result is RESULT_OK.
 * Compose does all drawing, so render stays empty.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.zensavo.architecture.mvi.view.fragment.AbsMviFragment
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable.SearchRecipesFilterClickListener
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable.SearchRecipesFilterScreen
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.ui.navigation.UserNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * Request code passed only to the sign-in launch in handleEvent.
 */
private const val LOGIN_REQUEST_CODE = 0

class SearchRecipesFiltersV2Fragment :
    AbsMviFragment<
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent,
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State,
        SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event,
        >(),
    SearchRecipesFilterClickListener {

    /**
     * The arguments are read lazily, so they are only available once the fragment has its
     * arguments bundle, which happens before the view model is first created.
     */
    private val args by navArgs<SearchRecipesFiltersV2FragmentArgs>()

    /**
     * The view model gets the query and the body type parsed from its string argument. Enum
     * valueOf throws IllegalArgumentException when searchBodyType does not exactly match a
     * RecipesSearchApi.SearchBodyType constant name.
     */
    private val searchViewModel: SearchRecipesFiltersV2ViewModel by viewModel {
        parametersOf(args.query, RecipesSearchApi.SearchBodyType.valueOf(args.searchBodyType))
    }
    /**
     * Gives the MVI base class the same instance the Compose tree reads state from.
     */
    override val viewModel get() = searchViewModel

    private val userNavigator: UserNavigator by inject()
    private val showSubscriptionPaywall: ShowSubscriptionPaywallUseCase by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties the composition to the view's lifecycle owner, so it is disposed when the fragment
        // view is destroyed, not when the fragment itself is.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // collectAsStateWithLifecycle only collects while the view lifecycle is at least
            // STARTED, so state changes while stopped show up on return.
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            AppTheme {
                SearchRecipesFilterScreen(
                    state = state,
                    clickListener = this@SearchRecipesFiltersV2Fragment,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    /**
     * Left empty because the Compose tree above observes uiState directly.
     */
    override fun render(state: SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State) {
    }

    override fun handleEvent(event: SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event) {
        when (event) {
            SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event.Close -> {
                // Finishes the whole host activity, not just this fragment. The safe call does
                // nothing when the fragment is detached.
                activity?.finish()
            }
            // Opens the disliked-food screen directly. The login and paywall branches below reach
            // it only after their flow succeeds.
            SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event.GoToDislikedFood -> goToDislikedFood()
            SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event.GoToLogin -> {
                // The sign-in result is filtered to RESULT_OK, which turns it into a Maybe. A
                // cancelled sign-in then completes with no success and no error, so nothing
                // happens. Stream errors, and the trailing callback passed to the launcher, both
                // dispatch LoginError back to the view model.
                activity?.let { activity ->
                    userNavigator.startRcuSignInActivityForResultObservable(
                        activity = activity,
                        displayNickname = true,
                        title = getString(R.string.common_authentication),
                        requestCode = LOGIN_REQUEST_CODE,
                    ) {
                        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.LoginError)
                    }
                        .filter { it.resultCode == Activity.RESULT_OK }
                        .subscribeBy(
                            onError = {
                                viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.LoginError)
                            },
                            onSuccess = { loginActivityResult ->
                                goToDislikedFood()
                            },
                        ).ignoreDisposable()
                }
            }
            SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2Event.GoToDislikedFoodPaywall -> {
                // The paywall result is moved to the main thread before the fragment navigates.
                // Only RESULT_OK opens the disliked-food screen. Any other result is ignored, and
                // errors are only logged.
                activity?.let { activity ->
                    showSubscriptionPaywall.invoke(
                        activity,
                        ServiceType.DislikedFood.key,
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { error ->
                                Timber.e(error)
                            },
                            onSuccess = { subscriptionActivityResult ->
                                if (subscriptionActivityResult.resultCode == Activity.RESULT_OK) {
                                    goToDislikedFood()
                                }
                            },
                        ).ignoreDisposable()
                }
            }
        }
    }

    /**
     * Only dispatches CloseClick. Closing the activity happens in handleEvent when a Close event
     * arrives.
     */
    override fun close() {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.CloseClick)
    }

    override fun seeAllRecipes() {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.SeeAllRecipesClick)
    }

    override fun productClick(product: ProductFilterV2Item) {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.ProductClick(product))
    }

    override fun courseClick(course: CourseFilterV2Item) {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.CourseClick(course))
    }

    override fun kitchenwareClick(kitchenware: KitchenwareFilterV2Item) {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.KitchenwareClick(kitchenware))
    }

    override fun ratingClick(rating: RatingFilterItem) {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.RatingClick(rating))
    }

    override fun difficultyClick(difficulty: DifficultyFilterV2Item) {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.DifficultyClick(difficulty))
    }

    override fun nutritionClick(nutrition: NutritionFilterItem) {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.NutritionClick(nutrition))
    }

    override fun reset() {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.ResetClick)
    }

    override fun switchDislikedFoodEnabled(enabled: Boolean) {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.DislikedFoodEnabledSwitched(enabled))
    }

    override fun editProfile() {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.EditProfileClick)
    }

    /**
     * Only reports the tap. Opening sign-in happens in handleEvent on GoToLogin.
     */
    override fun login() {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.Login)
    }

    override fun clickPurchasePremiumDislikedFood() {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.ClickPurchasePremiumDislikedFood)
    }

    /**
     * The value may be ALL as well as a concrete step.
     */
    override fun selectDuration(duration: TimeStep) {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.SelectDuration(duration))
    }

    /**
     * Sends the clicked item together with the full list the screen currently shows, so the view
     * model receives both in one intent.
     */
    override fun recipeTypeClick(
        recipeTypeItem: RecipeAuthorFilterItem,
        recipeTypeItems: List<RecipeAuthorFilterItem>,
    ) {
        viewModel.dispatchUserIntent(
            SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.RecipeTypeFilterClick(
                recipeTypeItem,
                recipeTypeItems,
            ),
        )
    }

    override fun dismissErrorDialog() {
        viewModel.dispatchUserIntent(SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2UserIntent.DismissErrorDialog)
    }

    /**
     * Navigates by path string through the NavigationManager singleton. This method runs from the
     * async login and paywall callbacks too. The cast requires the fragment to still be attached
     * to an AppCompatActivity, and it throws if activity is null or of another type.
     */
    private fun goToDislikedFood() {
        NavigationManager.getInstance().goTo(
            activity as AppCompatActivity,
            "DislikedFoodDeclarationPath",
        )
    }
}
