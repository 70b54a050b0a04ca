package com.zensavo.cookeat.modrecipes.api.partner.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import io.reactivex.Single

/**
 * One page of the recipes signed by a partner.
 */
interface GetPartnerRecipesUseCase {
    operator fun invoke(partnerId: String, page: Int): Single<RecipesSearchRecipes>
}
