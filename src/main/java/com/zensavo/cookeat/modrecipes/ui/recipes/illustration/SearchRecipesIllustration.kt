/*
 * Declares the drawable resources the recipe search screens use, so each implementation decides
 * which image fills each slot.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.illustration

import androidx.annotation.DrawableRes

interface SearchRecipesIllustration {
    @get:DrawableRes
    val searchResId: Int

    @get:DrawableRes
    val sortResId: Int

    @get:DrawableRes
    val filterResId: Int

    @get:DrawableRes
    val errorResId: Int

    @get:DrawableRes
    val backResId: Int

    @get:DrawableRes
    val myFridgeTileResId: Int

    @get:DrawableRes
    val cookingGuideTileResId: Int

    @get:DrawableRes
    val perfectMixTileResId: Int

    @get:DrawableRes
    val expressSearchNotebookResId: Int

    @get:DrawableRes
    val culinaryTechniquesResId: Int

    @get:DrawableRes
    val culinaryTechniquePlayButton: Int

    @get:DrawableRes
    val ratingResId: Int

    @get:DrawableRes
    val createRecipeResId: Int

    @get:DrawableRes
    val editResId: Int

    @get:DrawableRes
    val durationResId: Int
}
