/*
 * Supplies the recipe tile's images, including placeholder, avatars, gallery markers, bookmark,
 * rating, duration, lock, add and tag, through RecipeTileIllustration, each getter returning a
 * fixed drawable ID with no stored state.
 */
package com.zensavo.cookeat.recipes.illustration.tile

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.tile.illustration.RecipeTileIllustration

object RecipeTileNonPremiumIllustration : RecipeTileIllustration {
    @get:DrawableRes
    override val placeholderResId: Int
        get() = R.drawable.placeholder

    @get:DrawableRes
    override val avatarResId: Int
        get() = R.drawable.ic_avatar

    /**
     * The premium object uses ic_avatar_adaptation here, not this _recipe form, so the two
     * variants differ in this slot's drawable name.
     */
    @get:DrawableRes
    override val avatarAdaptationResId: Int
        get() = R.drawable.ic_avatar_adaptation_recipe

    /**
     * The three gallery icons, and later the overlay, lock and add drawables, are the same IDs the
     * premium object returns, so edits to them reach both variants.
     */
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
        get() = R.drawable.bookmark_tile_button

    @get:DrawableRes
    override val starResId: Int
        get() = R.drawable.ic_star

    @get:DrawableRes
    override val durationResId: Int
        get() = R.drawable.ic_time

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
        get() = R.drawable.tag_certification
}
