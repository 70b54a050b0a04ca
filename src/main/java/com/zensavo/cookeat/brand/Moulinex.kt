/*
 * Describes the Moulinex brand. Each property getter returns a fixed label, theme, drawable, raw
 * animation or Compose theme, and text and illustrations come from the non-premium delegate
 * objects. The class keeps no state, so writing it to a parcel writes one int, and reading it back
 * reads that int and builds a new instance.
 */
package com.zensavo.cookeat.brand

import android.os.Parcel
import android.os.Parcelable
import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationNonPremiumIllustration
import com.zensavo.cookeat.brand.text.ApplicationNotPremiumText
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.modchartev2.R
import com.zensavo.modchartev2.compose.implementation.MoulinexComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

class Moulinex : CookeatBrand, ApplicationText by ApplicationNotPremiumText, ApplicationIllustration by ApplicationNonPremiumIllustration {

    /**
     * The label is read from the BrandType entry's value on each access rather than stored in a
     * field.
     */
    override val label: String get() = BrandType.MOULINEX.value
    /**
     * Only this style comes from the imported modchartev2 R class; the other resources are
     * qualified with the cookeat R class.
     */
    override val themeId: Int get() = R.style.GSMoulinexTheme
    override val themeIdForDialog: Int get() = com.zensavo.cookeat.R.style.GSDialogActivityMoulinexTheme
    override val imageResId: Int get() = com.zensavo.cookeat.R.drawable.ic_splashscreen_moulinex
    override val iconResId: Int get() = com.zensavo.cookeat.R.drawable.ic_brand_moulinex
    override val loadingAnimationResId: Int get() = com.zensavo.cookeat.R.raw.anim_migrate_moulinex
    override val pairSuccessAnimationResId: Int get() = com.zensavo.cookeat.R.raw.anim_pair_moulinex
    override val roundedIconResId: Int get() = com.zensavo.cookeat.R.drawable.rounded_logo_moulinex
    override val composeTheme: ComposeTheme get() = MoulinexComposeTheme

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This int carries no brand data, but createFromParcel must read exactly one int so the
        // parcel position stays aligned.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<Moulinex> {
        override fun createFromParcel(parcel: Parcel): Moulinex {
            parcel.readInt()
            return Moulinex()
        }

        override fun newArray(size: Int): Array<Moulinex?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Moulinex> = Creator()
    }
}
