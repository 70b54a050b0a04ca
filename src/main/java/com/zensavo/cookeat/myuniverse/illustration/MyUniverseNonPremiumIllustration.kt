/*
 * Supplies fixed drawable and raw-animation resource ids for the non-premium MyUniverse look. Each
 * getter returns the same id on every read, and the logout button is the only id shared with the
 * premium object.
 */
package com.zensavo.cookeat.myuniverse.illustration

import com.zensavo.cookeat.R

object MyUniverseNonPremiumIllustration : MyUniverseIllustration {
    override val settingsResId: Int
        get() = R.drawable.ic_settings

    override val seeAllResId: Int
        get() = R.drawable.ic_see_all

    override val shareYourRecipeResId: Int
        get() = R.drawable.img_create_recipe

    override val logInIncitementAnimationResId: Int
        get() = R.raw.anim_myuniverse_myprofile_authentication_incitement

    override val logoutResId: Int
        get() = R.drawable.btn_settings_logout
}
