/*
 * Serves appliance, kitchenware and user-selection data by delegating to repositories, which are
 * resolved from Koin on each call, and publishes derived selection packets to the gateway. Most
 * reads and writes are wrapped in applianceApiLock.waitForUnlock, so they wait while clearData or
 * clearUserData holds the lock. Changes to user appliances or user kitchenware are followed by a
 * republish: publishSelectionPackets sends the user appliance packet first and then the
 * kitchenware packet, while narrower changes send only one of them. The init block also
 * republishes whenever the gateway reports a configuration change. Lookups over several ids fan
 * out with flatMapSingle and gather the results with toList.
 */
package com.zensavo.modapplianceselection.api

import com.zensavo.modapplianceselection.api.data.remote.appliance.ApplianceRepository
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.KitchenwareRepository
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.DomainAndAppliances
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userappliance.UserApplianceRepository
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.UserKitchenwareRepositoryImpl
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionMutableGateway
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modapplianceselection.api.listener.UserKitchenwareChangeListener
import com.zensavo.modapplianceselection.api.utils.RxResourceLock
import com.zensavo.modcore.extension.rx.ignoreDisposable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import timber.log.Timber

/**
 * The gateway supplies configuration changes, default and owned appliances, the multi-appliance
 * flag and the domain key, and it receives the published packets. applianceApiLock is the only
 * thing in this class that holds other calls back while the two clear methods run.
 */
internal class ApplianceSelectionApiImpl(private val gateway: ApplianceSelectionMutableGateway, private val applianceApiLock: RxResourceLock) : ApplianceSelectionApi, KitchenwareRepository, KoinComponent {

    /**
     * This subscription starts at construction and is never disposed here. flatMapCompletable lets
     * republishes overlap if changes arrive quickly. An error is logged, and it also ends the
     * subscription, so configuration changes after that point are not republished.
     */
    init {
        // Republish the selection packets each time the configuration changes
        ignoreDisposable(gateway.configurationChanges
                .flatMapCompletable { _ -> publishSelectionPackets() }
                .subscribeBy(onError = Timber::e))
    }

    /**
     * getValue throws when the domain has no default entry, and map turns that into an error of
     * the returned Single. firstOrError reads only the current value of defaultUserAppliances.
     */
    override fun getDefaultApplianceByDomain(domainId: String): Single<Appliance> =
        applianceApiLock.waitForUnlock(gateway.defaultUserAppliances.firstOrError()
                .map { defaultAppliances -> defaultAppliances.getValue(domainId) }
                .flatMap { getApplianceById(it.applianceId) })

    /**
     * All four sources must succeed, or the whole list fails. Appliances are grouped by their
     * first domain, and each group becomes one DomainAndAppliances with that domain's default, if
     * any.
     */
    override fun getDomainAndAppliances(): Single<List<DomainAndAppliances>> =
            applianceApiLock.waitForUnlock(Singles.zip(getAppliances(),
                    getSelectedAppliances(),
                    gateway.isMultiApplianceEnabled().firstOrError(),
                    gateway.defaultUserAppliances.firstOrError()) { appliances, selected, isMultiAppliance, byDomain ->
                appliances
                        .groupBy { appliance -> appliance.firstDomainId }
                        .map { (domain, domainAppliances) ->
                            val defaultAppliance = byDomain[domain]
                            // With multi-appliance off and a selected appliance in domain "A",
                            // domain "A" gets false and a domain "B" with no selection gets true.
                            // With multi-appliance on, every domain is selectable.
                            val selectable = isMultiAppliance || selected.none { it.firstDomainId == domain }
                            // An appliance whose firstDomainId is null forms a null group key, and
                            // the non-null assertion then fails the whole zip with a
                            // NullPointerException.
                            DomainAndAppliances(domain!!,
                                    defaultAppliance,
                                    domainAppliances,
                                    selectable)
                        }
            })

    /**
     * This call is not wrapped in the lock, so it answers even while a clear is running.
     */
    override fun getDomainKey(): Single<String> =
            gateway.domainKey.firstOrError()

    /**
     * Each user appliance is paired with its Appliance. One failed lookup fails the whole list,
     * and results arrive in completion order, which need not match the input order.
     */
    override fun getFullQualifiedUserAppliances(): Single<List<FullQualifiedUserAppliance>> =
            applianceApiLock.waitForUnlock(getUserAppliances()
                    .flatMap { userAppliances ->
                        userAppliances.toObservable()
                                .flatMapSingle { userAppliance ->
                                    getApplianceById(userAppliance.applianceId)
                                            .map { appliance -> FullQualifiedUserAppliance(userAppliance, appliance) }
                                }
                                .toList()
                    })

    /**
     * An empty id list gives an empty list. Each id is resolved in two steps through
     * getApplianceByUserApplianceId, and any failure fails the result.
     */
    override fun getAppliancesByUserApplianceIds(userApplianceIds: List<String>): Single<List<Appliance>> =
            applianceApiLock.waitForUnlock(Observable.fromIterable(userApplianceIds)
                    .flatMapSingle(this::getApplianceByUserApplianceId)
                    .toList())

    override fun getAppliancesByIds(applianceIds: List<String>): Single<List<Appliance>> =
            applianceApiLock.waitForUnlock(Observable.fromIterable(applianceIds)
                    .flatMapSingle(this::getApplianceById)
                    .toList())

    /**
     * Only a failure to read the user appliances is replaced by an empty list. Failures while
     * resolving the appliances still propagate.
     */
    override fun getUserOwnedAppliances(): Single<List<Appliance>> =
            applianceApiLock.waitForUnlock(getUserAppliances()
                    .onErrorReturnItem(emptyList())
                    .flatMap { userAppliances ->
                        getAppliancesByIds(userAppliances.map { it.applianceId })
                    })

    /**
     * The concrete repository class is resolved here, not an interface.
     */
    override fun getAllUserKitchenware(): Single<List<UserKitchenware>> {
        val userKitchenwareRepository = getUserKitchenwareRepository()
        return applianceApiLock.waitForUnlock(userKitchenwareRepository.allUserKitchenware)
    }

    override fun getUserKitchenwareListByUserApplianceId(userApplianceId: String, isSelectable: Boolean?): Single<List<UserKitchenware>> =
        applianceApiLock.waitForUnlock(getUserKitchenwareRepository().getUserKitchenwareListByUserApplianceId(userApplianceId, isSelectable))

    /**
     * A read error becomes an empty list, so no kitchenware is fetched. Each entry is resolved by
     * its key together with its appliance group id.
     */
    override fun getUserOwnedKitchenware(): Single<List<Kitchenware>> =
        applianceApiLock.waitForUnlock(getAllUserKitchenware()
                .onErrorReturnItem(emptyList())
                .flatMapObservable { it.toObservable() }
                .flatMapSingle { userKitchenware -> getKitchenwareByKey(userKitchenware.kitchenwareKey, userKitchenware.applianceGroupId) }
                .toList())

    override fun getApplianceByUserApplianceId(userApplianceId: String): Single<Appliance> =
            applianceApiLock.waitForUnlock(getUserApplianceById(userApplianceId)
                    .flatMap { getApplianceById(it.applianceId) })

    /**
     * This lock wrapper sits inside other wrapped chains as well, so nested callers wait once per
     * layer.
     */
    override fun getApplianceById(applianceId: String): Single<Appliance> {
        return applianceApiLock.waitForUnlock(get<ApplianceRepository>().getApplianceById(applianceId))
    }

    override fun getAppliances(): Single<List<Appliance>> {
        return applianceApiLock.waitForUnlock(get<ApplianceRepository>().getAppliances())
    }

    override fun getAppliancesFromDomain(domainId: String): Single<List<Appliance>> =
            applianceApiLock.waitForUnlock(get<ApplianceRepository>().getAppliancesFromDomain(domainId))

    override fun getAppliancesFromFamilyId(applianceFamilyId: String): Single<List<Appliance>> =
            applianceApiLock.waitForUnlock(get<ApplianceRepository>().getAppliancesFromFamilyId(applianceFamilyId))

    override fun getAllKitchenware(): Single<List<Kitchenware>> {
        return applianceApiLock.waitForUnlock(get<KitchenwareRepository>().allKitchenware)
    }

    override fun getKitchenwareListFromApplianceGroupId(applianceGroupId: String, isSelectable: Boolean?, type: EnumKitchenwareType?): Single<List<Kitchenware>> {
        return applianceApiLock.waitForUnlock(get<KitchenwareRepository>().getKitchenwareListFromApplianceGroupId(applianceGroupId, isSelectable, type))
    }

    override fun getKitchenwareByKey(key: String, applianceGroupId: String): Single<Kitchenware> {
        return applianceApiLock.waitForUnlock(get<KitchenwareRepository>().getKitchenwareByKey(key, applianceGroupId))
    }

    /**
     * Each key is looked up in the same appliance group. An empty key list gives an empty list.
     */
    override fun getKitchenwareByKeys(keys: List<String>, applianceGroupId: String): Single<List<Kitchenware>> =
            applianceApiLock.waitForUnlock(Observable.fromIterable(keys)
                    .flatMapSingle { getKitchenwareByKey(it, applianceGroupId) }
                    .toList())

    override fun getUserAppliances(): Single<List<UserAppliance>> {
        return applianceApiLock.waitForUnlock(get<UserApplianceRepository>().userAppliances)
    }

    override fun getUserApplianceById(userApplianceId: String): Single<UserAppliance> {
        return applianceApiLock.waitForUnlock(get<UserApplianceRepository>().getUserApplianceById(userApplianceId))
    }


    /**
     * The kitchenware packet is sent only after the user appliance packet succeeds. If the first
     * fails, the second is skipped and the error propagates.
     */
    private fun publishSelectionPackets(): Completable =
            publishUserAppliancePacket()
                    .andThen(publishKitchenwarePacket())

    /**
     * The packet is published as a side effect on success, and ignoreElement then drops the list
     * so callers only see completion.
     */
    private fun publishUserAppliancePacket(): Completable =
            getFullQualifiedUserAppliances()
                    .doOnSuccess(gateway::publishUserAppliancePacket)
                    .ignoreElement()

    /**
     * Example: owned appliances with groups [G1, G1, null, G2] become [G1, G2] after mapNotNull
     * and distinct. That gives two unfiltered kitchenware queries, whose results are flattened and
     * published together with every user kitchenware entry.
     */
    private fun publishKitchenwarePacket(): Completable =
            getAllUserKitchenware()
                    .flatMap { userKitchenware ->
                        getUserOwnedAppliances()
                                .map { appliances -> appliances.mapNotNull { it.applianceGroupId }.distinct() }
                                .flatMapObservable { applianceGroupIds -> applianceGroupIds.toObservable() }
                                .flatMapSingle { applianceGroupId -> getKitchenwareListFromApplianceGroupId(applianceGroupId, null, null) }
                                .toList()
                                .map { kitchenwareLists -> Pair(kitchenwareLists.flatten(), userKitchenware) }
                    }.doOnSuccess { (kitchenware, userKitchenware) ->
                        gateway.publishKitchenwarePacket(kitchenware, userKitchenware)
                    }.ignoreElement()

    /**
     * combineLatest over two single-item streams emits once both have a value, and firstOrError
     * takes that pairing. The remote owned list wins unless it is empty, and then the local
     * user-appliance selection is used.
     */
    private fun getSelectedAppliances(): Single<List<Appliance>> =
            applianceApiLock.waitForUnlock(Observable.combineLatest(getRemoteApplianceSelection().toObservable(),
                    getLocaleApplianceSelection().toObservable(),
                    BiFunction { owned: List<Appliance>, localSelection: List<Appliance> ->
                        if (owned.isEmpty())
                            // Example: when the remote owned list is [] and there are two local
                            // user appliances, those two resolved appliances are the result.
                            localSelection
                        else
                            owned
                    }).firstOrError())

    private fun getLocaleApplianceSelection(): Single<List<Appliance>> =
            applianceApiLock.waitForUnlock(getUserAppliances()
                    .flattenAsObservable { list -> list.asIterable() }
                    .flatMapSingle { userAppliance -> getApplianceById(userAppliance.applianceId) }
                    .toList())

    /**
     * If ownedAppliances completes without emitting, first falls back to an empty list. Lookups go
     * straight to the repository, so each one is not wrapped in the lock again.
     */
    private fun getRemoteApplianceSelection(): Single<List<Appliance>> =
            applianceApiLock.waitForUnlock(gateway.ownedAppliances.first(emptyList())
                    .flatMapObservable { ownedAppliances -> ownedAppliances.asIterable().toObservable() }
                    .flatMapSingle { ownedApplianceDescription ->
                        get<ApplianceRepository>().getApplianceById(ownedApplianceDescription.applianceId)
                    }.toList())

    override fun removeKitchenwareList(kitchenwareList: List<Kitchenware>): Completable {
        val kitchenwareRepository = get<KitchenwareRepository>()
        return applianceApiLock.waitForUnlock(kitchenwareRepository.removeKitchenwareList(kitchenwareList))
    }

    override fun removeAppliances(appliancesToRemove: List<Appliance>): Completable {
        return applianceApiLock.waitForUnlock(get<ApplianceRepository>().removeAppliances(appliancesToRemove))
    }

    /**
     * Routing through the list overload gives a single id the same kitchenware cleanup and
     * republish.
     */
    override fun removeUserAppliance(userApplianceId: String): Completable {
        return removeUserAppliances(listOf(userApplianceId))
    }

    /**
     * The lock covers only the removal. publishSelectionPackets then runs its own wrapped reads,
     * and both packets are sent because the appliance set and its kitchenware changed.
     */
    override fun removeUserAppliances(userAppliancesIds: List<String>): Completable {
        return applianceApiLock.waitForUnlock(internalRemoveUserAppliances(userAppliancesIds))
                .andThen(publishSelectionPackets())
    }

    /**
     * <p>Remove all user appliances.</p>
     */
    override fun removeUserAppliances(): Completable =
            applianceApiLock.waitForUnlock(get<UserApplianceRepository>().removeUserAppliances())
                    .andThen(publishSelectionPackets())

    /**
     * <p>Remove selected kitchenware.</p>
     *
     * @param userKitchenwareIds The list of kitchenware to remove from the user selection
     */
    override fun removeUserKitchenwareFromIds(userKitchenwareIds: List<String>): Completable {
        // Only the kitchenware packet is republished, because the user appliances do not change.
        val userKitchenwareRepository = getUserKitchenwareRepository()
        return applianceApiLock.waitForUnlock(userKitchenwareRepository.removeUserKitchenwareFromIds(userKitchenwareIds))
                .andThen(publishKitchenwarePacket())
    }

    /**
     * <p>Remove the selected kitchenware linked to a user appliance.</p>
     *
     * @param userApplianceId The linked appliance identifier
     */
    override fun removeUserKitchenwareListByUserApplianceId(userApplianceId: String): Completable {
        val userKitchenwareRepository = getUserKitchenwareRepository()
        return applianceApiLock.waitForUnlock(userKitchenwareRepository.removeUserKitchenwareListByUserApplianceId(userApplianceId))
                .andThen(publishKitchenwarePacket())
    }


    /**
     * The lock is taken on subscribe and released once both clears complete, fail or are
     * disposed. Calls wrapped in
     * waitForUnlock wait for it. The call itself is not wrapped, so it does not wait for an
     * earlier lock.
     */
    override fun clearData(): Completable {
        // Appliance data is cleared before kitchenware data. If the first clear fails, the second
        // never runs, and doOnTerminate still releases the lock.
        return get<ApplianceRepository>().clearData()
                .andThen(get<KitchenwareRepository>().clearData())
                .doOnSubscribe { applianceApiLock.lockResource() }
                .doOnTerminate { applianceApiLock.unlockResource() }
                .doOnDispose { applianceApiLock.unlockResource() }
    }


    /**
     * This uses the same lock pattern as clearData but for user selections. No packet is
     * republished afterwards.
     */
    override fun clearUserData(): Completable {
        return get<UserApplianceRepository>().clearData()
                .andThen(getUserKitchenwareRepository().clearData())
                .doOnSubscribe { applianceApiLock.lockResource() }
                .doOnTerminate { applianceApiLock.unlockResource() }
                .doOnDispose { applianceApiLock.unlockResource() }
    }

    /**
     * The user appliances are removed first, and then the kitchenware linked to each removed id.
     * This method has no lock of its own, so callers wrap it.
     */
    private fun internalRemoveUserAppliances(userApplianceIds: List<String>): Completable {
        return get<UserApplianceRepository>()
                .removeUserAppliances(userApplianceIds)
                .andThen(userApplianceIds.toObservable())
                .flatMapCompletable { userApplianceId ->
                    getUserKitchenwareRepository()
                            .removeUserKitchenwareListByUserApplianceId(userApplianceId)
                }
    }

    /**
     * <p>Add and store a list of selected kitchenware</p>
     *
     * @param userKitchenwareList The selected kitchenware list
     */
    override fun addUserKitchenwareList(userKitchenwareList: List<UserKitchenware>): Completable {
        // Only the kitchenware packet follows, because the user appliance packet does not depend
        // on kitchenware.
        val userKitchenwareRepository = getUserKitchenwareRepository()
        return applianceApiLock.waitForUnlock(userKitchenwareRepository.addUserKitchenwareList(userKitchenwareList))
                .andThen(publishKitchenwarePacket())
    }

    /**
     * Only the user appliance packet is republished, so the kitchenware packet is not refreshed by
     * this call.
     */
    override fun addUserAppliance(userAppliance: UserAppliance): Completable {
        return applianceApiLock.waitForUnlock(get<UserApplianceRepository>().addUserAppliance(userAppliance))
                .andThen(publishUserAppliancePacket())
    }

    override fun addUserAppliances(userAppliances: List<UserAppliance>): Completable {
        return applianceApiLock.waitForUnlock(get<UserApplianceRepository>().addUserAppliances(userAppliances))
                .andThen(publishUserAppliancePacket())
    }

    /**
     * Save a list of appliances
     *
     * @param appliancesToAdd The appliance list to save
     * @return The Appliance List saved
     */
    override fun addAppliances(appliancesToAdd: List<Appliance>): Single<List<Appliance>> {
        return applianceApiLock.waitForUnlock(get<ApplianceRepository>().addAppliances(appliancesToAdd))
    }

    override fun addKitchenwareList(kitchenwareList: List<Kitchenware>): Single<List<Kitchenware>> =
            applianceApiLock.waitForUnlock(get<KitchenwareRepository>().addKitchenwareList(kitchenwareList))

    /**
     * Example: defaults {A→x, B→y} become two user appliances that replace the whole set through
     * setUserAppliances. That call takes the lock again and publishes both packets.
     */
    override fun selectDefaultUserAppliances(): Completable = applianceApiLock.waitForUnlock(gateway.defaultUserAppliances.firstOrError()
            .map { defaultAppliances -> defaultAppliances.values.map { it.toUserAppliance() } }
            .flatMapCompletable { setUserAppliances(it) })

    override fun setUserKitchenwareList(userApplianceId: String, userKitchenwareList: List<UserKitchenware>): Completable {
        return applianceApiLock.waitForUnlock(getUserKitchenwareRepository().setUserKitchenwareList(userApplianceId, userKitchenwareList))
                .andThen(publishKitchenwarePacket())
    }

    /**
     * Replacing the set can change both which appliances are owned and their kitchenware groups,
     * so both packets are sent.
     */
    override fun setUserAppliances(userAppliances: List<UserAppliance>): Completable {
        return applianceApiLock.waitForUnlock(get<UserApplianceRepository>().setUserAppliances(userAppliances))
                .andThen(publishSelectionPackets())
    }

    /**
     * Nickname and product id updates do not trigger any packet republish.
     */
    override fun updateUserApplianceNickname(userApplianceId: String, newNickname: String): Completable {
        return applianceApiLock.waitForUnlock(get<UserApplianceRepository>().updateUserApplianceNickname(userApplianceId, newNickname))
    }

    override fun updateUserApplianceProductId(userApplianceId: String, productId: String): Completable {
        return applianceApiLock.waitForUnlock(get<UserApplianceRepository>().updateUserApplianceProductId(userApplianceId, productId))
    }

    override fun resetUserApplianceNickname(userApplianceId: String): Completable {
        return applianceApiLock.waitForUnlock(get<UserApplianceRepository>().resetUserApplianceNickname(userApplianceId))
    }

    /**
     * A UserAppliance is built with only applianceId set, and adding it publishes the user
     * appliance packet.
     */
    override fun linkApplianceToUser(applianceId: String, applianceGroupId: String): Completable =
            addUserAppliance(UserAppliance().also { it.applianceId = applianceId })

    /**
     * The kitchenware goes to every user appliance of this appliance; kitchenware the user already
     * has is kept.
     */
    override fun setKitchenwareToUserAppliance(applianceId: String, applianceGroupId: String, kitchenwareKeys: List<String>): Completable =
            getUserAppliances()
                    .flattenAsObservable { userAppliances -> userAppliances.filter { it.applianceId == applianceId } }
                    .flatMapCompletable { userAppliance ->
                        getUserKitchenwareListByUserApplianceId(userAppliance.id).flatMapCompletable { owned ->
                            val ownedKeys = owned.map { it.kitchenwareKey }
                            // Example: keys [k1, k2, k3] with k2 already owned add k1 and k3, each
                            // created with true as the last argument. Each matching user appliance
                            // makes a separate add and kitchenware republish.
                            addUserKitchenwareList(kitchenwareKeys.filter { it !in ownedKeys }
                                    .map { UserKitchenware(it, userAppliance.id, applianceGroupId, true) })
                        }
                    }

    /**
     * Pairs of (applianceId, kitchenwareId) are turned into (applianceId, key). A user kitchenware
     * entry is removed when the appliance id of its user appliance and its key form one of those
     * pairs. An empty match completes without calling the repository.
     */
    override fun removeUserCustomizedKitchenware(kitchenwareIdsToRemove: List<Pair<String, String>>): Completable =
            Singles.zip(getUserAppliances(), getAllKitchenware(), getAllUserKitchenware()) { userAppliances, kitchenwareList, userKitchenwareList ->
                val applianceIdByUserApplianceId = userAppliances.associate { it.id to it.applianceId }
                // If two kitchenware entries share an id, associate keeps the last one's key.
                val kitchenwareKeyById = kitchenwareList.associate { it.id to it.key }
                val keysToRemove: List<Pair<String?, String?>> =
                        kitchenwareIdsToRemove.map { (applianceId, kitchenwareId) -> applianceId to kitchenwareKeyById[kitchenwareId] }
                userKitchenwareList
                        .filter { Pair<String?, String?>(applianceIdByUserApplianceId[it.userApplianceId], it.kitchenwareKey) in keysToRemove }
                        .map { it.getId() }
            }.flatMapCompletable { if (it.isEmpty()) Completable.complete() else removeUserKitchenwareFromIds(it) }

    /**
     * This has the same effect as registerUserAppliancesChangeListener, because both register with
     * the user appliance repository.
     */
    override fun registerOnUserAppliancesChangeListener(connectionListener: UserAppliancesChangeListener) {
        get<UserApplianceRepository>().registerOnUserAppliancesChangeListener(connectionListener)
    }

    override fun unregisterOnUserAppliancesChangeListener(connectionListener: UserAppliancesChangeListener) {
        get<UserApplianceRepository>().unregisterOnUserAppliancesChangeListener(connectionListener)
    }

    override fun registerUserAppliancesChangeListener(userAppliancesChangeListener: UserAppliancesChangeListener) {
        get<UserApplianceRepository>().registerOnUserAppliancesChangeListener(userAppliancesChangeListener)
    }

    override fun unregisterUserAppliancesChangeListener(userAppliancesChangeListener: UserAppliancesChangeListener) {
        get<UserApplianceRepository>().unregisterOnUserAppliancesChangeListener(userAppliancesChangeListener)
    }

    override fun registerUserKitchenwareChangeListener(userKitchenwareChangeListener: UserKitchenwareChangeListener) {
        getUserKitchenwareRepository().registerOnUserKitchenwareChangeListener(userKitchenwareChangeListener)
    }

    override fun unregisterUserKitchenwareChangeListener(userKitchenwareChangeListener: UserKitchenwareChangeListener) {
        getUserKitchenwareRepository().unregisterOnUserKitchenwareChangeListener(userKitchenwareChangeListener)
    }

    /**
     * The concrete repository is resolved from Koin each time it is needed, rather than being held
     * in a field.
     */
    private fun getUserKitchenwareRepository(): UserKitchenwareRepositoryImpl {
        return get<UserKitchenwareRepositoryImpl>()
    }

}
