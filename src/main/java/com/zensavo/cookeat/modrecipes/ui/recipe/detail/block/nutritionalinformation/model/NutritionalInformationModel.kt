package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.model

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit

/**
 * What the nutritional information block of the recipe detail shows.
 */
data class NutritionalInformationModel(
    @DrawableRes val scoreImageResourceId: Int?,
    val nutritionalIndicatorScoreName: String?,
    val energyPerPart: Float,
    val energyPer100g: Float?,
    val partUnit: RecipesUnit?
)
