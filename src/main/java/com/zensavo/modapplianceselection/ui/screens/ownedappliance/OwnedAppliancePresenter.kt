/*
 * Drives the owned-appliances screen. On subscribe it fetches the user's appliances together with
 * the full appliance catalogue, turns the owned ones into list rows and the catalogue into
 * distinct domain tiles, and hands both to the view. The number of owned rows it keeps decides the
 * finish state. Taps on a row or a domain tile go to the V3 screens or the older ones depending on
 * a flag. Picking default appliances or finishing marks the first-launch selection done before
 * closing the view, and every request sits in one CompositeDisposable that unsubscribe clears.
 */
package com.zensavo.modapplianceselection.ui.screens.ownedappliance

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.SelectDefaultAppliancesUseCase
import com.zensavo.modapplianceselection.api.utils.ApplianceSelectionPrefHelper
import com.zensavo.modapplianceselection.ui.configuration.v3enabling.IsApplianceSelectionV3EnabledUseCase
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.AvailableAppliancesAdapter.AppliancesDomainAdapterData
import com.zensavo.modapplianceselection.ui.screens.ownedappliance.adapter.SelectedAppliancesAdapter.SelectedAppliancesAdapterData
import com.zensavo.modcore.service.core.domain.GSDomainService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * "My appliances" (legacy): the appliances the user owns, and the domains to add one of.
 */
class OwnedAppliancePresenter(
    private val view: OwnedApplianceContract.View,
    private val api: ApplianceSelectionApi,
    private val uiEnvironment: UiEnvironment,
    private val selectDefaultAppliancesUseCase: SelectDefaultAppliancesUseCase,
    private val domainService: GSDomainService,
    private val applianceSelectionPrefHelper: ApplianceSelectionPrefHelper,
    private val isApplianceSelectionV3EnabledUseCase: IsApplianceSelectionV3EnabledUseCase
) : OwnedApplianceContract.Presenter {

    /**
     * Holds every request started here; unsubscribe calls clear, not dispose, which cancels
     * pending requests but keeps the container usable, so a later subscribe can add new ones.
     */
    private val disposables = CompositeDisposable()
    /**
     * Number of rows shown by the last successful load, which leaves out owned entries whose
     * appliance has no id; it stays 0 until a load succeeds, so getFinishState reports DISABLE
     * before any data arrives.
     */
    private var ownedCount = 0

    override fun subscribe() {
        loadAppliances()
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    /**
     * Both requests run on the io scheduler and the result is handled on the main thread; zipWith
     * emits only when both succeed, so a failure of either one lands in onError and shows the
     * empty state.
     */
    override fun loadAppliances() {
        if (view.isActive()) view.showLoadingDialog()
        api.getFullQualifiedUserAppliances()
            .zipWith(api.getAppliances()) { owned, all -> owned to all }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive()) {
                        view.dismissLoadingDialog()
                        view.showNoAppliance()
                    }
                },
                onSuccess = { (owned, all) ->
                    if (!view.isActive()) return@subscribeBy
                    val selected = owned.mapNotNull { fullQualified ->
                        val applianceId = fullQualified.appliance.id ?: return@mapNotNull null
                        // An owned entry whose catalogue appliance has no id is dropped by
                        // mapNotNull; the image is the thumbnail of the first media, or null when
                        // the appliance has none.
                        SelectedAppliancesAdapterData(
                            applianceId = applianceId,
                            userApplianceId = fullQualified.userAppliance.id,
                            applianceName = fullQualified.appliance.name,
                            nickname = fullQualified.userAppliance.nickname,
                            productId = fullQualified.userAppliance.productId,
                            imageUrl = fullQualified.appliance.medias?.firstOrNull()?.thumbs,
                            capacity = fullQualified.userAppliance.selectedCapacity
                        )
                    }
                    ownedCount = selected.size
                    val domains = all.mapNotNull { it.firstDomainId }
                        .distinct()
                        .mapNotNull { domainKey ->
                            runCatching { domainService.getDomainByKey(domainKey) }.getOrNull()
                                ?.let { AppliancesDomainAdapterData(domainKey, it.nameResourceId, it.image) }
                        }
                    if (selected.isEmpty() && domains.isEmpty()) {
                        // The empty state needs both lists empty. Tiles come from the catalogue's
                        // first domain ids with duplicates removed, keeping only those whose
                        // lookup neither throws nor returns null. For example, domain ids [a, a,
                        // b] give at most two tiles, a then b.
                        view.dismissLoadingDialog()
                        view.showNoAppliance()
                    } else {
                        // Rows and tiles reach the view in one call, tiles in the order their
                        // domain first appears in the catalogue.
                        view.showAppliances(selected, domains)
                    }
                    // Without appliance, the user may let the app pick the market's default ones
                    if (selected.isEmpty()) view.showDiscoverTile() else view.dismissDiscoverTile()
                }
            ).addTo(disposables)
    }

    /**
     * The use case picks the market's default appliances off the main thread. On success the
     * returned ids go straight to finish, which marks the first-launch selection done and closes
     * the view with those ids. An error only logs and hides the loading dialog.
     */
    override fun selectDefaultAppliances() {
        if (view.isActive()) view.showLoadingDialog()
        selectDefaultAppliancesUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive()) view.dismissLoadingDialog()
                },
                onSuccess = { applianceIds -> finish(applianceIds) }
            ).addTo(disposables)
    }

    /**
     * For example, ownedCount 2 gives ENABLE and 0 gives DISABLE; selectDefaultAppliances does not
     * update the count, only loadAppliances does.
     */
    override fun getFinishState(): OwnedApplianceContract.FinishState =
        if (ownedCount > 0) OwnedApplianceContract.FinishState.ENABLE else OwnedApplianceContract.FinishState.DISABLE

    override fun onApplianceClick(
        isFirstSelection: Boolean,
        applianceId: String,
        userApplianceId: String,
        applianceName: String?,
        nickname: String?,
        productId: String?
    ) {
        if (!view.isActive()) return
        // The flag is read at each tap; both detail screens get the same arguments, and only the
        // destination changes.
        if (isApplianceSelectionV3EnabledUseCase()) {
            view.goToDetailV3(applianceId, userApplianceId, productId, false)
        } else {
            view.goToDetail(applianceId, userApplianceId, productId, false)
        }
    }

    override fun onApplianceGroupClick(item: AppliancesDomainAdapterData) {
        // With V3 enabled the tile opens the V3 selection without any request; otherwise the
        // domain's appliances are fetched to choose between family and appliance selection.
        if (isApplianceSelectionV3EnabledUseCase()) {
            if (view.isActive()) view.goToApplianceSelectionV3(item)
            return
        }
        // A domain whose appliances come in families asks for the family first
        api.getAppliancesFromDomain(item.domainId)
            .map { appliances -> appliances.any { it.applianceFamily?.id != null } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { hasFamilies ->
                    if (!view.isActive()) return@subscribeBy
                    if (hasFamilies) view.goToFamilySelection(item) else view.goToApplianceSelection(item)
                }
            ).addTo(disposables)
    }

    override fun finish(selectedApplianceIds: List<String>) {
        // Set before the view check, so the selection is recorded even when the view is no longer
        // active and is not closed.
        applianceSelectionPrefHelper.firstLaunchSelectionDone = true
        if (view.isActive()) view.finish(selectedApplianceIds)
    }
}
