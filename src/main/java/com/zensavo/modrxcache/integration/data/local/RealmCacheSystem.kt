/*
 * Persists cache timestamps as CacheMetaData rows in a Realm named by schemaName. write upserts a
 * row stamped with the current time, and wrap reads a row's creation date for a key and id and
 * pairs it with the value. invalidateCache deletes all rows for a store key, and each of the three
 * runs on the io scheduler.
 */
package com.zensavo.modrxcache.integration.data.local

import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.model.Cache
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmCacheSystem(private val schemaName: String) : CacheSystem {

    /**
     * Built once on first use. A schema change wipes the file instead of migrating it, so stored
     * timestamps are lost and wrap completes empty until entries are written again.
     */
    private val realmConfiguration: RealmConfiguration by lazy {
        RealmConfiguration.Builder()
                .name(schemaName)
                .schemaVersion(2L)
                .modules(CacheRealmModule())
                .deleteRealmIfMigrationNeeded()
                .build()
    }

    /**
     * Each access calls Realm.getInstance again, so every operation gets an instance on the io
     * thread it runs on.
     */
    private val realm: Realm get() = Realm.getInstance(realmConfiguration)

    override fun write(storeKey: String, id: Long): Completable =
            Completable.fromAction {
                val cacheMetaData = CacheMetaData.createWithKey(storeKey, id, System.currentTimeMillis())

                realm.useInTransaction { realmTransaction ->
                    realmTransaction.copyToRealmOrUpdate(cacheMetaData)
                }
            }.subscribeOn(Schedulers.io())

    override fun <T> wrap(storeKey: String, id: Long, value: T): Maybe<Cache<T>> =
            Maybe.create<Cache<T>> {
                realm.use { realm ->
                    val cacheRecord = realm.where(CacheMetaData::class.java)
                            .equalTo("key", storeKey)
                            .equalTo("id", id)
                            .findFirst()

                    // No row means the pair was never written or was invalidated, so the Maybe
                    // completes without a value.
                    if (cacheRecord != null) {
                        it.onSuccess(Cache(cacheRecord.creationDate, value))
                    } else {
                        it.onComplete()
                    }
                }
            }.subscribeOn(Schedulers.io())


    override fun invalidateCache(storeKey: String): Completable =
            Completable.fromAction {
                realm.useInTransaction { realmTransaction ->
                    realmTransaction.where(CacheMetaData::class.java)
                            .equalTo("key", storeKey)
                            .findAll()
                            .deleteAllFromRealm()
                }
            }.subscribeOn(Schedulers.io())
}
