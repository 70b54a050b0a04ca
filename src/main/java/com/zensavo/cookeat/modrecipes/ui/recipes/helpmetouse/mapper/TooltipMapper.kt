/*
 * Builds the tooltip shown on recipe tiles in search results: each SearchRecipeV2TooltipType maps
 * to a Tooltip with a circular overlay, title and description string resources, an analytics label
 * and bottom alignment.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.mapper

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.SearchRecipeV2TooltipType
import com.zensavo.modcore.ui.extension.dpToPx
import com.zensavo.modtooltips.model.Tooltip
import com.zensavo.modtooltips.model.TooltipAlignment
import com.zensavo.modtooltips.model.TooltipOverlayShape

/**
 * Radius of the circular overlay, converted from 32 dp to pixels once, when this file's top-level
 * values are initialized.
 */
private val SEARCH_ICON_RADIUS_PX = 32.dpToPx()

internal fun SearchRecipeV2TooltipType.toTooltip() =
    when (this) {
        // Both tile types share one tooltip, so they also report the same analytics label.
        SearchRecipeV2TooltipType.RECIPE_TILE,
        SearchRecipeV2TooltipType.MEAL_PLANNING_RECIPE_TILE,
        ->
            Tooltip(
                overlayShape = TooltipOverlayShape.Circle(radius = SEARCH_ICON_RADIUS_PX),
                title = R.string.common_search_recipe_tooltip_more_button_title,
                description = R.string.common_search_recipe_tooltip_more_button_description,
                analyticsDescription = "recipe_tile_from_search_result",
                alignment = TooltipAlignment.Bottom,
                false,
                false,
            )
    }
