/*
 * A view that pages through a step's slides, and a view model that exposes them as UI state. On
 * Success, SlideshowBottomSheetDialogFragment calls showSlides.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.slideshow

import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.cookeat.modrecipes.ui.core.UiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The slides that explain a step.
 */
interface SlideshowContract {

    interface View {
        fun showSlides(slides: List<Slide>)
    }

    interface ViewModel {
        val uiState: StateFlow<UiState<List<Slide>>>
    }
}
