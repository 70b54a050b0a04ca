/*
 * Runs a recipe search through SearchRecipesRepository. When withFoodCooking is set, it first
 * fetches page 0 of size 10 using the body from
 * FoodCookingRecipesSearchBodyHelper.copyForFoodCooking. It then runs the main search and places
 * the first food-and-cooking recipe, if there is one, at the head of the main results.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.FoodCookingRecipesSearchBodyHelper
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import io.reactivex.Single
import io.realm.RealmList

internal class SearchRecipeUseCaseImpl constructor(
    private val searchRecipesRepository: SearchRecipesRepository
) : SearchRecipeUseCase {

    override operator fun invoke(
        pageNumber: Int,
        pageSize: Int,
        searchText: String?,
        isMyCreations: Boolean,
        isPersonalizedAdaptations: Boolean,
        searchBody: RecipesSearchBody,
        withFoodCooking: Boolean,
        withAutomaticSpellcheck: Boolean
    ): Single<RecipesSearchRecipes> {
        return if (withFoodCooking) {
            // The !! throws NullPointerException inside invoke, before any Single exists, if
            // copyForFoodCooking returns null. This request ignores the caller's paging and flags,
            // and if it fails, the whole result fails and the main search never runs.
            searchRecipesRepository.searchRecipes(
                0,
                10,
                searchText,
                false,
                false,
                withAutomaticSpellcheck,
                FoodCookingRecipesSearchBodyHelper.copyForFoodCooking(searchBody)!!
            ).flatMap { foodCooking ->
                var single = searchRecipesRepository.searchRecipes(
                    pageNumber,
                    pageSize,
                    searchText,
                    isMyCreations,
                    isPersonalizedAdaptations,
                    withAutomaticSpellcheck,
                    searchBody
                )
                // A null or empty food-and-cooking list leaves the main search Single unchanged.
                foodCooking.recipes?.let { foodCookRecipes ->
                    if (foodCookRecipes.isNotEmpty()) {
                        //Get the first Food and Cooking Recipe
                        val foodAndCookingRecipe = with(foodCookRecipes) {
                            first()
                        }
                        // The recipe is prepended on every pageNumber. Example: a page of 20
                        // recipes with totalElements 57 becomes 21 recipes with 58, and a null
                        // recipes list becomes a one-item RealmList.
                        single = single.map {
                            with(it.recipes) {
                                if (this != null) add(0, foodAndCookingRecipe)
                                else it.recipes = RealmList(foodAndCookingRecipe)
                            }
                            it.page?.let { page ->
                                page.totalElements += 1
                            }
                            it
                        }
                    }
                }

                single
            }
        } else searchRecipesRepository.searchRecipes(
            pageNumber,
            pageSize,
            searchText,
            isMyCreations,
            isPersonalizedAdaptations,
            withAutomaticSpellcheck,
            searchBody
        )
    }
}
