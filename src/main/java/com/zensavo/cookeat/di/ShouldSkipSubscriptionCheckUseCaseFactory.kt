/*
 * Supplies a Koin definition for the subscription-check skipping use case. A new implementation
 * instance is built on every invocation.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.purchasely.usecase.ShouldSkipSubscriptionCheckUseCase
import com.zensavo.cookeat.purchasely.usecase.ShouldSkipSubscriptionCheckUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShouldSkipSubscriptionCheckUseCaseFactory : Function2<Scope, ParametersHolder, ShouldSkipSubscriptionCheckUseCase> {

    /**
     * No scope lookups or parameters are used, so this definition never depends on other bindings.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShouldSkipSubscriptionCheckUseCase =
        ShouldSkipSubscriptionCheckUseCaseImpl()
}
