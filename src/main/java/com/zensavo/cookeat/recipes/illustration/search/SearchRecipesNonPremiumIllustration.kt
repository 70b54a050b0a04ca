/*
 * Answers every image slot of the SearchRecipesIllustration contract, from search, tile and rating
 * icons to the error, sort, filter, create and edit images, with a fixed drawable ID. Each getter
 * is computed on access, and the object keeps no state.
 */
package com.zensavo.cookeat.recipes.illustration.search

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration

object SearchRecipesNonPremiumIllustration : SearchRecipesIllustration {
    @get:DrawableRes
    override val searchResId: Int
        get() = R.drawable.ic_search

    @get:DrawableRes
    override val expressSearchNotebookResId: Int
        get() = R.drawable.ic_bookmark_book

    @get:DrawableRes
    override val perfectMixTileResId: Int
        get() = R.drawable.ic_perfect_mix

    @get:DrawableRes
    override val myFridgeTileResId: Int
        get() = R.drawable.ic_myfridge

    @get:DrawableRes
    override val cookingGuideTileResId: Int
        get() = R.drawable.ic_food_cooking

    @get:DrawableRes
    override val culinaryTechniquesResId: Int
        get() = R.drawable.ic_culinary_techniques

    @get:DrawableRes
    override val ratingResId: Int
        get() = R.drawable.ic_star

    @get:DrawableRes
    override val durationResId: Int
        get() = R.drawable.ic_time

    @get:DrawableRes
    override val errorResId: Int
        get() = R.drawable.img_error

    @get:DrawableRes
    override val sortResId: Int
        get() = R.drawable.ic_search_sort

    @get:DrawableRes
    override val filterResId: Int
        get() = R.drawable.ic_search_filter

    @get:DrawableRes
    override val createRecipeResId: Int
        get() = R.drawable.img_create_recipe

    /**
     * This slot's name lacks the ResId suffix the others carry, but it is annotated and returns a
     * drawable ID like the rest.
     */
    @get:DrawableRes
    override val culinaryTechniquePlayButton: Int
        get() = R.drawable.ic_video

    /**
     * The premium object returns this same back drawable, so changing ic_back_android affects that
     * variant too.
     */
    @get:DrawableRes
    override val backResId: Int
        get() = R.drawable.ic_back_android

    @get:DrawableRes
    override val editResId: Int
        get() = R.drawable.ic_edit_small_24
}
