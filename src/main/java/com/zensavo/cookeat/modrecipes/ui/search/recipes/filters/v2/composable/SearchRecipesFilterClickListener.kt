/*
 * Lists the actions that the recipe search filter screen reports to whatever handles it: chip taps
 * per filter kind, duration choice, toggles, navigation and dialog dismissal.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.composable

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.CourseFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.DifficultyFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.NutritionFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep

interface SearchRecipesFilterClickListener {
    fun difficultyClick(difficulty: DifficultyFilterV2Item)
    fun ratingClick(rating: RatingFilterItem)
    fun close()
    fun reset()
    fun seeAllRecipes()
    fun courseClick(course: CourseFilterV2Item)
    /**
     * Takes a TimeStep value rather than a filter item, unlike the chip callbacks.
     */
    fun selectDuration(duration: TimeStep)
    fun nutritionClick(nutrition: NutritionFilterItem)
    /**
     * Its parameters match RecipeAuthorFilter's onClickRecipeAuthor, so this method can be passed
     * there directly. It receives the full item list so the handler can work out the new
     * selection.
     */
    fun recipeTypeClick(
        recipeTypeItem: RecipeAuthorFilterItem,
        recipeTypeItems: List<RecipeAuthorFilterItem>
    )

    /**
     * Receives the requested on or off state, not a toggle request.
     */
    fun switchDislikedFoodEnabled(enabled: Boolean)
    fun productClick(product: ProductFilterV2Item)
    fun kitchenwareClick(kitchenware: KitchenwareFilterV2Item)
    fun editProfile()
    fun login()
    fun dismissErrorDialog()
    fun clickPurchasePremiumDislikedFood()
}
