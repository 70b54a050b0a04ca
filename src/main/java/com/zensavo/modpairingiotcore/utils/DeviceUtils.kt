package com.zensavo.modpairingiotcore.utils

import android.annotation.SuppressLint
import android.text.TextUtils

/**
 * Device specific checks.
 */
object DeviceUtils {

    /**
     * True on MIUI devices, recognised by their "ro.miui.ui.version.name" system property.
     */
    @SuppressLint("PrivateApi")
    @JvmStatic
    fun isMiUiDevice(): Boolean = try {
        val systemProperties = Class.forName("android.os.SystemProperties")
        val value = systemProperties.getMethod("get", String::class.java).invoke(null, "ro.miui.ui.version.name") as String?
        !TextUtils.isEmpty(value)
    } catch (e: ReflectiveOperationException) {
        false
    }
}
