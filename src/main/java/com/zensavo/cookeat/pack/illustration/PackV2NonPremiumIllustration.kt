package com.zensavo.cookeat.pack.illustration

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.R

/**
 * Differs from the premium variant only in the empty-list image.
 */
object PackV2NonPremiumIllustration : PackV2Illustration {
    @DrawableRes
    override fun getEmptyPackListResId(): Int {
        return R.drawable.img_error
    }

    @DrawableRes
    override fun getCloseResId() = R.drawable.ic_back_android
}
