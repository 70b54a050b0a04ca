/*
 * Converts a configuration's default appliance into the market model, keeping capacity only when
 * present.
 */
package com.zensavo.cookeat.appconfig.dcp.model.mapper

import com.zensavo.cookeat.appconfig.dcp.model.market.MarketDefaultAppliance
import com.zensavo.cookeat.appconfig.dcp.model.market.MarketDefaultApplianceCapacity
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.DefaultAppliance

/**
 * Null when the configuration gives no appliance id or no domain.
 */
fun DefaultAppliance.toMarketDefaultAppliance(): MarketDefaultAppliance? {
    // Local vals let the nullable properties smart-cast. A missing capacity still yields an
    // appliance.
    val id = applianceId ?: return null
    val domain = domain ?: return null
    return MarketDefaultAppliance(
        id,
        domain,
        capacity?.let { MarketDefaultApplianceCapacity(it.quantity, it.unit) }
    )
}
