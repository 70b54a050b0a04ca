/*
 * Loads a recipe from the recipe repository and maps it to the shared Recipe model. The appliance
 * group comes from the selected appliances, and the status comes from the personalization flag.
 */
package com.zensavo.cookeat.mealplanning.plan.usecase

import com.zensavo.cookeat.mealplanning.model.shared.Recipe
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.getrecipe.RecipeRepository

import io.reactivex.Single

class RecipeUseCaseImpl(
        private val repo: RecipeRepository,
        private val getSelectedAppliance: GetSelectedApplianceUseCase
) : RecipeUseCase {
    override operator fun invoke(
        variantId: String,
        domainKey: String?,
        isPersonalizedAdaptation: Boolean
    ): Single<Recipe> {
        // Personalized adaptations request the PERSONAL status; otherwise the status is passed as
        // null.
        val status = if (isPersonalizedAdaptation) RecipesConstants.Status.PERSONAL else null
        // groupId is taken from the first selected appliance whose domain equals domainKey, and is
        // null when no appliance matches.
        return repo.getRecipe(
            variantId,
            groupId = getSelectedAppliance()
                .firstOrNull { appliance: Appliance -> appliance.domain == domainKey }
                ?.groupId,
            status = status
        )
            .map { it.toRecipe() }
    }
}
