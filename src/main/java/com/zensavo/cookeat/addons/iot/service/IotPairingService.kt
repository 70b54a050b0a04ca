package com.zensavo.cookeat.addons.iot.service

import android.content.Context
import android.content.Intent
import com.zensavo.cookeat.navigation.CookeatNavigationDictionary
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import timber.log.Timber

/**
 * Starts the pairing of an IoT appliance: the invitation screen of the appliance, from which the
 * user signs in if needed and runs the pairing flow.
 */
class IotPairingService(
    private val context: Context,
    private val navigationManager: NavigationManager
) {

    fun handleIotPairingProcess(applianceId: String) {
        val uri = navigationManager.buildUri(
            CookeatNavigationDictionary.IotPairingIncitementV2Path.TAG,
            NavigationParameter(CookeatNavigationDictionary.IotPairingIncitementV2Path.EXTRA_APPLIANCE_ID, applianceId)
        )
        if (uri == null) {
            Timber.e("No navigation path for the IoT pairing of appliance %s", applianceId)
            return
        }
        context.startActivity(
            Intent(Intent.ACTION_VIEW, uri)
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
