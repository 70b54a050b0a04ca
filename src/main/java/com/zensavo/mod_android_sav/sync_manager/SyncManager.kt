package com.zensavo.mod_android_sav.sync_manager

import android.content.Context

/**
 * Keeps the application context for the SAV module's syncs.
 */
object SyncManager {
    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun init(context: Context) {
        this.context = context
    }
}
