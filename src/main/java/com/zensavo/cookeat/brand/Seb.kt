/*
 * Describes the Seb brand as a stateless set of resource ids for themes, animations and drawables.
 * On-screen text and illustrations are delegated to the non-premium objects. As a Parcelable it
 * writes one marker int and is rebuilt as a fresh instance when read.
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

class Seb : CookeatBrand, ApplicationText by ApplicationNotPremiumText,
    ApplicationIllustration by ApplicationNonPremiumIllustration, Parcelable {

    /**
     * The label is taken from BrandType.SEB.value.
     */
    override val label: String
        get() = BrandType.SEB.value

    /**
     * Seb uses the same view style and Compose theme as Tefal; only the label, animations and
     * drawables differ.
     */
    override val themeId: Int
        get() = R.style.GSTefalFoodTheme

    override val themeIdForDialog: Int
        get() = com.zensavo.cookeat.R.style.GSDialogActivityTefalTheme

    override val loadingAnimationResId: Int
        get() = com.zensavo.cookeat.R.raw.anim_migrate_seb

    override val pairSuccessAnimationResId: Int
        get() = com.zensavo.cookeat.R.raw.anim_pair_seb

    @get:DrawableRes
    override val imageResId: Int
        get() = com.zensavo.cookeat.R.drawable.ic_splashscreen_seb

    @get:DrawableRes
    override val iconResId: Int
        get() = com.zensavo.cookeat.R.drawable.ic_brand_seb

    @get:DrawableRes
    override val roundedIconResId: Int
        get() = com.zensavo.cookeat.R.drawable.rounded_logo_seb

    override fun describeContents() = 0

    /**
     * The class has no fields, so only a single int is written, and createFromParcel must consume
     * exactly that int.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override val composeTheme: ComposeTheme
        get() = TefalFoodComposeTheme

    companion object CREATOR : Parcelable.Creator<Seb> {
        override fun createFromParcel(parcel: Parcel): Seb {
            // The marker is read and discarded so the parcel's read position stays aligned with
            // what writeToParcel wrote.
            parcel.readInt()
            return Seb()
        }

        /**
         * Returns an array of the requested size filled with nulls, for callers that unparcel
         * arrays of Seb.
         */
        override fun newArray(size: Int): Array<Seb?> {
            return arrayOfNulls(size)
        }
    }

}
