/*
 * Assembles the appliance selection UI module configuration from app-side service implementations
 * whose dependencies come from Koin. Each call builds a fresh set of services. Dependencies taken
 * with get are resolved immediately, while those taken with inject are passed as Lazy values and
 * resolved on first access. Those lazy registrations only need to exist by the time a service
 * first uses them.
 */
package com.zensavo.cookeat.appliance

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.addons.iot.service.IotPairingService
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.appliance.services.CktApplianceDetailManualService
import com.zensavo.cookeat.appliance.services.CktApplianceDetailPairingService
import com.zensavo.cookeat.appliance.services.CktApplianceDetailProductService
import com.zensavo.cookeat.appliance.services.CktApplianceSelectionEditionImpl
import com.zensavo.cookeat.appliance.services.CktOwnedApplianceService
import com.zensavo.cookeat.appliance.usecase.IsMultiDomainUseCase
import com.zensavo.cookeat.kitchenware.service.CktKitchenwareCatalogueService
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.ui.configuration.ApplianceSelectionUiModuleConfiguration
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.mod.content.api.ContentApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class CktApplianceSelectionModBuilder : KoinComponent {

  /**
   * Declared as the invoke operator so an instance can be called like a function, for example
   * CktApplianceSelectionModBuilder()().
   */
  operator fun invoke(): ApplianceSelectionUiModuleConfiguration {

    // Every setter returns the builder, so the chain ends with build(). UserApi and
    // ProductRepository are looked up separately for each service that takes them. Whether those
    // services share one object therefore depends on how the types are registered in Koin.
    return ApplianceSelectionUiModuleConfiguration.Builder()
      .setOwnedApplianceService(get<UserApi>().let { userFacade ->
        CktOwnedApplianceService(userFacade)
      })
      .setEventCollector(get<GSEventCollector>())
      .setEditionService(CktApplianceSelectionEditionImpl(
        applianceSelectionApi = inject<ApplianceSelectionApi>(),
        iotApplianceService = inject<IotApplianceService>(),
        userApi = get<UserApi>(),
        productRepository = get<ProductRepository>(),
        autoBus = get<IAutoBus<BusPacket>>()))
      .setDetailProductService(CktApplianceDetailProductService(
        applianceSelectionApi = inject<ApplianceSelectionApi>(),
        iotRxManager = inject<IotRxManager>(),
        addonRecipeManager = get<AddonRecipeManager>(),
        userApi = get<UserApi>(),
        productRepository = get<ProductRepository>(),
        isMultiDomainUseCase = get<IsMultiDomainUseCase>()))
      .setDetailManualService(CktApplianceDetailManualService(inject<ContentApi>()))
      .setKitchenwareCatalogueService(CktKitchenwareCatalogueService())
      .setDetailPairingService(CktApplianceDetailPairingService(get<IotPairingService>()))
      .build()
  }
}
