package com.zensavo.modapplianceselection.api.gateway

/**
 * The user appliances just chosen in the selection.
 */
data class ApplianceSelectedPacket(val selectedAppliances: List<String>)
