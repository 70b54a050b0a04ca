package com.zensavo.cookeat.pack.model.shared

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PremiumStatus : Parcelable {

    @Parcelize
    object Free : PremiumStatus()

    /**
     * Sold as the digital asset [digitalAssetKey]; [purchased] tells whether the user owns it.
     */
    @Parcelize
    data class Payable(
        val digitalAssetKey: String,
        val digitalAssetType: String,
        val purchased: Boolean
    ) : PremiumStatus()
}
