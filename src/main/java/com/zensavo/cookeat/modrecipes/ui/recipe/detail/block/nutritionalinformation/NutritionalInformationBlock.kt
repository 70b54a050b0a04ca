/*
 * Presenter of the nutritional information block. On each recipe load it builds a model, caches
 * it, and shows or hides the view. Both click handlers then build the sheet data from that cached
 * model plus the current search context. Because of this, onRecipeLoaded must run before any click
 * has an effect.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation

import android.view.View
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.extension.shouldDisplayNutritionalInformationBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.extension.toNutritionalInformationModel
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.model.NutritionalInformationModel
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modeventcollector.GSEventCollector

/**
 * Controls the nutritional information block of the recipe detail screen: shows the score and the
 * energy per part, and opens the full sheet.
 */
class NutritionalInformationBlock(
    private val view: NutritionalInformationContract.View,
    private val isInSearch: IsInSearchUseCase,
    private val getCurrentQueryId: GetCurrentQueryIdUseCase,
    private val getRecipeSearchPosition: GetRecipeSearchPositionUseCase,
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase,
    @Suppress("unused") private val eventCollector: GSEventCollector
) : NutritionalInformationContract.Presenter {

    /**
     * The last qualifying model, read by goToSheet. It is null before the first load and after
     * loading a recipe that does not qualify.
     */
    private var model: NutritionalInformationModel? = null

    override fun getType(): RecipeDetailBlock.TYPE = RecipeDetailBlock.TYPE.NUTRITIONAL_INFORMATION

    /**
     * Not part of the Presenter interface, so callers need the concrete class. It only forwards
     * the listener to the view.
     */
    fun setNutritionalInformationActionListener(listener: NutritionalInformationWidget.NutritionalInformationActionListener) {
        view.setNutritionalInformationActionListener(listener)
    }

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        // shouldDisplayNutritionalInformationBlock checks the detection state and whether a model
        // can be built without an illustration. The model is then rebuilt with the illustration so
        // the score image resolves.
        model = if (recipe.shouldDisplayNutritionalInformationBlock()) recipe.toNutritionalInformationModel(getRecipeDetailIllustration()) else null
        // A local copy so the null check smart-casts; model is a var.
        val current = model
        if (current == null) {
            view.updateVisibility(View.GONE)
            return
        }
        view.updateVisibility(View.VISIBLE)
        // The info button icon comes from the same illustration use case as the score images.
        view.setNutritionalInformationButtonResId(getRecipeDetailIllustration().infoResId)
        view.setNutritionalInformation(current)
    }

    override fun onRecipeStateChanged(recipeStarted: Boolean) {}

    /**
     * Both click paths open the same sheet.
     */
    override fun onScoreImageClick() = goToSheet()

    override fun onSeeAllClick() = goToSheet()

    private fun goToSheet() {
        // Does nothing until a recipe with displayable nutrition has been loaded.
        val current = model ?: return
        // Read once so the query id and the position agree. Outside search they become "" and -1.
        val inSearch = isInSearch()
        view.goToNutritionalInformationSheet(
            NutritionalInformationSheetData(
                scoreImageResourceId = current.scoreImageResourceId,
                nutritionalIndicatorScoreName = current.nutritionalIndicatorScoreName,
                description = null,
                knowMoreUrl = null,
                energyPerPart = current.energyPerPart,
                energyPer100g = current.energyPer100g,
                partUnitName = current.partUnit?.name,
                partUnitAbbreviation = current.partUnit?.abbreviation,
                queryId = if (inSearch) getCurrentQueryId() else "",
                recipeSearchPosition = if (inSearch) getRecipeSearchPosition() else -1
            )
        )
    }
}
