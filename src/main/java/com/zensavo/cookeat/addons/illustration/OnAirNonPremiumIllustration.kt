/*
 * Binds each family of OnAirIllustration to its non-premium drawable object. The getters return
 * those objects on every read, so nothing is built or cached here.
 */
package com.zensavo.cookeat.addons.illustration

import com.zensavo.cookeat.addons.actifry.illustration.OnAirActifryNonPremiumIllustration
import com.zensavo.cookeat.addons.cookeo.illustration.OnAirCookeoNonPremiumIllustration
import com.zensavo.cookeat.addons.illustration.common.OnAirCommonNonPremiumIllustration
import com.zensavo.cookeat.addons.illustration.companion.OnAirCompanionDefaultIllustration
import com.zensavo.cookeat.productdomain.illustration.optigrill.OptiGrillNonPremiumIllustration

/**
 * Dashboard drawables of the non-premium brands.
 */
object OnAirNonPremiumIllustration : OnAirIllustration {
    override val commonIllustration get() = OnAirCommonNonPremiumIllustration
    override val cookeoIllustration get() = OnAirCookeoNonPremiumIllustration
    /**
     * Shares the default Companion set with the premium side, so Companion icons look the same
     * whichever set is picked.
     */
    override val companionIllustration get() = OnAirCompanionDefaultIllustration
    override val actifryIllustration get() = OnAirActifryNonPremiumIllustration
    override val optiGrillIllustration get() = OptiGrillNonPremiumIllustration
}
