/*
 * Binds each family of OnAirIllustration to its premium drawable object. The getters return the
 * same objects on every read, so this object holds no state of its own.
 */
package com.zensavo.cookeat.addons.illustration

import com.zensavo.cookeat.addons.actifry.illustration.OnAirActifryPremiumIllustration
import com.zensavo.cookeat.addons.cookeo.illustration.OnAirCookeoPremiumIllustration
import com.zensavo.cookeat.addons.illustration.common.OnAirCommonPremiumIllustration
import com.zensavo.cookeat.addons.illustration.companion.OnAirCompanionDefaultIllustration
import com.zensavo.cookeat.productdomain.illustration.optigrill.OptiGrillPremiumIllustration

/**
 * Dashboard drawables of the premium brands.
 */
object OnAirPremiumIllustration : OnAirIllustration {
    override val commonIllustration get() = OnAirCommonPremiumIllustration
    override val cookeoIllustration get() = OnAirCookeoPremiumIllustration
    /**
     * Uses the same Companion object as the non-premium set, so Companion icons do not change with
     * the brand.
     */
    override val companionIllustration get() = OnAirCompanionDefaultIllustration
    override val actifryIllustration get() = OnAirActifryPremiumIllustration
    override val optiGrillIllustration get() = OptiGrillPremiumIllustration
}
