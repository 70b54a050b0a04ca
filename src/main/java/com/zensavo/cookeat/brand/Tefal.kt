/*
 * Describes the Tefal brand as a stateless set of resource ids for themes, animations and
 * drawables. On-screen text and illustrations are delegated to the non-premium objects. When
 * parceled it writes one int, and reading it back discards that int and returns a new instance.
 */
package com.zensavo.cookeat.brand

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationNonPremiumIllustration
import com.zensavo.cookeat.brand.text.ApplicationNotPremiumText
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.implementation.TefalFoodComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

class Tefal : CookeatBrand, ApplicationText by ApplicationNotPremiumText,
    ApplicationIllustration by ApplicationNonPremiumIllustration, Parcelable {

    /**
     * The brand label is taken from BrandType.TEFAL.value.
     */
    override val label: String
        get() = BrandType.TEFAL.value

    /**
     * This is the same style id that Seb returns, so both brands share one look and differ only in
     * assets.
     */
    override val themeId: Int
        get() = R.style.GSTefalFoodTheme

    override val themeIdForDialog: Int
        get() = com.zensavo.cookeat.R.style.GSDialogActivityTefalTheme

    override val loadingAnimationResId: Int
        get() = com.zensavo.cookeat.R.raw.anim_migrate_tefal

    override val pairSuccessAnimationResId: Int
        get() = com.zensavo.cookeat.R.raw.anim_pair_tefal

    @get:DrawableRes
    override val imageResId: Int
        get() = com.zensavo.cookeat.R.drawable.ic_splashscreen_tefal

    @get:DrawableRes
    override val iconResId: Int
        get() = com.zensavo.cookeat.R.drawable.ic_brand_tefal

    @get:DrawableRes
    override val roundedIconResId: Int
        get() = com.zensavo.cookeat.R.drawable.rounded_logo_tefal

    override fun describeContents() = 0

    /**
     * Writes only a constant marker because the instance holds no state; the number of ints
     * written here must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override val composeTheme: ComposeTheme
        get() = TefalFoodComposeTheme

    companion object CREATOR : Parcelable.Creator<Tefal> {
        override fun createFromParcel(parcel: Parcel): Tefal {
            // Reads the marker without checking its value, which advances the parcel past it
            // before a new Tefal is built.
            parcel.readInt()
            return Tefal()
        }

        /**
         * Gives an array of the given size containing only nulls.
         */
        override fun newArray(size: Int): Array<Tefal?> {
            return arrayOfNulls(size)
        }
    }
}
