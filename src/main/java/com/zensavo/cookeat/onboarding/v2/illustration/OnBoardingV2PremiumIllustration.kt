/*
 * Premium counterpart of the non-premium illustration object: the same properties, backed by
 * premium-styled drawables, so swapping objects changes onboarding images without touching the
 * screens that read them.
 */
package com.zensavo.cookeat.onboarding.v2.illustration

import com.zensavo.cookeat.R

object OnBoardingV2PremiumIllustration : OnBoardingV2Illustration {
    override val slideNewsResId = R.drawable.ic_illustrations_news_premium
    override val slideExperiencesResId = R.drawable.ic_illustrations_experiences_premium
    override val slideCookingResId = R.drawable.ic_illustrations_cooking_premium
    /**
     * All three welcome backgrounds resolve to empty_image, so product count does not vary the
     * background here. editResId below matches the non-premium value.
     */
    override val backgroundWelcomeOneProduct = R.drawable.empty_image
    override val backgroundWelcomeTwoProducts = R.drawable.empty_image
    override val backgroundWelcomeThreeProducts = R.drawable.empty_image
    override val featureTileDislikedFoodResId = R.drawable.ic_unconsumed_premium
    override val featureTileMyFridgeResId = R.drawable.img_myfridge_empty_premium
    override val featureTileNotebooksResId = R.drawable.img_recipebook_premium
    override val featureTileShoppingListsResId = R.drawable.ic_shoppinglist_premium
    override val featureTilePersonalizedAdaptationResId = R.drawable.img_recipe_adaptation_small_premium
    override val editResId = R.drawable.ic_edit_text

}
