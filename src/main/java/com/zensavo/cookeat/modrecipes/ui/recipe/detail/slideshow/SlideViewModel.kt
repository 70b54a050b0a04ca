/*
 * Holds one slide, given at construction, as a fixed UI state. A video tap becomes a one-off
 * navigation event to the video player that carries the media's original URL.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.slideshow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.cookeat.modrecipes.ui.core.NavigationState
import com.zensavo.cookeat.modrecipes.ui.core.UiState
import com.zensavo.modnavigation.bean.NavigationParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Shows one slide; its video, when it has one, opens in the video player.
 */
class SlideViewModel(private val slide: Slide?) : ViewModel(), SlideContract.ViewModel {

    /**
     * This value is set once and never written again. A null slide becomes an Error straight away,
     * never Loading.
     */
    override val uiState: StateFlow<UiState<Slide>> = MutableStateFlow(
        if (slide != null) UiState.Success(slide) else UiState.Error(IllegalArgumentException("The Slide must not be null."))
    )

    /**
     * This flow has no replay and no buffer. An event emitted while nothing collects is lost, and
     * while collectors exist, emit suspends until they receive it.
     */
    private val _navigationState = MutableSharedFlow<NavigationState>()
    override val navigationState: Flow<NavigationState> = _navigationState

    override fun onPlayVideoClick() {
        // If the slide is null, or it has no media or no original URL, the method returns without
        // emitting anything.
        val videoUrl = slide?.media?.original ?: return
        viewModelScope.launch {
            _navigationState.emit(
                NavigationState.GoTo("VideoPlayerPath", listOf(NavigationParameter("EXTRA_MEDIA_URI", videoUrl)))
            )
        }
    }
}
