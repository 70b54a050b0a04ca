/*
 * Gives Compose preview tooling two fixed argument sets for previewing the search recipes filter
 * screen, one preview per entry of the values sequence. Each entry is a
 * PreviewSearchRecipesFilterScreenParams that bundles a recipe count, one state object per filter
 * section, the login error dialog state and a click listener. Both entries share one listener
 * whose callbacks all have empty bodies, so tapping anything in an interactive preview never
 * changes what is shown. Every state comes only from what values builds.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.Nutrition
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.DurationTimeSteps
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.CoursesFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DifficultyFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DislikedFoodFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DurationFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.KitchenwareFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.LoginErrorDialogState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.NutritionFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.ProductFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.RatingFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.RecipeAuthorFilterState
import com.zensavo.modcore.ui.TextResource.Companion.fromString

/**
 * Declared private at top level, so only code in this same file can name this provider. The
 * preview tooling creates a provider itself, which is why the class has no constructor parameters
 * and takes all its data from its own members.
 */
private class PreviewSearchRecipesFilterScreenParamsProvider : PreviewParameterProvider<PreviewSearchRecipesFilterScreenParams> {

    /**
     * One anonymous SearchRecipesFilterClickListener is created per provider instance and passed
     * to both preview entries. Every override has an empty body. If the interface gains another
     * abstract member, this object must implement it too or the file stops compiling.
     */
    private val fakeClickListener =
        object : SearchRecipesFilterClickListener {
            // The empty body means nothing is purchased or unlocked, so the disliked food section
            // keeps the state it was built with: Loading in the first entry and Unavailable in the
            // second.
            override fun clickPurchasePremiumDislikedFood() {
            }

            // Has an empty body, so a close tap in a preview leaves the screen as it is.
            override fun close() {
            }

            // Receives the tapped CourseFilterV2Item but ignores it, so the course items keep the
            // boolean flags they were constructed with in values.
            override fun courseClick(course: CourseFilterV2Item) {
            }

            // Ignores the tapped DifficultyFilterV2Item, so the single difficulty item in the
            // second entry keeps its constructed flags.
            override fun difficultyClick(difficulty: DifficultyFilterV2Item) {
            }

            // The dialog state is a fixed constructor argument of each entry, so there is nothing
            // here to switch off. Dismissing has no effect.
            override fun dismissErrorDialog() {
            }

            // Has an empty body and needs no argument. Nothing in the preview data depends on a
            // profile, so there is nothing to update.
            override fun editProfile() {
            }

            // Ignores the tapped kitchenware item. All three kitchenware items in the second entry
            // therefore stay with current = false and enabled = true.
            override fun kitchenwareClick(kitchenware: KitchenwareFilterV2Item) {
            }

            // Has an empty body, so no login state exists that could change the dialog state or
            // the disliked food state.
            override fun login() {
            }

            // Ignores the tapped NutritionFilterItem, so the A and B items in the second entry
            // keep their constructed flags.
            override fun nutritionClick(nutrition: NutritionFilterItem) {
            }

            // Ignores the tapped ProductFilterV2Item, so the two product items keep the boolean
            // value each was built with (true for the first, false for the second).
            override fun productClick(product: ProductFilterV2Item) {
            }

            // Ignores the tapped RatingFilterItem. The four rating items in the second entry
            // therefore stay with enabled = false and current = true whatever is tapped.
            override fun ratingClick(rating: RatingFilterItem) {
            }

            // This is the only callback that receives the whole item list as well as the tapped
            // item. Both are discarded here, so the recipe author items keep their constructed
            // false flag.
            override fun recipeTypeClick(
                recipeTypeItem: RecipeAuthorFilterItem,
                recipeTypeItems: List<RecipeAuthorFilterItem>,
            ) {
            }

            // Has an empty body. A reset therefore clears no selection, and every filter state
            // stays as built in values.
            override fun reset() {
            }

            // Takes no argument and does nothing. The recipeCount of 156 passed to both entries
            // never changes in response.
            override fun seeAllRecipes() {
            }

            // Ignores the chosen TimeStep, so currentTimeStep stays TimeStep.ALL in both entries
            // even when another step is picked.
            override fun selectDuration(duration: TimeStep) {
            }

            // Discards the Boolean it receives, so the disliked food section never moves out of
            // its constructed state.
            override fun switchDislikedFoodEnabled(enabled: Boolean) {
            }
        }

    /**
     * The getter builds a new sequence and new item objects on every read; only fakeClickListener
     * is reused. Both entries pass recipeCount = 156 and LoginErrorDialogState.Hidden, so they
     * differ only in the filter states. In the first entry every filter uses its Loading state
     * except duration. Duration is built directly as a DurationFilterState here, so "loading" is
     * shown as an empty DurationTimeSteps list with TimeStep.ALL current. In the second entry the
     * duration steps run from LESS_THAN_15 up to LESS_THAN_60 with ALL last and current, and
     * disliked food is shown as Unavailable instead of Loaded. Its four rating items all have
     * enabled = false and current = true, so only that single combination is rendered there.
     * Adding a constructor argument to PreviewSearchRecipesFilterScreenParams means filling it in
     * both entries.
     */
    override val values: Sequence<PreviewSearchRecipesFilterScreenParams>
        get() =
            sequenceOf(
                PreviewSearchRecipesFilterScreenParams(
                    recipeCount = 156,
                    productFilterState = ProductFilterState.Loading,
                    coursesFilterState = CoursesFilterState.Loading,
                    durationFilterState =
                        DurationFilterState(
                            durationTimeSteps = DurationTimeSteps(emptyList()),
                            currentTimeStep = TimeStep.ALL,
                        ),
                    kitchenwareFilterState = KitchenwareFilterState.Loading,
                    ratingFilterState = RatingFilterState.Loading,
                    dislikedFoodFilterState =
                        DislikedFoodFilterState.Loading,
                    loginErrorDialogState = LoginErrorDialogState.Hidden,
                    recipeAuthorFilterState = RecipeAuthorFilterState.Loading,
                    difficultyFilterState = DifficultyFilterState.Loading,
                    nutritionFilterState = NutritionFilterState.Loading,
                    clickListener = fakeClickListener,
                ),
                PreviewSearchRecipesFilterScreenParams(
                    recipeCount = 156,
                    productFilterState =
                        ProductFilterState.Loaded(
                            items =
                                listOf(
                                    ProductFilterV2Item("id1", fromString("companion"), R.drawable.ic_companion, true, "1"),
                                    ProductFilterV2Item("id2", fromString("Cookeo"), R.drawable.ic_cook_in_one, false, "2"),
                                ),
                        ),
                    coursesFilterState =
                        CoursesFilterState.Loaded(
                            items =
                                listOf(
                                    CourseFilterV2Item("id1", "dessert", false, true),
                                    CourseFilterV2Item("id2", "accompagnement", false, true),
                                ),
                        ),
                    durationFilterState =
                        DurationFilterState(
                            durationTimeSteps =
                                DurationTimeSteps(
                                    timeSteps =
                                        listOf(
                                            TimeStep.LESS_THAN_15,
                                            TimeStep.LESS_THAN_30,
                                            TimeStep.LESS_THAN_45,
                                            TimeStep.LESS_THAN_60,
                                            TimeStep.ALL,
                                        ),
                                ),
                            currentTimeStep = TimeStep.ALL,
                        ),
                    kitchenwareFilterState =
                        KitchenwareFilterState.Loaded(
                            items =
                                listOf(
                                    KitchenwareFilterV2Item(
                                        id = "id1",
                                        name = "coupe légumes",
                                        productId = "domain1",
                                        productName = fromString("Companion"),
                                        current = false,
                                        enabled = true,
                                    ),
                                    KitchenwareFilterV2Item(
                                        id = "id2",
                                        name = "panier vapeur",
                                        productId = "domain1",
                                        productName = fromString("Companion"),
                                        current = false,
                                        enabled = true,
                                    ),
                                    KitchenwareFilterV2Item(
                                        id = "id3",
                                        name = "moule à gateau",
                                        productId = "domain2",
                                        productName = fromString("Cookeo"),
                                        current = false,
                                        enabled = true,
                                    ),
                                ),
                        ),
                    ratingFilterState =
                        RatingFilterState.Loaded(
                            items =
                                listOf(
                                    RatingFilterItem(
                                        id = "id1",
                                        rating = 1,
                                        resource = R.string.common_search_filters_rating_description,
                                        enabled = false,
                                        current = true,
                                    ),
                                    RatingFilterItem(
                                        id = "id2",
                                        rating = 2,
                                        resource = R.string.common_search_filters_rating_description,
                                        enabled = false,
                                        current = true,
                                    ),
                                    RatingFilterItem(
                                        id = "id3",
                                        rating = 3,
                                        resource = R.string.common_search_filters_rating_description,
                                        enabled = false,
                                        current = true,
                                    ),
                                    RatingFilterItem(
                                        id = "id4",
                                        rating = 4,
                                        resource = R.string.common_search_filters_rating_description,
                                        enabled = false,
                                        current = true,
                                    ),
                                ),
                        ),
                    dislikedFoodFilterState =
                        DislikedFoodFilterState.Unavailable,
                    loginErrorDialogState = LoginErrorDialogState.Hidden,
                    recipeAuthorFilterState =
                        RecipeAuthorFilterState.Loaded(
                            items =
                                listOf(
                                    RecipeAuthorFilterItem("id1", "Communauté", false),
                                    RecipeAuthorFilterItem("id1", "Moulinex", false),
                                ),
                        ),
                    difficultyFilterState =
                        DifficultyFilterState.Loaded(
                            items = listOf(DifficultyFilterV2Item(false, true, "id1", "Facile", "test")),
                        ),
                    nutritionFilterState =
                        NutritionFilterState.Loaded(
                            items = listOf(NutritionFilterItem(false, true, "A", Nutrition.A), NutritionFilterItem(false, true, "B", Nutrition.B)),
                        ),
                    clickListener = fakeClickListener,
                ),
            )
}
