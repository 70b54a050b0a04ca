/*
 * Defines the Koin factory for SearchQueryAutocompletionUseCase, whose types come from a usecase
 * package outside this ui package. It wires the implementation with two scope-resolved
 * collaborators.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.usecase.SearchQueryAutocompletionUseCase
import com.zensavo.cookeat.usecase.SearchQueryAutocompletionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [SearchQueryAutocompletionUseCase]
 */
internal object SearchQueryAutocompletionUseCaseDefinition : (Scope, ParametersHolder) -> SearchQueryAutocompletionUseCase {
    /**
     * Each lookup infers its type from the constructor parameter in the same position, so the two
     * calls can resolve different definitions.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SearchQueryAutocompletionUseCase =
        SearchQueryAutocompletionUseCaseImpl(
            scope.get(),
            scope.get()
        )
}
