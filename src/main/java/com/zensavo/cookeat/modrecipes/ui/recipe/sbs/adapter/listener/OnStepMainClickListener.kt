/*
 * Callbacks for the buttons of one step in the step-by-step list. Start and stop pass where the
 * button sits. Redo, weighing, adaptation, slideshow and video pass the step position, and video
 * also passes its URL and VideoType.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.picker.ButtonLocation
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.VideoType

/**
 * Taps on the buttons of a step of the step-by-step list.
 */
interface OnStepMainClickListener {

    /**
     * The ButtonLocation is passed on to the play and stop actions, which carry it in their
     * PlayButtonAction and StopButtonAction.
     */
    fun onStartStepButtonClicked(buttonLocation: ButtonLocation)

    fun onStopStepButtonClicked(buttonLocation: ButtonLocation)

    fun onNextButtonClicked()

    fun onRedoButtonClicked(stepPosition: Int)

    fun onStartAlarmsButtonClicked()

    fun onStartTimerButtonClicked()

    fun onStopTimerButtonClicked()

    fun onStopAlarmsButtonClicked()

    fun onWeighingButtonClicked(weighingStepPosition: Int)

    fun onCookingPreferencesClicked()

    fun onPersonalizedAdaptationStepClicked(stepPosition: Int)

    fun onSlideshowButtonClicked(stepPosition: Int)

    fun onPlayVideoButtonClicked(stepPosition: Int, videoUrl: String, videoType: VideoType)
}
