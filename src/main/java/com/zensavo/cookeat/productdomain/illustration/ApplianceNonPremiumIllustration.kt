/*
 * Maps each appliance domain to its non-premium picture set. Every property is a getter that
 * returns a singleton object, so nothing is built or stored here. Several domains share or borrow
 * another domain's set instead of having one of their own name.
 */
package com.zensavo.cookeat.productdomain.illustration

import com.zensavo.cookeat.productdomain.ProductDomainIllustration
import com.zensavo.cookeat.productdomain.illustration.actifry.ActifryNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.airfryer.AirFryerNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.blender.BlenderNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.cakefactory.CakeFactoryNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.companion.CompanionNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.cookeo.CookeoNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.cookingconnect.CookingConnectNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.digitalcontrol.DigitalControlNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.fivesecondchopper.FiveSecondChopperNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.kitchencoach.KitchenCoachNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.optigrill.OptiGrillNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.smarttasty.SmartTastyNonPremiumIllustration
import com.zensavo.cookeat.productdomain.illustration.steamup.SteamupNonPremiumIllustration

object ApplianceNonPremiumIllustration : ApplianceIllustration {
    override val actrifryIllustration: ProductDomainIllustration get() = ActifryNonPremiumIllustration
    /**
     * The autocuiseur domain uses the SmartTasty pictures.
     */
    override val autocuiseurIllustration: ProductDomainIllustration get() = SmartTastyNonPremiumIllustration
    /**
     * This set's illustration is the soup maker image.
     */
    override val blenderIllustration: ProductDomainIllustration get() = BlenderNonPremiumIllustration
    override val cakeFactoryIllustration: ProductDomainIllustration get() = CakeFactoryNonPremiumIllustration
    override val companionIllustration: ProductDomainIllustration get() = CompanionNonPremiumIllustration
    /**
     * Companion and its VAD variant share one set, so changing CompanionNonPremiumIllustration
     * changes both.
     */
    override val companionVadIllustration: ProductDomainIllustration get() = CompanionNonPremiumIllustration
    override val cookeoIllustration: ProductDomainIllustration get() = CookeoNonPremiumIllustration
    override val cookingConnectIllustration: ProductDomainIllustration get() = CookingConnectNonPremiumIllustration
    override val digitalControlIllustration: ProductDomainIllustration get() = DigitalControlNonPremiumIllustration
    /**
     * Imusa shows the air fryer pictures.
     */
    override val imusaIllustration: ProductDomainIllustration get() = AirFryerNonPremiumIllustration
    override val kitchenCoachIllustration: ProductDomainIllustration get() = KitchenCoachNonPremiumIllustration
    override val optigrillIllustration: ProductDomainIllustration get() = OptiGrillNonPremiumIllustration
    override val steamupIllustration: ProductDomainIllustration get() = SteamupNonPremiumIllustration
    /**
     * fsc maps to the five second chopper pictures.
     */
    override val fscIllustration: ProductDomainIllustration get() = FiveSecondChopperNonPremiumIllustration
}
