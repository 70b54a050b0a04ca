/*
 * Declares the store of the user's appliances as RxJava calls. The whole list is a Single
 * property, one item is read by id, and all writes return Completable. Writes add one or many, set
 * the list, remove by id, by ids or with no argument, and change a nickname or product id.
 * ApplianceSelectionApi declares the same operations, with getUserAppliances() in place of the
 * property.
 */
package com.zensavo.modapplianceselection.api.data.selection.userappliance

import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The user's appliances; the registered listeners are told of each addition and removal.
 */
interface UserApplianceRepository {

    /**
     * A Kotlin property, so Java callers read it as getUserAppliances().
     */
    val userAppliances: Single<List<UserAppliance>>

    fun getUserApplianceById(userApplianceId: String): Single<UserAppliance>

    fun addUserAppliance(userAppliance: UserAppliance): Completable

    fun addUserAppliances(userAppliances: List<UserAppliance>): Completable

    fun setUserAppliances(userAppliances: List<UserAppliance>): Completable

    fun removeUserAppliance(userApplianceId: String): Completable

    /**
     * Takes a list of ids, while the overload below takes none.
     */
    fun removeUserAppliances(userApplianceIds: List<String>): Completable

    fun removeUserAppliances(): Completable

    fun updateUserApplianceNickname(userApplianceId: String, newNickname: String): Completable

    fun updateUserApplianceProductId(userApplianceId: String, productId: String): Completable

    fun resetUserApplianceNickname(userApplianceId: String): Completable

    fun clearData(): Completable

    /**
     * Register and unregister take the same listener type, so a listener is removed by passing the
     * instance that was registered.
     */
    fun registerOnUserAppliancesChangeListener(listener: UserAppliancesChangeListener)

    fun unregisterOnUserAppliancesChangeListener(listener: UserAppliancesChangeListener)
}
