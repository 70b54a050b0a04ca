/*
 * Groups the drawable sets of each appliance family so that a dashboard holds one object and reads
 * the family it needs. OnAirPremiumIllustration and OnAirNonPremiumIllustration implement it.
 */
package com.zensavo.cookeat.addons.illustration

import com.zensavo.cookeat.addons.illustration.actifry.OnAirActifryIllustration
import com.zensavo.cookeat.addons.illustration.common.OnAirCommonIllustration
import com.zensavo.cookeat.addons.illustration.companion.OnAirCompanionIllustration
import com.zensavo.cookeat.addons.illustration.cookeo.OnAirCookeoIllustration
import com.zensavo.cookeat.productdomain.illustration.optigrill.OptiGrillIllustration

/**
 * Drawables of the appliance dashboards, common ones and per appliance.
 */
interface OnAirIllustration {
    val commonIllustration: OnAirCommonIllustration
    val cookeoIllustration: OnAirCookeoIllustration
    val companionIllustration: OnAirCompanionIllustration
    val actifryIllustration: OnAirActifryIllustration
    /**
     * The OptiGrill set comes from the product domain package rather than the addons one.
     */
    val optiGrillIllustration: OptiGrillIllustration
}
