package com.zensavo.modapplianceselection.ui.environment

import com.zensavo.modapplianceselection.ui.screens.appliancedetail.service.ApplianceDetailService
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.service.KitchenwareCatalogueService
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.service.OwnedApplianceService
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface
import com.zensavo.modeventcollector.GSEventCollector

/**
 * Every service is a var, so one can be replaced after construction. Holders of the same instance
 * then see the new service on their next read. A service the app didn't configure is null.
 */
class UiEnvironment(var eventCollector: GSEventCollector?,
                    var editionService: ApplianceSelectionEditionInterface?,
                    var detailProductService: ApplianceDetailService.Product?,
                    var detailManualService: ApplianceDetailService.Manual?,
                    var detailFirmwareUpdateService: ApplianceDetailService.FirmwareUpdate?,
                    var ownedApplianceService: OwnedApplianceService?,
                    var kitchenwareCatalogueService: KitchenwareCatalogueService?,
                    var detailPairingService: ApplianceDetailService.Pairing?) {
}
