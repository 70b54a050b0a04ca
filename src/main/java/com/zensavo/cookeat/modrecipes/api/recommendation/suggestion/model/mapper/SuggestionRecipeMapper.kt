/*
 * Converts a recipe returned by the recipes API into the flattened SuggestionRecipe, lifting
 * nested values such as grouping and variant ids, total time, brand name and thumbnail, community
 * rating and premium data up to top-level properties.
 */
@file:JvmName("SuggestionRecipeMapper")

package com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.mapper

import com.zensavo.cookeat.modrecipes.api.RecipesHelper
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.core.MediaInformation
import com.zensavo.cookeat.modrecipes.api.extensions.toRecipePremiumStatus
import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.model.sharedmodel.SuggestionRecipe

/**
 * Brand, creator and premium data are optional, so their fields become null when absent. Domain,
 * grouping id, fid, durations and community rating are read without null checks.
 */
fun RecipesRecipe.transformRecipeRecipesIntoSuggestionRecipe() = SuggestionRecipe(
        title = title,
        mediaInformation = MediaInformation.getCoverMediaInformation(resourceMedias),
        domain = domain.key,
        topRecipeId = groupingId.functionalId,
        variantId = fid.functionalId,
        totalTime = durations.totalTime,
        brand = brand?.name,
        brandThumbnails = brand?.thumbnailUrl,
        rating = communityTopRecipe.rating,
        isUGCRecipe = RecipesHelper.isUGCRecipe(this),
        publicationDate = publicationDate,
        creatorName = creator?.nickname,
        partner = partner,
        isImprovedRecipe = isReworked,
        premiumStatus = premiumData?.toRecipePremiumStatus()
)
