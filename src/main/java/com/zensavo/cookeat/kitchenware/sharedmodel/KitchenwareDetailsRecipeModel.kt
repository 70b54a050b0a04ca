package com.zensavo.cookeat.kitchenware.sharedmodel

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.modcore.service.core.domain.GSDomain

/**
 * A popular recipe using the kitchenware, with what its tile needs.
 */
data class KitchenwareDetailsRecipeModel(
    val selectedDomain: GSDomain,
    val isMultiTenants: Boolean,
    val isUserAuthenticated: Boolean,
    val rdm: RecipesRecipe,
    val groupFid: String,
    val domainKey: String,
    val fid: String,
    val reworked: Boolean
)
