package com.zensavo.cookeat.imagecellgrid.adapter.model

/**
 * A picture tile of an image grid.
 */
data class ImageCellGridAdapterItem(
    val key: String,
    val title: String?,
    val imageUrl: String?
)
