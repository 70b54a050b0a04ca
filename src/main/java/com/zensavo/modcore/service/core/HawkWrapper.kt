package com.zensavo.modcore.service.core

import android.content.Context
import com.orhanobut.hawk.Hawk

/**
 * Builds the Hawk storage shared by the core services, once.
 */
object HawkWrapper {

    @Synchronized
    fun init(context: Context) {
        if (!Hawk.isBuilt()) {
            Hawk.init(context.applicationContext).build()
        }
    }
}
