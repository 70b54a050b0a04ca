package com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage

import com.google.gson.annotations.SerializedName
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.connectionholder.appliancemessage.recipeupload.UploadRecipeApplianceMessage

/**
 * This class contains message for the appliance for Shadow platform with every data related to a recipe
 */
data class ShadowDesiredStateWithRecipeApplianceMessage(@SerializedName("recipe") val recipe: Any,
                                                        @Transient @SerializedName("data") val data: RecipesRecipe) : UploadRecipeApplianceMessage
