/*
 * Reads and writes Kitchenware records in the appliance Realm. Every operation opens its own Realm
 * with applianceRealmConfiguration, does its work inside a Kotlin use block or useInTransaction,
 * and is scheduled on the RxJava io scheduler. Reads turn the query results with copyFrom while
 * the Realm is still open. Writes run in a transaction and log what they did through Timber.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource

import com.zensavo.modapplianceselection.api.data.remote.applianceRealmConfiguration
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.exception.ElementNotFoundException
import com.zensavo.modcore.extension.realm.copyFrom
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.safeOnError
import com.zensavo.modcore.extension.rx.safeOnSuccess
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import timber.log.Timber

/**
 * Class used to manage [com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware] request on local data source
 */
internal class KitchenwareLocalDataSource: KitchenwareDataSource {

    /**
     * A new instance is fetched on every call, so callers must close it; every method here does so
     * through use or useInTransaction.
     */
    private fun getRealm(): Realm {
        return Realm.getInstance(applianceRealmConfiguration)
    }

    override fun getAllKitchenware(): Single<List<Kitchenware>> {
        return Single.fromCallable {
           // copyFrom runs inside use because use closes the Realm as soon as the block returns.
           getRealm().use {
                it.where(Kitchenware::class.java).findAll().copyFrom(it)
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getKitchenwareListFromApplianceGroupId(applianceGroupId: String,
                                                        isSelectable: Boolean?,
                                                        type: EnumKitchenwareType?): Single<List<Kitchenware>> {
        // Results must belong to the given appliance group, and each null filter adds no
        // condition, so passing both as null returns every kitchenware in that group.
        return Single.fromCallable {
                    getRealm().use {
                        val query = it.where(Kitchenware::class.java)
                                .equalTo("availabilities.compatibilities.applianceGroup",
                                        applianceGroupId)
                        // RealmQuery.equalTo adds its condition to the same query object, so its
                        // return value can be ignored here.
                        if (isSelectable != null) {
                            query.equalTo("isSelectable", isSelectable)
                        }
                        if (type != null) {
                            // The type filter compares against type.toString().
                            query.equalTo("availabilities.compatibilities.type",
                                    type.toString())
                        }
                        query.findAll().copyFrom(it)
                    }
                }.subscribeOn(Schedulers.io())
    }

    override fun getKitchenwareByKey(key: String, applianceGroupId: String): Single<Kitchenware> {
        // Single.create lets the "not found" case become an error instead of a null value.
        return Single.create { emitter ->
            getRealm().use { realm ->
                val kitchenware = realm
                    .where(Kitchenware::class.java)
                    .equalTo("availabilities.compatibilities.applianceGroup", applianceGroupId)
                    .equalTo("key", key)
                    .findFirst()?.copyFrom(realm)
                // findFirst returns null when no kitchenware has this key in this group, so the
                // Single then fails with ElementNotFoundException.
                if (kitchenware == null) {
                    emitter.safeOnError(ElementNotFoundException("Kitchenware KEY = $key (appliance group Id = $applianceGroupId) not found!"))
                } else {
                    emitter.safeOnSuccess(kitchenware)
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun removeKitchenwareList(kitchenwareList: List<Kitchenware>): Completable {
        // An empty list completes at once, without opening a Realm or starting a transaction.
        return if (kitchenwareList.isNotEmpty()) Completable.fromAction {
            getRealm().useInTransaction { realm ->
                kitchenwareList.forEach {
                    // Items are matched only by id; an id with no stored record makes findFirst
                    // return null and is skipped.
                    realm.where(Kitchenware::class.java)
                            .equalTo("id",
                                    it.id)
                            .findFirst()?.deleteFromRealm()
                }
                Timber.d("APPLIANCES : REMOVE KITCHENWARES $kitchenwareList")
            }
        }.subscribeOn(Schedulers.io()) else Completable.complete()
    }

    override fun addKitchenwareList(kitchenwareList: List<Kitchenware>): Single<List<Kitchenware>> {
        return Single.fromCallable {
            // The saved instant is set on the whole list before the transaction begins.
            kitchenwareList.setSavedInstant(System.currentTimeMillis())
            getRealm().useInTransaction { realm ->
                kitchenwareList.forEach {
                    // An item is written only when no stored kitchenware has the same key in the
                    // same appliance group, so an existing key and group pair is never
                    // overwritten.
                    if (realm.where(Kitchenware::class.java)
                                    .equalTo("key", it.key)
                                    .and()
                                    .equalTo("availabilities.compatibilities.applianceGroup",
                                    it.getApplianceGroupId())
                                    .findFirst() == null) {
                        realm.copyToRealmOrUpdate(it)
                    }
                }
                Timber.d("APPLIANCES : ADD KITCHENWARES %s ", kitchenwareList)
            }
            // The caller gets back the list it passed in, including items that were skipped.
            kitchenwareList
        }.subscribeOn(Schedulers.io())
    }

    override fun clearData(): Completable {
        // The callable returns Unit, so the Completable completes once the transaction and the log
        // line are done.
        return Completable.fromCallable {
            getRealm().useInTransaction { realm ->
                realm.delete(Kitchenware::class.java)
            }
            Timber.d("Kitchenware cleared")
        }.subscribeOn(Schedulers.io())
    }
}
