/*
 * Contract for building a spoken description of a freemium service type for accessibility.
 */
package com.zensavo.cookeat.utils

import android.content.Context
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType

interface FreemiumAccessibilityStringProvider {
    fun getAccessibilityDescription(
        applicationContext: Context,
        serviceType: ServiceType
    ): String
}
