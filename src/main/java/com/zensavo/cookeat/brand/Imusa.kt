/*
 * Describes the Imusa brand: stateless getters return its label, theme, drawables, raw animations
 * and Compose theme, while text and illustration members are forwarded to the non-premium
 * delegates. It is Parcelable, but since it holds no fields, writing puts one int into the parcel
 * and reading consumes that int and builds a fresh instance.
 */
package com.zensavo.cookeat.brand

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StyleRes

import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationNonPremiumIllustration
import com.zensavo.cookeat.brand.text.ApplicationNotPremiumText
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.implementation.ImusaComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

class Imusa: CookeatBrand,
    ApplicationText by ApplicationNotPremiumText,
    ApplicationIllustration by ApplicationNonPremiumIllustration {

    /**
     * The label is taken from the BrandType.IMUSA entry's value rather than kept as a literal
     * here.
     */
    override val label: String get() = BrandType.IMUSA.value

    @get:StyleRes
    override val themeId: Int get() = R.style.GSImusaTheme

    @get:DrawableRes
    override val iconResId: Int get() = com.zensavo.cookeat.R.drawable.ic_brand_imusa

    @get:DrawableRes
    override val roundedIconResId: Int get() = com.zensavo.cookeat.R.drawable.rounded_logo_imusa

    @get:DrawableRes
    override val imageResId: Int get() = com.zensavo.cookeat.R.drawable.ic_splashscreen_imusa

    @get:StyleRes
    override val themeIdForDialog: Int get() = com.zensavo.cookeat.R.style.GSDialogActivityImusaTheme

    @get:RawRes
    override val loadingAnimationResId: Int get() = com.zensavo.cookeat.R.raw.anim_migrate_imusa

    @get:RawRes
    override val pairSuccessAnimationResId: Int get() = com.zensavo.cookeat.R.raw.anim_pair_imusa

    override val composeTheme: ComposeTheme get() = ImusaComposeTheme

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Consumes the int written by writeToParcel so the parcel's read position stays aligned for
     * whatever follows; the value is discarded.
     */
    class Creator : Parcelable.Creator<Imusa> {
        override fun createFromParcel(parcel: Parcel): Imusa {
            parcel.readInt()
            return Imusa()
        }

        override fun newArray(size: Int): Array<Imusa?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<Imusa> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

}
