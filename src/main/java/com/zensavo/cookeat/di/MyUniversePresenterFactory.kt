/*
 * Koin factory that assembles the MyUniverse presenter. The view comes from the caller's
 * parameters, and the six other collaborators (user, appliance selection, app configuration,
 * illustration use case, event collector, brand-premium check) are resolved from the scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.myuniverse.MyUniverseContract
import com.zensavo.cookeat.myuniverse.MyUniversePresenter
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyUniversePresenterFactory : Function2<Scope, ParametersHolder, MyUniverseContract.Presenter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MyUniverseContract.Presenter {
    // The caller must pass the view as parameter 0, for example with parametersOf(view). elementAt
    // fails if no value is there or if that value is not a MyUniverseContract.View.
    val view: MyUniverseContract.View = parameters.elementAt(0, MyUniverseContract.View::class)
    // Arguments are positional, so this order must match the presenter constructor.
    return MyUniversePresenter(view, scope.get<UserApi>(), scope.get<ApplianceSelectionApi>(), scope.get<AppConfigurationApi>(), scope.get<GetMyUniverseIllustrationUseCase>(), scope.get<GSEventCollector>(), scope.get<IsBrandPremiumUseCase>())
  }
}
