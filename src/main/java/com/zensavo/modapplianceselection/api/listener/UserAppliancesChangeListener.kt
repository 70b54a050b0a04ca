package com.zensavo.modapplianceselection.api.listener

/**
 * Told when appliances join or leave the user's appliances.
 */
interface UserAppliancesChangeListener {

    /** @param userApplianceIds the ids of the new user appliances. */
    fun onUserAppliancesAdded(userApplianceIds: List<String>)

    /** @param applianceIds the catalogue ids of the removed appliances. */
    fun onUserAppliancesRemoved(applianceIds: List<String>)
}
