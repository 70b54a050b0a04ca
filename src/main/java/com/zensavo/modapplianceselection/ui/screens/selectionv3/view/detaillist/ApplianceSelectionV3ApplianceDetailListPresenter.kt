/*
 * Loads what the appliance detail list shows and drives the view through show and hide calls.
 * start first resolves the optional user appliance, then the appliance itself. Only after both
 * succeed does it show capacity and the manual row and launch the kitchenware and product loads,
 * which run independently. Every subscription goes into one CompositeDisposable that start clears.
 * Results arrive on the main thread and are dropped when the view is no longer active. A null
 * optional service turns its rows off instead of failing.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.view.detaillist

import android.content.Context
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean.ApplianceDetailRemoteData
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.service.ApplianceDetailService
import com.zensavo.modapplianceselection.ui.utils.ApplianceUtils
import com.zensavo.modcore.ui.TextResource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.Optional

/**
 * Fills the detail list of an appliance: capacity and product information, firmware, accessories
 * (kitchenware) and manual. Each [start] replaces what a previous one was loading.
 */
class ApplianceSelectionV3ApplianceDetailListPresenter(
    private val view: ApplianceSelectionV3ApplianceDetailListContract.View,
    private val applianceSelectionRepository: ApplianceSelectionApi,
    private val applianceDetailManualService: ApplianceDetailService.Manual?,
    private val applianceDetailFirmwareUpdateService: ApplianceDetailService.FirmwareUpdate?,
    private val applianceDetailProductService: ApplianceDetailService.Product?
) : ApplianceSelectionV3ApplianceDetailListContract.Presenter {

    /**
     * Holds the first chain and the two loads it starts. clear() disposes them but leaves the
     * container usable, so start can run again.
     */
    private val disposables = CompositeDisposable()

    /**
     * An explicit capacity or applianceId wins over the user appliance's. The preselected keys
     * count as the kitchenware selection only when there is no user appliance id or its lookup
     * fails.
     */
    override fun start(
        context: Context,
        userApplianceId: String?,
        applianceId: String?,
        capacity: ApplianceCapacity?,
        preselectedKitchenwareKeys: List<String>
    ) {
        // Disposing before building the new chain keeps a late result for a previous appliance
        // from overwriting this one's rows.
        disposables.clear()
        // The callbacks capture this context and may run later, so the application context is
        // preferred over a screen's.
        val appContext = context.applicationContext ?: context

        // A failed lookup becomes an empty Optional, so the appliance can still be described from
        // applianceId. Optional is used because an Rx Single cannot emit null.
        val userApplianceSingle: Single<Optional<UserAppliance>> = userApplianceId
            ?.let { id ->
                applianceSelectionRepository.getUserApplianceById(id)
                    .map { Optional.of(it) }
                    .onErrorReturnItem(Optional.empty())
            }
            ?: Single.just(Optional.empty())

        userApplianceSingle
            .flatMap { userAppliance ->
                val id = applianceId ?: userAppliance.orElse(null)?.applianceId
                // With neither id available, the chain errors and is only logged, so no row is
                // shown or hidden.
                val applianceSingle = when {
                    id != null -> applianceSelectionRepository.getApplianceById(id)
                    else -> Single.error(IllegalArgumentException("No appliance to describe"))
                }
                // Pairs the appliance with the user appliance, or null, so onSuccess can
                // destructure both.
                applianceSingle.map { appliance -> appliance to userAppliance.orElse(null) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { (appliance, userAppliance) ->
                    if (!view.isActive) return@subscribeBy
                    showCapacity(appContext, capacity ?: userAppliance?.selectedCapacity)
                    if (applianceDetailManualService != null) view.showManual() else view.hideManual()
                    loadKitchenware(appliance, userApplianceId, preselectedKitchenwareKeys)
                    loadProductDetail(userAppliance?.productId)
                }
            ).addTo(disposables)
    }

    private fun showCapacity(context: Context, capacity: ApplianceCapacity?) {
        // A missing quantity or one of 0 or below, e.g. -1, shows nothing. A value such as 1.5 is
        // formatted by ApplianceUtils for the context's language and market.
        if (capacity == null || capacity.quantity <= 0f) return
        view.showAdditionalInformation(
            listOf(
                ApplianceSelectionV3ApplianceDetailListContract.View.AdditionalInformation(
                    TextResource.fromResourceId(R.string.applianceselection_detail_product_information_capacity),
                    ApplianceUtils.getLiterFromLanguageAndMarket(context, capacity.quantity)
                )
            )
        )
    }

    /**
     * The accessories row is shown only when the catalogue has kitchenware for this appliance.
     * The count is the user's kitchenware of this appliance, or the preselected keys while the
     * appliance isn't saved yet.
     */
    private fun loadKitchenware(appliance: Appliance, userApplianceId: String?, preselectedKitchenwareKeys: List<String>) {
        // Without a group id there is no catalogue to look up, so the accessories row is hidden
        // immediately.
        val applianceGroupId = appliance.applianceGroupId
        if (applianceGroupId == null) {
            view.hideKitchenware()
            return
        }
        // For a saved appliance the count is the size of its kitchenware list. On error it falls
        // back to the preselected keys, e.g. 3 keys and a failing lookup show 3.
        val selectedCountSingle: Single<Int> = userApplianceId
            ?.let { id ->
                applianceSelectionRepository.getUserKitchenwareListByUserApplianceId(id)
                    .map { it.size }
                    .onErrorReturnItem(preselectedKitchenwareKeys.size)
            }
            ?: Single.just(preselectedKitchenwareKeys.size)

        // A failing catalogue lookup counts as empty and hides the row. flatMap reads the count
        // only after the catalogue has answered.
        applianceSelectionRepository.getKitchenwareListFromApplianceGroupId(applianceGroupId)
            .onErrorReturnItem(emptyList())
            .flatMap { catalogue -> selectedCountSingle.map { count -> catalogue.isNotEmpty() to count } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { (hasCatalogue, selectedCount) ->
                    if (!view.isActive) return@subscribeBy
                    if (hasCatalogue) view.showKitchenware(selectedCount) else view.hideKitchenware()
                }
            ).addTo(disposables)
    }

    /**
     * Product information (serial number, firmware...) exists only for an appliance linked to a
     * product of the user's account.
     */
    private fun loadProductDetail(productId: String?) {
        val productService = applianceDetailProductService
        // Without a linked product or a product service, both firmware rows are hidden and no
        // product information is added.
        if (productId == null || productService == null) {
            view.hideFirmwareVersion()
            view.hideFirmwareUpdate()
            return
        }
        // An error is replaced by a default-built ApplianceDetailRemoteData, so a failure still
        // runs the same onSuccess path. The update row needs the firmware update service, both
        // versions, and a newer last version; a comparison that throws counts as no update.
        productService.getProductDetail(productId)
            .onErrorReturnItem(ApplianceDetailRemoteData.Builder().build())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { remoteData ->
                    if (!view.isActive) return@subscribeBy
                    if (remoteData.additionalData.isNotEmpty()) {
                        // Each product line becomes one additional-information entry, sent
                        // separately from the capacity entry shown earlier.
                        view.showAdditionalInformation(
                            remoteData.additionalData.map { (title, value) ->
                                ApplianceSelectionV3ApplianceDetailListContract.View.AdditionalInformation(title, value)
                            }
                        )
                    }
                    val firmwareVersion = remoteData.firmwareVersion
                    if (firmwareVersion != null) view.showFirmwareVersion(firmwareVersion.toString()) else view.hideFirmwareVersion()

                    val lastFirmwareVersion = remoteData.lastFirmwareVersion
                    val updateAvailable = applianceDetailFirmwareUpdateService != null &&
                        firmwareVersion != null && lastFirmwareVersion != null &&
                        runCatching { lastFirmwareVersion.isMoreRecentThan(firmwareVersion) }.getOrDefault(false)
                    if (updateAvailable) view.showFirmwareUpdate() else view.hideFirmwareUpdate()
                }
            ).addTo(disposables)
    }
}
