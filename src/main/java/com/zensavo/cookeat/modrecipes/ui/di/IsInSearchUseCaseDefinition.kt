/*
 * Koin factory that creates IsInSearchUseCaseImpl with one dependency resolved from the requesting
 * scope.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [IsInSearchUseCase]
 */
internal object IsInSearchUseCaseDefinition : (Scope, ParametersHolder) -> IsInSearchUseCase {
    /**
     * Resolution happens on every call. If the dependency is not declared, Koin throws rather than
     * returning a use case.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): IsInSearchUseCase =
        IsInSearchUseCaseImpl(scope.get())
}
