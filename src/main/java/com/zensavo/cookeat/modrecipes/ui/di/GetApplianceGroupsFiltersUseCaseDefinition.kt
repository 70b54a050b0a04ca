/*
 * Defines a Koin factory that builds GetApplianceGroupsFiltersUseCaseImpl from one dependency
 * resolved in the requesting scope, and exposes it only through its interface type.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetApplianceGroupsFiltersUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetApplianceGroupsFiltersUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [GetApplianceGroupsFiltersUseCase]
 */
internal object GetApplianceGroupsFiltersUseCaseDefinition : (Scope, ParametersHolder) -> GetApplianceGroupsFiltersUseCase {
    /**
     * The single scope.get() takes its type from the constructor's parameter. If nothing of that
     * type is declared, the lookup fails at call time. The params argument is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetApplianceGroupsFiltersUseCase =
        GetApplianceGroupsFiltersUseCaseImpl(
            scope.get()
        )
}
