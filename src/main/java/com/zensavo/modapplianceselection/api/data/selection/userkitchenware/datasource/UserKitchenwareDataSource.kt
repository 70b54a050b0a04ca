/*
 * Declares the storage of user kitchenware that UserKitchenwareRepositoryImpl wraps, with reads as
 * Singles and writes as Completables.
 */
package com.zensavo.modapplianceselection.api.data.selection.userkitchenware.datasource

import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import io.reactivex.Completable
import io.reactivex.Single

interface UserKitchenwareDataSource {

    fun addUserKitchenwareList(userKitchenwareList: List<UserKitchenware>): Completable

    /** A null [isSelectable] does not filter. */
    fun getUserKitchenwareListByUserApplianceId(userApplianceId: String, isSelectable: Boolean?): Single<List<UserKitchenware>>

    fun getAllUserKitchenware(): Single<List<UserKitchenware>>

    /**
     * Takes user kitchenware ids, which the repository matches against getId().
     */
    fun removeUserKitchenwareFromIds(userKitchenwareIds: List<String>): Completable

    /**
     * Removes every entry tied to the user appliance id.
     */
    fun removeUserKitchenwareListByUserApplianceId(userApplianceId: String): Completable

    /** Replaces the kitchenware of the user appliance with [userKitchenwareList]. */
    fun setUserKitchenwareList(userApplianceId: String, userKitchenwareList: List<UserKitchenware>): Completable

    fun clearData(): Completable
}
