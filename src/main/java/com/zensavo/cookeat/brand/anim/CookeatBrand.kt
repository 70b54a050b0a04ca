/*
 * Declares the brand contract that joins the shared brand, illustration, colour,
 * application-illustration and text contracts. It fills many members with defaults, so an
 * implementation must still supply roundedIconResId, composeTheme and whatever its parent
 * interfaces leave abstract.
 */
package com.zensavo.cookeat.brand.anim

import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.cookeat.theme.compose.additional.color.CookeatAdditionalColorsResIds
import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.model.ComposeTheme
import com.zensavo.modcore.service.core.brand.GSBrand

interface CookeatBrand : GSBrand,
    CookeatBrandIllustration,
    CookeatBrandColor,
    ApplicationIllustration,
    ApplicationText {
    /**
     * A theme attribute, not a colour, taken from the modchartev2 R class imported above; it has
     * to be resolved against the current theme to get the actual value.
     */
    override val splashscreenBackground: Int
        get() = R.attr.gs_background_color_main

    /**
     * Reuses imageResId from a parent interface, so the splash shows the brand image unless an
     * implementation overrides this.
     */
    override val splashScreenBrandResId: Int
        get() = imageResId

    val isPremium: Boolean
        get() = false

    val roundedIconResId: Int

    val additionalColors: CookeatAdditionalColorsResIds?
        get() = null

    val composeTheme: ComposeTheme

    val isFooterVisible: Boolean
        get() = true

    /**
     * These header and animation defaults use the fully qualified cookeat R because the imported R
     * refers to the modchartev2 one.
     */
    override val myFridgeHeaderResId
        get() = com.zensavo.cookeat.R.drawable.img_myfridge_header

    override val perfectMixHomeBandeauResId
        get() = com.zensavo.cookeat.R.drawable.img_perfectmix_bandeau

    override val dislikedFoodHeaderResId
        get() = com.zensavo.cookeat.R.drawable.img_disliked_food_declaration_header

    override val shoppingListV2HeaderResId
        get() = com.zensavo.cookeat.R.drawable.img_header_shoppinglist

    override val myUniverseHeaderResId
        get() = com.zensavo.cookeat.R.drawable.img_my_universe

    override val searchHomeV2HeaderResId
        get() = com.zensavo.cookeat.R.drawable.img_header_search_home_v2

    override val pairSuccessAnimationResId
        get() = com.zensavo.cookeat.R.raw.anim_pair_cookeat
}
