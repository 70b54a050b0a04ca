package com.zensavo.cookeat.di

import com.zensavo.cookeat.kitchenscale.declaration.repository.ScaleDeclarationDataSource
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the [ScaleDeclarationDataSource] from the scope when the wrapping lazy is first read.
 */
internal class ScaleDeclarationDataSourceInjector(
    private val scope: Scope,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null,
) : () -> ScaleDeclarationDataSource {
    /**
     * Looks the data source up again on every call. The caller's lazy limits this to one
     * successful lookup and retries if get throws.
     */
    override fun invoke(): ScaleDeclarationDataSource =
        scope.get(qualifier, parameters)
}
