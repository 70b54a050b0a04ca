/*
 * Answers whether the device can reach the internet now, from the capabilities of the active
 * network.
 */
package com.zensavo.moduser.api.network.availability

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkHelper {

    /**
     * @return whether the device has a network connected to the internet.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        // A missing ConnectivityManager or no active network both count as offline.
        val connectivityManager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // NET_CAPABILITY_INTERNET means the network claims internet access, not that the access
        // was validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
