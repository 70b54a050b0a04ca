/*
 * Declares the appliance selection operations as RxJava types: reads return Single, which emits
 * one value or an error, and writes return Completable, which only signals completion or an error.
 * Reads cover the catalogue (appliances by id, domain or family, and kitchenware by appliance
 * group or key) and the user's appliances and kitchenware. Writes add, set, update, remove or
 * clear them. Change listeners are registered apart from the Rx calls, through pairs of register
 * and unregister methods.
 */
package com.zensavo.modapplianceselection.api

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.DomainAndAppliances
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The appliance and kitchenware catalogue, and the user's appliances and kitchenware.
 */
interface ApplianceSelectionApi {

    /**
     * Emits one appliance, while getDomainAndAppliances carries a DefaultAppliance per domain that
     * may be null.
     */
    fun getDefaultApplianceByDomain(domainId: String): Single<Appliance>

    fun getDomainAndAppliances(): Single<List<DomainAndAppliances>>

    fun getDomainKey(): Single<String>

    /**
     * Each entry pairs a user's appliance with its catalogue appliance.
     */
    fun getFullQualifiedUserAppliances(): Single<List<FullQualifiedUserAppliance>>

    /**
     * Takes ids of user appliances, not the catalogue appliance ids that getAppliancesByIds takes.
     */
    fun getAppliancesByUserApplianceIds(userApplianceIds: List<String>): Single<List<Appliance>>

    fun getAppliancesByIds(applianceIds: List<String>): Single<List<Appliance>>

    fun getUserOwnedAppliances(): Single<List<Appliance>>

    fun getAllUserKitchenware(): Single<List<UserKitchenware>>

    /**
     * isSelectable defaults to null, so Kotlin callers may leave it out. Java callers must pass
     * it, because a Kotlin interface's default arguments give Java no overload.
     */
    fun getUserKitchenwareListByUserApplianceId(userApplianceId: String, isSelectable: Boolean? = null): Single<List<UserKitchenware>>

    fun getUserOwnedKitchenware(): Single<List<Kitchenware>>

    fun getApplianceByUserApplianceId(userApplianceId: String): Single<Appliance>

    fun getApplianceById(applianceId: String): Single<Appliance>

    fun getAppliances(): Single<List<Appliance>>

    fun getAppliancesFromDomain(domainId: String): Single<List<Appliance>>

    fun getAppliancesFromFamilyId(applianceFamilyId: String): Single<List<Appliance>>

    fun getAllKitchenware(): Single<List<Kitchenware>>

    /**
     * Both filters default to null. As with isSelectable above, only Kotlin callers may leave them
     * out.
     */
    fun getKitchenwareListFromApplianceGroupId(
        applianceGroupId: String,
        isSelectable: Boolean? = null,
        type: EnumKitchenwareType? = null
    ): Single<List<Kitchenware>>

    /**
     * A key is looked up within one appliance group, so the same key can be asked for under
     * several groups.
     */
    fun getKitchenwareByKey(key: String, applianceGroupId: String): Single<Kitchenware>

    /**
     * Takes several keys of one group at once.
     */
    fun getKitchenwareByKeys(keys: List<String>, applianceGroupId: String): Single<List<Kitchenware>>

    fun getUserAppliances(): Single<List<UserAppliance>>

    fun getUserApplianceById(userApplianceId: String): Single<UserAppliance>

    /**
     * Catalogue writes from here to removeAppliances, unlike the user-data removals that follow.
     */
    fun removeKitchenwareList(kitchenwareList: List<Kitchenware>): Completable

    fun removeAppliances(appliancesToRemove: List<Appliance>): Completable

    fun removeUserAppliance(userApplianceId: String): Completable

    /**
     * Takes ids of user appliances. The overload below takes none.
     */
    fun removeUserAppliances(userAppliancesIds: List<String>): Completable

    fun removeUserAppliances(): Completable

    fun removeUserKitchenwareFromIds(userKitchenwareIds: List<String>): Completable

    fun removeUserKitchenwareListByUserApplianceId(userApplianceId: String): Completable

    /**
     * Removes the user's kitchenware given as pairs of appliance id and kitchenware id from the
     * user appliances of that appliance.
     */
    fun removeUserCustomizedKitchenware(kitchenwareIdsToRemove: List<Pair<String, String>>): Completable

    /** Deletes the stored catalogue. */
    fun clearData(): Completable

    /** Deletes the user's appliances and kitchenware. */
    fun clearUserData(): Completable

    fun addUserKitchenwareList(userKitchenwareList: List<UserKitchenware>): Completable

    fun addUserAppliance(userAppliance: UserAppliance): Completable

    fun addUserAppliances(userAppliances: List<UserAppliance>): Completable

    /**
     * Unlike the user-data writes, the catalogue adds emit a list in a Single, so callers can
     * chain on it.
     */
    fun addAppliances(appliancesToAdd: List<Appliance>): Single<List<Appliance>>

    fun addKitchenwareList(kitchenwareList: List<Kitchenware>): Single<List<Kitchenware>>

    /** Replaces the user's appliances with the default appliance of each domain. */
    fun selectDefaultUserAppliances(): Completable

    /**
     * Scoped to a single user appliance, given by userApplianceId, whereas addUserKitchenwareList
     * takes a list that carries its own ids.
     */
    fun setUserKitchenwareList(userApplianceId: String, userKitchenwareList: List<UserKitchenware>): Completable

    fun setUserAppliances(userAppliances: List<UserAppliance>): Completable

    fun updateUserApplianceNickname(userApplianceId: String, newNickname: String): Completable

    /**
     * Changes one user appliance, chosen by id, as the nickname methods do.
     */
    fun updateUserApplianceProductId(userApplianceId: String, productId: String): Completable

    fun resetUserApplianceNickname(userApplianceId: String): Completable

    /** Adds the appliance [applianceId] to the user's appliances. */
    fun linkApplianceToUser(applianceId: String, applianceGroupId: String): Completable

    /**
     * Adds the kitchenware [kitchenwareKeys] of the group [applianceGroupId] to the user's
     * appliances [applianceId].
     */
    fun setKitchenwareToUserAppliance(applianceId: String, applianceGroupId: String, kitchenwareKeys: List<String>): Completable

    /**
     * This pair has the same names as the listener methods of UserApplianceRepository, whose
     * listeners are told of each addition and removal of a user appliance.
     */
    fun registerOnUserAppliancesChangeListener(connectionListener: UserAppliancesChangeListener)

    fun unregisterOnUserAppliancesChangeListener(connectionListener: UserAppliancesChangeListener)

    /**
     * A second register and unregister pair for the same listener type, declared apart from the
     * pair above.
     */
    fun registerUserAppliancesChangeListener(userAppliancesChangeListener: UserAppliancesChangeListener)

    fun unregisterUserAppliancesChangeListener(userAppliancesChangeListener: UserAppliancesChangeListener)

    /**
     * Kitchenware changes have their own listener type and pair.
     */
    fun registerUserKitchenwareChangeListener(userKitchenwareChangeListener: UserKitchenwareChangeListener)

    fun unregisterUserKitchenwareChangeListener(userKitchenwareChangeListener: UserKitchenwareChangeListener)
}
