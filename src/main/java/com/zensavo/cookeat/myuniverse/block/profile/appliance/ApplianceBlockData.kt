package com.zensavo.cookeat.myuniverse.block.profile.appliance

/**
 * Data bound by the appliance block: the user appliances and the listener of their clicks.
 */
data class ApplianceBlockData(
    val userAppliances: List<ApplianceBlockApplianceData>,
    val listener: ApplianceBlockClickListener
)
