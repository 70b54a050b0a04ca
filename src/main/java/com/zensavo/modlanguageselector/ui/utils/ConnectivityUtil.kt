/*
 * Checks reachability from the active network's capabilities. Any missing piece (null context, no
 * ConnectivityManager, no active network or no capabilities) gives false.
 */
package com.zensavo.modlanguageselector.ui.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object ConnectivityUtil {
    /**
     * True when the active network reaches the internet.
     */
    @JvmStatic
    fun isConnected(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // This capability says the network is meant to reach the internet, not that access was
        // verified.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
