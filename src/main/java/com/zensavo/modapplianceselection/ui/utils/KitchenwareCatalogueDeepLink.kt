/*
 * Builds the in-app deep link URI for the kitchenware catalogue screen, with the scheme and host
 * taken from string resources. The user appliance id and three behaviour flags are sent as query
 * parameters.
 */
package com.zensavo.modapplianceselection.ui.utils

import android.content.Context
import android.net.Uri

import com.zensavo.modapplianceselection.ui.R

object KitchenwareCatalogueDeepLink {
    data class Builder(
        private val userApplianceId: String,
        private val isFinishButtonFirstlyEnabled: Boolean = false,
        private val shouldFinishActivityWhenFinishButtonClicked: Boolean = false,
        private val isFirstSelection: Boolean = false,
    ) {
        fun build(context: Context): Uri =
            Uri
                .Builder()
                .scheme(context.getString(R.string.app_scheme))
                .authority(context.getString(R.string.app_host))
                .appendEncodedPath("kitchenware")
                .appendQueryParameter("userApplianceId", userApplianceId)
                .appendQueryParameter(
                    "shouldFinishActivityWhenFinishButtonClicked",
                    shouldFinishActivityWhenFinishButtonClicked.toString(),
                )
                .appendQueryParameter("isFirstSelection", isFirstSelection.toString())
                .appendQueryParameter(
                    "isFinishButtonFirstlyEnabled",
                    isFinishButtonFirstlyEnabled.toString(),
                )
                .build()
    }
}
