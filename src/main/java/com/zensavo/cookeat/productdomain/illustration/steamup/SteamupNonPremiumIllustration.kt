/*
 * Supplies the non-premium Steamup icon and illustration; pairing images are not overridden, so
 * they come from SteamupIllustration.
 */
package com.zensavo.cookeat.productdomain.illustration.steamup

import com.zensavo.cookeat.R

object SteamupNonPremiumIllustration : SteamupIllustration() {

    override val productIcon: Int = R.drawable.ic_steamup
    override val illustration: Int = R.drawable.img_branded_products_view_steam_up
}
