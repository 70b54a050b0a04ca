package com.zensavo.cookeat.modrecipes.ui.widget.tile

/**
 * The brand that made a recipe, shown on its tile (name and logo).
 */
data class RecipeTileCreatorBrandModel(val name: String?, val imageUrl: String?)

/**
 * The community member who created a recipe (UGC), shown by nickname on its tile.
 */
data class RecipeTileCreatorUgcModel(val name: String?)

/**
 * The partner who made a recipe, shown on its tile (name and picture).
 */
data class RecipeTileCreatorPartnerModel(val name: String?, val imageUrl: String?)
