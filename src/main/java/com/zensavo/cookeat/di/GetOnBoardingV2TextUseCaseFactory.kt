/*
 * Supplies a Koin definition that builds the onboarding text use case. It fetches its single
 * AppConfigurationApi dependency from the calling scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2TextUseCase
import com.zensavo.cookeat.onboarding.v2.usecase.GetOnBoardingV2TextUseCaseImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetOnBoardingV2TextUseCaseFactory : Function2<Scope, ParametersHolder, GetOnBoardingV2TextUseCase> {

    /**
     * Parameters are ignored. A scope with no AppConfigurationApi binding makes scope.get throw
     * instead of returning a use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetOnBoardingV2TextUseCase =
        GetOnBoardingV2TextUseCaseImpl(scope.get<AppConfigurationApi>())
}
