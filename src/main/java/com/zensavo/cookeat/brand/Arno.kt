/*
 * Describes the Arno brand: properties give its label from BrandType and its style, drawable and
 * raw animation resources, reusing the Tefal dialog, XML and Compose themes, while texts and
 * illustrations are delegated to the non-premium ApplicationNotPremiumText and
 * ApplicationNonPremiumIllustration objects. Parceling writes one marker int, and reading discards
 * that int and returns a new Arno, so no state crosses the parcel.
 */
package com.zensavo.cookeat.brand

import android.os.Parcel
import android.os.Parcelable

import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.anim.CookeatBrand
import com.zensavo.cookeat.brand.anim.illustration.ApplicationIllustration
import com.zensavo.cookeat.brand.anim.illustration.ApplicationNonPremiumIllustration
import com.zensavo.cookeat.brand.text.ApplicationNotPremiumText
import com.zensavo.cookeat.brand.text.ApplicationText
import com.zensavo.modchartev2.compose.implementation.TefalFoodComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

/**
 * Brand information for arno.
 */
class Arno : CookeatBrand, ApplicationText by ApplicationNotPremiumText, ApplicationIllustration by ApplicationNonPremiumIllustration {

    override val label: String
        get() = BrandType.ARNO.value

    override val themeIdForDialog: Int
        get() = R.style.GSDialogActivityTefalTheme

    override val themeId: Int
        get() = com.zensavo.modchartev2.R.style.GSTefalFoodTheme

    override val imageResId: Int
        get() = R.drawable.ic_splashscreen_arno

    override val iconResId: Int
        get() = R.drawable.ic_brand_arno

    override val loadingAnimationResId: Int
        get() = R.raw.anim_migrate_arno

    override val pairSuccessAnimationResId: Int
        get() = R.raw.anim_pair_arno

    override val roundedIconResId: Int
        get() = R.drawable.rounded_logo_arno

    override val composeTheme: ComposeTheme
        get() = TefalFoodComposeTheme

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads back exactly this one int, so both methods must change together
        // if more data is ever written.
        out.writeInt(STABLE)
    }

    companion object {

        private const val STABLE = 1

        @JvmField
        val CREATOR: Parcelable.Creator<Arno> = object : Parcelable.Creator<Arno> {

            override fun createFromParcel(`in`: Parcel): Arno {
                // Read only to move the parcel position past this object's data; the value itself
                // is ignored.
                `in`.readInt()
                return Arno()
            }

            override fun newArray(size: Int): Array<Arno?> {
                return arrayOfNulls(size)
            }
        }
    }
}
