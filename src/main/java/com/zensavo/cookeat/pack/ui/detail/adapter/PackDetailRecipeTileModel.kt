/*
 * Holds what a pack recipe tile needs and maps a fetched recipe into it.
 */
package com.zensavo.cookeat.pack.ui.detail.adapter

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileModel
import com.zensavo.modcore.service.core.domain.GSDomainService

/**
 * A recipe of the pack: its tile and the ids that open it.
 */
data class PackDetailRecipeTileModel(
    val recipeTileModel: RecipeTileModel,
    val topRecipeId: String,
    val variantId: String,
    val domainKey: String
)

/**
 * The tile model comes from RecipeModelMapper, given the domain service and the logo flag.
 * topRecipeId takes the grouping's functional id, variantId takes the recipe's own functional id,
 * and domainKey takes the recipe's domain key.
 */
internal fun RecipesRecipe.toPackRecipeTileModelAdapterItem(
    domainService: GSDomainService,
    showApplianceLogo: Boolean
) = PackDetailRecipeTileModel(
    RecipeModelMapper(domainService, showApplianceLogo),
    groupingId.functionalId,
    fid.functionalId,
    domain.key
)
