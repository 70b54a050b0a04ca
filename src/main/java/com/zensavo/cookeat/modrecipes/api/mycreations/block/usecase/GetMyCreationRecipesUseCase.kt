package com.zensavo.cookeat.modrecipes.api.mycreations.block.usecase

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Single

/**
 * The user's creations in a status: published, waiting for validation, to be corrected.
 */
interface GetMyCreationRecipesUseCase {
    operator fun invoke(status: RecipesConstants.Status): Single<List<RecipesRecipe>>
}
