package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.illustration

import androidx.annotation.DrawableRes

/**
 * Drawable resources of the connected appliance dashboard, so each brand look can supply its own artwork.
 */
interface IotDashboardIllustration {
    @get:DrawableRes
    val unpairedArrowsResId: Int

    @get:DrawableRes
    val alertResId: Int

    @get:DrawableRes
    val bluetoothOnResId: Int

    @get:DrawableRes
    val bluetoothOffResId: Int

    @get:DrawableRes
    val wifiOnResId: Int

    @get:DrawableRes
    val wifiOffResId: Int

    @get:DrawableRes
    val preparationResId: Int
}
