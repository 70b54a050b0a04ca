package com.zensavo.modcore.extension

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList

/**
 * Given a key, returns the associated value casted on the given type from Bundle or null if none is found.
 * This function is doing a specific treatment according to the SDK version.
 */
fun <T : Parcelable> Bundle.getCompatParcelable(key: String?, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // From API 33 the typed getter is used, which also takes the expected class.
        getParcelable(key, clazz)
    } else {
        // Below API 33 only the untyped getter exists, and its result is cast to T unchecked.
        @Suppress("DEPRECATION")
        getParcelable(key)
    }

/**
 * Given a key, returns the associated value casted on the given type from Bundle or null if none is found.
 * This function is doing a specific treatment according to the SDK version.
 */
fun <T : Parcelable> Bundle.getCompatParcelableArrayList(
    key: String?,
    clazz: Class<T>
): ArrayList<T>? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Same API 33 split as getCompatParcelable, applied to lists.
        getParcelableArrayList(key, clazz)
    } else {
        @Suppress("DEPRECATION")
        getParcelableArrayList(key)
    }
