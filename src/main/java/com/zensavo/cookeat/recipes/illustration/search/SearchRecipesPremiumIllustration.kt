package com.zensavo.cookeat.recipes.illustration.search

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.illustration.SearchRecipesIllustration

/**
 * Implements SearchRecipesIllustration with premium-suffixed drawables for nearly every slot,
 * mirroring the non-premium object one property at a time. Getters hold no state and read the
 * generated R constants on each call.
 */
object SearchRecipesPremiumIllustration : SearchRecipesIllustration {
    @get:DrawableRes
    override val searchResId: Int
        get() = R.drawable.ic_search_premium

    @get:DrawableRes
    override val expressSearchNotebookResId: Int
        get() = R.drawable.ic_bookmark_book_premium

    @get:DrawableRes
    override val perfectMixTileResId: Int
        get() = R.drawable.ic_perfect_mix_premium

    @get:DrawableRes
    override val myFridgeTileResId: Int
        get() = R.drawable.ic_myfridge_premium

    @get:DrawableRes
    override val cookingGuideTileResId: Int
        get() = R.drawable.ic_food_cooking_premium

    @get:DrawableRes
    override val culinaryTechniquesResId: Int
        get() = R.drawable.ic_culinary_techniques_premium

    @get:DrawableRes
    override val ratingResId: Int
        get() = R.drawable.ic_star_premium

    @get:DrawableRes
    override val durationResId: Int
        get() = R.drawable.ic_time_premium

    @get:DrawableRes
    override val errorResId: Int
        get() = R.drawable.img_error_premium

    /**
     * The sort icon here is ic_sort_premium, not a premium form of ic_search_sort, so renaming
     * either drawable must be done separately for each variant.
     */
    @get:DrawableRes
    override val sortResId: Int
        get() = R.drawable.ic_sort_premium

    @get:DrawableRes
    override val filterResId: Int
        get() = R.drawable.ic_search_filter_premium

    @get:DrawableRes
    override val createRecipeResId: Int
        get() = R.drawable.img_create_recipe_premium

    /**
     * Named without the ResId suffix, as the interface property it overrides requires.
     */
    @get:DrawableRes
    override val culinaryTechniquePlayButton: Int
        get() = R.drawable.ic_video_premium

    /**
     * The one slot shared with the non-premium object: both return ic_back_android, so a change to
     * that drawable alters both variants.
     */
    @get:DrawableRes
    override val backResId: Int
        get() = R.drawable.ic_back_android

    @get:DrawableRes
    override val editResId: Int
        get() = R.drawable.ic_edit_small_24_premium
}
