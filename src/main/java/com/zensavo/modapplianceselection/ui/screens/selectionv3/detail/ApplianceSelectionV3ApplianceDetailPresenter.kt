/*
 * Runs the detail screen for one user appliance. It loads the appliance's picture and name, its
 * detail section and whether a delete or change button is shown, and it handles delete, change,
 * rename, navigation and analytics actions. Button taps and nickname edits go through relays that
 * are subscribed once in init, then throttled or debounced before any API call. Two mutable fields
 * are shared: productId is filled by getEditionType and applianceId by the device-state stream.
 * Later actions read these fields, so they skip navigation or pass null until start's lookups have
 * succeeded. Every view call goes through a getter that substitutes a NullView while the real view
 * is inactive.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail

import android.app.Activity

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.gateway.ApplianceDeviceStateGateway
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.service.ApplianceDetailService
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import io.reactivex.rxkotlin.zipWith

import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * A presenter serves one userApplianceId for its whole life. When forceDelete is true,
 * getEditionType returns DELETE without asking the detail product service.
 */
class ApplianceSelectionV3ApplianceDetailPresenter(
    private val _view: ApplianceSelectionV3ApplianceDetailContract.View,
    private val userApplianceId: String,
    private val forceDelete: Boolean,
    private val uiEnvironment: UiEnvironment,
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val gateway: ApplianceSelectionGateway,
    private val domainService: GSDomainService,
    private val eventCollector: GSEventCollector?,
    private val brandService: GSBrandService,
    private val deviceStateGateway: ApplianceDeviceStateGateway
) : ApplianceSelectionV3ApplianceDetailContract.Presenter {

    /**
     * Indicates the id of the associated product.
     */
    var productId: String? = null

    /**
     * Indicates the id of the associated appliance.
     */
    var applianceId: String? = null

    /**
     * Fed only by onActionButtonClick. Being a relay, it never errors or completes, so the click
     * pipeline lasts as long as the presenter.
     */
    val actionButtonClicks: Relay<Unit> = PublishRelay.create()
    /**
     * Fed only by onNicknameChange, which has already replaced an empty field with the catalog
     * name.
     */
    val nicknameChanges: Relay<String> = PublishRelay.create()

    /**
     * The device-state subscription made by the last start, disposed by the next one.
     */
    private var devicesStateDisposable: Disposable? = null

    /**
     * Returns the current view to use. Can be a [NullView] if it is not active.
     */
    private val view: ApplianceSelectionV3ApplianceDetailContract.View
        get() = if (_view.isActive()) _view else NullView()

    /**
     * Both pipelines are subscribed here, before any view callback can push into the relays, so no
     * tap or nickname is emitted without a subscriber.
     */
    init {
        listenToActionButtonClicks()
        listenToNicknameChanges()
    }

    /**
     * A tap arriving within 400 ms of the last tap let through is dropped, together with its
     * analytics event. Because each lookup error is turned into completion inside flatMapMaybe,
     * one failed tap does not end the stream.
     */
    private fun listenToActionButtonClicks() {
        actionButtonClicks
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .doOnNext {
                // Collected for every tap that passes the throttle, before the edition type is
                // known.
                val customEvent = ApplianceSelectionV3AnalyticsCustomEvent.ButtonTouchedInside.Detail.Delete
                eventCollector?.collectEvent(customEvent.toCustomEvent())
            }
            .flatMapMaybe {
                // getAlertContentResourceId is deferred, so it reads productId when this click is
                // handled. It can see the value stored by an earlier getEditionType call, such as
                // the one made from start. A failed lookup is logged and drops this tap only.
                getEditionType()
                    .zipWith(getAlertContentResourceId())
                    .toMaybe()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.e(it) },
                onNext = { (type, alertContentResourceId) ->
                    when (type) {
                        EditionType.CHANGE -> view.showApplianceChangeConfirmation(alertContentResourceId!!)
                        EditionType.DELETE -> view.showApplianceDeletionConfirmation(alertContentResourceId!!)
                        // No dialog is shown; updateActionButton normally keeps the button hidden
                        // for this type.
                        EditionType.NONE -> {}
                    }.exhaustive
                }
            ).ignoreDisposable()
    }

    /**
     * After the nickname is saved, the detail product service, if any, is told the product content
     * changed. It gets the productId known at that moment, which is null if getEditionType has not
     * yet succeeded. The title is updated only after both steps, and a failed second step also
     * leaves the title unchanged.
     */
    private fun listenToNicknameChanges() {
        // After debounce, a nickname is sent only once typing has paused for 300 ms, and an
        // unchanged value is dropped. switchMapMaybe cancels a pending update when a newer
        // nickname arrives; a failed update is logged and leaves the title as it was.
        nicknameChanges
            .filter { isNicknameChange(it) }
            .debounce(300L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMapMaybe { nickname ->
                applianceSelectionApi.updateUserApplianceNickname(userApplianceId, nickname)
                    .toSingleDefault(nickname)
                    .toMaybe()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .switchMapMaybe { nickname ->
                (uiEnvironment.detailProductService
                    ?.onProductContentChange(userApplianceId, productId)
                    ?.toSingleDefault(nickname)
                    ?: Single.just(nickname))
                    .toMaybe()
                    .doOnError { Timber.e(it) }
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = Timber::e, onNext = { view.setTitle(it) })
            .ignoreDisposable()
    }

    /**
     * On failure the whole detail section is hidden. On success the view gets both the user
     * appliance id and the catalog appliance id.
     */
    private fun updateDetailInformation() {
        applianceSelectionApi.getApplianceByUserApplianceId(userApplianceId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.hideDetailInformation()
                },
                onSuccess = { appliance ->
                    view.showDetailInformation(userApplianceId, appliance.id)
                }
            ).ignoreDisposable()
    }

    private fun updateImageAndEditionView() {
        // Disposing the previous subscription keeps a single device-state subscription alive, even
        // when start is called again.
        devicesStateDisposable?.dispose()
        // Every device-state emission refetches the user appliance list, and switchMapMaybe
        // cancels a lookup still running from the previous emission. If no user appliance matches
        // userApplianceId, firstElement completes empty and the view is left unchanged.
        devicesStateDisposable = deviceStateGateway.devicesState
            .switchMapMaybe { devicesState ->
                applianceSelectionApi.getFullQualifiedUserAppliances()
                    .flatMapObservable { it.toObservable() }
                    .filter { it.userAppliance.id == userApplianceId }
                    .firstElement()
                    .doOnSuccess {
                        // This stored id is read by kitchenware, manual, change, pairing and the
                        // deletion-success exit; each of them treats null as unknown.
                        applianceId = it.appliance.id
                    }
                    .map { fullQualifiedUserAppliance ->
                        (fullQualifiedUserAppliance to devicesState.find {
                            // The device state is matched on the user appliance's applianceId. It
                            // is null when the device list has no such entry, and the view
                            // receives it as null.
                            it.id == fullQualifiedUserAppliance.userAppliance.applianceId
                        })
                    }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.hideNameEditionView()
                },
                onNext = { (fullQualifiedUserAppliance, applianceDeviceState) ->
                    val appliance = fullQualifiedUserAppliance.appliance
                    val thumbs = appliance.medias?.firstOrNull()?.thumbs
                    val userAppliance = fullQualifiedUserAppliance.userAppliance
                    val defaultName = appliance.name
                    val userApplianceName = userAppliance.nickname ?: defaultName

                    if (userApplianceName != null) {
                        // Null when the appliance has no domain, so the view gets no family label.
                        val familyResourceId = appliance.firstDomainId
                            ?.let { domainService.getDomainByKey(it).nameResourceId }

                        view.showApplianceInfo(
                            thumbs,
                            userApplianceName,
                            familyResourceId,
                            brandService.brandLabel,
                            applianceDeviceState
                        )
                        // Reached only when a nickname or catalog name exists; if both are null,
                        // neither the info nor the title is updated.
                        view.setTitle(userApplianceName)
                    }
                }
            )
    }

    /**
     * This call also stores productId as a side effect of getEditionType. A failed lookup hides
     * the button.
     */
    private fun updateActionButton() {
        getEditionType()
            .map { isActionButtonVisible(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    view.hideActionButton()
                },
                onSuccess = { isVisible ->
                    if (isVisible) {
                        view.showActionButton()
                    } else {
                        view.hideActionButton()
                    }
                }
            ).ignoreDisposable()
    }

    /**
     * An appliance with no domain gives an empty Maybe, so no navigation happens. The applianceId
     * passed along is null until the device-state stream has matched this appliance.
     */
    private fun changeProduct() {
        applianceSelectionApi.getApplianceByUserApplianceId(userApplianceId)
            .flatMapMaybe { it.domainKeyOf() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onSuccess = { domainKey ->
                    view.goToApplianceSelection(domainKey, applianceId)
                }
            ).ignoreDisposable()
    }

    private fun deleteProduct(activity: Activity) {
        // The steps run in order: the editing service is warned with the activity, the user
        // appliance is removed, then a deletion change is reported. If any step fails, the later
        // steps do not run, the progress indicator is hidden and the error is logged.
        notifyProductDeleting(activity)
            .andThen(
                applianceSelectionApi.removeUserAppliance(userApplianceId)
                    .andThen(notifyProductDelete())
            )
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showUnpairingInProgress() }
            .doOnComplete { view.hideUnpairingInProgress() }
            .doOnError { view.hideUnpairingInProgress() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onComplete = {
                    applianceId?.let { applianceId ->
                        view.quitWithDeletionSuccess(applianceId, userApplianceId, productId)
                    }
                })
            .ignoreDisposable()
    }

    /**
     * Each call starts fresh lookups, but only the device-state subscription from the previous
     * call is disposed.
     */
    override fun start() {
        updateImageAndEditionView()
        updateDetailInformation()
        updateActionButton()
    }

    override fun changeAppliance() = changeProduct()

    override fun deleteAppliance(activity: Activity) = deleteProduct(activity)

    override fun onKitchenwareClick() {
        applianceSelectionApi.getApplianceByUserApplianceId(userApplianceId)
        // Navigation happens only after the device-state stream has stored applianceId.
        val id = applianceId
        if (id != null) {
            view.goToKitchenware(id, userApplianceId)
        }
    }

    override fun onFirmwareUpdateClick() {
        // productId is stored by getEditionType, so this does nothing before the first edition
        // lookup has succeeded; analytics are collected only when navigation happens.
        val id = productId
        if (id != null) {
            view.goToFirmwareUpdate(id)
            val customEvent = ApplianceSelectionV3AnalyticsCustomEvent.ButtonTouchedInside.Detail.FirmwareUpdate
            eventCollector?.collectEvent(customEvent.toCustomEvent())
        }
    }

    override fun onManualClick() {
        val id = applianceId
        if (id != null) {
            view.goToManual(id)
            val customEvent = ApplianceSelectionV3AnalyticsCustomEvent.ButtonTouchedInside.Detail.Manual
            eventCollector?.collectEvent(customEvent.toCustomEvent())
        }
    }

    /**
     * Goes through the throttled click pipeline wired in init.
     */
    override fun onActionButtonClick() = actionButtonClicks.accept(Unit)

    /**
     * Replaces this user appliance with newUserApplianceId. The editing service is warned, the old
     * user appliance is removed, then a change carrying the old and new ids is reported, each step
     * only after the previous one succeeds. Missing services are treated as completed steps.
     */
    override fun onNewUserAppliance(activity: Activity, newUserApplianceId: String) {
        view.showProgressDialog()

        val editionService =
            uiEnvironment.editionService
                ?.onProductDeleting(activity, userApplianceId, productId)
                ?.ignoreElement()
                ?: Completable.complete()

        val deleteUserAppliance = applianceSelectionApi.removeUserAppliance(userApplianceId)

        val notifyProductChange =
            uiEnvironment.editionService?.onProductChange(
                ApplianceSelectionEditionInterface.EditionType.ChangeType(userApplianceId, productId, newUserApplianceId)
            )?.ignoreElement()
                ?: Completable.complete()

        editionService.andThen(deleteUserAppliance.andThen(notifyProductChange))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { view.hideProgressDialog() }
            .subscribeBy(
                onError = Timber::e,
                onComplete = {
                    applianceId?.let { applianceId ->
                        view.quitWithDeletionSuccess(applianceId, userApplianceId, productId)
                    }
                }
            )
            .ignoreDisposable()
    }

    /**
     * For example, clearing the field sends applianceName, so the catalog name becomes the
     * nickname. Input of "  " is not empty, so it is sent as typed and then dropped by
     * isNicknameChange.
     */
    override fun onNicknameChange(newNickname: String, applianceName: String) {
        if (newNickname.isEmpty()) {
            nicknameChanges.accept(applianceName)
        } else {
            nicknameChanges.accept(newNickname)
        }
    }

    override fun goToIotPairingProcess() {
        val customEvent = ApplianceSelectionV3AnalyticsCustomEvent.ButtonTouchedInside.Detail.Pairing
        eventCollector?.collectEvent(customEvent.toCustomEvent())
        view.goToIotPairingActivity(applianceId.orEmpty())
    }

    /**
     * Only gaining focus counts as a Rename event; losing focus sends nothing.
     */
    override fun sendHasFocusEvent(hasFocus: Boolean) {
        if (hasFocus) {
            val customEvent = ApplianceSelectionV3AnalyticsCustomEvent.ButtonTouchedInside.Detail.Rename
            eventCollector?.collectEvent(customEvent.toCustomEvent())
        }
    }

    //region Product edition

    private fun getEditionType(): Single<EditionType> {
        // Three lookups are zipped together: the catalog appliance count, the first value of the
        // multi-appliance flag, and the user appliance, which also stores productId. If any lookup
        // fails, the whole Single fails. For example, a count of 1 with the flag false gives
        // DELETE without asking the service; a count of 3 with no forceDelete asks the service,
        // and a service error becomes DELETE.
        return applianceSelectionApi.getAppliances()
            .map { it.size }
            .zipWith(gateway.isMultiApplianceEnabled().firstOrError())
            .zipWith(
                applianceSelectionApi.getUserApplianceById(userApplianceId)
                    .doOnSuccess { userAppliance ->
                        productId = userAppliance.productId
                    }
            )
            .flatMap { (applianceCountAndMultiAppliance, userAppliance) ->
                val (applianceCount, isMultiApplianceEnabled) = applianceCountAndMultiAppliance
                // A single appliance without multi-appliance support can only be deleted
                if (applianceCount != 1 || isMultiApplianceEnabled) {
                    val detailProductService = uiEnvironment.detailProductService
                    if (detailProductService != null && !forceDelete) {
                        detailProductService.getEditionType(userApplianceId, userAppliance.productId)
                            .map { it.toEditionType() }
                            .onErrorReturnItem(EditionType.DELETE)
                            .cache()
                    } else {
                        Single.just(EditionType.DELETE)
                    }
                } else {
                    Single.just(EditionType.DELETE)
                }
            }
    }

    /**
     * Completes at once when there is no editing service; any element the service emits is
     * ignored.
     */
    private fun notifyProductDeleting(activity: Activity): Completable {
        return uiEnvironment.editionService
            ?.onProductDeleting(activity, userApplianceId, productId)
            ?.ignoreElement()
            ?: Completable.complete()
    }

    /**
     * Reports a deletion with the productId current at the time of the call, which may be null.
     */
    private fun notifyProductDelete(): Completable {
        return uiEnvironment.editionService
            ?.onProductChange(
                ApplianceSelectionEditionInterface.EditionType.DeletionType(userApplianceId, productId)
            )?.ignoreElement()
            ?: Completable.complete()
    }

    //endregion

    //region Resource ids

    /**
     * Deleting a paired (connected) appliance also unpairs it, which the warning says.
     */
    private fun alertContentResourceIdOf(isPaired: Boolean): Int =
        if (isPaired) {
            R.string.applianceselection_detail_delete_product_warning_iot
        } else {
            R.string.applianceselection_detail_delete_product_warning
        }

    /**
     * The defer makes productId be read at subscription time, not when the Single is built. If
     * productId is null or there is no owned-appliance service, the non-IoT warning is used.
     */
    private fun getAlertContentResourceId(): Single<Int> {
        return Single.defer {
            productId
                ?.let { id ->
                    uiEnvironment.ownedApplianceService
                        ?.isAppliancePaired(id)
                        ?.map { alertContentResourceIdOf(it) }
                }
                ?: Single.just(R.string.applianceselection_detail_delete_product_warning)
        }
    }

    //endregion

    /**
     * A blank nickname is never saved.
     */
    private fun isNicknameChange(nickname: String): Boolean = nickname.isNotBlank()

    /**
     * The delete/change button is hidden when no edition is allowed.
     */
    private fun isActionButtonVisible(editionType: EditionType): Boolean = editionType != EditionType.NONE

    /**
     * The domain of the appliance, or nothing for an appliance without domain.
     */
    private fun Appliance.domainKeyOf(): Maybe<String> =
        firstDomainId?.let { Maybe.just(it) } ?: Maybe.empty()

    /**
     * A one-to-one mapping from the remote edition type to the local one.
     */
    private fun ApplianceDetailService.Product.RemoteEditionType.toEditionType(): EditionType =
        when (this) {
            ApplianceDetailService.Product.RemoteEditionType.CHANGE -> EditionType.CHANGE
            ApplianceDetailService.Product.RemoteEditionType.DELETE -> EditionType.DELETE
            ApplianceDetailService.Product.RemoteEditionType.NONE -> EditionType.NONE
        }

    /**
     * The action the button offers: CHANGE opens a change confirmation, DELETE opens a deletion
     * confirmation, and NONE hides the button.
     */
    private enum class EditionType {
        CHANGE, DELETE, NONE
    }

}
