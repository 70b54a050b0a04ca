package com.zensavo.modrxcache.integration.data

import android.content.Context
import io.realm.Realm

/**
 * Prepares the Realm store used by RealmCacheSystem.
 */
fun initModRxCache(context: Context) {
    Realm.init(context)
}
