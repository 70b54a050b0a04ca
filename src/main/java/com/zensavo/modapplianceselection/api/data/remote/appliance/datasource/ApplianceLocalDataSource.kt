/*
 * Reads and writes Appliance records in a local Realm database, exposing each operation as an
 * RxJava Single or Completable, mostly subscribed on the io scheduler. Every listing query goes
 * through getAllAppliances, which takes the gateway's first market and draft-permission values and
 * filters stored records by them. Each operation opens a fresh Realm through getRealm inside use
 * or useInTransaction, and read results pass through copyFrom before use closes the instance.
 */
package com.zensavo.modapplianceselection.api.data.remote.appliance.datasource

import com.zensavo.modapplianceselection.api.data.remote.applianceRealmConfiguration
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceStatus
import com.zensavo.modapplianceselection.api.exception.ElementNotFoundException
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modcore.extension.realm.copyFrom
import com.zensavo.modcore.extension.realm.useInTransaction
import com.zensavo.modcore.extension.rx.filterSingleElementsList
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import io.realm.Sort
import timber.log.Timber

/**
 * DataSource fetching appliances by reading the database
 */
class ApplianceLocalDataSource(private val gateway: ApplianceSelectionGateway) : ApplianceDataSource {

    /**
     * Returns a new Realm instance on each call, so the caller has to close it; every caller here
     * wraps it in use or useInTransaction.
     */
    private fun getRealm(): Realm = Realm.getInstance(applianceRealmConfiguration)

    override fun getApplianceById(applianceId: String): Single<Appliance> {
        return Single.fromCallable {
            // The lookup runs only on subscription; when copyFrom yields null, the thrown
            // ElementNotFoundException reaches subscribers as an error signal.
            getRealm().use { realm ->
                realm.where(Appliance::class.java).equalTo("id", applianceId).findFirst().copyFrom(realm)
                        ?: throw ElementNotFoundException("Appliance with id $applianceId not found!")
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getAppliances(): Single<List<Appliance>> = getAllAppliances().subscribeOn(Schedulers.io())

    override fun getAppliancesByDomain(domainId: String): Single<List<Appliance>> =
            getAllAppliances().filterSingleElementsList { appliance -> appliance.firstDomainId == domainId }
                    .subscribeOn(Schedulers.io())

    /**
     * An appliance without a family has a null family id, which never equals the non-null
     * applianceFamilyId, so it is left out.
     */
    override fun getAppliancesByFamilyId(applianceFamilyId: String): Single<List<Appliance>> =
            getAllAppliances().filterSingleElementsList { appliance -> appliance.applianceFamily?.id == applianceFamilyId }
                    .subscribeOn(Schedulers.io())

    /**
     * An empty list completes at once without opening a Realm; otherwise every stored row whose id
     * appears in the list is deleted, and ids with no stored row match nothing.
     */
    override fun removeAppliances(list: List<Appliance>): Completable =
            if (list.isNotEmpty()) Completable.fromAction({
                getRealm().useInTransaction { realm ->
                    realm.where(Appliance::class.java)
                            .`in`("id", list.map { it.id }.toTypedArray())
                            .findAll()
                            .deleteAllFromRealm()
                }
            })
                    .doOnComplete { Timber.d("Appliance list removed: %s", list.map { it.id }) }
                    .subscribeOn(Schedulers.io())
            else Completable.complete()

    override fun addAppliances(list: List<Appliance>): Single<List<Appliance>> =
            Single.fromCallable {
                // The timestamp is set before insertOrUpdate so the stored rows carry it; rows
                // sharing a primary key are replaced, and the same list instance is then emitted.
                list.setSavedInstant(System.currentTimeMillis())
                getRealm().useInTransaction { realm -> realm.insertOrUpdate(list) }
                list
            }
                    .doOnSuccess { Timber.d("Appliance list added: %s", list.map { it.id }) }
                    .subscribeOn(Schedulers.io())

    override fun clearData(): Completable =
            Completable.fromCallable { getRealm().useInTransaction { realm -> realm.delete(Appliance::class.java) }.also { Timber.d("Appliance cleared") } }

    private fun getAllAppliances(): Single<List<Appliance>> {
        // combineLatest waits until both market and draft flag have emitted, and firstOrError
        // keeps only that first pair, so later changes don't re-run the query; the status
        // technical value is split on commas for the in-filter, e.g. "A,B" matches status A or B.
        return Observable.combineLatest(
                gateway.market,
                gateway.draftAppliancesAreAllowed,
                BiFunction { selectedMarket: String, draftAppliancesAreAllowed: Boolean ->
                    getRealm().use { realm ->
                        realm.where(Appliance::class.java)
                                .equalTo("status.market", selectedMarket)
                                .`in`("status.status", ApplianceStatus.getStatus(draftAppliancesAreAllowed)
                                        .technicalValue.split(",").toTypedArray())
                                .sort(SORT_FIELD_NAMES, SORT_ORDER)
                                .findAll().copyFrom(realm)
                    }
                })
                .firstOrError()
                .subscribeOn(Schedulers.io())
    }

}

/**
 * The appliances are listed by their order, then by name.
 */
private val SORT_FIELD_NAMES = arrayOf("order", "name")
private val SORT_ORDER = arrayOf(Sort.ASCENDING, Sort.ASCENDING)
