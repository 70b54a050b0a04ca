/*
 * Declares the storage behind UserApplianceRepositoryImpl: reads return a Single and writes a
 * Completable, onto which the repository chains its notifications.
 */
package com.zensavo.modapplianceselection.api.data.selection.userappliance.datasource

import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import io.reactivex.Completable
import io.reactivex.Single

interface UserApplianceDataSource {

    fun getUserAppliances(): Single<List<UserAppliance>>

    fun getUserApplianceFromId(id: String): Single<UserAppliance>

    /**
     * Returns a list because several user appliances, each with its own id, can share one
     * applianceId.
     */
    fun getUserAppliancesFromApplianceId(applianceId: String): Single<List<UserAppliance>>

    /**
     * Takes a nullable nickname, though the repository only passes non-null ones.
     */
    fun updateUserApplianceNickname(userApplianceId: String, newNickname: String?): Completable

    fun updateUserApplianceProductId(userApplianceId: String, productId: String): Completable

    fun resetUserApplianceNickname(userApplianceId: String): Completable

    fun addUserAppliance(userAppliance: UserAppliance): Completable

    fun addUserAppliances(userAppliances: List<UserAppliance>): Completable

    /** Replaces every user appliance with [userAppliances]. */
    fun setUserAppliances(userAppliances: List<UserAppliance>): Completable

    /**
     * Takes the user appliance id, not the applianceId. The repository removes a list by calling
     * this once per id.
     */
    fun removeUserAppliance(userApplianceId: String): Completable

    fun removeUserAppliances(): Completable

    fun clearData(): Completable
}
