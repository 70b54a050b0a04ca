/*
 * Supplies the drawable resource id of the disliked food illustration.
 */
package com.zensavo.cookeat.dislikedfood.illustration

import androidx.annotation.DrawableRes

interface DislikedFoodIllustration {
    @get:DrawableRes
    val dislikedFoodResId: Int
}
