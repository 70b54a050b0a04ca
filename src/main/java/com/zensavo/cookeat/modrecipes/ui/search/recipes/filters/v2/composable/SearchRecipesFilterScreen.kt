/*
 * Renders the recipe-search filter screen from one SearchRecipesFiltersV2State and sends every
 * user action to a SearchRecipesFilterClickListener. The screen holds no local state: a Scaffold
 * places a top bar with close and reset, a bottom button whose label and enabled flag come from
 * the result count, and a body. The body shows a centered spinner until none of eight filter
 * states is Loading, then builds a LazyColumn from LazyListScope helpers, each adding one item.
 * Most sections appear only when their state is Loaded, duration always appears, and the
 * disliked-food section picks among a login prompt, the filter, a purchase prompt or nothing. A
 * no-connection dialog is drawn over the body while the login error state is Visible.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DislikedFoods
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DurationTimeSteps
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State
import com.zensavo.cookeat.theme.AppTheme
import com.zensavo.modchartev2.compose.implementation.TefalFoodComposeTheme
import com.zensavo.modchartev2.compose.uikit.button.GSPrimaryButton
import com.zensavo.modchartev2.compose.uikit.card.GSCard
import com.zensavo.modchartev2.compose.uikit.dialog.GSAlertDialog
import com.zensavo.modcore.extension.isTablet
import com.zensavo.moduser.ui.R as UserR

/**
 * Entry composable. The caller's modifier is applied to the body only, not to the Scaffold, and
 * each click-listener method is passed as a function reference, so the bars and sections never see
 * the listener object itself.
 */
@Composable
fun SearchRecipesFilterScreen(
    state: SearchRecipesFiltersV2State,
    clickListener: SearchRecipesFilterClickListener,
    modifier: Modifier = Modifier,
) {
    // Scaffold hands its bar insets to the content lambda as bodyPaddings. They are added to the
    // caller's modifier so the filter list is not drawn under the top or bottom bar.
    Scaffold(
        topBar = {
            FilterBar(
                modifier = Modifier.fillMaxWidth(),
                onCloseClick = clickListener::close,
                onResetClick = clickListener::reset,
            )
        },
        bottomBar = {
            GSPrimaryButton(
                text = when {
                    // With zero results the button shows the "no recipe" text and is disabled by
                    // the enabled check below, so seeAllRecipes cannot be triggered on an empty
                    // result.
                    state.recipeResultCount == 0 ->
                        stringResource(id = R.string.common_no_recipe_available)
                    // Exactly one result uses the singular string with no argument. Any other
                    // count, e.g. 5, goes to the plural string formatted with that number.
                    state.recipeResultCount == 1 ->
                        stringResource(id = R.string.common_see_recipes_singular)
                    else ->
                        stringResource(
                            id = R.string.common_see_recipes_plural,
                            state.recipeResultCount,
                        )
                },
                onClick = clickListener::seeAllRecipes,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
                    .testTag(
                        tag = stringResource(R.string.tag_search_filters_screen_see_all_recipes_btn),
                    ),
                enabled = state.recipeResultCount != 0,
            )
        },
        containerColor = AppTheme.colors.backgroundMain,
    ) { bodyPaddings ->
        SearchRecipesFilterBody(
            modifier = modifier.padding(bodyPaddings),
            productFilterState = state.productFilterState,
            coursesFilterState = state.coursesFilterState,
            durationFilterState = state.durationFilterState,
            kitchenwareFilterState = state.kitchenwareFilterState,
            ratingFilterState = state.ratingFilterState,
            dislikedFoodFilterState = state.dislikedFoodFilterState,
            recipeAuthorFilterState = state.recipeAuthorFilterState,
            difficultyFilterState = state.difficultyFilterState,
            nutritionFilterState = state.nutritionFilterState,
            clickListener = clickListener,
        )
        // The dialog is composed after the body in the same content lambda, so it overlays the
        // filters. Hidden or any other non-Visible state adds nothing.
        if (state.loginErrorDialogState is SearchRecipesFiltersV2State.LoginErrorDialogState.Visible) {
            LoginErrorDialog(
                onDismissRequest = clickListener::dismissErrorDialog,
            )
        }
    }
}

/**
 * Chooses between the full list and a spinner. durationFilterState is passed on but is not part of
 * the loaded check, so duration never holds back the body.
 */
@Composable
private fun SearchRecipesFilterBody(
    modifier: Modifier,
    productFilterState: SearchRecipesFiltersV2State.ProductFilterState,
    coursesFilterState: SearchRecipesFiltersV2State.CoursesFilterState,
    durationFilterState: SearchRecipesFiltersV2State.DurationFilterState,
    kitchenwareFilterState: SearchRecipesFiltersV2State.KitchenwareFilterState,
    ratingFilterState: SearchRecipesFiltersV2State.RatingFilterState,
    dislikedFoodFilterState: SearchRecipesFiltersV2State.DislikedFoodFilterState,
    recipeAuthorFilterState: SearchRecipesFiltersV2State.RecipeAuthorFilterState,
    difficultyFilterState: SearchRecipesFiltersV2State.DifficultyFilterState,
    nutritionFilterState: SearchRecipesFiltersV2State.NutritionFilterState,
    clickListener: SearchRecipesFilterClickListener,
) {
    // A single Loading state is enough to show the spinner for the whole body. For example, seven
    // Loaded filters and nutrition still Loading give only the progress indicator.
    if (allFiltersLoaded(
            productFilterState = productFilterState,
            coursesFilterState = coursesFilterState,
            kitchenwareFilterState = kitchenwareFilterState,
            ratingFilterState = ratingFilterState,
            dislikedFoodFilterState = dislikedFoodFilterState,
            recipeAuthorFilterState = recipeAuthorFilterState,
            difficultyFilterState = difficultyFilterState,
            nutritionFilterState = nutritionFilterState,
        )
    ) {
        // Arguments are positional and their order differs from this function's parameter list.
        // Each parameter has its own type, though, so a swapped argument fails to compile rather
        // than mixing states.
        SearchRecipesFilterBodyLoaded(
            modifier,
            productFilterState,
            clickListener,
            coursesFilterState,
            durationFilterState,
            ratingFilterState,
            dislikedFoodFilterState,
            recipeAuthorFilterState,
            difficultyFilterState,
            nutritionFilterState,
            kitchenwareFilterState,
        )
    } else {
        // The Box takes the caller's modifier, including the Scaffold paddings, so the spinner is
        // centered in the space between the two bars.
        Box(modifier = modifier) {
            SearchRecipesFilterBodyLoading()
        }
    }
}

/**
 * Fills whatever space its parent gives and centers a CircularProgressIndicator in it.
 */
@Composable
private fun SearchRecipesFilterBodyLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}

@Composable
private fun SearchRecipesFilterBodyLoaded(
    modifier: Modifier,
    productFilterState: SearchRecipesFiltersV2State.ProductFilterState,
    clickListener: SearchRecipesFilterClickListener,
    coursesFilterState: SearchRecipesFiltersV2State.CoursesFilterState,
    durationFilterState: SearchRecipesFiltersV2State.DurationFilterState,
    ratingFilterState: SearchRecipesFiltersV2State.RatingFilterState,
    dislikedFoodFilterState: SearchRecipesFiltersV2State.DislikedFoodFilterState,
    recipeAuthorFilterState: SearchRecipesFiltersV2State.RecipeAuthorFilterState,
    difficultyFilterState: SearchRecipesFiltersV2State.DifficultyFilterState,
    nutritionFilterState: SearchRecipesFiltersV2State.NutritionFilterState,
    kitchenwareFilterState: SearchRecipesFiltersV2State.KitchenwareFilterState,
) {
    // Items are spaced 12dp apart. The 88dp bottom content padding adds scroll room after the last
    // section, on top of the Scaffold's bottom-bar padding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 88.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The information card is always the first item, whatever the filter states are.
        subTitle(
            modifier = Modifier.fillMaxWidth(),
        )
        // Past the loaded check, any state that is neither Loading nor Loaded adds no item for
        // that section. The same pattern repeats for courses, rating, author, difficulty,
        // nutrition and kitchenware.
        if (productFilterState is SearchRecipesFiltersV2State.ProductFilterState.Loaded) {
            productFilter(
                productFilterState = productFilterState,
                onClickProduct = clickListener::productClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        if (coursesFilterState is SearchRecipesFiltersV2State.CoursesFilterState.Loaded) {
            coursesFilter(
                coursesFilterState = coursesFilterState,
                onClickCourse = clickListener::courseClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Duration has no state check: timeSteps and currentlySelectedItem are read straight from
        // the state every time the list is built.
        durationFilter(
            onSelectDuration = clickListener::selectDuration,
            timeSteps = durationFilterState.timeSteps,
            currentlySelectedItem = durationFilterState.currentlySelectedItem,
            modifier = Modifier.fillMaxWidth(),
        )
        if (ratingFilterState is SearchRecipesFiltersV2State.RatingFilterState.Loaded) {
            ratingFilter(
                ratingFilterState = ratingFilterState,
                onClickRating = clickListener::ratingClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        when {
            // Disconnected, Unavailable and Loading are matched with ==, while Available and
            // PremiumNotPurchased use is so their fields can be read. Loading cannot reach here,
            // because the body only builds this list once no filter is Loading.
            dislikedFoodFilterState == SearchRecipesFiltersV2State.DislikedFoodFilterState.Disconnected -> {
                dislikedFoodLoginIncitement(
                    onClick = clickListener::login,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The smart cast to Available exposes enabled and dislikedFoods. The switch and the
            // edit-profile link go to separate listener methods.
            dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.Available -> {
                dislikedFoodFilter(
                    enabled = dislikedFoodFilterState.enabled,
                    dislikedFoods = dislikedFoodFilterState.dislikedFoods,
                    onSwitchEnable = clickListener::switchDislikedFoodEnabled,
                    onClickEditProfile = clickListener::editProfile,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // Unavailable and Loading add no item, so the disliked-food section disappears with no
            // placeholder.
            dislikedFoodFilterState == SearchRecipesFiltersV2State.DislikedFoodFilterState.Unavailable -> {}
            dislikedFoodFilterState == SearchRecipesFiltersV2State.DislikedFoodFilterState.Loading -> {}
            // The purchase prompt replaces the filter and only reports the click through
            // clickPurchasePremiumDislikedFood.
            dislikedFoodFilterState is SearchRecipesFiltersV2State.DislikedFoodFilterState.PremiumNotPurchased -> {
                dislikedFoodPurchaseIncitement(
                    onClick = clickListener::clickPurchasePremiumDislikedFood,
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
        // The author callback receives the tapped item together with a list of items, so the
        // listener can decide selection across the whole group.
        if (recipeAuthorFilterState is SearchRecipesFiltersV2State.RecipeAuthorFilterState.Loaded) {
            recipeAuthorFilter(
                onClickRecipeTypeFilter = clickListener::recipeTypeClick,
                recipeAuthorFilterState = recipeAuthorFilterState,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        if (difficultyFilterState is SearchRecipesFiltersV2State.DifficultyFilterState.Loaded) {
            difficultyFilter(
                difficultyFilterState = difficultyFilterState,
                onClickDifficulty = clickListener::difficultyClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The Loaded state is passed under the parameter name nutritionFilter and forwarded to
        // NutritionFilter as nutritionFilterState.
        if (nutritionFilterState is SearchRecipesFiltersV2State.NutritionFilterState.Loaded) {
            nutritionFilter(
                onClickNutriscore = clickListener::nutritionClick,
                nutritionFilter = nutritionFilterState,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Kitchenware is the last section. In the loaded check, though, it is the third state
        // tested.
        if (kitchenwareFilterState is SearchRecipesFiltersV2State.KitchenwareFilterState.Loaded) {
            kitchenwareFilter(
                kitchenwareFilterState = kitchenwareFilterState,
                onClickKitchenware = clickListener::kitchenwareClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * True only when none of the eight states equals its Loading value. It uses !=, so states such as
 * Disconnected or PremiumNotPurchased count as loaded. Duration is not checked.
 */
private fun allFiltersLoaded(
    productFilterState: SearchRecipesFiltersV2State.ProductFilterState,
    coursesFilterState: SearchRecipesFiltersV2State.CoursesFilterState,
    kitchenwareFilterState: SearchRecipesFiltersV2State.KitchenwareFilterState,
    ratingFilterState: SearchRecipesFiltersV2State.RatingFilterState,
    dislikedFoodFilterState: SearchRecipesFiltersV2State.DislikedFoodFilterState,
    recipeAuthorFilterState: SearchRecipesFiltersV2State.RecipeAuthorFilterState,
    difficultyFilterState: SearchRecipesFiltersV2State.DifficultyFilterState,
    nutritionFilterState: SearchRecipesFiltersV2State.NutritionFilterState,
): Boolean =
    productFilterState != SearchRecipesFiltersV2State.ProductFilterState.Loading &&
        coursesFilterState != SearchRecipesFiltersV2State.CoursesFilterState.Loading &&
        kitchenwareFilterState != SearchRecipesFiltersV2State.KitchenwareFilterState.Loading &&
        ratingFilterState != SearchRecipesFiltersV2State.RatingFilterState.Loading &&
        dislikedFoodFilterState != SearchRecipesFiltersV2State.DislikedFoodFilterState.Loading &&
        recipeAuthorFilterState != SearchRecipesFiltersV2State.RecipeAuthorFilterState.Loading &&
        difficultyFilterState != SearchRecipesFiltersV2State.DifficultyFilterState.Loading &&
        nutritionFilterState != SearchRecipesFiltersV2State.NutritionFilterState.Loading

/**
 * Top bar with three children, spread by SpaceBetween and aligned to the top: close button, title
 * and reset text.
 */
@Composable
private fun FilterBar(
    onCloseClick: () -> Unit,
    onResetClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Turning off minimum interactive enforcement lets the IconButton stay at 24dp instead of
        // being enlarged to Material's minimum touch target. The provider wraps only the close
        // button.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            IconButton(
                modifier = Modifier.size(24.dp),
                onClick = { onCloseClick() },
            ) {
                // The icon content comes from searchRecipesFilterCloseIcon through the
                // FilterBarCloseIcon wrapper.
                FilterBarCloseIcon()
            }
        }
        Text(
            modifier =
                Modifier.testTag(
                    tag = stringResource(R.string.tag_search_filters_screen_title_label),
                ),
            text = stringResource(R.string.common_search_filters_title),
            style = AppTheme.typography.headline,
        )
        // The padding is applied before clickable, so the 8dp end gap lies outside the clickable
        // area of the reset label.
        Text(
            modifier =
                Modifier
                    .padding(end = 8.dp)
                    .clickable { onResetClick() }
                    .testTag(
                        tag = stringResource(R.string.tag_search_filters_screen_reset_btn),
                    ),
            text = stringResource(R.string.common_search_filters_reset),
            style = AppTheme.typography.body,
        )
    }
}

/**
 * The close icon of the filter bar.
 */
@Composable
private fun FilterBarCloseIcon() = searchRecipesFilterCloseIcon()

/**
 * The information label inside the card under the filter bar.
 */
@Composable
private fun ColumnScope.SubTitleCardContent() = searchRecipesFilterInformationLabel()

/**
 * Uses the user module's no-connection strings. Both dismissing and the positive button call the
 * same callback, so every way of closing reaches dismissErrorDialog.
 */
@Composable
private fun LoginErrorDialog(onDismissRequest: () -> Unit) {
    GSAlertDialog(
        title = stringResource(id = UserR.string.user_network_no_connection_alert_title),
        text =
            stringResource(
                id = UserR.string.user_network_no_connection_alert_message,
            ),
        positiveButtonText = stringResource(id = UserR.string.user_network_no_connection_alert_button),
        onDismissRequest = onDismissRequest,
        onConfirmButtonClick = onDismissRequest,
    )
}

/**
 * Adds one item: a card with 8dp rounded corners, the complementary background and a 1dp dark
 * border, filled by SubTitleCardContent.
 */
private fun LazyListScope.subTitle(modifier: Modifier = Modifier) {
    item {
        GSCard(
            modifier = modifier,
            shape = RoundedCornerShape(8.dp),
            colors =
                CardDefaults.cardColors(
                    containerColor = AppTheme.colors.backgroundComplementary,
                ),
            border = BorderStroke(width = 1.dp, color = AppTheme.colors.backgroundDark),
            content = { SubTitleCardContent() },
        )
    }
}

/**
 * Like the other section helpers below, this wraps a section composable in one LazyColumn item.
 * The list then lays out and recycles each section as one unit.
 */
private fun LazyListScope.productFilter(
    productFilterState: SearchRecipesFiltersV2State.ProductFilterState.Loaded,
    onClickProduct: (ProductFilterV2Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    item {
        ProductFilter(
            productFilterState = productFilterState,
            onClickProduct = onClickProduct,
            modifier = modifier,
        )
    }
}

/**
 * Course taps go to the callback with the CourseFilterV2Item that was clicked.
 */
private fun LazyListScope.coursesFilter(
    coursesFilterState: SearchRecipesFiltersV2State.CoursesFilterState.Loaded,
    onClickCourse: (CourseFilterV2Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    item {
        CourseFilter(
            coursesFilterState = coursesFilterState,
            onClickCourse = onClickCourse,
            modifier = modifier,
        )
    }
}

/**
 * The enabled flag and the food list come from the Available state. Switching calls onSwitchEnable
 * with a Boolean.
 */
private fun LazyListScope.dislikedFoodFilter(
    enabled: Boolean,
    dislikedFoods: DislikedFoods,
    onSwitchEnable: (Boolean) -> Unit,
    onClickEditProfile: () -> Unit,
    modifier: Modifier = Modifier,
) {
    item {
        DislikedFoodFilter(
            enabled = enabled,
            onSwitchEnable = onSwitchEnable,
            onClickEditProfile = onClickEditProfile,
            dislikedFoods = dislikedFoods,
            modifier = modifier,
        )
    }
}

/**
 * Shows the disliked-food title inside Filter, with a login prompt in place of the filter
 * controls.
 */
private fun LazyListScope.dislikedFoodLoginIncitement(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    item {
        Filter(
            title = stringResource(R.string.common_search_filters_dislikedfood_title),
        ) {
            // DislikedFoodLoginIncitementContent returns something callable, and the trailing ()
            // invokes it inside Filter's content. The modifier goes to that content, not to
            // Filter.
            DislikedFoodLoginIncitementContent(
                onClick = onClick,
                modifier = modifier,
            )()
        }
    }
}

/**
 * Same layout as the login prompt, but the content also receives a context and a tablet flag.
 */
private fun LazyListScope.dislikedFoodPurchaseIncitement(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    item {
        // LocalContext can only be read inside composable code. The item lambda is composable
        // while this LazyListScope extension is not, so the context and isTablet are resolved
        // here.
        val context = LocalContext.current
        val isTablet = context.isTablet
        Filter(
            title = stringResource(R.string.common_search_filters_dislikedfood_title),
        ) {
            DislikedFoodPurchaseIncitementContent(
                isTablet = isTablet,
                context = context,
                onClick = onClick,
                modifier = modifier,
            )()
        }
    }
}

/**
 * currentlySelectedItem is never null.
 */
private fun LazyListScope.durationFilter(
    timeSteps: DurationTimeSteps,
    currentlySelectedItem: TimeStep,
    onSelectDuration: (TimeStep) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Forwards the step list, the current step and the selection callback unchanged to
    // DurationFilter.
    item {
        DurationFilter(
            modifier = modifier,
            timeSteps = timeSteps,
            currentlySelectedItem = currentlySelectedItem,
            onSelectDuration = onSelectDuration,
        )
    }
}

/**
 * Difficulty taps pass the clicked DifficultyFilterV2Item to the callback.
 */
private fun LazyListScope.difficultyFilter(
    difficultyFilterState: SearchRecipesFiltersV2State.DifficultyFilterState.Loaded,
    onClickDifficulty: (DifficultyFilterV2Item) -> Unit,
    modifier: Modifier = Modifier,
) {
    item {
        DifficultyFilter(
            difficultyFilterState = difficultyFilterState,
            onClickDifficulty = onClickDifficulty,
            modifier = modifier,
        )
    }
}

private fun LazyListScope.nutritionFilter(
    modifier: Modifier,
    nutritionFilter: SearchRecipesFiltersV2State.NutritionFilterState.Loaded,
    onClickNutriscore: (NutritionFilterItem) -> Unit,
) {
    // The modifier is the first parameter here, unlike the other helpers, but is still applied to
    // the section itself.
    item {
        NutritionFilter(
            nutritionFilterState = nutritionFilter,
            onClickNutriscore = onClickNutriscore,
            modifier = modifier,
        )
    }
}

/**
 * Only recipeAuthorItems is taken from the Loaded state. It is passed as recipeTypeItems, and the
 * two-argument callback is forwarded as onClickRecipeAuthor.
 */
private fun LazyListScope.recipeAuthorFilter(
    recipeAuthorFilterState: SearchRecipesFiltersV2State.RecipeAuthorFilterState.Loaded,
    onClickRecipeTypeFilter: (RecipeAuthorFilterItem, List<RecipeAuthorFilterItem>) -> Unit,
    modifier: Modifier = Modifier,
) {
    item {
        RecipeAuthorFilter(
            onClickRecipeAuthor = onClickRecipeTypeFilter,
            recipeTypeItems = recipeAuthorFilterState.recipeAuthorItems,
            modifier = modifier,
        )
    }
}

/**
 * Builds a full SearchRecipesFiltersV2State from the params and renders the real screen inside
 * AppTheme with a fixed compose theme, so every state combination supplied by the params goes
 * through the same code path as the app.
 */
@Composable
private fun PreviewFilterScreen(
    params: PreviewSearchRecipesFilterScreenParams,
) {
    AppTheme(composeTheme = TefalFoodComposeTheme) {
        SearchRecipesFilterScreen(
            state =
                SearchRecipesFiltersV2State(
                    recipeResultCount = params.recipeCount,
                    productFilterState = params.productFilterState,
                    coursesFilterState = params.coursesFilterState,
                    durationFilterState = params.durationFilterState,
                    ratingFilterState = params.ratingFilterState,
                    dislikedFoodFilterState = params.dislikedFoodFilterState,
                    difficultyFilterState = params.difficultyFilterState,
                    nutritionFilterState = params.nutritionFilterState,
                    recipeAuthorFilterState = params.recipeAuthorFilterState,
                    loginErrorDialogState = params.loginErrorDialogState,
                    kitchenwareFilterState = params.kitchenwareFilterState,
                ),
            clickListener = params.clickListener,
        )
    }
}
