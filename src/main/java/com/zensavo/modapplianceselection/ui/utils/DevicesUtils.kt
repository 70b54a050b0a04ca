/*
 * Returns the first entry of a Configuration's locale list, which is the user's top-ranked locale.
 */
package com.zensavo.modapplianceselection.ui.utils

import android.content.res.Configuration

import java.util.Locale

object DevicesUtils {
    fun getLocale(configuration: Configuration): Locale {
        return getPrimaryLocale(configuration)
    }

    private fun getPrimaryLocale(configuration: Configuration): Locale {
        return configuration.locales[0]
    }
}
