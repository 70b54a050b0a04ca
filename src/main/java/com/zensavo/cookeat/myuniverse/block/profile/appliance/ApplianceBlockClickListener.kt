package com.zensavo.cookeat.myuniverse.block.profile.appliance

/**
 * Listener of the clicks on the appliance block.
 */
interface ApplianceBlockClickListener {

    /**
     * Called when the user clicks on one of his appliances.
     * @param userApplianceId id of the clicked user appliance.
     */
    fun onApplianceDetailClick(userApplianceId: String)

    /** Called when the user clicks on the add appliance button. */
    fun onAddApplianceClick()
}
