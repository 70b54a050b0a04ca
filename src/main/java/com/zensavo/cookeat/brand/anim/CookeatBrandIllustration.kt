/*
 * Lists the resource IDs of brand images and animations. CookeatBrand gives defaults for all of
 * them except loadingAnimationResId.
 */
package com.zensavo.cookeat.brand.anim

interface CookeatBrandIllustration {
    val loadingAnimationResId: Int

    val splashScreenBrandResId: Int

    val myFridgeHeaderResId: Int

    val perfectMixHomeBandeauResId: Int

    val dislikedFoodHeaderResId: Int

    val shoppingListV2HeaderResId: Int

    val myUniverseHeaderResId: Int

    val searchHomeV2HeaderResId: Int

    val pairSuccessAnimationResId: Int
}
