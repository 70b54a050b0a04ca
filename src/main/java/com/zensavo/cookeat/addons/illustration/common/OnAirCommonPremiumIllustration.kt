/*
 * Supplies the premium drawables for the common illustration: timer, temperature and preparation
 * use premium resources, while alert matches the non-premium set.
 */
package com.zensavo.cookeat.addons.illustration.common

import com.zensavo.cookeat.R

object OnAirCommonPremiumIllustration : OnAirCommonIllustration {
    override val alertResId: Int = R.drawable.ic_alerte
    override val timerResId: Int = R.drawable.ic_timer_premium
    override val temperatureResId: Int = R.drawable.ic_temperature_premium
    override val preparationResId: Int = R.drawable.ic_preparation_premium
}
