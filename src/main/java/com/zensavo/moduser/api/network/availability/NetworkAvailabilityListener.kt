package com.zensavo.moduser.api.network.availability

/**
 * Told when a screen needing the network cannot open because there is none.
 */
fun interface NetworkAvailabilityListener {

    fun onNetworkNotAvailable()
}
