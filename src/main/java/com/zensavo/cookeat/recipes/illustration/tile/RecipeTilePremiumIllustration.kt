/*
 * Premium implementation of RecipeTileIllustration; it swaps in premium drawables for placeholder,
 * avatar, bookmark, star, duration and tag, and keeps the non-premium IDs for the gallery icons,
 * overlay, lock and add.
 */
package com.zensavo.cookeat.recipes.illustration.tile

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration

object RecipeTilePremiumIllustration : RecipeTileIllustration {
    @get:DrawableRes
    override val placeholderResId: Int
        get() = R.drawable.placeholder_premium

    @get:DrawableRes
    override val avatarResId: Int
        get() = R.drawable.ic_avatar_premium

    /**
     * This slot has no _premium suffix and returns ic_avatar_adaptation, while the non-premium
     * object uses ic_avatar_adaptation_recipe.
     */
    @get:DrawableRes
    override val avatarAdaptationResId: Int
        get() = R.drawable.ic_avatar_adaptation

    @get:DrawableRes
    override val galleryContentAllResId: Int
        get() = R.drawable.ic_habits_tiny

    @get:DrawableRes
    override val galleryContentSeasonalityResId: Int
        get() = R.drawable.ic_season_tiny

    @get:DrawableRes
    override val galleryCollabAllResId: Int
        get() = R.drawable.ic_community_tiny

    @get:DrawableRes
    override val bookmarkResId: Int
        get() = R.drawable.bookmark_tile_button_premium

    /**
     * Star and duration icons match the premium search object's rating and duration IDs, so those
     * drawables are shared across both screens.
     */
    @get:DrawableRes
    override val starResId: Int
        get() = R.drawable.ic_star_premium

    @get:DrawableRes
    override val durationResId: Int
        get() = R.drawable.ic_time_premium

    /**
     * Overlay, lock and add reuse the same drawables as the non-premium object, like the three
     * gallery icons above.
     */
    @get:DrawableRes
    override val overlayResId: Int
        get() = R.drawable.ic_bookmark_check_selector

    @get:DrawableRes
    override val lockResId: Int
        get() = R.drawable.ic_lock_recipe

    @get:DrawableRes
    override val addResId: Int
        get() = R.drawable.add_tile_button

    @get:DrawableRes
    override val recipeImprovedTagResId: Int
        get() = R.drawable.tag_certification_premium
}
