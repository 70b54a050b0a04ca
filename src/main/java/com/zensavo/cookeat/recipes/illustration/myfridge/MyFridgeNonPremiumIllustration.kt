/*
 * Supplies the drawable resource IDs for the fridge screen's empty page and delete action through
 * the MyFridgeIllustration contract, as a singleton with no stored state.
 */
package com.zensavo.cookeat.recipes.illustration.myfridge

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.myfridge.illustration.MyFridgeIllustration

object MyFridgeNonPremiumIllustration : MyFridgeIllustration {
    @get:DrawableRes
    override val myFridgeEmptyPageResId: Int
        get() = R.drawable.img_myfridge_empty

    @get:DrawableRes
    override val deleteResId: Int
        get() = R.drawable.ic_delete
}
