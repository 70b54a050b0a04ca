/*
 * Describes the CookEat brand through fixed theme, logo, icon and animation resources, with text
 * and illustrations delegated to the non-premium objects, and keeps a premium flag persisted
 * through Hawk. Parceling carries only a marker int, so an unparceled instance rereads the flag
 * from storage.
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
import com.zensavo.modchartev2.compose.implementation.CookeatComposeTheme
import com.zensavo.modchartev2.compose.model.ComposeTheme

class Cookeat() : CookeatBrand,
        ApplicationText by ApplicationNotPremiumText, ApplicationIllustration by ApplicationNonPremiumIllustration {

    override val composeTheme: ComposeTheme
        get() = CookeatComposeTheme

    /**
     * Read once at construction; if Hawk is not built yet, hawkGetSafe yields false, so the
     * instance starts non-premium.
     */
    override var isPremium = hawkGetSafe(BrandFactory.IS_PREMIUM_ENABLED, false)
        set(value) {
            field = value
            // The in-memory value always changes; only the stored copy is skipped while Hawk is
            // unbuilt.
            hawkPutSafe(BrandFactory.IS_PREMIUM_ENABLED, value)
        }
    override val label: String
        get() = BrandType.COOKEAT.value

    override val themeId: Int
        get() = R.style.GSCookeatTheme

    override val themeIdForDialog: Int
        get() = com.zensavo.cookeat.R.style.GSDialogActivityCookeatTheme

    override val imageResId: Int
        get() = com.zensavo.cookeat.R.drawable.logo_cookeat

    override val iconResId: Int
        get() = com.zensavo.cookeat.R.drawable.ic_brand_cookeat

    override val loadingAnimationResId: Int
        get() = com.zensavo.cookeat.R.raw.anim_migrate_seb

    override val roundedIconResId: Int
        get() = com.zensavo.cookeat.R.drawable.rounded_logo_cookeat

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cookeat> {
            override fun createFromParcel(input: Parcel): Cookeat {
                // Consumes the marker from writeToParcel so the parcel position stays aligned.
                input.readInt()
                return Cookeat()
            }

            override fun newArray(size: Int): Array<Cookeat?> = arrayOfNulls(size)
        }
    }
}
