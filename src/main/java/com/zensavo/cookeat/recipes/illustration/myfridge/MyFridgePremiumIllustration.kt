/*
 * Fills the same MyFridgeIllustration contract with the premium-suffixed drawables, so either
 * object can be passed wherever the interface is expected.
 */
package com.zensavo.cookeat.recipes.illustration.myfridge

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.myfridge.illustration.MyFridgeIllustration

object MyFridgePremiumIllustration : MyFridgeIllustration {
    @get:DrawableRes
    override val myFridgeEmptyPageResId: Int
        get() = R.drawable.img_myfridge_empty_premium

    @get:DrawableRes
    override val deleteResId: Int
        get() = R.drawable.ic_delete_premium
}
