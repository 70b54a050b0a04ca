/*
 * Supplies the premium Steamup icon and illustration; only the icon differs from
 * SteamupNonPremiumIllustration.
 */
package com.zensavo.cookeat.productdomain.illustration.steamup

import com.zensavo.cookeat.R

object SteamupPremiumIllustration : SteamupIllustration() {

    override val productIcon: Int = R.drawable.ic_appliance_steam_up_32_premium
    override val illustration: Int = R.drawable.img_branded_products_view_steam_up
}
