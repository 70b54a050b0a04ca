/*
 * Supplies a Koin definition for the onboarding welcome view model. Its five dependencies are
 * looked up in the scope in constructor order, and each invocation returns a new instance.
 */
package com.zensavo.cookeat.di

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.onboarding.v2.usecase.ClearUserApplianceDataUseCase
import com.zensavo.cookeat.onboarding.v2.welcome.OnBoardingV2WelcomeViewModel
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnBoardingV2WelcomeViewModelFactory : Function2<Scope, ParametersHolder, OnBoardingV2WelcomeViewModel> {

    /**
     * Injection parameters are unused, so callers pass nothing. Every argument is resolved by type
     * without a qualifier, and a missing binding makes the matching scope.get throw.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): OnBoardingV2WelcomeViewModel =
        OnBoardingV2WelcomeViewModel(
            scope.get<UserApi>(),
            scope.get<AppConfigurationApi>(),
            scope.get<IAutoBus<BusPacket>>(),
            scope.get<GSEventCollector>(),
            scope.get<ClearUserApplianceDataUseCase>()
        )
}
