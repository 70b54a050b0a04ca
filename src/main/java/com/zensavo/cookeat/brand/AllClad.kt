/*
 * Describes the AllClad brand for the app. Each property maps the brand to a label from BrandType
 * or to a style, drawable, raw animation or color resource id. Texts and illustrations come by
 * delegation to the premium ApplicationPremiumText and ApplicationPremiumIllustration objects.
 * Parceling carries no state: it writes one marker int and rebuilds a fresh instance on read.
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
import com.zensavo.modchartev2.compose.implementation.AllCladComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * AllClad brand application.
 */
class AllClad : CookeatBrand, ApplicationText by ApplicationPremiumText, ApplicationIllustration by ApplicationPremiumIllustration {

    override val label: String
        get() = BrandType.ALLCLAD.value

    override val themeId: Int
        get() = com.zensavo.modchartev2.R.style.GSAllCladTheme

    override val themeIdForDialog: Int
        get() = R.style.GSDialogActivityAllCladTheme

    override val imageResId: Int
        get() = R.drawable.ic_splashscreen_all_clad

    override val iconResId: Int
        get() = R.drawable.ic_brand_all_clad

    override val loadingAnimationResId: Int
        get() = R.raw.anim_migrate_all_clad

    override val shoppingListV2HeaderResId: Int
        get() = R.drawable.img_header_shoppinglist_wmf

    override val searchHomeV2HeaderResId: Int
        get() = R.drawable.img_header_search_home_v2_wmf

    override val myUniverseHeaderResId: Int
        get() = R.drawable.img_my_universe_wmf

    override val dislikedFoodHeaderResId: Int
        get() = R.drawable.img_disliked_food_declaration_header_wmf

    override val myFridgeHeaderResId: Int
        get() = R.drawable.img_myfridge_header_wmf

    override val perfectMixHomeBandeauResId: Int
        get() = R.drawable.img_perfectmix_bandeau_wmf

    override val pairSuccessAnimationResId: Int
        get() = R.raw.anim_pair_all_clad

    override val roundedIconResId: Int
        get() = R.drawable.rounded_logo_all_clad

    /**
     * Unlike the getters, this is stored once per instance at construction, pairing the two
     * premium complementary color resources.
     */
    override val additionalColors: CookeatAdditionalColorsResIds =
            CookeatAdditionalColorsResIds(R.color.allclad_premium_complementary_1, R.color.allclad_premium_complementary_2)

    /**
     * Matches the premium text and illustration delegates chosen in the class header.
     */
    override val isPremium: Boolean = true

    override val composeTheme: ComposeTheme
        get() = AllCladComposeTheme

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the marker is written because the brand has no state to carry; createFromParcel
        // must read back exactly this one int so the parcel position stays aligned.
        out.writeInt(STABLE)
    }

    companion object {

        private const val STABLE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<AllClad> = object : Parcelable.Creator<AllClad> {
            override fun createFromParcel(parcel: Parcel): AllClad {
                // The marker is read and discarded; its value is never checked.
                parcel.readInt()
                return AllClad()
            }

            override fun newArray(size: Int): Array<AllClad?> {
                // Every slot of the returned array is null, as the Creator contract expects.
                return arrayOfNulls(size)
            }
        }
    }
}
