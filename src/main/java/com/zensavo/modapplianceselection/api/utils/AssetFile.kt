package com.zensavo.modapplianceselection.api.utils

import android.content.Context

/**
 * The text of the asset [fileName].
 */
fun loadStringFromAssetFile(context: Context, fileName: String): String =
    context.assets.open(fileName).bufferedReader().use { it.readText() }
