package com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter.model

import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileModel

/**
 * One recipe of a partner's profile: the tile to show and the ids to open or act on it.
 */
data class ProfilePartnerRecipesAdapterItem(
    val recipe: RecipeTileModel,
    val topRecipeId: String,
    val variantId: String,
    val domainKey: String
)
