/*
 * Loads basic-preparation categories by running a recipe facet search for the "basicRecipe" facet.
 * It zips the entries with the recipe base URL and maps each entry to the shared model using that
 * URL.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.basicpreparation.categories.model.mapper.toSharedModel
import com.zensavo.cookeat.basicpreparation.categories.model.shared.BasicPreparationCategory
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFacetList
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets
import com.zensavo.cookeat.modrecipes.api.getrecipe.remote.RecipeGateway
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

internal class GetBasicPreparationCategoriesUseCaseImpl(
    private val searchRecipesRepository: SearchRecipesRepository,
    private val recipesSearchApi: RecipesSearchApi,
    private val recipeGateway: RecipeGateway
) : GetBasicPreparationCategoriesUseCase {

    /**
     * zip emits only when both sources succeed. The preparations source never errors because it
     * falls back to an empty list. The base URL source errors if its observable completes without
     * emitting.
     */
    override fun invoke(): Single<List<BasicPreparationCategory>> =
        Single.zip(
            getBasicPreparations(),
            recipeGateway.getBaseUrl().firstOrError(),
            BiFunction { basicPreparations, baseUrl ->
                buildBasicPreparationCategories(basicPreparations, baseUrl)
            }
        )

    private fun getBasicPreparations(): Single<List<RecipesEntry>> {
        // apply adds the "basicRecipe" facet to whatever body defaultSearchBody returns before
        // that body is used in the search.
        val searchBody = recipesSearchApi.defaultSearchBody.apply {
            val basicPreparationFacet = RecipesFacetList("basicRecipe")
            facetList.add(basicPreparationFacet)
        }

        // The first facet named "basicRecipe" is kept. If none matches, firstOrError fails, and
        // onErrorReturnItem turns that failure into an empty list. Search failures are handled the
        // same way.
        return searchRecipesRepository.getFacets(searchBody)
            .flatMapObservable { it.toFacetObservable() }
            .filter { it.isBasicPreparationFacet() }
            .firstOrError()
            .map { it.toBasicPreparationEntries() }
            .onErrorReturnItem(emptyList())
    }

    private fun List<RecipesFacets>.toFacetObservable(): Observable<RecipesFacets> = Observable.fromIterable(this)

    private fun RecipesFacets.isBasicPreparationFacet() = facet == "basicRecipe"

    /**
     * A null entries list yields an empty list, not a null.
     */
    private fun RecipesFacets.toBasicPreparationEntries(): List<RecipesEntry> = entries.orEmpty()

    private fun buildBasicPreparationCategories(basicPreparations: List<RecipesEntry>, baseUrl: String) =
        basicPreparations.map { it.toSharedModel(baseUrl) }
}
