/*
 * Describes the Wmf brand as a premium CookeatBrand: it marks itself premium, hides the footer,
 * and supplies its own theme, header images, splash background and extra colors. Kotlin interface
 * delegation sends every ApplicationText and ApplicationIllustration member not written here to
 * the premium text and illustration objects. The class holds no state, so parceling writes only a
 * marker and reading returns a new Wmf.
 */
package com.zensavo.cookeat.brand

import android.os.Parcel
import android.os.Parcelable

import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationPremiumIllustration
import com.zensavo.cookeat.brand.text.ApplicationPremiumText
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.cookeat.theme.compose.additional.color.CookeatAdditionalColorsResIds
import com.zensavo.modchartev2.compose.implementation.WmfComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

class Wmf: CookeatBrand, ApplicationText by ApplicationPremiumText, ApplicationIllustration by ApplicationPremiumIllustration {
    /**
     * Unlike the other ids here, the base theme comes from the modchartev2 R class, because the
     * imported R is the cookeat one.
     */
    override val themeId = com.zensavo.modchartev2.R.style.GSWmfTheme
    override val themeIdForDialog = R.style.GSDialogActivityWmfTheme
    override val imageResId = R.drawable.ic_splashscreen_wmf
    override val iconResId = R.drawable.ic_brand_wmf
    override val pairSuccessAnimationResId = R.raw.anim_pair_wmf
    override val loadingAnimationResId = R.raw.anim_migrate_wmf
    override val roundedIconResId = R.drawable.rounded_logo_wmf


    override val composeTheme: ComposeTheme = WmfComposeTheme

    override val label: String = BrandType.WMF.value

    override val isPremium: Boolean = true
    override val isFooterVisible: Boolean = false

    /**
     * This is a theme attribute id, not a color resource, so it has to be resolved against the
     * active theme to get an actual color.
     */
    override val splashscreenBackground: Int = com.zensavo.modchartev2.R.attr.gs_background_color_dark

    override val shoppingListV2HeaderResId = R.drawable.img_header_shoppinglist_wmf
    override val searchHomeV2HeaderResId = R.drawable.img_header_search_home_v2_wmf

    override val myUniverseHeaderResId = R.drawable.img_my_universe_wmf

    override val dislikedFoodHeaderResId = R.drawable.img_disliked_food_declaration_header_wmf

    override val myFridgeHeaderResId = R.drawable.img_myfridge_header_wmf

    override val perfectMixHomeBandeauResId = R.drawable.img_perfectmix_bandeau_wmf

    /**
     * The two complementary color resource ids are passed by position, so swapping them swaps the
     * roles CookeatAdditionalColorsResIds gives them.
     */
    override val additionalColors = CookeatAdditionalColorsResIds(R.color.wmf_premium_complementary_1, R.color.wmf_premium_complementary_2)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The brand has no state; only a marker value is written.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Wmf> = Creator()
    }

    class Creator : Parcelable.Creator<Wmf> {
        override fun createFromParcel(source: Parcel): Wmf {
            // Reads and drops the marker so the parcel position stays in step with what
            // writeToParcel wrote.
            source.readInt()
            return Wmf()
        }

        override fun newArray(size: Int) = arrayOfNulls<Wmf?>(size)
    }
}
