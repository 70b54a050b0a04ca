/*
 * Builds a GetActiveFiltersCountUseCaseImpl for Koin from three scope lookups and no call
 * parameters.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetActiveFiltersCountUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetActiveFiltersCountUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to instanciate [GetActiveFiltersCountUseCase]
 */
internal object GetActiveFiltersCountUseCaseFactory : Function2<Scope, ParametersHolder, GetActiveFiltersCountUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetActiveFiltersCountUseCase {
        // Each scope.get() is typed by its constructor parameter, so the filter-type,
        // selected-appliance and feature-flag dependencies must all be registered, or resolution
        // fails here.
        return GetActiveFiltersCountUseCaseImpl(
            getAvailableFilterType = scope.get(),
            getSelectedAppliance = scope.get(),
            featureFlagService = scope.get()
        )
    }
}
