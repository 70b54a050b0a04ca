/*
 * Defines how Koin builds ShouldDisplayPersonalizedAdaptationPresentationUseCase. The supertype
 * wraps onto the next line because of its length, but the object is still the same (Scope,
 * ParametersHolder) function type as the other definitions.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.usecase.ShouldDisplayPersonalizedAdaptationPresentationUseCase
import com.zensavo.cookeat.modrecipes.ui.personalizedadaptation.presentation.usecase.ShouldDisplayPersonalizedAdaptationPresentationUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [ShouldDisplayPersonalizedAdaptationPresentationUseCase]
 */
internal object ShouldDisplayPersonalizedAdaptationPresentationUseCaseDefinition :
    (Scope, ParametersHolder) -> ShouldDisplayPersonalizedAdaptationPresentationUseCase {
    /**
     * The implementation receives one dependency resolved by type from the requesting scope.
     * Injection parameters are ignored, and a missing declaration makes Koin throw at creation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ShouldDisplayPersonalizedAdaptationPresentationUseCase =
        ShouldDisplayPersonalizedAdaptationPresentationUseCaseImpl(scope.get())
}
