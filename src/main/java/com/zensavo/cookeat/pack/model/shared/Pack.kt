package com.zensavo.cookeat.pack.model.shared

import android.os.Parcelable
import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.ui.pack.PackPremiumStatus
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * A recipe pack, free or sold as a digital asset.
 */
@Parcelize
data class Pack(
    val key: String,
    val name: String,
    val domainKey: String,
    val description: String,
    val publicationDate: Date?,
    val mediaUrl: String,
    val premiumStatus: PremiumStatus
) : Parcelable {

    val status: PackPremiumStatus
        get() = when (premiumStatus) {
            PremiumStatus.Free -> PackPremiumStatus.FREE
            is PremiumStatus.Payable -> if (premiumStatus.purchased) PackPremiumStatus.PURCHASED else PackPremiumStatus.NOT_PURCHASED
        }

    /**
     * A pack is new during the same number of days as a recipe.
     */
    val isNew: Boolean
        get() = RecipesHelper.isNewRecipe(publicationDate)
}
