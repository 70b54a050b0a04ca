/*
 * Fetches recently published recipes and turns them into tiles for a recipe block. load builds the
 * search body through createSearchBody, requests up to MAX_RESULTS recipes from offset 0, then
 * maps the list to at most MAX_DISPLAYED tiles. createSearchBody sets a date cutoff a given number
 * of months back, and for signed-out users it swaps the privacy filter for a public-only one.
 * getUrlToCreateRecipe works on its own and reads the create-recipe URL from the UGC feature flag.
 */
package com.zensavo.cookeat.inspiration.block.recipe.data

import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recipe.adapter.RecipesBlockItemsBean
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.getUgcFeature
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.model.AbsAdapterModel
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.Calendar

class RecipeBlockService(private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
                         private val featureFlagService: FeatureFlagService,
                         private val localeService: GSLocaleService,
                         private val recipesUserInformationService: RecipesUserInformationService,
                         private val searchRecipesRepository: SearchRecipesRepository,
                         private val recipesGateway: RecipesGateway) {

    /**
     * The search body is built as soon as load is called, not when the Single is subscribed. So a
     * Single that is held and subscribed later uses the date cutoff and sign-in state from the
     * time of the call.
     */
    fun load(minRatingFilter: Int, maxMonthFilter: Int, isUGC: Boolean): Single<List<AbsAdapterModel>> {
        return searchRecipesRepository.searchRecipesList(0,
                MAX_RESULTS,
                null,
                false,
                false,
                createSearchBody(minRatingFilter, maxMonthFilter, isUGC))
                .map { getRecipesModelListFromRecipesRecipesList(it) }
    }

    private fun createSearchBody(minRatingFilter: Int, maxMonthFilter: Int, isUGC: Boolean): RecipesSearchBody {
        val temp = Calendar.getInstance()
        // Subtracts whole months from now: with maxMonthFilter 3 in May the cutoff falls in
        // February at the same day and time, and 0 leaves the cutoff at the current moment.
        temp.add(Calendar.MONTH, -maxMonthFilter)
        val maxDate = temp.time

        var searchRecipesBody = SearchBodyBuilder
                .searchRecipesFromModificationDateAndRating(localeService.lang,
                        localeService.market,
                        RecipesSearchSortType.PUBLICATION_DATE,
                        getSelectedApplianceUseCase(),
                        maxDate,
                        minRatingFilter,
                        isUGC,
                        recipesGateway)
                .build()

        // Anonymous users only get public recipes
        if (!recipesUserInformationService.isUserAuthenticated()) {
            // Rebuilds the body with the builder's PRIVACY_LEVEL filter removed, so the only
            // privacy filter is the public-only one added next.
            searchRecipesBody = SearchBodyBuilder
                    .searchFromBody(searchRecipesBody)
                    .removeFilter(FilterType.PRIVACY_LEVEL)
                    .build()

            // Appends the filter to the rebuilt body, restricting the field "privacyLevel.key" to
            // the single PUBLIC value.
            searchRecipesBody.fieldFilters.add(RecipesFieldFilter().apply {
                this.field = "privacyLevel.key"
                this.values = mutableSetOf(RecipesConstants.PrivacyLevel.PUBLIC.value)
            })
        }

        return searchRecipesBody
    }

    internal fun getRecipesModelListFromRecipesRecipesList(recipesRecipesList: List<RecipesRecipe>): List<AbsAdapterModel> {
        val recipesModelList = ArrayList<AbsAdapterModel>()
        var i = 0
        // Stops at whichever limit is reached first: 50 results give 10 tiles, 4 results give 4
        // tiles, and an empty list gives an empty list.
        while (i < MAX_DISPLAYED && i < recipesRecipesList.size) {
            recipesModelList.add(getRecipesModeFromRecipesRecipes(recipesRecipesList[i]))
            i++
        }
        return recipesModelList
    }

    private fun getRecipesModeFromRecipesRecipes(recipesRecipes: RecipesRecipe): AbsAdapterModel {
        // Every tile uses the view_recipe_tile layout and carries the full recipe, with null as
        // the second argument.
        return RecipesBlockItemsBean(R.layout.view_recipe_tile, null, recipesRecipes)
    }

    fun getUrlToCreateRecipe(): Maybe<String> {
        return featureFlagService.getUgcFeature().getCreateRecipeUrl()
    }

    companion object {
        /**
         * MAX_RESULTS is the size of the requested page and MAX_DISPLAYED caps the tiles built
         * from it, so up to 40 fetched recipes are not shown.
         */
        internal const val MAX_RESULTS = 50
        internal const val MAX_DISPLAYED = 10
    }

}
