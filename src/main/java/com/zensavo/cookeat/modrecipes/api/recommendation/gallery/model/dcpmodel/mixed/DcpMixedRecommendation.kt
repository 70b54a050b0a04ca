package com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.mixed

import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe
import com.zensavo.cookeat.modrecipes.api.recommendation.gallery.model.dcpmodel.gallery.DcpGalleryInfo

/**
 * Recommended recipes mixed from several galleries.
 */
class DcpMixedRecommendation(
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
