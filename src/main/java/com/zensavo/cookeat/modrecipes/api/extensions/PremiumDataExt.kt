/*
 * Maps a search result's premium data onto a RecipePremiumStatus. Unpurchased and purchased
 * recipes become Payable, carrying a key, a type and a purchased flag. "FREE" and any unrecognized
 * status become Free. Missing keys or types turn into empty strings rather than failing.
 */
package com.zensavo.cookeat.modrecipes.api.extensions

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.search.PremiumData

fun PremiumData.toRecipePremiumStatus(): RecipesConstants.RecipePremiumStatus {
    return when (premiumStatus) {
        "PREMIUM_NOT_PURCHASED" -> {
            // When there is no placement, the key and type come from the first PACK asset. If no
            // such asset exists, both are empty strings.
            if (placementId.isNullOrEmpty()) {
                // Without a placement, fall back to the first pack among the digital assets
                val packData = premiumDigitalAssets.firstOrNull {
                    it.digitalAssetType == RecipesConstants.DigitalAssetType.PACK.value
                }
                RecipesConstants.RecipePremiumStatus.Payable(
                    packData?.digitalAssetKey ?: "",
                    packData?.digitalAssetType ?: "",
                    false
                )
            } else {
                // When a placement is present, placementId is used as the key instead of
                // digitalAssetKey.
                RecipesConstants.RecipePremiumStatus.Payable(
                    placementId ?: "",
                    digitalAssetType ?: "",
                    false
                )
            }
        }
        "PREMIUM_PURCHASED" -> {
            // A purchased recipe uses the recipe's own asset key and type, with the purchased flag
            // set to true.
            RecipesConstants.RecipePremiumStatus.Payable(
                digitalAssetKey ?: "",
                digitalAssetType ?: "",
                true
            )
        }
        "FREE" -> {
            RecipesConstants.RecipePremiumStatus.Free
        }
        else -> RecipesConstants.RecipePremiumStatus.Free
    }
}
