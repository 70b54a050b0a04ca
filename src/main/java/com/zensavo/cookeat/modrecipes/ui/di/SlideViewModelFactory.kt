/*
 * Builds a slide view model from the Slide passed as parameter slot 0; the scope is unused because
 * no other dependency is needed.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.api.getrecipe.sharedmodel.Slide
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.slideshow.SlideViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SlideViewModelFactory = { _: Scope, params: ParametersHolder ->
  SlideViewModel(
      slide = params.elementAt(0, Slide::class)
  )
}
