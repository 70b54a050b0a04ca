package com.zensavo.cookeat.modrecipes.ui.filter.model

import androidx.annotation.DrawableRes
import com.zensavo.modcore.ui.TextResource

/**
 * A filter chip of the recipe lists.
 */
interface FilterItem {
    val id: String
    val filterName: TextResource
    @get:DrawableRes
    val iconRes: Int
    val isSelected: Boolean
    /** Position among the filters shown; equal by default, which keeps the given order. */
    val order: Int get() = 0
}
