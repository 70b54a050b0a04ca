/*
 * Wraps a kitchenware data source and tells listeners of changes after each write completes.
 * Removals and replacements read the stored kitchenware first, so the entries that went away can
 * still be reported. Additions report the UserKitchenware objects themselves, removals only their
 * kitchenwareKey. Listeners are called directly on whichever thread completes the write, with no
 * hand-off to the main thread.
 */
package com.zensavo.modapplianceselection.api.data.selection.userkitchenware

import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.datasource.UserKitchenwareDataSource
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The user's kitchenware; the registered listeners are told of each addition and removal.
 */
class UserKitchenwareRepositoryImpl(private val localDataSource: UserKitchenwareDataSource) {

    /**
     * Being a set, a listener registered twice is called once, and iteration isn't disturbed by
     * concurrent registering.
     */
    private val listeners = CopyOnWriteArraySet<UserKitchenwareChangeListener>()

    val allUserKitchenware: Single<List<UserKitchenware>>
        get() = localDataSource.getAllUserKitchenware()

    fun getUserKitchenwareListByUserApplianceId(userApplianceId: String, isSelectable: Boolean?): Single<List<UserKitchenware>> =
        localDataSource.getUserKitchenwareListByUserApplianceId(userApplianceId, isSelectable)

    /**
     * Listeners get the whole list passed in once the write completes; a failed write tells
     * nobody.
     */
    fun addUserKitchenwareList(userKitchenwareList: List<UserKitchenware>): Completable =
        localDataSource.addUserKitchenwareList(userKitchenwareList)
            .doOnComplete { notifyAdded(userKitchenwareList) }

    /**
     * Removes by user kitchenware id and reports the snapshot entries whose getId() is among those
     * ids.
     */
    fun removeUserKitchenwareFromIds(userKitchenwareIds: List<String>): Completable =
        removeAndNotify(localDataSource.removeUserKitchenwareFromIds(userKitchenwareIds)) { it.getId() in userKitchenwareIds }

    /**
     * Reports every stored entry tied to that user appliance.
     */
    fun removeUserKitchenwareListByUserApplianceId(userApplianceId: String): Completable =
        removeAndNotify(localDataSource.removeUserKitchenwareListByUserApplianceId(userApplianceId)) { it.userApplianceId == userApplianceId }

    fun setUserKitchenwareList(userApplianceId: String, userKitchenwareList: List<UserKitchenware>): Completable =
        localDataSource.getUserKitchenwareListByUserApplianceId(userApplianceId, null).flatMapCompletable { former ->
            val newKeys = userKitchenwareList.map { it.kitchenwareKey }.toSet()
            val formerKeys = former.map { it.kitchenwareKey }.toSet()
            // Diffed by kitchenwareKey within the one user appliance, read with a null
            // isSelectable. Example: stored keys {pan, lid} and new {lid, wok}: pan is reported
            // removed and the wok entry added.
            localDataSource.setUserKitchenwareList(userApplianceId, userKitchenwareList).doOnComplete {
                notifyRemoved(former.filter { it.kitchenwareKey !in newKeys })
                notifyAdded(userKitchenwareList.filter { it.kitchenwareKey !in formerKeys })
            }
        }

    fun clearData(): Completable = localDataSource.clearData()

    fun registerOnUserKitchenwareChangeListener(listener: UserKitchenwareChangeListener) {
        listeners.add(listener)
    }

    fun unregisterOnUserKitchenwareChangeListener(listener: UserKitchenwareChangeListener) {
        listeners.remove(listener)
    }

    /**
     * Reads the whole store even when few entries go, then filters it with isRemoved. The removal
     * is subscribed only once that snapshot arrives, and a failed removal notifies nobody.
     */
    private fun removeAndNotify(removal: Completable, isRemoved: (UserKitchenware) -> Boolean): Completable =
        localDataSource.getAllUserKitchenware().flatMapCompletable { all ->
            removal.doOnComplete { notifyRemoved(all.filter(isRemoved)) }
        }

    private fun notifyAdded(userKitchenwareList: List<UserKitchenware>) {
        if (userKitchenwareList.isNotEmpty()) listeners.forEach { it.onUserKitchenwareAdded(userKitchenwareList) }
    }

    private fun notifyRemoved(userKitchenwareList: List<UserKitchenware>) {
        // Reported by kitchenwareKey, so the same key under two user appliances appears twice.
        if (userKitchenwareList.isNotEmpty()) listeners.forEach { it.onUserKitchenwareRemoved(userKitchenwareList.map { userKitchenware -> userKitchenware.kitchenwareKey }) }
    }
}
