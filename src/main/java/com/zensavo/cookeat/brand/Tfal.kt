/*
 * Describes the Tfal brand as a CookeatBrand: fixed theme, drawable and raw animation resource
 * ids, a Compose theme, and a label taken from BrandType.TFAL. Kotlin interface delegation sends
 * every ApplicationText and ApplicationIllustration member not written here to the non-premium
 * objects. The class holds no state, so a parcel round trip yields a fresh, equivalent Tfal.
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
import com.zensavo.modchartev2.compose.implementation.TefalFoodComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

class Tfal: CookeatBrand, ApplicationText by ApplicationNotPremiumText, ApplicationIllustration by ApplicationNonPremiumIllustration {
    /**
     * The base theme comes from the modchartev2 R class, while the resources below come from the
     * cookeat R class, hence the fully qualified names.
     */
    override val themeId = R.style.GSTefalFoodTheme
    override val themeIdForDialog = com.zensavo.cookeat.R.style.GSDialogActivityTefalTheme
    override val imageResId = com.zensavo.cookeat.R.drawable.ic_splashscreen_t_fal
    override val iconResId = com.zensavo.cookeat.R.drawable.ic_brand_tefal
    override val pairSuccessAnimationResId = com.zensavo.cookeat.R.raw.anim_pair_tefal
    override val loadingAnimationResId = com.zensavo.cookeat.R.raw.anim_migrate_tefal
    override val roundedIconResId = com.zensavo.cookeat.R.drawable.rounded_logo_tefal

    override val composeTheme: ComposeTheme = TefalFoodComposeTheme

    override val label: String = BrandType.TFAL.value

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The brand has no state; only a marker value is written.
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tfal> = Creator()
    }

    class Creator : Parcelable.Creator<Tfal> {
        override fun createFromParcel(source: Parcel): Tfal {
            // Reading the marker int keeps the parcel's read position in step with writeToParcel;
            // without it, any later reads from the same parcel would be shifted.
            source.readInt()
            return Tfal()
        }

        override fun newArray(size: Int) = arrayOfNulls<Tfal?>(size)
    }
}
