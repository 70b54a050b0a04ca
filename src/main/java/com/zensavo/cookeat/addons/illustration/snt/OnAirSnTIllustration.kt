package com.zensavo.cookeat.addons.illustration.snt

import androidx.annotation.DrawableRes

/**
 * Drawable ids of the SnT pressure cooker programs shown on air.
 */
interface OnAirSnTIllustration {
    @get:DrawableRes
    val pressureResId: Int
    @get:DrawableRes
    val vegetableResId: Int
    @get:DrawableRes
    val meatResId: Int
    @get:DrawableRes
    val p1ResId: Int
    @get:DrawableRes
    val p2ResId: Int
    @get:DrawableRes
    val p3ResId: Int
    @get:DrawableRes
    val p4ResId: Int
}
