/*
 * Turns a RecipesRecipe into a RecipeTileModel. The extension copies recipe fields, falling back
 * to defaults where they are missing. It looks up the domain through the passed service and picks
 * the creator data by recipe type. A private helper builds the image URL from the cover media.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.tile

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesResourceMedia
import com.zensavo.cookeat.modrecipes.api.core.MediaInformation
import com.zensavo.cookeat.modrecipes.api.extensions.getBrandMediaUrl
import com.zensavo.cookeat.modrecipes.api.extensions.getPartnerMediaUrl
import com.zensavo.cookeat.modrecipes.api.extensions.toRecipePremiumStatus
import com.zensavo.modcore.service.core.domain.GSDomainService

fun RecipesRecipe.RecipeModelMapper(
    domainService: GSDomainService,
    showApplianceLogo: Boolean,
    isSelectable: Boolean = false,
    isSelected: Boolean = false,
    isServiceNotPurchased: Boolean = false
): RecipeTileModel {
    // The title is force-unwrapped, so a recipe without one throws. A missing rating or total time
    // becomes 0. A brand model is always created, even when the brand is null.
    return RecipeTileModel(
        // Mandatory fields
        name = title!!,
        domain = domainService.getDomainByKey(domain.key),
        rating = communityTopRecipe?.rating ?: 0f,
        durationInSecond = durations?.totalTime ?: 0,

        // Optional fields
        showApplianceIcon = showApplianceLogo,
        isSelectable = isSelectable,
        isSelected = isSelected,
        isPersonalizedAdaptation = isPersonalizedAdaptation,
        imageUrl = extractImageUrl(resourceMedias),
        creatorBrand = RecipeTileCreatorBrandModel(
            brand?.name,
            getBrandMediaUrl()
        ),
        creatorUgc = if (recipeType.key.equals("UGC",
                ignoreCase = true
            )
        ) {
            // A UGC creator is set only when the type key matches "UGC" in any case, e.g. "ugc".
            // The nickname may still be null.
            RecipeTileCreatorUgcModel(creator?.nickname)
        } else {
            // Recipes of any other type get no UGC creator.
            null
        },
        creatorPartner = partner?.let { RecipeTileCreatorPartnerModel(it.name, getPartnerMediaUrl()) },
        publicationDate = publicationDate,
        premiumStatus = premiumData?.toRecipePremiumStatus(),
        isImprovedRecipe = isReworked,
        isServiceNotPurchased = isServiceNotPurchased
    )
}

/**
 * Gives null when the cover media information is not valid.
 */
private fun extractImageUrl(resources: List<RecipesResourceMedia>) =
    MediaInformation.getCoverMediaInformation(resources).run {
        if (isValid()) {
            // Every "thumb" is replaced, e.g. ".../thumb/a.jpg" becomes ".../{size}/a.jpg". A null
            // thumbnail URI stays null.
            mediaThumbnailUri?.replace("thumb",
                "{size}")
        } else {
            null
        }
    }
