/*
 * Koin definition that returns the instance from DynamicLinkApi's static getInstance accessor
 * instead of constructing one, ignoring the scope and parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.dynamiclink.api.DynamicLinkApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppModuleDynamicLinkFactory : Function2<Scope, ParametersHolder, DynamicLinkApi> {
        override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DynamicLinkApi {
                return DynamicLinkApi.getInstance()
    }
}
