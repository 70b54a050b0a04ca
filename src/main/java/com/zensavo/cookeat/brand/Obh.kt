/*
 * Describes the OBH brand. Its getters return the OBH label, styles, splash and logo drawables,
 * raw animations and Compose theme, and the non-premium objects supply text and illustrations by
 * delegation. Parceling writes a single int that Creator reads back and discards before returning
 * a fresh Obh.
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
import com.zensavo.modchartev2.compose.implementation.ObhComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

class Obh : CookeatBrand, ApplicationText by ApplicationNotPremiumText, ApplicationIllustration by ApplicationNonPremiumIllustration {

    /**
     * Each access derives the label from BrandType.OBH instead of caching it.
     */
    override val label: String get() = BrandType.OBH.value
    /**
     * This style comes from the modchartev2 R class, and the later resources come from the cookeat
     * R class.
     */
    override val themeId: Int get() = R.style.GSOBHTheme
    override val themeIdForDialog: Int get() = com.zensavo.cookeat.R.style.GSDialogActivityOBHTheme
    override val imageResId: Int get() = com.zensavo.cookeat.R.drawable.ic_splashscreen_obh
    override val iconResId: Int get() = com.zensavo.cookeat.R.drawable.ic_brand_obh
    override val loadingAnimationResId: Int get() = com.zensavo.cookeat.R.raw.anim_migrate_obh
    override val pairSuccessAnimationResId: Int get() = com.zensavo.cookeat.R.raw.anim_pair_obh
    override val roundedIconResId: Int get() = com.zensavo.cookeat.R.drawable.rounded_logo_obh
    override val composeTheme: ComposeTheme get() = ObhComposeTheme

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The written int and the single readInt in createFromParcel must stay paired, or later
        // parcel reads would be offset.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<Obh> {
        override fun createFromParcel(parcel: Parcel): Obh {
            parcel.readInt()
            return Obh()
        }

        override fun newArray(size: Int): Array<Obh?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android finds the Parcelable creator by this exact
         * name.
         */
        @JvmField val CREATOR: Parcelable.Creator<Obh> = Creator()
    }
}
