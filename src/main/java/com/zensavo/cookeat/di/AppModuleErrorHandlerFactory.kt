/*
 * Koin definition that builds CookeatErrorHandlerImpl around a CollectCookeatErrorUseCase taken
 * from the scope and returns it as the CookeatErrorHandler interface.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.error.collect.CookeatErrorHandler
import com.zensavo.cookeat.error.collect.CookeatErrorHandlerImpl
import com.zensavo.cookeat.error.collect.usecase.CollectCookeatErrorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleErrorHandlerFactory : Function2<Scope, ParametersHolder, CookeatErrorHandler> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): CookeatErrorHandler {
        // The collect use case must have a definition in the graph, or resolving this handler
        // fails.
        return CookeatErrorHandlerImpl(
            scope.get<CollectCookeatErrorUseCase>()
        )
    }
}
