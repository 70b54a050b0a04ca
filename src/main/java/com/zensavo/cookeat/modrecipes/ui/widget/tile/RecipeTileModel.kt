/*
 * Holds everything one recipe tile shows. Four values are required, and every other field has a
 * default, so a tile with only the basics still builds.
 */
package com.zensavo.cookeat.modrecipes.ui.widget.tile

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.modcore.service.core.domain.GSDomain
import java.util.Date

/**
 * Only name, domain, rating and duration must be passed. The other fields default to false or
 * null, so callers set just the flags and creator data that apply.
 */
data class RecipeTileModel(
    // Mandatory fields
    val name: String,
    val domain: GSDomain,
    val rating: Float,
    val durationInSecond: Int,

    // Optional fields
    val showApplianceIcon: Boolean = false,
    val isSelectable: Boolean = false,
    val isSelected: Boolean = false,
    val isPersonalizedAdaptation: Boolean = false,
    val imageUrl: String? = null,
    val creatorBrand: RecipeTileCreatorBrandModel? = null,
    val creatorUgc: RecipeTileCreatorUgcModel? = null,
    val creatorPartner: RecipeTileCreatorPartnerModel? = null,
    val publicationDate: Date? = null,
    val galleryId: String? = null,
    val premiumStatus: RecipesConstants.RecipePremiumStatus? = null,
    val isImprovedRecipe: Boolean = false,
    val isServiceNotPurchased: Boolean = false
)
