/*
 * Builds a video player view model from the first String parameter, passing null if the caller
 * supplied none.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.videoplayer.VideoPlayerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val VideoPlayerViewModelFactory = { _: Scope, params: ParametersHolder ->
  VideoPlayerViewModel(params.getOrNull<String>())
}
