/*
 * Publishes an appliance selection packet on the app bus. The packet is built from the market's
 * default appliances, which are first mapped into the selection module's model. It always carries
 * an empty owned-appliance list and has multi-appliance support switched off. Only the defaults,
 * the draft flag and the product domains vary between calls.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.dcp.model.market.MarketDefaultAppliance
import com.zensavo.cookeat.module.mapper.MODApplianceMapper
import com.zensavo.modapplianceselection.api.gateway.OwnedApplianceRemote
import com.zensavo.modapplianceselection.api.gateway.ProductDomain
import com.zensavo.modapplianceselection.integration.autobus.ApplianceSelectionPacket

class PublishApplianceSelectionPacketUseCaseImpl(
    private val autoBus: IAutoBus<BusPacket>,
) : PublishApplianceSelectionPacketUseCase {
    override fun invoke(
        marketDefaultAppliances: Map<String, MarketDefaultAppliance>,
        areDraftAppliancesAvailable: Boolean,
        productDomains: List<ProductDomain>,
    ) {
        // MODApplianceMapper receives the whole map of market defaults. Its keys are not read
        // anywhere else in this method.
        val appliances = MODApplianceMapper.applianceLocalToModule(marketDefaultAppliances)
        // Owned appliances are always sent empty from this path.
        val deviceList = emptyList<OwnedApplianceRemote>()
        // draftAppliancesAreAllowed mirrors areDraftAppliancesAvailable. Each call publishes a full
        // packet, which replaces rather than merges with earlier ones.
        autoBus.publish(
            ApplianceSelectionPacket(
                draftAppliancesAreAllowed = areDraftAppliancesAvailable,
                defaultUserAppliances = appliances,
                isMultiApplianceEnabled = false,
                ownedAppliances = deviceList,
                productDomains = productDomains,
                // Identifies the sender of the packet
                packetSource = AppConfigurationApi::class.simpleName!!,
            ),
        )
    }
}
