/*
 * Nutritional information block contract. The Presenter drives the View by pushing visibility, the
 * button icon, the model and the sheet navigation. The View reports two clicks back to the
 * Presenter.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.model.NutritionalInformationModel

/**
 * Pairs the view and presenter of the nutritional information block of the recipe detail screen.
 */
interface NutritionalInformationContract {

    interface View : RecipeDetailBlockProvider {

        fun setNutritionalInformationActionListener(listener: NutritionalInformationWidget.NutritionalInformationActionListener)

        /**
         * Takes a View visibility constant; the presenter passes VISIBLE or GONE.
         */
        fun updateVisibility(visibility: Int)

        fun setNutritionalInformation(nutritionalInformation: NutritionalInformationModel)

        /**
         * Opening the sheet is left to the view; the presenter only builds the data.
         */
        fun goToNutritionalInformationSheet(detailData: NutritionalInformationSheetData)

        fun setNutritionalInformationButtonResId(@DrawableRes buttonResId: Int)
    }

    interface Presenter : RecipeDetailBlock {

        /**
         * In NutritionalInformationBlock this click and onSeeAllClick lead to the same sheet.
         */
        fun onScoreImageClick()

        fun onSeeAllClick()
    }
}
