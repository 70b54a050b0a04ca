/*
 * Builds a slideshow view model from the Slideshow passed as parameter slot 0, ignoring the scope
 * because nothing is resolved from it.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slideshow
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.slideshow.SlideshowViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SlideshowViewModelFactory = { _: Scope, params: ParametersHolder ->
  SlideshowViewModel(
      slideshow = params.elementAt(0, Slideshow::class)
  )
}
