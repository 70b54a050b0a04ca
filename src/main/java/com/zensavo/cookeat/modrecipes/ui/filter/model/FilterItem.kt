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
}
