/*
 * Supplies the non-premium drawables for the common illustration; only its alert icon is the same
 * as in the premium variant.
 */
package com.zensavo.cookeat.addons.illustration.common

import com.zensavo.cookeat.R

object OnAirCommonNonPremiumIllustration : OnAirCommonIllustration {
    override val alertResId: Int = R.drawable.ic_alerte
    override val timerResId: Int = R.drawable.ic_timer
    override val temperatureResId: Int = R.drawable.ic_temperature
    override val preparationResId: Int = R.drawable.ic_preparation
}
