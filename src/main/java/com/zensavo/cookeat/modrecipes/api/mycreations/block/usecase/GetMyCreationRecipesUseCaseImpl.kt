/*
 * Lists the user's creations in a given status through a recipe search. It starts from the
 * published-recipes search body, sets the requested status and narrows the recipe type to UGC. It
 * then fetches one page of up to 100 results. For the validated-market status, the result is
 * compared with the stored creations already seen. When a new one appears, the stored list is
 * updated before the in-app rating service is told.
 */
package com.zensavo.cookeat.modrecipes.api.mycreations.block.usecase

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.MyCreationRepository
import com.zensavo.cookeat.modrecipes.api.mycreations.block.data.mapper.toMyCreationSharedModel
import com.zensavo.cookeat.modrecipes.api.notebook.service.InAppRatingService
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.FeatureFlagService
import io.reactivex.Single

/**
 * When a creation is seen published for the first time, the user is asked to rate the app.
 */
class GetMyCreationRecipesUseCaseImpl(
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
    private val featureFlagService: FeatureFlagService,
    private val localeService: GSLocaleService,
    private val searchRecipesRepository: SearchRecipesRepository,
    private val recipesGateway: RecipesGateway,
    private val inAppRatingService: InAppRatingService,
    private val myCreationRepository: MyCreationRepository
) : GetMyCreationRecipesUseCase {

    override fun invoke(status: RecipesConstants.Status): Single<List<RecipesRecipe>> {
        // Dropping the recipe type filter before adding UGC removes any recipe types the builder
        // put in, so the search asks for UGC.
        val searchBody = SearchBodyBuilder.searchRecipesPublishedWithoutFoodCooking(
            localeService.lang,
            localeService.market,
            RecipesSearchSortType.CREATION_DATE,
            isUgcFeatureEnabled(featureFlagService),
            getSelectedAppliance(),
            recipesGateway
        )
            .withStatus(status)
            .removeFilter(FilterType.RECIPE_TYPE)
            .addFilterValue(FilterType.RECIPE_TYPE, RecipesConstants.RecipeType.UGC)
            .build()
        // Only page 0 with 100 items is requested, so creations beyond the first hundred are not
        // returned or checked.
        val recipes = searchRecipesRepository.searchRecipesList(
            PAGE, PAGE_SIZE, null, true, false, searchBody
        )
        // Only validated-market results feed the published check; an exception thrown there turns
        // the Single into an error, because it runs inside doOnSuccess.
        return if (status == RecipesConstants.Status.VALIDATED_MARKET) {
            recipes.doOnSuccess { onPublishedRecipes(it) }
        } else {
            recipes
        }
    }

    private fun onPublishedRecipes(recipes: List<RecipesRecipe>) {
        val known = myCreationRepository.getMyCreationRecipes()
        val published = recipes.toMyCreationSharedModel()
        // Comparison uses MyCreationRecipe equality by functional id. For example, stored {a, b}
        // and published {a, c} triggers, since c is missing, while published {a} does not. A
        // creation that disappears never triggers.
        if (!known.containsAll(published)) {
            // Saving the current list before the rating call means the same creations do not
            // trigger again on the next validated-market call.
            myCreationRepository.updateMyCreationRecipes(published)
            inAppRatingService.onCreationPublished()
        }
    }

    private companion object {
        const val PAGE = 0
        const val PAGE_SIZE = 100
    }
}
