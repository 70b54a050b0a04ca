/*
 * Keeps locally stored appliance selection data consistent with the gateway's current market,
 * language and base URL. On construction it combines the three gateway streams into a
 * CacheMetadata and compares each distinct value with the metadata saved in preferences. When they
 * differ, it clears user data and cached data through the API while holding the shared resource
 * lock, then saves the new metadata. A replayed connectable stream feeds both the mismatch branch
 * and the match branch. The private cleanup methods read repositories resolved through Koin, add,
 * remove or rewrite user appliances or kitchenwares, and take the same lock when subscribed.
 */
package com.zensavo.modapplianceselection.api

import com.zensavo.modapplianceselection.api.data.remote.appliance.ApplianceRepository
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.KitchenwareRepository
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.selection.CacheMetadata
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userappliance.UserApplianceRepository
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.UserKitchenwareRepositoryImpl
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modapplianceselection.api.utils.ApplianceSelectionPrefHelper
import com.zensavo.modapplianceselection.api.utils.RxResourceLock
import com.zensavo.modcore.extension.rx.andThen
import com.zensavo.modcore.extension.rx.filterSingleElementsList
import com.zensavo.modcore.extension.rx.mapSingleElementsList
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.observables.ConnectableObservable
import io.reactivex.rxkotlin.toObservable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * This class is used to ensure the consistence between the appliances list and UserAppliances + UserKitchenwares found in dataBase.
 */
internal class ApplianceSelectionIntegrityWatchdog(
        private val applianceSelectionApi: ApplianceSelectionApi,
        private val applianceSelectionPrefHelper: ApplianceSelectionPrefHelper,
        private val applianceApiLock: RxResourceLock,
        gateway: ApplianceSelectionGateway
) : KoinComponent {

    /**
     * Hot, replaying stream of (new gateway settings, stored settings) pairs; the two branches
     * below filter it with complementary isCacheMetadataUpToDate checks, so each pair reaches
     * exactly one of them.
     */
    private val gatewaySettingsEvent: ConnectableObservable<Pair<CacheMetadata, CacheMetadata>>
    /**
     * Emits Unit for each mismatching pair once the clear and save steps have run; errors inside
     * one pair are turned into Unit so a failed reset does not end the stream.
     */
    private val cacheMetadataChange: Observable<Unit>
    /**
     * Emits Unit for each pair whose stored settings already match; within this class it is only
     * subscribed to.
     */
    private val cacheMetadataMatch: Observable<Unit>

    init {
        // Pairs each new gateway setting with the settings currently stored in preferences
        gatewaySettingsEvent =
                Observable.combineLatest(
                        gateway.market,
                        gateway.language,
                        gateway.baseUrl)
                { market, language, baseUrl -> CacheMetadata(market, language, baseUrl) }
                        .distinctUntilChanged()
                        .debounce(10L, TimeUnit.MILLISECONDS)
                        .flatMap {
                            // combineLatest waits until market, language and baseUrl have each
                            // emitted once, and the 10 ms debounce keeps only the last value of a
                            // burst, so market and language changing together give one
                            // CacheMetadata, not two. Stored metadata is read anew for every
                            // setting, so each new setting is compared against the last saved
                            // value.
                            newSetting -> getCurrentSettings()
                                .map { oldSetting -> Pair(newSetting, oldSetting) }
                                .toObservable()
                        }
                        .replay()

        // Clears cached data and stores the new settings when they differ from the stored ones
        cacheMetadataChange = gatewaySettingsEvent.filter { (newSettings, currentSettings) -> !isCacheMetadataUpToDate(newSettings, currentSettings) }
                .flatMap { event ->
                    Observable.just(event)
                            .doOnNext { applianceApiLock.lockResource() }
                            .andThen { applianceSelectionApi.clearUserData() }
                            .andThen { applianceSelectionApi.clearData() }
                            .flatMap { (newSettings) -> saveCacheMetadata(newSettings).andThen(Observable.just(Unit)) }
                            .doOnTerminate { applianceApiLock.unlockResource() }
                            .onErrorReturnItem(Unit)
                }

        cacheMetadataMatch = gatewaySettingsEvent
                .filter { (newSettings, currentSettings) -> isCacheMetadataUpToDate(newSettings, currentSettings) }
                .flatMap { Observable.just(Unit) }

        // cacheMetadataChange subscribes before connect() so it receives the first pair live;
        // cacheMetadataMatch subscribes after connect() and relies on replay() to still get any
        // pairs emitted earlier.
        cacheMetadataChange.onErrorReturnItem(Unit).subscribe()
        gatewaySettingsEvent.connect()
        cacheMetadataMatch.onErrorReturnItem(Unit).subscribe()
    }

    /**
     * Resolves each user appliance to its appliance, then for its appliance group adds a
     * UserKitchenware for every IN_PACK kitchenware, with isSelectable set to false when it is
     * null. A missing applianceGroup, group id or kitchenware key throws inside the chain and
     * fails the Completable.
     */
    private fun selectInPackKitchenwares(): Completable {
        return get<UserApplianceRepository>().userAppliances
                .flatMap { userAppliances ->
                    userAppliances.toObservable()
                            .flatMapSingle { userAppliance ->
                                get<ApplianceRepository>().getApplianceById(userAppliance.applianceId)
                                        .map { appliance -> FullQualifiedUserAppliance(userAppliance, appliance) }
                            }
                            .toList()
                }
                .flatMapObservable { it.toObservable() }
                .flatMap { fullQualifiedUserAppliance ->
                    val applianceGroupId = fullQualifiedUserAppliance.appliance.applianceGroup!!.id!!
                    // Example: a user appliance in group 7 whose kitchenwares are A (IN_PACK) and
                    // B (another type) yields one UserKitchenware for A, linked to that user
                    // appliance's id and to group 7.
                    get<KitchenwareRepository>().getKitchenwareListFromApplianceGroupId(applianceGroupId)
                            .filterSingleElementsList { kitchenware -> kitchenware.isType(EnumKitchenwareType.IN_PACK) }
                            .mapSingleElementsList { kitchenware ->
                                UserKitchenware(kitchenware.key!!, fullQualifiedUserAppliance.userAppliance.id, applianceGroupId, kitchenware.isSelectable ?: false)
                            }
                            .flatMapCompletable { newUserKitchenware -> get<UserKitchenwareRepositoryImpl>().addUserKitchenwareList(newUserKitchenware) }
                            .toSingle { fullQualifiedUserAppliance }
                            .toObservable()
                }
                .toList()
                .ignoreElement()
                .doOnSubscribe { applianceApiLock.lockResource() }
                .doOnComplete { applianceApiLock.unlockResource() }
    }

    /**
     * Deletes user appliances whose applianceId is not among the non-null ids of the current
     * appliance list. For example, appliances [1, 2] with user appliances pointing at 1 and 3
     * remove only the one pointing at 3.
     */
    private fun removeInvalidUserAppliances(): Completable {
        return get<UserApplianceRepository>().userAppliances
                .flatMapCompletable { userAppliances ->
                    get<ApplianceRepository>().getAppliances()
                            .flatMapCompletable { appliances ->
                                val ids = appliances
                                        .mapNotNull {appliance -> appliance.id}

                                // Each removal is a separate repository call merged by
                                // flatMapCompletable, so removals may overlap. The Completable
                                // finishes once all of them finish, or at once if nothing is
                                // stale.
                                Observable.fromIterable(userAppliances)
                                        .filter { userAppliance -> !ids.contains(userAppliance.applianceId) }
                                        .flatMapCompletable { userAppliance -> get<UserApplianceRepository>().removeUserAppliance(userAppliance.id) }
                            }
                }
                .doOnSubscribe { applianceApiLock.lockResource() }
                .doOnComplete { applianceApiLock.unlockResource() }
    }

    /**
     * Clears productId on every user appliance by changing the loaded objects in place, then
     * writes the whole list back with one setUserAppliances call; an empty list is written back as
     * it is.
     */
    private fun removeExternalIdFromUserAppliances(): Completable {
        return get<UserApplianceRepository>().userAppliances
                .flatMapCompletable { userAppliances ->
                    for (userAppliance in userAppliances) {
                        userAppliance.productId = null
                    }
                    get<UserApplianceRepository>().setUserAppliances(userAppliances)
                }
                .doOnSubscribe { applianceApiLock.lockResource() }
                .doOnComplete { applianceApiLock.unlockResource() }
    }

    /**
     * Removes user kitchenwares whose kitchenware key matches no kitchenware, one id per call.
     */
    private fun removeInvalidUserKitchenwares(): Completable {
        return get<UserKitchenwareRepositoryImpl>().allUserKitchenware
                .flatMapCompletable { userKitchenwares ->
                    get<KitchenwareRepository>().allKitchenware
                            .flatMapCompletable { kitchenwares ->
                                val keys = kitchenwares
                                        .mapNotNull { kitchenware -> kitchenware.key }
                                // Keys are held in a list, so each check scans every kitchenware
                                // key. For example, keys [a, b] with user kitchenwares for a and c
                                // remove only the c entry.
                                Observable.fromIterable(userKitchenwares)
                                        .filter { userKitchenware -> !keys.contains(userKitchenware.kitchenwareKey) }
                                        .flatMapCompletable { userKitchenware -> get<UserKitchenwareRepositoryImpl>().removeUserKitchenwareFromIds(listOf(userKitchenware.getId())) }
                            }
                }
                .doOnSubscribe { applianceApiLock.lockResource() }
                .doOnComplete { applianceApiLock.unlockResource() }
    }

    /**
     * All three fields must be equal. A change in any single one, such as only lang, counts as
     * outdated and triggers the full data reset in init.
     */
    private fun isCacheMetadataUpToDate(newSettings: CacheMetadata, currentSettings: CacheMetadata): Boolean {
        return newSettings.marketName == currentSettings.marketName
                && (newSettings.environment == currentSettings.environment
                && newSettings.lang == currentSettings.lang)
    }

    /**
     * Reads preferences lazily on every subscription, so each new gateway setting is compared with
     * whatever was last saved.
     */
    private fun getCurrentSettings(): Single<CacheMetadata> {
        return Single.fromCallable<CacheMetadata>(Callable { applianceSelectionPrefHelper.applianceCacheMetadata })
    }

    /**
     * The preference write runs only when this Completable is subscribed, so in
     * cacheMetadataChange the new metadata is stored only after the earlier steps of that chain
     * have emitted.
     */
    private fun saveCacheMetadata(cacheMetadata: CacheMetadata): Completable {
        return Completable.fromCallable {
            applianceSelectionPrefHelper.applianceCacheMetadata = cacheMetadata
            Completable.complete()
        }
    }
}
