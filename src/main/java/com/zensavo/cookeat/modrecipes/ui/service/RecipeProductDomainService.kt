package com.zensavo.cookeat.modrecipes.ui.service

import androidx.annotation.DrawableRes

/**
 * Gives the illustrations of an appliance domain shown by the cooking dashboard; null when the
 * domain has none.
 */
interface RecipeProductDomainService {
    @DrawableRes
    fun getIotPairingIllustrationResId(domain: String): Int?

    @DrawableRes
    fun getPairingConnectIllustrationResId(domain: String): Int?

    @DrawableRes
    fun getPairingDisconnectIllustrationResId(domain: String): Int?
}
