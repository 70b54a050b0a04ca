/*
 * Stores the program catalogue in its own Realm database and serves it both as a program data
 * source and as the cache persistor. Methods open a Realm instance from the shared configuration
 * for each call. The async writes close that instance in both the success and error callbacks,
 * because it must stay open until the transaction ends. Reads hand out detached copies. get checks
 * the query and then delegates to getPrograms. Failures reach the optional callbacks wrapped in
 * ProgramCacheError.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.local

import com.zensavo.cookeat.addons.optigrill.program.data.ProgramDataSource
import com.zensavo.cookeat.addons.optigrill.program.data.local.bean.RealmPrograms
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.ProgramCacheError
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.ProgramCacheQuery
import com.zensavo.cookeat.addons.optigrill.program.data.local.cache.TYPE
import com.zensavo.modcache.CachePolicy
import com.zensavo.modcache.contract.CacheObject
import com.zensavo.modcache.contract.CacheProviderCallback
import com.zensavo.modcache.contract.DataProviderCallback
import com.zensavo.modcache.contract.Persistor
import com.zensavo.modcore.extension.realm.useInTransaction
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.Sort
import java.util.Date

class ProgramLocalDataSource : ProgramDataSource<RealmPrograms>,
        Persistor<ProgramCacheQuery, ProgramCacheError> {

    /**
     * Built once per data source. Changing a bean schema in ProgramRealmModule requires raising
     * schemaVersion and handling the change in ProgramRealmMigration.
     */
    private val realmConfiguration = RealmConfiguration.Builder()
            .name("programs.realm")
            .modules(ProgramRealmModule())
            .schemaVersion(1L)
            .migration(ProgramRealmMigration())
            .build()

    /**
     * Realm instances are thread-confined and reference-counted, so every call here must be
     * matched by a close().
     */
    private fun getRealm(): Realm = Realm.getInstance(realmConfiguration)

    /**
     * Returns the first stored RealmPrograms whatever the arguments are. The callback runs
     * synchronously on the caller's thread before this method returns.
     */
    override fun getPrograms(applianceGroup: String, domain: String, market: String, lang: String, callback: ProgramDataSource.GetProgramsCallback<RealmPrograms>) {
        val localRealm: Realm = getRealm()
        val programs: RealmPrograms? = localRealm.where(RealmPrograms::class.java).findFirst()
        // The result is null when the table is empty, and it is not valid once the row has been
        // deleted. Either case reports null.
        if (programs == null || !programs.isValid) {
            callback.onProgramsLoaded(null)
        } else {
            // copyFromRealm detaches the object so the consumer can still read it after the close
            // below.
            callback.onProgramsLoaded(localRealm.copyFromRealm(programs))
        }
        localRealm.close()
    }


    /**
     * Deferred until subscription, then runs on the io scheduler and deletes every object in this
     * database, not only the tagged cache rows.
     */
    override fun resetData(): Completable {
        return Completable.fromAction {
            val realm: Realm = getRealm()
            realm.useInTransaction { it.deleteAll() }
            return@fromAction
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Only RealmPrograms can be stored. Any other CacheObject fails with INVALID_OBJECT_ERROR, and
     * nothing is written.
     */
    override fun save(cacheObject: CacheObject, dataProviderCallback: DataProviderCallback<ProgramCacheError>?) {
        if (cacheObject is RealmPrograms) {
            val localRealm: Realm = getRealm()
            // The transaction runs on a background thread, while the callbacks return to the
            // calling thread. Realm requires that thread to have a Looper for async transactions.
            localRealm.executeTransactionAsync(
                    Realm.Transaction { realm ->
                        realm.copyToRealm(cacheObject)
                    },
                    Realm.Transaction.OnSuccess {
                        localRealm.close()
                        if (dataProviderCallback != null) {
                            // Passes back the caller's unmanaged object, not the managed copy
                            // created inside the transaction.
                            dataProviderCallback.onSuccess(cacheObject)
                        }
                    },
                    Realm.Transaction.OnError { e ->
                        localRealm.close()
                        if (dataProviderCallback != null) {
                            dataProviderCallback.onFail(ProgramCacheError(TYPE.REALM_ERROR, e.message ?: "Fail to save data"))
                        }
                    }
            )
        } else {
            if (dataProviderCallback != null) {
                dataProviderCallback.onFail(ProgramCacheError(TYPE.INVALID_OBJECT_ERROR, "Unsupported cache object"))
            }
        }
    }

    /**
     * The cachePolicy argument is not used. Only rows tagged PROGRAMS_CACHE_POLICY_NAME are
     * deleted.
     */
    override fun clearCache(cachePolicy: CachePolicy, dataProviderCallback: CacheProviderCallback<ProgramCacheError>?) {
        val localRealm: Realm = getRealm()
        localRealm.executeTransactionAsync(
                Realm.Transaction { realm ->
                    realm.where(RealmPrograms::class.java)
                            .equalTo("cachePolicyIdentifier", PROGRAMS_CACHE_POLICY_NAME)
                            .findAll().deleteAllFromRealm()
                },
                Realm.Transaction.OnSuccess {
                    localRealm.close()
                    if (dataProviderCallback != null) {
                        dataProviderCallback.onSuccess()
                    }
                },
                Realm.Transaction.OnError { e ->
                    localRealm.close()
                    if (dataProviderCallback != null) {
                        dataProviderCallback.onFail(
                                ProgramCacheError(TYPE.REALM_ERROR, e.message ?: "Fail to clear cache"))
                    }
                }
        )
    }

    override fun get(query: ProgramCacheQuery, dataProviderCallback: DataProviderCallback<ProgramCacheError>?) {
        val applianceGroup: String = query.getApplianceGroup()
        val domain: String = query.getDomain()
        val market: String = query.getMarket()
        val lang: String = query.getLang()
        // All four query fields must be non-empty; otherwise nothing is read.
        if (applianceGroup.length != 0
                && domain.length != 0
                && market.length != 0
                && lang.length != 0) {
            // Because getPrograms answers synchronously, dataProviderCallback fires before get
            // returns.
            getPrograms(applianceGroup, domain, market, lang, object : ProgramDataSource.GetProgramsCallback<RealmPrograms> {
                override fun onProgramsLoaded(data: RealmPrograms?) {
                    if (data != null) {
                        if (dataProviderCallback != null) {
                            dataProviderCallback.onSuccess(data)
                        }
                    } else {
                        if (dataProviderCallback != null) {
                            // NO_DATA carries an empty message and covers both an empty table and
                            // an invalid row.
                            dataProviderCallback.onFail(ProgramCacheError(TYPE.NO_DATA, ""))
                        }
                    }
                }
            })
        } else {
            if (dataProviderCallback != null) {
                // The message lists all four values so the empty field can be identified.
                dataProviderCallback.onFail(ProgramCacheError(TYPE.MISSING_FIELD_ERROR, "applianceGroup=$applianceGroup | domain=$domain | market=$market | lang=$lang"))
            }
        }
    }

    /**
     * Sorted newest first so that index maxItem - 1 is the oldest entry still within the policy's
     * limit.
     */
    override fun trimCache(cachePolicy: CachePolicy) {
        val localRealm: Realm = getRealm()
        val realmResults = localRealm.where(RealmPrograms::class.java)
                .equalTo("cachePolicyIdentifier", PROGRAMS_CACHE_POLICY_NAME)
                .sort("cacheDate", Sort.DESCENDING).findAll()
        val maxItem = cachePolicy.getMaxElement()
        // The cache is already within the limit, so the instance is closed and no write is
        // started.
        if (realmResults.size <= maxItem) {
            localRealm.close()
            return
        }
        // For example, with five tagged entries and a maxElement of 3, index 2 gives the
        // third-newest entry, whose date becomes the cutoff.
        val realmObject: RealmPrograms = realmResults.get(maxItem - 1)
        if (realmObject is CacheObject) {
            // Only the Date value is captured, because a managed object cannot be used inside the
            // async transaction's thread.
            val dateLimit: Date = realmObject.cacheDate
            localRealm.executeTransactionAsync(
                    Realm.Transaction { realm ->
                        realm.where(RealmPrograms::class.java)
                                .lessThanOrEqualTo("cacheDate", dateLimit)
                                .sort("cacheDate")
                                .findAll().deleteAllFromRealm()
                    },
                    Realm.Transaction.OnSuccess { localRealm.close() },
                    Realm.Transaction.OnError { localRealm.close() }
            )
        } else {
            localRealm.close()
        }
    }

    companion object {
        /**
         * Matched against the cachePolicyIdentifier field by clearCache and trimCache.
         */
        const val PROGRAMS_CACHE_POLICY_NAME: String = "PROGRAM_CACHE_POLICY"
    }
}
