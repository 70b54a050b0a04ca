/*
 * Immutable row model for the image cell list: a key, an optional title and image URL, and
 * optional drawable and chip overrides.
 */
package com.zensavo.cookeat.modrecipes.ui.imagecelllist

import com.zensavo.modcore.ui.TextResource

data class ImageCellItem(val key: String,
                         val title: String?,
                         val imageUrl: String?,
                         val defaultImageDrawableRes: Int? = null,
                         val actionImageDrawableRes: Int? = null,
                         val chipLabel: TextResource? = null)
