/*
 * Builds the FoodCookingResult shown for a cooking-guide recipe from that recipe and the search
 * facets, and gives the screen some facet helpers. To find each facet value, it takes that facet's
 * entries by key and keeps the first entry whose key is one of the recipe's classifications. A
 * made-up entry with a reserved key stands for no filter.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets
import com.zensavo.cookeat.modrecipes.api.foodcooking.detail.FoodCookingFacetType
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.adapter.FoodCookingResult
import com.zensavo.modcore.ui.TextResource

/**
 * Reads the cooking guides' facets: the classifications a guide recipe has, among the values the
 * search offers for each facet.
 */
object FoodCookingUtils {

    /**
     * Key of the entry that removes a facet's filter ("all").
     */
    private const val FAKE_ALL_FACET_VALUE_KEY = "FOOD_COOKING_ALL"

    private const val SUMMARY_SEPARATOR = " · "

    /**
     * Recipe durations are in seconds; a guide shows minutes.
     */
    private const val SECONDS_IN_MINUTE = 60

    /**
     * Returns a new mutable copy of the first matching facet's entries. It returns null if facets
     * is null, if no facet matches, or if that facet's entries are null.
     */
    @JvmStatic
    fun getFacetEntries(facetType: FoodCookingFacetType, facets: List<RecipesFacets>?): MutableList<RecipesEntry>? =
        facets?.firstOrNull { it.facet == facetType.facetKey }?.entries?.toMutableList()

    @JvmStatic
    fun isFakeAllFacetValueKey(key: String): Boolean = key == FAKE_ALL_FACET_VALUE_KEY

    @JvmStatic
    fun createFakeAllFacetEntry(): RecipesEntry = RecipesEntry().setKey(FAKE_ALL_FACET_VALUE_KEY).setValue("")

    /**
     * Null and empty values are dropped before joining, so ("Fresh", null, "", "Boiled") gives
     * "Fresh · Boiled" with no doubled separator.
     */
    @JvmStatic
    fun buildSummaryString(freshness: String?, cutting: String?, yield: String?, cooking: String?): String =
        listOf(freshness, cutting, yield, cooking).filterNot { it.isNullOrEmpty() }.joinToString(SUMMARY_SEPARATOR)

    /**
     * The recipe's value of each facet is the facet entry its classification keys hold.
     */
    @JvmStatic
    fun transformToFoodCookingResult(
        recipe: RecipesSearchRecipe,
        facets: List<RecipesFacets>,
        displayDomainName: TextResource?
    ): FoodCookingResult {
        // Kept as a set for membership tests; a null classification list matches no entry.
        val classificationKeys = recipe.classifications.orEmpty().toSet()
        fun entryOf(facetType: FoodCookingFacetType): RecipesEntry? =
            getFacetEntries(facetType, facets)?.firstOrNull { it.key in classificationKeys }

        // Looked up once, since it fills cookingModeName, facetCooking and the picto key.
        val cookingMode = entryOf(FoodCookingFacetType.COOKING)
        // cookingTime uses integer division, so 150 seconds gives 2 minutes and a missing duration
        // gives 0; facets the recipe lacks stay null.
        return FoodCookingResult(
            recipeId = recipe.identifier?.functionalId.orEmpty(),
            domain = recipe.domain.orEmpty(),
            ingredientName = recipe.title,
            cookingModeName = cookingMode?.value,
            cookingModeDescription = recipe.tips,
            cookingModeFacetPicto = cookingMode?.key,
            cookingTime = (recipe.durations?.cookingTime ?: 0) / SECONDS_IN_MINUTE,
            facetFreshness = entryOf(FoodCookingFacetType.FRESHNESS)?.value,
            facetCutting = entryOf(FoodCookingFacetType.CUTTING)?.value,
            facetYield = entryOf(FoodCookingFacetType.YIELD)?.value,
            facetCooking = cookingMode?.value,
            displayDomainName = displayDomainName
        )
    }
}
