/*
 * Describes the Krups brand with the same pattern as the other brands: getters return fixed
 * resource ids and a Compose theme, and text and illustration members are forwarded to the
 * non-premium delegates. Besides the common members it also supplies a splash-screen brand
 * drawable and a splash background. Parceling stores no state: writeToParcel emits one int, and
 * the Creator reads that int back and returns a new Krups.
 */
package com.zensavo.cookeat.brand

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StyleRes

import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationNonPremiumIllustration
import com.zensavo.cookeat.brand.text.ApplicationNotPremiumText
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.implementation.KrupsComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

class Krups: CookeatBrand,
    ApplicationText by ApplicationNotPremiumText,
    ApplicationIllustration by ApplicationNonPremiumIllustration {

    override val label: String get() = BrandType.KRUPS.value

    @get:StyleRes
    override val themeId: Int get() = R.style.GSKrupsTheme

    @get:DrawableRes
    override val iconResId: Int get() = com.zensavo.cookeat.R.drawable.ic_brand_krups

    @get:DrawableRes
    override val imageResId: Int get() = com.zensavo.cookeat.R.drawable.ic_krups_inspiration

    @get:DrawableRes
    override val roundedIconResId: Int get() = com.zensavo.cookeat.R.drawable.rounded_logo_krups

    @get:DrawableRes
    override val splashScreenBrandResId: Int get() = com.zensavo.cookeat.R.drawable.ic_splashscreen_krups

    /**
     * This is an attribute id, not a color, so the actual background is resolved against whichever
     * theme is active when it is used.
     */
    @get:AttrRes
    override val splashscreenBackground: Int get() = R.attr.gs_content_color_main

    @get:StyleRes
    override val themeIdForDialog: Int get() = com.zensavo.cookeat.R.style.GSDialogActivityKrupsTheme

    @get:RawRes
    override val loadingAnimationResId: Int get() = com.zensavo.cookeat.R.raw.anim_migrate_krups

    @get:RawRes
    override val pairSuccessAnimationResId: Int get() = com.zensavo.cookeat.R.raw.anim_pair_krups

    /**
     * Pairs with themeId so Compose screens get the Krups styling that View-based screens get from
     * the style resource.
     */
    override val composeTheme: ComposeTheme get() = KrupsComposeTheme

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Krups> {
        /**
         * Reads the int that writeToParcel wrote to keep later reads from the same parcel in
         * position; the value is ignored.
         */
        override fun createFromParcel(parcel: Parcel): Krups {
            parcel.readInt()
            return Krups()
        }

        override fun newArray(size: Int): Array<Krups?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Kept as a JVM static field named CREATOR because Android locates a Parcelable's creator
         * by that field.
         */
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Krups> = Creator()
    }

    /**
     * The flags are ignored, and nothing else is written, since Krups carries no fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
