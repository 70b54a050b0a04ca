package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.appconfig.dcp.model.market.MarketDefaultAppliance
import com.zensavo.modapplianceselection.api.gateway.ProductDomain

/**
 * Publishes the market's default appliances and domains to the appliance selection.
 */
interface PublishApplianceSelectionPacketUseCase {
    operator fun invoke(
        marketDefaultAppliances: Map<String, MarketDefaultAppliance>,
        areDraftAppliancesAvailable: Boolean,
        productDomains: List<ProductDomain>,
    )
}
