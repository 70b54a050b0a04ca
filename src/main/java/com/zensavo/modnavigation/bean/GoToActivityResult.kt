package com.zensavo.modnavigation.bean

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

/**
 * Result of a screen opened for result: its request code, result code and result data.
 */
data class GoToActivityResult(
    val requestCode: Int,
    val resultCode: Int,
    val data: Intent?
) {

    val isSuccess: Boolean
        get() = resultCode == Activity.RESULT_OK

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> getExtra(key: String): T? = data?.extras?.get(key) as? T

    fun getBoolean(key: String): Boolean = data?.getBooleanExtra(key, false) ?: false

    @Suppress("DEPRECATION")
    fun <T : Parcelable> getParcelableArrayList(key: String): ArrayList<T>? =
        data?.getParcelableArrayListExtra(key)
}
