/*
 * Keeps the user's appliances in a local data source and tells registered listeners which
 * appliances joined or left. Reads, nickname, product id and clear calls go straight to the data
 * source and notify nobody. Each add, replace and removal notifies only after its write completes,
 * and only when something changed. Replace and removals first read the stored list so they still
 * know what was there. Added appliances are reported by their id, removed ones by their
 * applianceId, and every notification reaches the listeners on the main thread.
 */
package com.zensavo.modapplianceselection.api.data.selection.userappliance

import com.zensavo.modapplianceselection.api.data.selection.userappliance.datasource.UserApplianceDataSource
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import android.os.Handler
import android.os.Looper
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.CopyOnWriteArraySet

internal class UserApplianceRepositoryImpl(
    private val localDataSource: UserApplianceDataSource
) : UserApplianceRepository {

    /**
     * Being a set, registering the same listener twice still calls it once. Copy-on-write
     * iteration lets a listener register or unregister while a notification walks the set.
     */
    private val listeners = CopyOnWriteArraySet<UserAppliancesChangeListener>()

    override val userAppliances: Single<List<UserAppliance>>
        get() = localDataSource.getUserAppliances()

    override fun getUserApplianceById(userApplianceId: String): Single<UserAppliance> =
        localDataSource.getUserApplianceFromId(userApplianceId)

    override fun addUserAppliance(userAppliance: UserAppliance): Completable =
        localDataSource.addUserAppliance(userAppliance)
            .doOnComplete { notifyAdded(listOf(userAppliance)) }

    override fun addUserAppliances(userAppliances: List<UserAppliance>): Completable =
        localDataSource.addUserAppliances(userAppliances)
            .doOnComplete { notifyAdded(userAppliances) }

    /**
     * The listeners hear of the appliances that left and of those that joined.
     */
    override fun setUserAppliances(userAppliances: List<UserAppliance>): Completable =
        localDataSource.getUserAppliances().flatMapCompletable { formerUserAppliances ->
            val newIds = userAppliances.map { it.id }.toSet()
            val formerIds = formerUserAppliances.map { it.id }.toSet()
            // Both id sets come from lists read before the write. Example: stored {a, b} and new
            // {b, c}: listeners hear that a was removed and c was added, and b, kept, is in
            // neither call.
            localDataSource.setUserAppliances(userAppliances).doOnComplete {
                notifyRemoved(formerUserAppliances.filter { it.id !in newIds })
                notifyAdded(userAppliances.filter { it.id !in formerIds })
            }
        }

    override fun removeUserAppliance(userApplianceId: String): Completable =
        removeUserAppliances(listOf(userApplianceId))

    override fun removeUserAppliances(userApplianceIds: List<String>): Completable =
        localDataSource.getUserAppliances().flatMapCompletable { userAppliances ->
            val removed = userAppliances.filter { it.id in userApplianceIds }
            // The removed appliances are picked from the snapshot before any deletion, while their
            // applianceId can still be read. The ids are removed one after another in order; if
            // one fails the chain stops and no listener is told. Ids that aren't stored add
            // nothing to the notification.
            Completable.concat(userApplianceIds.map { localDataSource.removeUserAppliance(it) })
                .doOnComplete { notifyRemoved(removed) }
        }

    /**
     * The notification lists every appliance read just before the wipe.
     */
    override fun removeUserAppliances(): Completable =
        localDataSource.getUserAppliances().flatMapCompletable { userAppliances ->
            localDataSource.removeUserAppliances().doOnComplete { notifyRemoved(userAppliances) }
        }

    /**
     * Nickname, product id and reset changes reach no listener.
     */
    override fun updateUserApplianceNickname(userApplianceId: String, newNickname: String): Completable =
        localDataSource.updateUserApplianceNickname(userApplianceId, newNickname)

    override fun updateUserApplianceProductId(userApplianceId: String, productId: String): Completable =
        localDataSource.updateUserApplianceProductId(userApplianceId, productId)

    override fun resetUserApplianceNickname(userApplianceId: String): Completable =
        localDataSource.resetUserApplianceNickname(userApplianceId)

    override fun clearData(): Completable = localDataSource.clearData()

    override fun registerOnUserAppliancesChangeListener(listener: UserAppliancesChangeListener) {
        listeners.add(listener)
    }

    override fun unregisterOnUserAppliancesChangeListener(listener: UserAppliancesChangeListener) {
        listeners.remove(listener)
    }

    private fun notifyAdded(userAppliances: List<UserAppliance>) {
        // Reported by user appliance id; an empty list notifies nobody.
        if (userAppliances.isNotEmpty()) notifyOnMainThread { it.onUserAppliancesAdded(userAppliances.map { userAppliance -> userAppliance.id }) }
    }

    private fun notifyRemoved(userAppliances: List<UserAppliance>) {
        // Reported by applianceId without removing repeats, so two removed user appliances of the
        // same catalogue appliance give that id twice.
        if (userAppliances.isNotEmpty()) notifyOnMainThread { it.onUserAppliancesRemoved(userAppliances.map { userAppliance -> userAppliance.applianceId }) }
    }

    /**
     * Screens listen too (the owned appliances' list reloads its views), so the listeners hear on the main thread: a change
     * written on a background thread is handed there.
     */
    private fun notifyOnMainThread(call: (UserAppliancesChangeListener) -> Unit) {
        // On the main thread the listeners run at once, inside the completing chain. From any
        // other thread the call is posted and runs later, possibly after the subscriber has
        // already seen the completion.
        if (Looper.myLooper() == Looper.getMainLooper()) listeners.forEach(call)
        else Handler(Looper.getMainLooper()).post { listeners.forEach(call) }
    }
}
