package com.zensavo.cookeat.modrecipes.ui.recipe.sbs

/**
 * Type of video.
 */
enum class VideoType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes those ordinals.
     */
    SLIDESHOW_TIP,
    COOKING_TECHNIQUE
}
