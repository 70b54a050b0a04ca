/*
 * Supplies the non-premium drawable resource IDs for the version 2 onboarding screens. It is a
 * stateless singleton implementing OnBoardingV2Illustration, so code can choose this object or the
 * premium one and read the same properties from either.
 */
package com.zensavo.cookeat.onboarding.v2.illustration

import com.zensavo.cookeat.R

object OnBoardingV2NonPremiumIllustration : OnBoardingV2Illustration {
    override val slideNewsResId = R.drawable.ic_illustrations_news
    override val slideExperiencesResId = R.drawable.ic_illustrations_experiences
    override val slideCookingResId = R.drawable.ic_illustrations_cooking
    /**
     * These three backgrounds are picked by product count (one, two or three). Each count has its
     * own branded image here.
     */
    override val backgroundWelcomeOneProduct = R.drawable.img_background_branded_products_1
    override val backgroundWelcomeTwoProducts = R.drawable.img_background_branded_products_2
    override val backgroundWelcomeThreeProducts = R.drawable.img_background_branded_products_3
    override val featureTileDislikedFoodResId = R.drawable.ic_unconsumed
    override val featureTileMyFridgeResId = R.drawable.img_fridge
    override val featureTileNotebooksResId = R.drawable.img_recipebook
    override val featureTileShoppingListsResId = R.drawable.img_shopping_list_small
    override val featureTilePersonalizedAdaptationResId = R.drawable.ic_service_recipe_adaptation
    override val editResId = R.drawable.ic_edit_text

}
