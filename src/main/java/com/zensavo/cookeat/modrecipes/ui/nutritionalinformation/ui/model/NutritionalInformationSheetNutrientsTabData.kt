package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One tab of the nutrients section: its title and the nutrient rows (name and formatted quantity).
 */
@Parcelize
data class NutritionalInformationSheetNutrientsTabData(
    val title: String,
    val nutrients: List<Nutrient>
) : Parcelable {

    @Parcelize
    data class Nutrient(val name: String, val quantity: String) : Parcelable
}
