/*
 * Groups the drawable resource, layout weight, content scale and padding used together to show one
 * image.
 */
package com.zensavo.cookeat.mandatoryaccount.compose

import androidx.annotation.DrawableRes
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp

data class MandatoryAccountUiImageConfiguration(
    @DrawableRes val imageId: Int,
    val weight: Float,
    val contentScale: ContentScale,
    val padding: Dp
)
