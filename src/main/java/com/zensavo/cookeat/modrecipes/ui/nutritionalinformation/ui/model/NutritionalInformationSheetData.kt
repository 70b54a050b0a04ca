package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.zensavo.cookeat.modrecipes.ui.analytics.AnalyticsConstants.INVALID_RECIPE_SEARCH_POSITION
import kotlinx.parcelize.Parcelize

/**
 * Everything the nutritional information sheet shows, handed over by the recipe detail block.
 * The part unit travels as plain strings because the Realm unit bean is not parcelable.
 */
@Parcelize
data class NutritionalInformationSheetData(
    @DrawableRes val scoreImageResourceId: Int?,
    val nutritionalIndicatorScoreName: String?,
    val description: String?,
    val knowMoreUrl: String?,
    val energyPerPart: Float?,
    val energyPer100g: Float?,
    val partUnitName: String?,
    val partUnitAbbreviation: String?,
    val nutrientsTabs: List<NutritionalInformationSheetNutrientsTabData> = emptyList(),
    val queryId: String = "",
    val recipeSearchPosition: Int = INVALID_RECIPE_SEARCH_POSITION
) : Parcelable
