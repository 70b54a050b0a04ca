/*
 * Checks a possibly null slideshow once, when the view model is created, and publishes either the
 * slides to show or an error through a state flow that starts as Loading. The init block launches
 * the check in viewModelScope. checkSlideshow rejects a null slideshow or one without slides. For
 * the rest it keeps only the UNEXPECTED_RESULT slides of a CORRECTION slideshow, passes every
 * slide of a TIP slideshow through, and fails an UNKNOWN type.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.slideshow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideType
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesSlideshowType
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.cookeat.modrecipes.ui.core.UiState
import com.zensavo.modcore.extension.rx.exhaustive

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SlideshowViewModel(private val slideshow: Slideshow?) : ViewModel(), SlideshowContract.ViewModel {
    /**
     * Starts as Loading and is replaced once by the check in init; observers only get the
     * read-only view declared below.
     */
    private val _uiState = MutableStateFlow<UiState<List<Slide>>>(UiState.Loading())
    override val uiState: StateFlow<UiState<List<Slide>>> = _uiState

    init {
        viewModelScope.launch {
            checkSlideshow(slideshow)
        }
    }

    /**
     * Verifies the slideshow and publishes a new [UiState] to update the UI's state
     * @param slideshow [Slideshow] from which we get the list of [Slide]s to publish
     */
    private fun checkSlideshow(slideshow: Slideshow?) {
        if (slideshow != null) {
            // An empty list is turned into null here, so an empty slideshow and one with null
            // slides both reach the same "at least one Slide" error.
            val slides = slideshow.slides?.takeIf { it.isNotEmpty() }
            if (slides != null) {
                when (slideshow.type) {
                    RecipesSlideshowType.KnownType.CORRECTION -> {
                        // Example: slides [A, UNEXPECTED_RESULT, B, UNEXPECTED_RESULT] publish
                        // only the two UNEXPECTED_RESULT slides, in their original order.
                        val unexpectedSlides = slides.filter { it.type == RecipesSlideType.KnownType.UNEXPECTED_RESULT }
                        if (unexpectedSlides.isNotEmpty()) {
                            _uiState.value = UiState.Success(unexpectedSlides)
                        } else {
                            _uiState.value = UiState.Error(IllegalArgumentException("The Slideshow of type CORRECTION should contain at least one UNEXPECTED_RESULT Slide."))
                        }
                    }
                    RecipesSlideshowType.KnownType.TIP -> {
                        _uiState.value = UiState.Success(slides)
                    }
                    RecipesSlideshowType.KnownType.UNKNOWN -> {
                        _uiState.value = UiState.Error(IllegalArgumentException("Unknown Slideshow type."))
                    }
                }.exhaustive
            } else {
                _uiState.value = UiState.Error(IllegalArgumentException("The Slideshow should contain at least one Slide."))
            }
        } else {
            _uiState.value = UiState.Error(IllegalArgumentException("The Slideshow must not be null."))
        }
    }
}
