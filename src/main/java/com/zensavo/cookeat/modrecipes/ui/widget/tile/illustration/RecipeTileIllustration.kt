/*
 * Lists the drawable resources a recipe tile needs, as read-only properties; an implementation
 * supplies one resource id for each. @get:DrawableRes puts the annotation on the generated
 * getters, so lint checks the values they return.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.tile.illustration

import androidx.annotation.DrawableRes

/**
 * Drawable resources of the recipe tile, so each brand look can supply its own artwork.
 */
interface RecipeTileIllustration {
    @get:DrawableRes
    val placeholderResId: Int

    @get:DrawableRes
    val avatarResId: Int

    @get:DrawableRes
    val avatarAdaptationResId: Int

    @get:DrawableRes
    val galleryContentAllResId: Int

    @get:DrawableRes
    val galleryContentSeasonalityResId: Int

    @get:DrawableRes
    val galleryCollabAllResId: Int

    @get:DrawableRes
    val bookmarkResId: Int

    @get:DrawableRes
    val starResId: Int

    @get:DrawableRes
    val durationResId: Int

    @get:DrawableRes
    val overlayResId: Int

    @get:DrawableRes
    val lockResId: Int

    @get:DrawableRes
    val addResId: Int

    @get:DrawableRes
    val recipeImprovedTagResId: Int
}
