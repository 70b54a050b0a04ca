/*
 * Holds one filter entry's id, label, icon resource and selection flag as FilterItem data.
 */
package com.zensavo.cookeat.modrecipes.ui.filter.model

import com.zensavo.modcore.ui.TextResource

data class ProductFilterItem(
    override val id: String,
    override val filterName: TextResource,
    override val iconRes: Int,
    override val isSelected: Boolean
) : FilterItem
