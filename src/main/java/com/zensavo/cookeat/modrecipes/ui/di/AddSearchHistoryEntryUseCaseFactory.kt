/*
 * Builds an AddSearchHistoryEntryUseCaseImpl for Koin; the object has the shape of a Koin
 * definition (scope plus parameters), so it can be passed where one is expected.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.AddSearchHistoryEntryUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.AddSearchHistoryEntryUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to instanciate [AddSearchHistoryEntryUseCase]
 */
internal object AddSearchHistoryEntryUseCaseFactory : Function2<Scope, ParametersHolder, AddSearchHistoryEntryUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): AddSearchHistoryEntryUseCase {
        // The repository is looked up in the scope by the constructor's parameter type, and the
        // call parameters are ignored.
        return AddSearchHistoryEntryUseCaseImpl(
            repository = scope.get()
        )
    }
}
