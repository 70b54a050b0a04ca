package com.zensavo.cookeat.productdomain

import androidx.annotation.DrawableRes

/**
 * How a product domain shows: its icon and its picture in the branded products view.
 */
interface ProductIllustration {
    @get:DrawableRes
    val productIcon: Int

    @get:DrawableRes
    val illustration: Int
}
