/*
 * Supplies premium variants of the settings, see-all, share-your-recipe and login-incitement
 * resources for MyUniverse, through the same getters as the non-premium object.
 */
package com.zensavo.cookeat.myuniverse.illustration

import com.zensavo.cookeat.R

object MyUniversePremiumIllustration : MyUniverseIllustration {
    override val settingsResId: Int
        get() = R.drawable.ic_settings_premium

    override val seeAllResId: Int
        get() = R.drawable.ic_see_all_premium

    override val shareYourRecipeResId: Int
        get() = R.drawable.img_create_recipe_premium

    override val logInIncitementAnimationResId: Int
        get() = R.raw.anim_myuniverse_myprofile_authentication_incitement_premium

    /**
     * The logout button has no premium variant; it uses the same drawable as the non-premium look.
     */
    override val logoutResId: Int
        get() = R.drawable.btn_settings_logout
}
