/*
 * Declares the two sides of the nutritional information sheet screen. The presenter receives
 * NutritionalInformationSheetData through start and is later stopped; it also handles clicks
 * through onKnowModeClick. The view exposes paired show and hide operations for energy values, the
 * header description, the score image, the link button and the nutrient tabs. It also offers
 * toolbar and icon setup from drawable resources, and a way to open a URL in a browser.
 */
package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetNutrientsTabData

internal interface NutritionalInformationSheetContract {

    interface View {

        val isActive: Boolean

        fun hideEnergies()

        fun hideEnergyPerPart()

        fun hideEnergyPer100g()

        fun hideNutrients()

        fun hideHeadDescription()

        fun hideHeadScoreImage()

        fun hideHeadUrlButton()

        fun setInfoIcon(@DrawableRes infoDrawableResId: Int)

        fun setUpToolbar(@DrawableRes closeDrawableResId: Int)

        /**
         * Unlike showEnergyPer100g, this also takes an optional part unit. Both take a flag for
         * highlighting the value, plus separate string resources for the visible quantity label
         * and its accessibility label.
         */
        fun showEnergyPerPart(energyValue: Int,
                              highlightValue: Boolean,
                              @StringRes quantityLabelResourceId: Int,
                              @StringRes quantityAccessibilityLabelResourceId: Int,
                              partUnit: RecipesUnit?,
                              @DrawableRes quantityDrawableResId: Int)

        fun showEnergyPer100g(energyValue: Int,
                              highlightValue: Boolean,
                              @StringRes quantityLabelResourceId: Int,
                              @StringRes quantityAccessibilityLabelResourceId: Int,
                              @DrawableRes quantityDrawableResId: Int)

        fun showHeadDescription(description: String)

        fun showHeadScoreImage(@DrawableRes imageResourceId: Int, description: String)

        fun showHeadUrlButton()

        fun showNutrientsTabs(tabDataList: List<NutritionalInformationSheetNutrientsTabData>)

        fun launchBrowser(url: String)
    }

    interface Presenter {

        fun start(data: NutritionalInformationSheetData)

        fun onKnowModeClick()

        fun stop()
    }

}
