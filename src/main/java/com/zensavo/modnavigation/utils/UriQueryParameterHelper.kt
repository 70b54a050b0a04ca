package com.zensavo.modnavigation.utils

import android.net.Uri

/**
 * Reads the parameters passed by [com.zensavo.modnavigation.service.NavigationManager] from the
 * query of the URI that opened a screen. A missing URI or parameter gives the default value.
 */
object UriQueryParameterHelper {

    @JvmStatic
    fun getStringQueryParameter(uri: Uri?, key: String, defaultValue: String?): String? =
        uri?.getQueryParameter(key) ?: defaultValue

    @JvmStatic
    @JvmName("getNonNullStringQueryParameter")
    fun getStringQueryParameter(uri: Uri?, key: String, defaultValue: String): String =
        uri?.getQueryParameter(key) ?: defaultValue

    @JvmStatic
    fun getStringQueryParameters(uri: Uri?, key: String): List<String> =
        uri?.getQueryParameters(key) ?: emptyList()

    @JvmStatic
    fun getBoolQueryParameter(uri: Uri?, key: String, defaultValue: Boolean): Boolean =
        uri?.getQueryParameter(key)?.toBoolean() ?: defaultValue

    @JvmStatic
    fun getIntQueryParameter(uri: Uri?, key: String, defaultValue: Int): Int =
        uri?.getQueryParameter(key)?.toIntOrNull() ?: defaultValue

    @JvmStatic
    fun getFloatQueryParameter(uri: Uri?, key: String, defaultValue: Float): Float =
        uri?.getQueryParameter(key)?.toFloatOrNull() ?: defaultValue
}
