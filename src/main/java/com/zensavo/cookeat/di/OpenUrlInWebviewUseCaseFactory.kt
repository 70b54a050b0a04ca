/*
 * Holds a Koin definition lambda that maps the webview URL-opening use case to an implementation
 * that takes no dependencies or parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.content.OpenUrlInWebviewUseCaseImpl
import com.zensavo.modnews.ui.detail.OpenUrlInWebviewUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val OpenUrlInWebviewUseCaseFactory: Scope.(ParametersHolder) -> OpenUrlInWebviewUseCase =
    { OpenUrlInWebviewUseCaseImpl() }
