package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.gallery

import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe

/**
 * A gallery of recommended recipes; fallback tells that the recipes are not personal ones.
 */
class DcpRecommendationGallery(
    @SerializedName("recipes")
    val recipes: List<RecipesSearchRecipe>?,
    @SerializedName("galleryInfo")
    val galleryInfo: DcpGalleryInfo?,
    @SerializedName("sebAnaAlgoCode")
    val sebAnaAlgoCode: String?,
    @SerializedName("sebAnaAlgoVersion")
    val sebAnaAlgoVersion: String?,
    @SerializedName("fallback")
    val fallback: Boolean
)

/**
 * Type of a gallery and its number of recipes.
 */
class DcpGalleryInfo(
    @SerializedName("type")
    val type: String?,
    @SerializedName("count")
    val count: String?
)
