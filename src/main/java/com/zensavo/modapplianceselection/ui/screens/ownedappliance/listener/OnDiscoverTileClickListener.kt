package com.zensavo.modapplianceselection.ui.screens.ownedappliance.listener

/**
 * The "discover" tile, shown while the user owns no appliance, was tapped.
 */
interface OnDiscoverTileClickListener {
    fun onDiscoverTileClick()
}
