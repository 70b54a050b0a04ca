package com.zensavo.modpairingiotcore.extension

import android.annotation.SuppressLint
import android.content.Context
import com.zensavo.modpairingiotcore.R

/**
 * True on devices using the tablet layouts.
 */
fun Context.isTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)

/**
 * Id of the drawable named [name] in the application package, 0 when there is none.
 */
@SuppressLint("DiscouragedApi")
fun Context.getDrawableResourceIdFromName(name: String): Int =
    resources.getIdentifier(name, "drawable", packageName)
