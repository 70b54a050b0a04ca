/*
 * Builds the in-app deep link URI for the appliance detail screen, taking the scheme and host from
 * string resources and adding the appliance ids and first-selection flag as query parameters.
 */
package com.zensavo.modapplianceselection.ui.utils

import android.content.Context
import android.net.Uri

import com.zensavo.modapplianceselection.ui.R

object ApplianceDetailDeepLink {
    data class Builder(
        private val applianceId: String,
        private val userApplianceId: String,
        private val productId: String? = null,
        private val isFirstSelection: Boolean = false,
    ) {
        fun build(context: Context): Uri =
            Uri
                .Builder()
                .scheme(context.getString(R.string.app_scheme))
                .authority(context.getString(R.string.app_host))
                .appendEncodedPath("appliance/detail")
                .appendQueryParameter("applianceId", applianceId)
                .appendQueryParameter("userApplianceId", userApplianceId)
                .appendQueryParameter("isFirstSelection", isFirstSelection.toString())
                .also { builder ->
                    this.productId?.let { productId ->
                        builder.appendQueryParameter("productId", productId)
                    }
                }.build()
    }
}
