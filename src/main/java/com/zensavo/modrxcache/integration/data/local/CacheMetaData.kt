/*
 * Realm record of when a cache entry for one store key and id was written, built through
 * createWithKey.
 */
package com.zensavo.modrxcache.integration.data.local

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class CacheMetaData : RealmObject() {

    @RealmField(name = "key")
    lateinit var key: String
    @PrimaryKey
    lateinit var primaryKey: String
    @RealmField(name = "id")
    var id: Long = -1
    @RealmField(name = "creationDate")
    var creationDate: Long = -1


    companion object {

        fun createWithKey(key: String, id: Long, creationDate: Long) =
                CacheMetaData().apply {
                    // Joining key and id, e.g. "users::7", gives one row per pair, so
                    // copyToRealmOrUpdate replaces that row rather than duplicating it.
                    primaryKey = "$key::$id"
                    this.key = key
                    this.id = id
                    this.creationDate = creationDate
                }
    }

}
