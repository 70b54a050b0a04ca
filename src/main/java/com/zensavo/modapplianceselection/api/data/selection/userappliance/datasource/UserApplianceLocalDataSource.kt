/*
 * Stores and reads UserAppliance records in the Realm opened with selectionRealmConfiguration.
 * Each operation is an RxJava Single or Completable that does nothing until subscribed and then
 * runs on the IO scheduler. Every call opens its own Realm through getRealm, and no Realm instance
 * is kept between calls. Reads pass query results through copyFrom while the Realm is still open,
 * and writes go through useInTransaction. The nickname and product id updates share
 * updateUserAppliance, which edits the stored row found by id.
 */
package com.zensavo.modapplianceselection.api.data.selection.userappliance.datasource

import com.zensavo.modapplianceselection.api.data.selectionRealmConfiguration
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.exception.ElementNotFoundException
import com.zensavo.modcore.extension.realm.copyFrom
import com.zensavo.modcore.extension.realm.useInTransaction
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import timber.log.Timber

internal class UserApplianceLocalDataSource : UserApplianceDataSource {

    /**
     * Returns a new Realm handle on each call. The caller must close it, as the use blocks below
     * do.
     */
    private fun getRealm(): Realm {
        return Realm.getInstance(selectionRealmConfiguration)
    }

    override fun getUserAppliances(): Single<List<UserAppliance>> {
        return Single.fromCallable {
            // The query has no filter, so it returns every stored UserAppliance. copyFrom runs
            // inside use, so it reads the results before the Realm is closed.
            getRealm().use { realm -> realm.where(UserAppliance::class.java).findAll().copyFrom(realm) }
        }.subscribeOn(Schedulers.io())
    }

    override fun getUserApplianceFromId(id: String): Single<UserAppliance> {
        return Single.fromCallable {
            getRealm().use { realm ->
                val userAppliances = realm.where(UserAppliance::class.java).equalTo("id", id).findFirst()

                // A missing id makes findFirst return null, so the Single fails with
                // ElementNotFoundException instead of emitting.
                userAppliances?.copyFrom(realm)
                        ?: throw ElementNotFoundException("get from id UserAppliance with id $id not found!")
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Change the nickname of a UserAppliance
     * @param userApplianceId Id of the UserAppliance to update
     * @param newNickname New nickname of the UserAppliance
     * @return Completable
     */
    override fun updateUserApplianceNickname(userApplianceId: String, newNickname: String?) = updateUserAppliance(userApplianceId, { userAppliance -> userAppliance.also { it.nickname = newNickname } })
            .doOnComplete { Timber.d("UserAppliance with id %s has just changed its nickname : %s", userApplianceId, newNickname) }

    /**
     * This completes and logs even when no row has the given id, because updateUserAppliance then
     * skips the write. The nickname update behaves the same way.
     */
    override fun updateUserApplianceProductId(userApplianceId: String, productId: String) = updateUserAppliance(userApplianceId, { userAppliance -> userAppliance.also { it.productId = productId } })
            .doOnComplete { Timber.d("UserAppliance with id %s has just changed its productId : %s", userApplianceId, productId) }

    override fun resetUserApplianceNickname(userApplianceId: String): Completable {
        // The nickname is reset by writing null through the same update path.
        return updateUserApplianceNickname(userApplianceId, null)
    }

    override fun addUserAppliance(userAppliance: UserAppliance) =
            Completable
                    .fromAction {
                        // copyToRealmOrUpdate inserts the object, or overwrites the stored one
                        // with the same primary key, so adding an existing appliance replaces it.
                        getRealm().useInTransaction { realm -> realm.copyToRealmOrUpdate(userAppliance) }
                    }
                    .doOnComplete { Timber.d("Added UserAppliance : %s", userAppliance) }
                    .subscribeOn(Schedulers.io())


    /**
     * Add a list of UserAppliance in the database
     * @return Completable
     */
    override fun addUserAppliances(userAppliances: List<UserAppliance>) =
            Completable
                    .fromAction {
                        // An empty list writes nothing but still completes and logs.
                        getRealm().useInTransaction { realm -> realm.copyToRealmOrUpdate(userAppliances) }
                    }
                    .doOnComplete { Timber.d("Add list of UserAppliances : %s", userAppliances) }
                    .subscribeOn(Schedulers.io())

    /**
     * Returns userAppliances filtered by applianceId
     * @return Single of UserAppliances
     */
    override fun getUserAppliancesFromApplianceId(applianceId: String): Single<List<UserAppliance>> {
        // A match needs the applianceId field to equal the argument exactly. Finding no match is
        // not an error here, unlike in getUserApplianceFromId.
        return Single.fromCallable {
            getRealm().use { realm ->
                realm
                        .where(UserAppliance::class.java)
                        .equalTo("applianceId", applianceId)
                        .findAll()
                        .copyFrom(realm)
            }
        }.subscribeOn(Schedulers.io())
    }

    // Delete all existing data and Set it
    override fun setUserAppliances(userAppliances: List<UserAppliance>): Completable {
        return Completable
                .fromAction {
                    // The delete and the insert run in one useInTransaction block, so afterwards
                    // the table holds only the given list. An empty list leaves the table empty.
                    getRealm().useInTransaction { realm ->
                        realm.delete(UserAppliance::class.java)
                        realm.copyToRealmOrUpdate(userAppliances)
                    }
                }.doOnComplete { Timber.d("UserAppliances %s set", userAppliances) }
                .subscribeOn(Schedulers.io())
    }

    override fun removeUserAppliance(userApplianceId: String): Completable {
        return Completable
                .fromAction {
                    // findAll removes every row with this id. When none match, nothing is deleted
                    // and the Completable still completes.
                    getRealm().useInTransaction { realm ->
                        realm.where(UserAppliance::class.java).equalTo("id", userApplianceId).findAll().deleteAllFromRealm()
                    }
                }.doOnComplete { Timber.d("UserAppliance %s deleted", userApplianceId) }
                .subscribeOn(Schedulers.io())
    }

    override fun removeUserAppliances(): Completable {
        return Completable
                .fromAction {
                    // Deletes every UserAppliance. clearData below performs the same delete and
                    // differs only in its log message.
                    getRealm().useInTransaction { realm -> realm.delete(UserAppliance::class.java) }
                }.doOnComplete { Timber.d("All UserAppliances deleted") }
                .subscribeOn(Schedulers.io())
    }

    override fun clearData(): Completable {
        return Completable
                .fromAction {
                    getRealm().useInTransaction { realm -> realm.delete(UserAppliance::class.java) }
                }.doOnComplete { Timber.d("UserAppliance cleared") }
                .subscribeOn(Schedulers.io())
    }

    private fun updateUserAppliance(userApplianceId: String, userApplianceModifier: (UserAppliance) -> UserAppliance): Completable {
        return Completable
                .fromAction {
                    // The lookup and the write run in the same transaction. The modifier receives
                    // the stored object, and its result is written back with copyToRealmOrUpdate.
                    // When findFirst returns null, the let block is skipped and nothing is
                    // written.
                    getRealm()
                            .useInTransaction { realm ->
                                realm.where(UserAppliance::class.java).equalTo("id", userApplianceId).findFirst()
                                        ?.let { realm.copyToRealmOrUpdate(userApplianceModifier(it)) }
                            }
                }.subscribeOn(Schedulers.io())
    }
}
