/*
 * Stores and reads UserKitchenware records in the Realm opened from selectionRealmConfiguration,
 * exposing each operation as an RxJava Completable or Single. No work happens when a method is
 * called; it runs on the io scheduler once the returned stream is subscribed. Each operation opens
 * its own Realm instance through getRealm and releases it through use or useInTransaction. Writes
 * run inside a transaction and log through Timber on completion. Reads pass their results through
 * copyFrom while the Realm is still open.
 */
package com.zensavo.modapplianceselection.api.data.selection.userkitchenware.datasource

import com.zensavo.modapplianceselection.api.data.selectionRealmConfiguration
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modcore.extension.realm.copyFrom
import com.zensavo.modcore.extension.realm.useInTransaction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import timber.log.Timber

class UserKitchenwareLocalDataSource : UserKitchenwareDataSource {

    /**
     * Opens a new Realm instance on every call, so each caller must close what it gets.
     */
    private fun getRealm(): Realm = Realm.getInstance(selectionRealmConfiguration)

    override fun addUserKitchenwareList(userKitchenwareList: List<UserKitchenware>): Completable {
        return Completable.fromAction {
            // insertOrUpdate matches on the primary key, so an item whose id is already stored
            // overwrites the stored record instead of adding a second one.
            getRealm().useInTransaction { realm ->
                realm.insertOrUpdate(userKitchenwareList)
            }
        }.doOnComplete { Timber.d("UserKitchenware : " + userKitchenwareList + " added") }
                .subscribeOn(Schedulers.io())
    }

    /**
     * A null isSelectable means no filter on that field. For example, with appliance "a1" and
     * null, every record of "a1" comes back; with false, only the non-selectable ones do.
     */
    override fun getUserKitchenwareListByUserApplianceId(userApplianceId: String, isSelectable : Boolean?): Single<List<UserKitchenware>> {
        return Single.fromCallable {
            getRealm().use { realm ->
                val query = realm.where(UserKitchenware::class.java)
                        .equalTo(UserKitchenware.USER_APPLIANCE_ID, userApplianceId)

                isSelectable?.let {
                    query.equalTo(UserKitchenware.IS_SELECTABLE, it)
                }
                // copyFrom runs inside use, before the Realm is closed, so the results are read
                // while their instance is open.
                query.findAll().copyFrom(realm)
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun getAllUserKitchenware(): Single<List<UserKitchenware>> {
        return Single.fromCallable {
            getRealm().use { realm ->
                realm.where(UserKitchenware::class.java)
                        .findAll()
                        .copyFrom(realm)
            }
        }.subscribeOn(Schedulers.io())
    }

    override fun removeUserKitchenwareFromIds(userKitchenwareIds: List<String>): Completable {
        // An empty id list completes at once without opening Realm or logging.
        return if (userKitchenwareIds.isNotEmpty()) {
            Completable.fromAction {
                getRealm().useInTransaction { realm ->
                    realm.where(UserKitchenware::class.java)
                            .`in`(UserKitchenware.ID, userKitchenwareIds.toTypedArray())
                            .findAll()
                            .deleteAllFromRealm()
                }
            }.doOnComplete { Timber.d("UserKitchenware list %s removed", userKitchenwareIds) }
                    .subscribeOn(Schedulers.io())
        } else {
            Completable.complete().subscribeOn(Schedulers.io())
        }
    }

    override fun removeUserKitchenwareListByUserApplianceId(userApplianceId: String): Completable {
        return Completable.fromAction {
            getRealm().useInTransaction { realm ->
                realm.where(UserKitchenware::class.java)
                        .equalTo(UserKitchenware.USER_APPLIANCE_ID, userApplianceId)
                        .findAll()
                        .deleteAllFromRealm()
            }
        }.doOnComplete { Timber.d("UserKitchenware list from user applianceId id %s removed", userApplianceId) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Deletes every UserKitchenware, whatever appliance it belongs to.
     */
    override fun clearData(): Completable {
        return Completable.fromAction {
            getRealm().useInTransaction { realm ->
                realm.delete(UserKitchenware::class.java)
            }
        }.doOnComplete { Timber.d("UserKitchenware cleared") }.subscribeOn(Schedulers.io())
    }

    override fun setUserKitchenwareList(userApplianceId: String, userKitchenwareList: List<UserKitchenware>): Completable {
        return Completable.fromAction {
            // Replaces the stored kitchenware of this user appliance with the given list
            getRealm().useInTransaction { realm ->
                realm.where(UserKitchenware::class.java)
                        .equalTo(UserKitchenware.USER_APPLIANCE_ID, userApplianceId)
                        .findAll()
                        .deleteAllFromRealm()
                // The insert must follow the delete. If the order were reversed, new items
                // carrying this userApplianceId would be deleted straight away. Because both steps
                // share one transaction, the old list and the new list are swapped together.
                realm.insertOrUpdate(userKitchenwareList)
            }
        }.doOnComplete { Timber.d("UserKitchenware list %s set", userKitchenwareList) }
                .subscribeOn(Schedulers.io())
    }
}
