/*
 * Builds two fixed searched recipes for stub data. Each gets its id as both functional and
 * grouping id, the app's source system, brand type, public privacy, a total time, a community
 * rating and a photo cover whose thumbnail and original addresses are built from the id.
 * getFakeSearchRecipes creates new objects on each call, so callers may change them without
 * affecting later calls.
 */
package com.zensavo.cookeat.modrecipes.api.data

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesCommunity
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesDuration
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesCover
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesIdentifier
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchMedia
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe

/**
 * Searched recipes for the app's stub data sources.
 */
object StubRecipesUtils {

    /**
     * Two entries in a fixed order, with different domains, times and ratings.
     */
    fun getFakeSearchRecipes(): List<RecipesSearchRecipe> = listOf(
        fakeSearchRecipe("106972", "STUB Chicken curry", "PRO_COO", 1800, 4.5f),
        fakeSearchRecipe("106938", "STUB Lemon cake", "PRO_KIT", 3600, 4f)
    )

    private fun fakeSearchRecipe(id: String, title: String, domain: String, totalTime: Int, rating: Float) =
        RecipesSearchRecipe().apply {
            identifier = RecipesIdentifier().also {
                it.functionalId = id
                it.sourceSystem = RecipesConstants.SOURCE_SYSTEM
            }
            // Grouping uses the same id, so each stub recipe forms its own group.
            groupingId = id
            this.title = title
            this.domain = domain
            recipeType = RecipesConstants.RecipeType.BRAND
            privacyLevel = RecipesConstants.PrivacyLevel.PUBLIC.value
            durations = RecipesDuration().also { it.totalTime = totalTime }
            community = RecipesCommunity().also { it.rating = rating }
            cover = RecipesCover().also { cover ->
                cover.isCover = true
                cover.media = RecipesSearchMedia().also {
                    it.type = "PHOTO"
                    it.thumbnail = "https://media.example/statics/thumb/$id.jpg"
                    it.original = "https://media.example/statics/original/$id.jpg"
                }
            }
        }
}
