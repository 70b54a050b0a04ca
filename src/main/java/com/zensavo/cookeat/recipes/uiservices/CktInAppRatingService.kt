/*
 * Implements the recipes module's rating hooks by bumping one CountEventDataSource counter per
 * milestone, with a created adaptation and a published creation each kept under its own
 * CountEventType.
 */
package com.zensavo.cookeat.recipes.uiservices

import com.zensavo.cookeat.appfeedback.usecase.LaunchInAppFeedbackUseCase
import com.zensavo.cookeat.appfeedback.usecase.ShouldShowInAppFeedbackUseCase
import com.zensavo.cookeat.modrecipes.api.notebook.service.InAppRatingService
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.service.countevent.CountEventDataSource.CountEventType
import com.zensavo.modeventcollector.GSEventCollector

/**
 * Counts the user's achievements that may lead to asking for an in-app rating.
 */
class CktInAppRatingService(
    private val countEventDataSource: CountEventDataSource,
    private val shouldShowInAppFeedback: ShouldShowInAppFeedbackUseCase,
    private val launchInAppFeedback: LaunchInAppFeedbackUseCase,
    val eventCollector: GSEventCollector?
) : InAppRatingService {

    /**
     * Adaptations count under RECIPE_ADAPTATION_CREATED, kept apart from published creations.
     */
    override fun onRecipeAdaptationCreated() {
        countEventDataSource.increaseCount(CountEventType.RECIPE_ADAPTATION_CREATED)
    }

    /**
     * A published creation counts as RECIPE_UGC_CREATED, not as an adaptation.
     */
    override fun onCreationPublished() {
        countEventDataSource.increaseCount(CountEventType.RECIPE_UGC_CREATED)
    }
}
