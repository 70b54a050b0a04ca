package com.zensavo.cookeat.modrecipes.api.extensions

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesBrand
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesOriginalRecipe
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPartner
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.core.MediaInformation

/**
 * Image URLs of a recipe and of those who sign it. "thumb" in a URL becomes the "{size}"
 * placeholder the image loaders fill.
 */
private fun String.toSizedUrl() = replace(RecipesConstants.RECIPE_PLACEHOLDER_SIZE_THUMB, RecipesConstants.PLACEHOLDER_SIZE)

private val RecipesBrand?.sizedThumbnailUrl: String?
    get() = this?.thumbnailUrl?.toSizedUrl()

/**
 * Logo of the partner, null when it has none.
 */
val RecipesPartner.mediaUrl: String?
    get() = mainMedia?.media?.thumbnail?.toSizedUrl()

/**
 * Logo of the brand of the recipe.
 */
val RecipesRecipe.brandMediaUrl: String?
    @JvmName("brandMediaUrlOf") get() = brand.sizedThumbnailUrl

/**
 * Logo of the brand of the original recipe.
 */
val RecipesOriginalRecipe.brandMediaUrl: String?
    get() = brand.sizedThumbnailUrl

fun RecipesRecipe.getBrandMediaUrl(): String? = brand.sizedThumbnailUrl

fun RecipesRecipe.getPartnerMediaUrl(): String? = partner?.mediaUrl

/**
 * Cover image of the recipe, null when it has none.
 */
fun RecipesRecipe.extractImageUrl(): String? =
    MediaInformation.getCoverMediaInformation(resourceMedias).mediaThumbnailUri?.toSizedUrl()
