/*
 * Listens to the shared navigation action stream and turns the actions that end a selection into a
 * result for the view. start maps each action to an InternalAction. SelectionDone and the discover
 * requests either write user appliances through the API and yield their ids, or build in-memory
 * ApplianceSelectionV3Appliance values, depending on isSelectionWithDatabaseSave. Every other
 * action yields Nothing. Results reach the view on the Android main thread, and stop disposes the
 * single subscription that start created. A failure while handling one action is logged and
 * replaced by Nothing, so the stream keeps running for later actions.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.toUserKitchenware
import com.zensavo.modapplianceselection.api.data.selection.userappliance.SelectDefaultAppliancesUseCase
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.environment.model.DefaultAppliance
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modapplianceselection.ui.screens.selectionv3.model.ApplianceSelectionV3Appliance
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket.Action
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacketViewModel
import com.zensavo.modcore.extension.rx.filterSingleElementsList
import com.zensavo.modcore.extension.rx.mapNotNullSingleElementsList
import com.zensavo.modcore.extension.rx.mapSingleElementsList
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.toObservable
import timber.log.Timber

/**
 * Presenter for module appliance selection V3
 */
class ApplianceSelectionV3Presenter(
        private val view: ApplianceSelectionV3Contract.View,
        private val navigationPacketViewModel: ApplianceSelectionV3NavigationPacketViewModel,
        private val applianceSelectionApi: ApplianceSelectionApi,
        private val selectDefaultAppliancesUseCase: SelectDefaultAppliancesUseCase,
        private val gateway: ApplianceSelectionGateway
) : ApplianceSelectionV3Contract.Presenter {
    /**
     * Holds the one live subscription to the action stream. start replaces it and stop disposes
     * it.
     */
    private var disposable: Disposable? = null

    override fun start(isSelectionWithDatabaseSave: Boolean) {
        // Disposing the previous subscription first means calling start twice still leaves a
        // single subscriber, so no action is handled twice.
        disposable?.dispose()
        disposable = navigationPacketViewModel.action
                // map action -> external action/ internal action (some action doesn't produce anything like add appliance)
                .flatMapSingle {
                    // defer builds the inner Single only on subscription, so an exception thrown
                    // while choosing a branch becomes an error of that Single. The
                    // onErrorReturnItem below then catches it instead of it terminating the whole
                    // action stream.
                    Single.defer<InternalAction> {
                    when (it) {
                        is Action.NewData.Domain,
                        is Action.NewData.Family,
                        is Action.NewData.Appliance,
                        is Action.GoToApplianceDetail,
                        is Action.GoToAfterSalesContact,
                        is Action.CancelApplianceAdd,
                        is Action.ApplianceEditionDone,
                        is Action.FinishSummary -> Single.just(InternalAction.Nothing)
                        is Action.SelectionDone -> {
                            // With database save, every selected appliance is written and the
                            // screen finishes with the new user appliance ids. Without it, the
                            // selection is handed back as plain values and nothing is stored.
                            if (isSelectionWithDatabaseSave) {
                                saveUserAppliancesWithInPackKitchenware(it)
                                        .map { InternalAction.NewUserAppliancesCreated(it) }
                            } else {
                                Single.just(
                                        InternalAction.NewAppliancesSelection(
                                                it.selectedAppliances.map {
                                                    // Kitchenware entries whose key is null are dropped.
                                                    // For example, two selected kitchenware with keys
                                                    // "k1" and null give the list ["k1"].
                                                    ApplianceSelectionV3Appliance(
                                                            it.id,
                                                            it.capacity,
                                                            it.selectedKitchenwareList.mapNotNull { it.key },
                                                            it.nickname)
                                                }
                                        )
                                )
                            }
                        }
                        // DiscoverAsk carries no domain, so the safe cast yields null and null is
                        // passed on as the domain key.
                        Action.DiscoverAsk,
                        is Action.DiscoverDomainAsk -> {
                            onDiscoverAsk(
                                    (it as? Action.DiscoverDomainAsk)?.domainKey,
                                    isSelectionWithDatabaseSave)
                        }
                    }
                    }
                            .doOnError { Timber.e(it) }
                            .onErrorReturnItem(InternalAction.Nothing)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onNext = {
                            when (it) {
                                // Nothing arrives both for actions this presenter does not finish
                                // on and for actions whose handling failed, so the view stays open
                                // in both cases.
                                InternalAction.Nothing -> {
                                    /* Nothing */
                                }
                                is InternalAction.NewUserAppliancesCreated -> {
                                    view.finishWithNewUserAppliances(it.userApplianceIds)
                                }
                                is InternalAction.NewAppliancesSelection -> {
                                    view.finishWithAppliancesSelection(it.selectedAppliances)
                                }
                            }
                        }
                )
    }

    /**
     * Saves one UserAppliance per selected appliance and emits all their ids once every save has
     * completed. flatMapSingle runs the saves concurrently, so the id order can differ from the
     * selection order. An empty selection emits an empty list.
     */
    internal fun saveUserAppliancesWithInPackKitchenware(action: Action.SelectionDone): Single<List<String>> {
        return action.selectedAppliances
                .toObservable()
                .flatMapSingle {
                    // The user appliance is built locally so its id exists before any network
                    // call. That id links the kitchenware built below and is the value emitted for
                    // this appliance.
                    val userAppliance = UserAppliance()
                        .apply {
                            applianceId = it.id
                            selectedCapacity = it.capacity
                            nickname = it.nickname
                        }

                    // The selected kitchenware are converted up front but only sent after the user
                    // appliance and its in-pack kitchenware have been added.
                    val list = it.selectedKitchenwareList.map{ it.toUserKitchenware(userAppliance.id) }
                    // Only a failure of addUserAppliance fails this Single, and through toList the
                    // whole save. Failures while adding the in-pack or selected kitchenware are
                    // logged and swallowed, so the appliance id is still emitted even if its
                    // kitchenware is missing.
                    applianceSelectionApi.addUserAppliance(userAppliance)
                            .andThen(
                                    addNonSelectableInPackKitchenwareList(userAppliance.applianceId, userAppliance.id)
                                            .andThen(applianceSelectionApi.addUserKitchenwareList(list))
                                            .doOnError { Timber.e(it) }
                                            .onErrorComplete()
                            )
                            .toSingleDefault(userAppliance.id)
                }
                .toList()
    }

    /**
     * Resolves a discover request into default appliances for the given domain. The result is
     * either persisted ids or unsaved selection entries, matching the SelectionDone branch.
     */
    internal fun onDiscoverAsk(selectedDomainKey: String?, isSelectionWithDatabaseSave: Boolean):
            Single<out InternalAction> =
            if (isSelectionWithDatabaseSave) {
                // After the use case runs, the user appliances are read back and every returned id
                // is emitted, not only the ids the use case just created.
                selectDefaultAppliancesUseCase(selectedDomainKey)
                        .flatMap { applianceSelectionApi.getUserAppliances() }
                        .map { userAppliances -> InternalAction.NewUserAppliancesCreated(userAppliances.map { it.id }) }
            } else {
                // Without database save, each default appliance becomes an entry with its id and
                // capacity, no kitchenware and no nickname.
                getDefaultAppliances(selectedDomainKey)
                        .map {
                            InternalAction.NewAppliancesSelection(
                                    it.map {
                                        ApplianceSelectionV3Appliance(
                                                it.applianceId,
                                                it.applianceCapacity,
                                                listOf(),
                                                null)
                                    }
                            )
                        }
            }

    /**
     * Keeps only the gateway's default appliances whose id appears among the catalog appliance ids
     * from getAppliances. For example, defaults A and B against catalog ids [A, C] leave only A.
     * firstOrError reads the gateway's current value once, and fails if that stream completes
     * empty.
     */
    private fun getDefaultAppliances(selectedDomainKey: String?): Single<List<DefaultAppliance>> {
        return applianceSelectionApi.getAppliances()
                .mapNotNullSingleElementsList { it.toApplianceIdOrNull() }
                .flatMap { allApplianceIds: List<String?> ->
                    gateway.defaultUserAppliances.firstOrError()
                            .map { it.mapToUserAppliancesByDomain(selectedDomainKey) }
                            .map { it.toCollectionOfDefaultAppliances() }
                            .filterSingleElementsList { defaultAppliance -> allApplianceIds.contains(defaultAppliance.applianceId) }
                }
    }

    /**
     * After disposal nothing more reaches the view, and start must be called again to resume
     * handling actions.
     */
    override fun stop() {
        disposable?.dispose()
    }

    /**
     * Add the non-selectable kitchenware of the appliance group to the user appliance
     *
     * @param selectedApplianceId The selected appliance id
     * @param userApplianceId The user appliance id
     * @return Completable
     */
    private fun addNonSelectableInPackKitchenwareList(selectedApplianceId: String, userApplianceId: String): Completable {
        // GET selected appliance by id
        return applianceSelectionApi.getApplianceById(selectedApplianceId)
                // keep the non-selectable kitchenware of its appliance group
                .flatMapCompletable { appliance ->
                    appliance.applianceGroup?.id?.let { applianceGroupId ->
                        applianceSelectionApi.getKitchenwareListFromApplianceGroupId(applianceGroupId, false)
                                .filterSingleElementsList { kitchenware ->
                                    kitchenware?.options?.any { isNonSelectableKitchenware(it) } ?: false
                                }
                                .mapSingleElementsList { kitchenware -> kitchenware.toUserKitchenware(userApplianceId) }
                                .flatMapCompletable { kitchenwareList -> applianceSelectionApi.addUserKitchenwareList(kitchenwareList) }
                    }
                            ?: Completable.complete()

                }
    }

    /**
     * The outcome of handling one navigation action, consumed by the onNext branch in start.
     */
    sealed class InternalAction {
        object Nothing : InternalAction()
        /**
         * Ids of the user appliances now stored, passed to finishWithNewUserAppliances.
         */
        class NewUserAppliancesCreated(val userApplianceIds: List<String>) : InternalAction()
        /**
         * Unsaved selection entries, passed to finishWithAppliancesSelection.
         */
        class NewAppliancesSelection(val selectedAppliances: List<ApplianceSelectionV3Appliance>) : InternalAction()
    }
}
