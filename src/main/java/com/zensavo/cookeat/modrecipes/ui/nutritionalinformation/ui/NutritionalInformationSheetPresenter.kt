/*
 * Turns a NutritionalInformationSheetData into calls on the sheet view. The brand illustration
 * supplies the toolbar, the info icon and the energy row icons. The view then gets, in order, the
 * head score image, the description and the link button, the two energy figures, and finally the
 * nutrient tabs. start must run first: it records the page load and keeps the data for
 * onKnowModeClick, and only then draws, and only if the view is still active. stop drops the kept
 * data, so a later link click opens nothing.
 */
package com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesUnit
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.analytics.NutritionalInformationBlockAnalyticsPageLoad
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.ui.model.NutritionalInformationSheetData
import com.zensavo.cookeat.modrecipes.ui.nutritionalinformation.usecase.GetNutritionalInformationIllustrationUseCase
import com.zensavo.modeventcollector.GSEventCollector
import kotlin.math.roundToInt

/**
 * Decides, section by section, what the nutritional information sheet shows for the given data.
 */
internal class NutritionalInformationSheetPresenter(
    private val view: NutritionalInformationSheetContract.View,
    private val getNutritionalInformationIllustration: GetNutritionalInformationIllustrationUseCase,
    private val eventCollector: GSEventCollector
) : NutritionalInformationSheetContract.Presenter {

    /**
     * Set by start and cleared by stop. onKnowModeClick reads the link from here, so a click
     * before start or after stop does nothing.
     */
    private var data: NutritionalInformationSheetData? = null

    override fun start(data: NutritionalInformationSheetData) {
        this.data = data
        // The page load is recorded before the isActive check, so it is counted even when the view
        // is already gone and nothing gets drawn.
        eventCollector.collectPageLoad(
            NutritionalInformationBlockAnalyticsPageLoad.Sheet(data.queryId, data.recipeSearchPosition)
        )
        if (!view.isActive) return

        // Fetched once and shared by the toolbar, the info icon and both energy rows.
        val illustration = getNutritionalInformationIllustration()
        view.setUpToolbar(illustration.closeSheetResId)
        view.setInfoIcon(illustration.infoResId)

        val scoreImage = data.scoreImageResourceId
        // Both null and 0 mean there is no score image. A missing score name does not hide the
        // image; an empty string is passed instead.
        if (scoreImage != null && scoreImage != 0) {
            view.showHeadScoreImage(scoreImage, data.nutritionalIndicatorScoreName.orEmpty())
        } else {
            view.hideHeadScoreImage()
        }
        // A null or blank description leads to hideHeadDescription.
        data.description?.takeIf { it.isNotBlank() }?.let(view::showHeadDescription) ?: view.hideHeadDescription()
        // Only the button's visibility is set here; the URL itself is read again from the kept
        // data on click.
        if (data.knowMoreUrl.isNullOrBlank()) view.hideHeadUrlButton() else view.showHeadUrlButton()

        showEnergies(data, illustration.energyPerPartResId, illustration.energyPerHundredResId)

        // An empty tab list hides the whole nutrients section instead of showing zero tabs.
        if (data.nutrientsTabs.isEmpty()) view.hideNutrients() else view.showNutrientsTabs(data.nutrientsTabs)
    }

    /**
     * Each figure is rounded to the nearest whole number, and exactly one shown row is
     * highlighted. Example: perPart 251.6f and per100g 120.4f give 252 highlighted and 120 plain.
     * With perPart null and per100g 120.4f, the per-part row is hidden and 120 takes the
     * highlight.
     */
    private fun showEnergies(data: NutritionalInformationSheetData, perPartResId: Int, perHundredResId: Int) {
        val perPart = data.energyPerPart
        val per100g = data.energyPer100g
        // With neither figure, the whole energies section is hidden and neither row is touched.
        if (perPart == null && per100g == null) {
            view.hideEnergies()
            return
        }
        if (perPart != null) {
            // A unit is built when either its name or its abbreviation is known, with the other
            // left null. When both are missing, null is passed and the energy is shown without a
            // unit.
            val unit = if (data.partUnitName != null || data.partUnitAbbreviation != null) {
                RecipesUnit().apply {
                    name = data.partUnitName
                    abbreviation = data.partUnitAbbreviation
                }
            } else {
                null
            }
            // The energy of one part is the figure users look for, so it is the highlighted one.
            view.showEnergyPerPart(
                perPart.roundToInt(),
                true,
                R.string.common_nutritionalinformation_sheet_middle_energy_per_part,
                R.string.common_nutritionalinformation_sheet_middle_energy_per_part_accessibility,
                unit,
                perPartResId
            )
        } else {
            view.hideEnergyPerPart()
        }
        if (per100g != null) {
            // The highlight flag is true only when there is no per-part figure.
            view.showEnergyPer100g(
                per100g.roundToInt(),
                perPart == null,
                R.string.common_nutritionalinformation_sheet_middle_energy_per_100g,
                R.string.common_nutritionalinformation_sheet_middle_energy_per_100g_accessibility,
                perHundredResId
            )
        } else {
            view.hideEnergyPer100g()
        }
    }

    /**
     * Does nothing when no data is held, when the link is null or blank, or when the view is no
     * longer active.
     */
    override fun onKnowModeClick() {
        val url = data?.knowMoreUrl
        if (!url.isNullOrBlank() && view.isActive) view.launchBrowser(url)
    }

    /**
     * Only the kept data is cleared; the view and the collaborators stay referenced.
     */
    override fun stop() {
        data = null
    }
}
