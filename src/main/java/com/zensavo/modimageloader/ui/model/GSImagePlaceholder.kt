package com.zensavo.modimageloader.ui.model

import androidx.compose.ui.graphics.painter.Painter

/**
 * Image placeholder state displayed while any type of image is loading.
 */
sealed class GSImagePlaceholder {
    /**
     * No placeholder shown when image is loading.
     */
    data object None : GSImagePlaceholder()

    /**
     * Use the low resolution image as a placeholder.
     */
    data object LowResolution : GSImagePlaceholder()

    /**
     * Use a [Painter] as a placeholder.
     * @param painter to display.
     */
    data class Placeholder(val painter: Painter) : GSImagePlaceholder()
}
