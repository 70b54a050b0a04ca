/*
 * Builds the MyUniverse profile presenter for Koin from a view the caller supplies and twelve
 * collaborators resolved from the scope. Each dependency goes into a named local first, and then
 * all of them are passed positionally to the constructor. The locals let resolution order and
 * argument order differ. Resolution order only matters when a lookup has side effects, such as a
 * singleton being created on first use.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appliance.usecase.ShouldShowApplianceSelectionForMonoApplianceAppUseCase
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.SelectedApplianceRepository
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.monetization.freemium.usecase.ClearDigitalServiceUseCase
import com.zensavo.cookeat.myuniverse.page.profile.MyUniverseProfileContract
import com.zensavo.cookeat.myuniverse.page.profile.MyUniverseProfilePresenter
import com.zensavo.cookeat.usecase.CheckShouldShowDislikedFoodForProfileUseCase
import com.zensavo.cookeat.usecase.IsBrandPremiumUseCase
import com.zensavo.cookeat.user.usecase.guestcount.SaveGuestCountIntoProfileUseCase
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyUniverseProfilePresenterFactory : Function2<Scope, ParametersHolder, MyUniverseProfileContract.Presenter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MyUniverseProfileContract.Presenter {
    // Dependencies are resolved in this order, which differs from the constructor's argument order
    val view: MyUniverseProfileContract.View = parameters.elementAt(0, MyUniverseProfileContract.View::class)
    val userApi = scope.get<UserApi>()
    val appConfigurationApi = scope.get<AppConfigurationApi>()
    val saveGuestCountIntoProfileUseCase = scope.get<SaveGuestCountIntoProfileUseCase>()
    val isBrandPremiumUseCase = scope.get<IsBrandPremiumUseCase>()
    // AppConfigurationApi is resolved a second time. Whether this gives the same object as
    // appConfigurationApi depends on how that type is registered, which this file does not decide.
    val secondAppConfigurationApi = scope.get<AppConfigurationApi>()
    val eventCollector = scope.get<GSEventCollector>()
    val clearDigitalServiceUseCase = scope.get<ClearDigitalServiceUseCase>()
    val shouldShowApplianceSelectionUseCase = scope.get<ShouldShowApplianceSelectionForMonoApplianceAppUseCase>()
    val checkShouldShowDislikedFoodUseCase = scope.get<CheckShouldShowDislikedFoodForProfileUseCase>()
    val selectedApplianceRepository = scope.get<SelectedApplianceRepository>()
    val applianceSelectionGateway = scope.get<ApplianceSelectionGateway>()
    val addonManager = scope.get<AddonManager>()
    // clearDigitalServiceUseCase goes before isBrandPremiumUseCase here, although it was resolved
    // later. The two AppConfigurationApi values fill the third and seventh slots, and because they
    // share a type, swapping them would still compile.
    return MyUniverseProfilePresenter(view, userApi, appConfigurationApi, saveGuestCountIntoProfileUseCase, clearDigitalServiceUseCase, isBrandPremiumUseCase, secondAppConfigurationApi, eventCollector, shouldShowApplianceSelectionUseCase, checkShouldShowDislikedFoodUseCase, selectedApplianceRepository, applianceSelectionGateway, addonManager)
  }
}
