/*
 * Loads and drives the owned-appliance detail screen with RxJava. getApplianceDetail fetches the
 * user appliance and its catalogue appliance, then the optional remote product data and the
 * kitchenware summary, and maps them into view data. transformActionButtonClick and
 * transformNicknameEdition turn UI event streams into change, delete or rename work, and
 * onFirmwareUpdateClick runs the firmware flow. Deletion, firmware update and nickname saving set
 * the shared processing subject to true and back in doFinally; deletion also drives
 * showUnpairMessage. Optional environment services are null-checked and replaced by defaults when
 * absent or failing.
 */
package com.zensavo.modapplianceselection.ui.screens.appliancedetail

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modapplianceselection.ui.R
import com.zensavo.modapplianceselection.ui.configuration.v3enabling.IsApplianceSelectionV3EnabledUseCase
import com.zensavo.modapplianceselection.ui.environment.UiEnvironment
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean.ApplianceDetailData
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean.ApplianceDetailRemoteData
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.service.ApplianceDetailService
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.ApplianceDetailInformationView
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.view.KitchenwareView
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface.ProductChangePostRedirection
import com.zensavo.modcore.ui.alert.RxAlertState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Legacy detail of one owned appliance: its information, accessories, nickname edition, and the
 * change / delete action.
 *
 * @param imageGateway the appliance selection's gateway (the name the module gives it); the legacy
 *   detail reads nothing from it
 * @param applianceType the user appliance shown: its fragment hands its user appliance id first
 * @param typeCodeID the account product linked to the user appliance, if any (handed second)
 */
class ApplianceDetailViewModel(
    private val api: ApplianceSelectionApi,
    private val environment: UiEnvironment,
    @Suppress("UNUSED_PARAMETER") imageGateway: ApplianceSelectionGateway,
    private val isV3Enabled: IsApplianceSelectionV3EnabledUseCase,
    applianceType: String,
    typeCodeID: String?
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * userApplianceId keys every api call, and productId gates the remote services, which are
     * skipped when it is null.
     */
    private val userApplianceId: String = applianceType
    private val productId: String? = typeCodeID

    /**
     * What the action button led to.
     */
    sealed class EditionAction {
        /** Pick another appliance of the domain with the legacy screens. */
        data class ChangeAction(val domainId: String, val hasFamily: Boolean) : EditionAction()

        /**
         * Pick another appliance with the V3 selection; [onNewUserApplianceCallback] replaces this
         * appliance by the new user appliance.
         */
        data class ChangeActionV3(
            val domainKey: String,
            val onNewUserApplianceCallback: (String, FragmentActivity) -> Single<ProductChangePostRedirection>
        ) : EditionAction()

        /**
         * Failure is emitted as a value instead of an error, so one failed deletion does not end
         * the action stream.
         */
        sealed class DeleteAction : EditionAction() {
            data class DeletionSuccess(val postRedirection: ProductChangePostRedirection) : DeleteAction()
            object DeletionFailure : DeleteAction()
        }

        /**
         * Emitted when a confirmed click reaches performEdition while the edition type is NONE.
         */
        data class UnknownAction(val editionType: ApplianceDetailService.Product.RemoteEditionType) : EditionAction()
        object NoneAction : EditionAction()
    }

    /**
     * Each subject starts at false, so a late subscriber immediately receives the current state.
     */
    private val processing: Subject<Boolean> = BehaviorSubject.createDefault(false)
    private val showUnpairMessage: Subject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Holds only the firmware update subscription; the other methods return their streams for the
     * caller to subscribe to.
     */
    private val disposables = CompositeDisposable()

    fun isProcessing(): Subject<Boolean> = processing

    fun getShowUnpairMessage(): Observable<Boolean> = showUnpairMessage

    /**
     * clear cancels the work but keeps the container usable for later additions, while onCleared
     * disposes it permanently.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * zipWith waits for both lookups, and a failure of either fails the whole Single, because
     * neither lookup has a fallback. subscribeOn(io) moves the subscription off the caller's
     * thread; the thread that receives results is left to the caller.
     */
    fun getApplianceDetail(activity: Activity): Single<Pair<ApplianceDetailData, KitchenwareView.KitchenwareViewData>> =
        api.getUserApplianceById(userApplianceId)
            .zipWith(api.getApplianceByUserApplianceId(userApplianceId)) { userAppliance, appliance -> userAppliance to appliance }
            .flatMap { (userAppliance, appliance) ->
                getRemoteData().zipWith(getKitchenwareViewData(appliance)) { remoteData, kitchenwareData ->
                    toDetailData(activity, userAppliance, appliance, remoteData) to kitchenwareData
                }
            }
            .subscribeOn(Schedulers.io())

    /**
     * With no product ID, no service, or any service error, the result is an empty
     * ApplianceDetailRemoteData, so this branch never fails the detail load.
     */
    private fun getRemoteData(): Single<ApplianceDetailRemoteData> {
        val service = environment.detailProductService
        return if (productId != null && service != null) {
            service.getProductDetail(productId).onErrorReturnItem(ApplianceDetailRemoteData.Builder().build())
        } else {
            Single.just(ApplianceDetailRemoteData.Builder().build())
        }
    }

    /**
     * An appliance without a group gets view data holding only its ID. If either kitchenware call
     * fails, the data keeps the ID and group but has no list. The count is the size of the owned
     * list; for example, five owned items give 5.
     */
    private fun getKitchenwareViewData(appliance: Appliance): Single<KitchenwareView.KitchenwareViewData> {
        val applianceGroupId = appliance.applianceGroupId
            ?: return Single.just(KitchenwareView.KitchenwareViewData(applianceId = appliance.id))
        return api.getKitchenwareListFromApplianceGroupId(applianceGroupId, isSelectable = true)
            .zipWith(api.getUserKitchenwareListByUserApplianceId(userApplianceId, isSelectable = true)) { available, owned ->
                KitchenwareView.KitchenwareViewData(
                    applianceId = appliance.id,
                    applianceGroupId = applianceGroupId,
                    availableKitchenware = available,
                    selectedKitchenwareCount = owned.size
                )
            }
            .onErrorReturnItem(KitchenwareView.KitchenwareViewData(applianceId = appliance.id, applianceGroupId = applianceGroupId))
    }

    private fun toDetailData(
        activity: Activity,
        userAppliance: UserAppliance,
        appliance: Appliance,
        remoteData: ApplianceDetailRemoteData
    ): ApplianceDetailData {
        val applianceId = appliance.id
        val manualService = environment.detailManualService
        // The manual link exists only when both the manual service and the appliance ID are
        // present; otherwise the listener is null.
        val informationData = ApplianceDetailInformationView.ApplianceDetailInformationData(
            applianceName = appliance.name.orEmpty(),
            capacity = userAppliance.selectedCapacity,
            additionalData = remoteData.additionalData,
            onManualClickListener = if (manualService != null && applianceId != null) {
                // The listener captures activity and keeps it for as long as the view data lives.
                View.OnClickListener { manualService.goToApplianceManual(activity, applianceId) }
            } else {
                null
            },
            shouldShowFirmwareUpdateIfPossible = environment.detailFirmwareUpdateService != null,
            firmwareVersion = remoteData.firmwareVersion,
            lastFirmwareVersion = remoteData.lastFirmwareVersion
        )
        return ApplianceDetailData(
            informationData = informationData,
            title = userAppliance.nickname ?: appliance.name,
            nickname = userAppliance.nickname,
            imageUrl = appliance.medias?.firstOrNull()?.thumbs
        )
    }

    /**
     * The warning shown before deleting: a paired appliance is also unpaired.
     */
    fun getAlertContentResourceId(): Single<Int> {
        // A paired product gets the IoT warning. No product ID, no service, or an error all give
        // the plain warning.
        val service = environment.ownedApplianceService
        return if (productId != null && service != null) {
            service.isAppliancePaired(productId)
                .map { isPaired ->
                    if (isPaired) {
                        R.string.applianceselection_detail_delete_product_warning_iot
                    } else {
                        R.string.applianceselection_detail_delete_product_warning
                    }
                }
                .onErrorReturnItem(R.string.applianceselection_detail_delete_product_warning)
        } else {
            Single.just(R.string.applianceselection_detail_delete_product_warning)
        }
    }

    /**
     * @return whether the action button is shown, and the actions that its clicks (confirmed in
     *   [alertDialogResult]) lead to
     */
    fun transformActionButtonClick(
        activity: FragmentActivity,
        actionButtonClicks: Observable<Unit>,
        alertDialogResult: Single<RxAlertState>
    ): Pair<Single<Boolean>, Observable<EditionAction>> {
        // cache fetches the edition type once and shares it between the visibility check and every
        // confirmed click.
        val editionType = getEditionType().cache()
        val isVisible = editionType.map { it != ApplianceDetailService.Product.RemoteEditionType.NONE }
        // throttleFirst drops clicks within 400 ms of the last accepted one; for example, clicks
        // at 0, 150 and 500 ms let 0 and 500 through. switchMapSingle cancels a pending dialog or
        // edition when a newer click passes.
        val actions = actionButtonClicks
            .throttleFirst(400L, TimeUnit.MILLISECONDS)
            .switchMapSingle {
                // alertDialogResult is subscribed again for each accepted click, and any answer
                // other than YES yields NoneAction.
                alertDialogResult.flatMap { answer ->
                    if (answer == RxAlertState.YES) {
                        editionType.flatMap { performEdition(activity, it) }
                    } else {
                        Single.just(EditionAction.NoneAction)
                    }
                }
            }
        return isVisible to actions
    }

    /**
     * Without the product service, or when it errors, the type falls back to DELETE, so the button
     * stays visible.
     */
    private fun getEditionType(): Single<ApplianceDetailService.Product.RemoteEditionType> =
        environment.detailProductService
            ?.getEditionType(userApplianceId, productId)
            ?.onErrorReturnItem(ApplianceDetailService.Product.RemoteEditionType.DELETE)
            ?: Single.just(ApplianceDetailService.Product.RemoteEditionType.DELETE)

    private fun performEdition(
        activity: FragmentActivity,
        editionType: ApplianceDetailService.Product.RemoteEditionType
    ): Single<EditionAction> = when (editionType) {
        ApplianceDetailService.Product.RemoteEditionType.CHANGE -> getChangeAction()
        ApplianceDetailService.Product.RemoteEditionType.DELETE -> deleteAppliance(activity)
        ApplianceDetailService.Product.RemoteEditionType.NONE -> Single.just(EditionAction.UnknownAction(editionType))
    }

    private fun getChangeAction(): Single<EditionAction> =
        api.getApplianceByUserApplianceId(userApplianceId).flatMap { appliance ->
            val domainId = appliance.firstDomainId
                ?: return@flatMap Single.error<EditionAction>(IllegalStateException("Appliance ${appliance.id} has no domain"))
            if (isV3Enabled()) {
                // The function reference is run later by the collector, with the new user
                // appliance ID and an activity.
                Single.just(EditionAction.ChangeActionV3(domainId, ::replaceByNewUserAppliance))
            } else {
                api.getAppliancesFromDomain(domainId)
                    .map { appliances -> EditionAction.ChangeAction(domainId, appliances.any { it.applianceFamily?.id != null }) }
            }
        }

    /**
     * The appliance chosen in the V3 selection replaces this one.
     */
    private fun replaceByNewUserAppliance(newUserApplianceId: String, activity: FragmentActivity): Single<ProductChangePostRedirection> =
        api.removeUserAppliance(userApplianceId)
            .andThen(
                environment.editionService?.onProductChange(
                    ApplianceSelectionEditionInterface.EditionType.ChangeType(userApplianceId, productId, newUserApplianceId)
                ) ?: Single.just(ProductChangePostRedirection.OWNED_APPLIANCE)
            )

    private fun deleteAppliance(activity: Activity): Single<EditionAction> {
        // takeIf runs the check only when a product ID exists, so productId!! cannot throw. Any
        // error from the check counts as not paired.
        val pairedCheck: Single<Boolean> = environment.ownedApplianceService
            ?.takeIf { productId != null }
            ?.isAppliancePaired(productId!!)
            ?.onErrorReturnItem(false)
            ?: Single.just(false)
        return pairedCheck
            .doOnSuccess { isPaired ->
                processing.onNext(true)
                if (isPaired) showUnpairMessage.onNext(true)
            }
            .flatMap {
                (environment.editionService?.onProductDeleting(activity, userApplianceId, productId)
                    ?: Single.just(ProductChangePostRedirection.OWNED_APPLIANCE))
                    .flatMap { redirection ->
                        api.removeUserAppliance(userApplianceId).andThen(notifyDeletion()).toSingleDefault(redirection)
                    }
            }
            .map<EditionAction> { EditionAction.DeleteAction.DeletionSuccess(it) }
            .onErrorReturn {
                // Any error from the steps above is logged and turned into DeletionFailure.
                Timber.e(it)
                EditionAction.DeleteAction.DeletionFailure
            }
            .doFinally {
                // doFinally resets both flags on success, on failure and on disposal.
                showUnpairMessage.onNext(false)
                processing.onNext(false)
            }
    }

    private fun notifyDeletion(): Completable =
        environment.editionService
            ?.onProductChange(ApplianceSelectionEditionInterface.EditionType.DeletionType(userApplianceId, productId))
            ?.ignoreElement()
            ?: Completable.complete()

    fun onFirmwareUpdateClick(activity: Activity) {
        // Returns silently when the service or product ID is missing, leaving processing
        // unchanged.
        val service = environment.detailFirmwareUpdateService ?: return
        val id = productId ?: return
        processing.onNext(true)
        service.onFirmwareUpdate(activity, id)
            .doFinally { processing.onNext(false) }
            .subscribeBy(onError = Timber::e)
            .addTo(disposables)
    }

    /**
     * Saves the nicknames typed by the user, once typing pauses; emits each saved nickname.
     */
    fun transformNicknameEdition(nicknameChanges: Observable<String>): Observable<String> =
        nicknameChanges
            .debounce(300L, TimeUnit.MILLISECONDS)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinctUntilChanged()
            .switchMap { nickname ->
                processing.onNext(true)
                // The rename runs first, then the product content change notice. The nickname is
                // emitted only after both complete.
                api.updateUserApplianceNickname(userApplianceId, nickname)
                    .andThen(
                        environment.detailProductService?.onProductContentChange(userApplianceId, productId)
                            ?: Completable.complete()
                    )
                    .toSingleDefault(nickname)
                    .doFinally { processing.onNext(false) }
                    .doOnError(Timber::e)
                    .toObservable()
                    .onErrorResumeNext(Observable.empty<String>())
            }
}
