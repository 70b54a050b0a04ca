/*
 * Declares the drawable resource ids for the alert, timer, temperature and preparation icons that
 * each illustration theme supplies.
 */
package com.zensavo.cookeat.addons.illustration.common

import androidx.annotation.DrawableRes

interface OnAirCommonIllustration {
    @get:DrawableRes
    val alertResId: Int
    @get:DrawableRes
    val timerResId: Int
    @get:DrawableRes
    val temperatureResId: Int
    @get:DrawableRes
    val preparationResId: Int
}
