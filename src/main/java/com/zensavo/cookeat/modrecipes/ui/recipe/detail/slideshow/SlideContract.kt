/*
 * Pairs a view that draws one slide and can offer a video play button with a view model that
 * exposes the slide as UI state plus navigation events. The view forwards play taps to
 * onPlayVideoClick.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.slideshow

import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.cookeat.modrecipes.ui.core.NavigationState
import com.zensavo.cookeat.modrecipes.ui.core.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One slide of a step's slideshow.
 */
interface SlideContract {

    interface View {
        fun showSlide(slide: Slide)

        fun showVideoPlayButton()
    }

    interface ViewModel {
        val uiState: StateFlow<UiState<Slide>>

        val navigationState: Flow<NavigationState>

        fun onPlayVideoClick()
    }
}
