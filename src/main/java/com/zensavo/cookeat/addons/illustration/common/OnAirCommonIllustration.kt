package com.zensavo.cookeat.addons.illustration.common

import androidx.annotation.DrawableRes

/**
 * Drawable ids for the common on-air icons, with separate premium and non-premium sets.
 */
interface OnAirCommonIllustration {
    @DrawableRes
    val alertResId: Int
    @DrawableRes
    val timerResId: Int
    @DrawableRes
    val temperatureResId: Int
    @DrawableRes
    val preparationResId: Int
}
