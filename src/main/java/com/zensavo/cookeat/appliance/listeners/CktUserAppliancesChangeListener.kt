/*
 * Keeps addons, data tracking, analytics and domain tags in step with appliances being added to or
 * removed from the user's selection. On addition, user appliance ids are resolved into Appliance
 * objects. Then, on the io scheduler, addon creation, tracking, analytics and tag updates run in
 * order, and the profile save use case supplies the observable that is subscribed. On removal,
 * appliances are looked up by their plain ids, and each one's addon and tracking entry is removed
 * before its domain tags are removed. Both chains log errors through Timber and discard their
 * disposables, so nothing cancels them once started.
 */
package com.zensavo.cookeat.appliance.listeners

import com.zensavo.cookeat.addons.AddonApplianceInfo
import com.zensavo.cookeat.appliance.connectionType
import com.zensavo.cookeat.batch.BatchHelper
import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonApplianceManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.module.InitHelper
import com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase.SaveProductsIntoProfileUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.listener.UserAppliancesChangeListener
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.moddatatracking.api.DataTrackingApi
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CktUserAppliancesChangeListener(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val initHelper: InitHelper,
    private val addonManager: AddonManager,
    private val addonApplianceManager: AddonApplianceManager,
    private val dataTrackingApi: DataTrackingApi,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    private val batchHelper: BatchHelper,
    private val saveProductsIntoProfile: SaveProductsIntoProfileUseCase,
    private val domainService: GSDomainService
) : UserAppliancesChangeListener {

    /**
     * The steps inside flatMapObservable run as side effects before the save call, and if one
     * throws, the error reaches Timber and the later steps, including the profile save, do not
     * run.
     */
    override fun onUserAppliancesAdded(userApplianceIds: List<String>) {
        applianceSelectionApi
            .getAppliancesByUserApplianceIds(userApplianceIds)
            .observeOn(Schedulers.io())
            .flatMapObservable { appliances: List<Appliance> ->
                createAddonsFromAppliances(appliances)
                updateDataTrackingFromAppliances(appliances)
                updateFirebaseAnalyticsFromAppliances(appliances)
                batchHelper.addDomainTag(appliances.toDomainNameResourceIds())
                // The save receives the original user appliance ids, not the resolved appliance
                // ids, and its returned stream is what the subscription follows.
                saveProductsIntoProfile(userApplianceIds)
            }
            .subscribeBy(onError = Timber::e)
            .ignoreDisposable()
    }

    /**
     * Unlike the add path, no observeOn is applied, so removals run on whatever scheduler the
     * lookup emits on.
     */
    override fun onUserAppliancesRemoved(applianceIds: List<String>) {
        applianceSelectionApi
            .getAppliancesByIds(applianceIds)
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { appliances: List<Appliance> ->
                    appliances.forEach { appliance: Appliance ->
                        val applianceId: String? = appliance.id
                        val domainId: String? = appliance.firstDomainId
                        // An appliance without an id is skipped here, but its domain still counts
                        // toward the tags removed after the loop.
                        if (applianceId != null) {
                            // Without a domain id the addon cannot be located, yet the tracking
                            // entry is still removed.
                            if (domainId != null) {
                                val addon = addonApplianceManager.getAddonFromApplianceId(applianceId, domainId)
                                if (addon != null) {
                                    addonManager.removeAddon(addon.id)
                                }
                            }
                            dataTrackingApi.removeAppliances(applianceId)
                        }
                    }
                    batchHelper.removeDomainTag(appliances.toDomainNameResourceIds())
                }
            )
            .ignoreDisposable()
    }

    /**
     * An addon is created or replaced only when name, domain, id and group id are all present.
     * Connection recovery needs only the id and domain, so it also runs for appliances that got no
     * new addon, as long as an addon already exists for them.
     */
    private fun createAddonsFromAppliances(appliances: List<Appliance>) {
        appliances.forEach { appliance: Appliance ->
            val applianceName: String? = appliance.name
            val domainId: String? = appliance.firstDomainId
            val eanCode: String? = appliance.id
            val brandGroupId: String? = appliance.applianceGroup?.id
            if (eanCode != null && domainId != null) {
                if (applianceName != null && brandGroupId != null) {
                    initHelper.createOrReplaceAddon(
                        AddonApplianceInfo(
                            applianceName = applianceName,
                            applianceDomain = domainId,
                            applianceId = eanCode,
                            applianceGroupId = brandGroupId,
                            connectionType = appliance.connectionType,
                            thingType = appliance.thingType
                        )
                    )
                }
                // When no addon matches, the call returns null and recovery is skipped.
                addonApplianceManager.getAddonFromApplianceId(eanCode, domainId)?.recoverConnection()
            }
        }
    }

    /**
     * Appliances without an id are dropped, so the list passed on may be shorter than the input,
     * and an empty list is still sent.
     */
    private fun updateDataTrackingFromAppliances(appliances: List<Appliance>) {
        val applianceIds = mutableListOf<String>()
        appliances.forEach { appliance: Appliance ->
            appliance.id?.let { applianceId: String -> applianceIds.add(applianceId) }
        }
        dataTrackingApi.addAppliances(applianceIds)
    }

    /**
     * Collects ids in the same way as data tracking, wrapped as selected-appliance data for the
     * analytics helper.
     */
    private fun updateFirebaseAnalyticsFromAppliances(appliances: List<Appliance>) {
        val applianceIds = mutableListOf<String>()
        appliances.forEach { appliance: Appliance ->
            appliance.id?.let { applianceId: String -> applianceIds.add(applianceId) }
        }
        firebaseAnalyticsHelper.updateData(FirebaseAnalyticsHelper.FirebaseData.SelectedAppliances(applianceIds))
    }

    /**
     * Appliances without a first domain id contribute nothing. Each remaining key is resolved
     * through the domain service to its name string resource, and duplicates are kept, so two
     * appliances of one domain yield that resource twice.
     */
    private fun List<Appliance>.toDomainNameResourceIds(): List<Int> =
        mapNotNull { it.firstDomainId }.map { domainKey -> domainService.getDomainByKey(domainKey) }
            .map { domain -> domain.nameResourceId }
}
