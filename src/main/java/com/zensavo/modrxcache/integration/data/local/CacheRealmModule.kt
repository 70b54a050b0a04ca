/*
 * Declares a Realm library module whose schema holds only CacheMetaData.
 */
package com.zensavo.modrxcache.integration.data.local

import io.realm.annotations.RealmModule

@RealmModule(library = true, classes = [CacheMetaData::class])
class CacheRealmModule
