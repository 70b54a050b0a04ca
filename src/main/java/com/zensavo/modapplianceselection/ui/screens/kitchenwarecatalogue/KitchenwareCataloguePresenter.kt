/*
 * Loads one appliance, then the kitchenware of its appliance group together with the keys to show
 * as selected. The view receives that kitchenware split into in-pack items (isDefault true) and
 * selectable ones. subscribe starts the load, and unsubscribe cancels every pending request held
 * in the shared CompositeDisposable. When the user confirms, the selection is saved for the user
 * appliance with the in-pack kitchenware added; if there is no user appliance id, it is instead
 * returned to the caller as keys. Analytics events are sent only when a collector was given.
 */
package com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.toUserKitchenware
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.analytics.KitchenwareCatalogueAnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.analytics.KitchenwareCatalogueGSEvent
import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.model.KitchenwareCatalogueData
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Kitchenware catalogue of one appliance. The kitchenware delivered with the appliance ("in pack",
 * flagged default) is listed apart and can't be unselected; the others can be selected.
 *
 * @param userApplianceId the user's appliance whose kitchenware is saved, null when the appliance
 *   isn't saved yet: the selected keys then go back to the caller
 * @param tags the keys of the kitchenware shown as already selected
 */
class KitchenwareCataloguePresenter(
    private val view: KitchenwareCatalogueContract.View,
    private val userApplianceId: String?,
    private val applianceId: String,
    tags: List<*>,
    private val apiService: ApplianceSelectionApi,
    private val eventCollector: GSEventCollector?
) : KitchenwareCatalogueContract.Presenter {

    /**
     * Non-String tags are dropped, so listOf("a", 3, null) keeps only "a". An empty result lets
     * getSelectedKeys fall back to the API when a user appliance id exists.
     */
    private val preselectedKitchenwareKeys = tags.filterIsInstance<String>()
    private val disposables = CompositeDisposable()
    /**
     * Replaced on each successful load and read by onKitchenwareListSelect, so until a load
     * succeeds it is empty and adds nothing to a save.
     */
    private var inPackKitchenwareList: List<Kitchenware> = emptyList()

    override fun subscribe() {
        loadKitchenware()
    }

    override fun unsubscribe() {
        // clear disposes the pending requests but keeps the container usable, so a later subscribe
        // can load again.
        disposables.clear()
    }

    override fun loadKitchenware() {
        view.setLoadingState(true)
        // The appliance is fetched first because its appliance group id is needed for the
        // kitchenware request. A missing group id throws inside flatMap and ends in onError like
        // any failed request.
        apiService.getApplianceById(applianceId)
            .flatMap { appliance ->
                val applianceGroupId = appliance.applianceGroupId
                    ?: throw IllegalStateException("Appliance $applianceId has no appliance group")
                // zipWith waits for both the kitchenware list and the selected keys, and fails as
                // soon as either one fails.
                apiService.getKitchenwareListFromApplianceGroupId(applianceGroupId)
                    .zipWith(getSelectedKeys()) { kitchenwareList, selectedKeys ->
                        Triple(appliance.name, kitchenwareList, selectedKeys)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive()) {
                        // A result may arrive after the view has gone, so every view call is
                        // guarded by isActive.
                        view.setLoadingState(false)
                        view.showLoadingError()
                    }
                },
                onSuccess = { (applianceName, kitchenwareList, selectedKeys) ->
                    val (inPack, outPack) = kitchenwareList.partition { it.isDefault == true }
                    inPackKitchenwareList = inPack
                    if (view.isActive()) {
                        view.setLoadingState(false)
                        // A null appliance name leaves the toolbar title unchanged.
                        applianceName?.let(view::updateToolbarTitle)
                        // Kitchenware whose isDefault is null or false goes to the selectable
                        // list; both lists keep the API order.
                        view.showKitchenware(KitchenwareCatalogueData(inPack, outPack, selectedKeys))
                    }
                }
            ).addTo(disposables)
    }

    /**
     * The keys given by the caller, else those of the kitchenware the user already declared.
     */
    private fun getSelectedKeys(): Single<List<String>> {
        val id = userApplianceId
        // Caller keys win, so ["k1"] gives ["k1"]. No keys and a null id give an empty list with
        // nothing preselected. No keys with an id give the keys of the user's saved kitchenware.
        return if (preselectedKitchenwareKeys.isNotEmpty() || id == null) {
            Single.just(preselectedKitchenwareKeys)
        } else {
            apiService.getUserKitchenwareListByUserApplianceId(id)
                .map { list -> list.map { it.kitchenwareKey } }
        }
    }

    override fun onKitchenwareListSelect(selectedKitchenwareList: List<Kitchenware>) {
        // Kitchenware without a key is left out of the keys.
        val selectedKeys = selectedKitchenwareList.mapNotNull { it.key }
        val id = userApplianceId
        if (id == null) {
            // For an unsaved appliance, the chosen keys go back to the caller without the in-pack
            // ones, and nothing is saved.
            view.finish(applianceId, selectedKeys)
            return
        }
        // The user's kitchenware of the appliance is replaced: in-pack kitchenware stays declared
        val userKitchenwareList = (inPackKitchenwareList + selectedKitchenwareList)
            .filter { it.key != null }
            .distinctBy { it.key }
            .map { it.toUserKitchenware(id) }
        // The list now holds each keyed kitchenware once, in-pack first: in-pack [A] and selected
        // [A, B, one without a key] give [A, B].
        view.setLoadingState(true)
        // On completion the screen closes with no result. On failure the error is shown and the
        // screen stays open, so the user can confirm again.
        apiService.setUserKitchenwareList(id, userKitchenwareList)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    if (view.isActive()) {
                        view.setLoadingState(false)
                        view.showLoadingError()
                    }
                },
                onComplete = {
                    if (view.isActive()) {
                        view.setLoadingState(false)
                        view.finish()
                    }
                }
            ).addTo(disposables)
    }

    override fun onKitchenwareLinkClick(kitchenware: Kitchenware, isSelected: Boolean) {
        // The id is sent when the key is null.
        collect(KitchenwareCatalogueAnalyticsCustomEvent.KitchenwareCatalogueListConsultation(kitchenware.key ?: kitchenware.id))
        view.goToKitchenwareDetails(kitchenware, isSelected)
    }

    override fun onBackClick() {
        collect(KitchenwareCatalogueAnalyticsCustomEvent.ButtonTouchedInside.ListAccessoryBack)
        // Back closes the screen without saving or returning keys.
        view.finish()
    }

    private fun collect(event: KitchenwareCatalogueAnalyticsCustomEvent) {
        eventCollector?.collectEvent(KitchenwareCatalogueGSEvent(event.type, event.params))
    }
}
