/*
 * Drives the appliance edition screen with a unidirectional state flow: view intents become
 * private actions, actions either talk to the view, send analytics or emit partial states, and a
 * reducer folds each partial state into the current screen state. On creation the appliance and
 * its preselected kitchenware are fetched off the caller's thread and turned into a first partial
 * state. The kitchenware list is kept both in the screen state and in a separate field so
 * navigation actions can pass it on directly. All view calls go through an inactive-view check so
 * callbacks after the view is gone do nothing.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsPageLoad
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.reducer.ApplianceSelectionV3ApplianceEditionReducer
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.state.ApplianceEditionState
import com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition.userintent.ApplianceEditionUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modeventcollector.GSEventCollector
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import timber.log.Timber

class ApplianceSelectionV3ApplianceEditionPresenter(private val _view: ApplianceSelectionV3ApplianceEditionContract.View,
                                                    private val selectedApplianceId: String,
                                                    private val applianceName: String,
                                                    private val selectedApplianceCapacity: ApplianceCapacity?,
                                                    private val shouldShowDetailInformation: Boolean,
                                                    private val preselectedKitchenwareKeys: List<String>?,
                                                    private val reducer: ApplianceSelectionV3ApplianceEditionReducer,
                                                    private val applianceSelectionApi: ApplianceSelectionApi,
                                                    private val domainService: GSDomainService,
                                                    private val eventCollector: GSEventCollector?)
    : ApplianceSelectionV3ApplianceEditionContract.Presenter {

    /**
     * Starts from a built-in state so both state observers and the reducer's withLatestFrom always
     * have a value, even before the fetch completes.
     */
    private val stateSubject: Subject<ApplianceEditionState> = BehaviorSubject.createDefault(createInitialState())

    private val activeView: ApplianceSelectionV3ApplianceEditionContract.View
        get() = if (_view.isActive()) _view else NullView()

    override val stateObservable: Observable<ApplianceEditionState>
        get() = stateSubject

    /**
     * Written from the Rx success callbacks on background threads and read when navigating, hence
     * volatile so readers see the latest assignment.
     */
    @Volatile
    private var selectedKitchenwareList: List<Kitchenware> = emptyList()

    /**
     * Serialized because fetch and kitchenware results arrive on computation threads while
     * nickname updates arrive on the caller's thread; serializing makes the reducer see them one
     * at a time.
     */
    val partialStateSubject: Subject<ApplianceEditionPartialState> = BehaviorSubject.create<ApplianceEditionPartialState>().toSerialized()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below both subjects;
     * the reducer stream is wired before fetching so no partial state is emitted without a
     * subscriber.
     */
    init {
        buildPartialStateReducerStream()
        handleAction(Action.FetchData)
    }

    override fun dispatchIntent(intent: ApplianceEditionUserIntent) {
        handleAction(intent.toAction())
    }

    /**
     * Used as a when expression so exhaustive forces every Action subclass to be handled; branches
     * with nothing to do return Unit.
     */
    private fun handleAction(action: Action) {
        when (action) {
            Action.SendPageLoad -> {
                val pageLoadEvent = ApplianceSelectionV3AnalyticsPageLoad.RenameProduct
                eventCollector?.collectPageLoad(pageLoadEvent)
            }

            Action.FetchData -> fetchApplianceEditionData()

            is Action.EditApplianceNickname -> if (action.hasFocus) {
                val applianceNicknameEditCustomEvent = ApplianceSelectionV3AnalyticsCustomEvent.ButtonTouchedInside.Detail.Rename
                eventCollector?.collectEvent(applianceNicknameEditCustomEvent.toCustomEvent())
            } else Unit

            is Action.SendEditionValidationAnalyticsAndEditionEnd -> {
                val applianceEditionValidationCustomEvent = ApplianceSelectionV3AnalyticsCustomEvent
                        .ApplianceEditionValidation(action.applianceNickname)
                eventCollector?.collectEvent(applianceEditionValidationCustomEvent.toCustomEvent())
                // Analytics are sent first, then the edition finishes through the same dispatcher
                // rather than duplicating the navigation code.
                handleAction(Action.EditionEnd(action.applianceNickname))
            }

            is Action.EditionEnd -> {
                // Carries the field copy of the kitchenware list, which is the last list fetched
                // or saved, not necessarily what the screen state shows at that instant.
                activeView.publishNavigationAction(ApplianceSelectionV3NavigationPacket.Action.ApplianceEditionDone(
                        selectedApplianceId,
                        action.applianceNickname,
                        selectedKitchenwareList
                ))
            }

            is Action.SaveSelectedKitchenwareKeys -> {
                // firstElement takes the current state once; if the appliance id has not been
                // fetched yet, or the appliance has no group, the chain is empty and RxJava 2's
                // flatMapSingle turns that into a NoSuchElementException, which only reaches the
                // Timber log and leaves the list untouched.
                stateSubject.firstElement()
                        .flatMap { state ->
                            when {
                                state.applianceId != null -> applianceSelectionApi
                                        .getApplianceById(state.applianceId)
                                        .flatMapMaybe { appliance ->
                                            appliance.applianceGroup?.id?.let { Maybe.just(it) } ?: Maybe.empty()
                                        }
                                else -> Maybe.empty()
                            }
                        }
                        .flatMapSingle { applianceGroupId ->
                            applianceSelectionApi
                                    .getKitchenwareByKeys(action.selectedKitchenwareKeys, applianceGroupId)
                                    .onErrorReturnItem(emptyList())
                        }
                        .observeOn(Schedulers.computation())
                        .subscribeBy(onError = { Timber.e(it) },
                                     onSuccess = {
                                         selectedKitchenwareList = it
                                         partialStateSubject.onNext(ApplianceEditionPartialState.NewSelectedKitchenwareList(it))
                                     })
                        .ignoreDisposable()
            }

            Action.GoToKitchenwareCatalogue -> {
                activeView.goToKitchenwareCatalogue(selectedApplianceId, selectedKitchenwareList)
            }

            Action.GoToApplianceCatalogue -> {
                activeView.publishNavigationAction(ApplianceSelectionV3NavigationPacket.Action.CancelApplianceAdd(selectedApplianceId))
            }

            Action.GoToManual -> {
                activeView.goToManual(selectedApplianceId)

                val manualCustomEvent = ApplianceSelectionV3AnalyticsCustomEvent.ButtonTouchedInside.Edition.Manual
                eventCollector?.collectEvent(manualCustomEvent.toCustomEvent())
            }

            is Action.UpdateApplianceNickname -> {
                // An empty field falls back to the name given at construction: clearing the text
                // restores the original name rather than storing an empty one.
                when {
                    action.applianceNickname.isEmpty() ->
                        partialStateSubject.onNext(ApplianceEditionPartialState.UpdateApplianceNickname(applianceName))
                    else -> partialStateSubject.onNext(ApplianceEditionPartialState.UpdateApplianceNickname(action.applianceNickname))
                }
            }
        }?.exhaustive
    }

    // Each partial state is reduced with the latest state into the new state.
    private fun buildPartialStateReducerStream() {
        // Each partial state is paired with whatever state was last emitted and the reduced result
        // is pushed back into the same subject, closing the loop; partial states alone trigger
        // emissions, state changes do not re-run the reducer.
        partialStateSubject
                .withLatestFrom(stateSubject)
                .map { (partialState: ApplianceEditionPartialState, state: ApplianceEditionState) ->
                    reducer.reduce(state, partialState)
                }
                .subscribe(stateSubject)
    }

    /**
     * Two requests run in sequence because the kitchenware lookup needs the appliance group id;
     * any failure in either is only logged, leaving the initial state on screen.
     */
    private fun fetchApplianceEditionData() {
        applianceSelectionApi.getApplianceById(selectedApplianceId)
                .flatMap { selectedAppliance ->
                    getPreselectedKitchenware(selectedAppliance)
                            .map { selectedAppliance to it }
                }
                .doOnSuccess { selectedKitchenwareList = it.second }
                .map {
                    // The image is the first media's thumbnail, the domain label resource is
                    // resolved only when the appliance has a first domain id, and kitchenware
                    // without a key is dropped from the keys list.
                    ApplianceEditionPartialState.DataFetchSuccess(
                            applianceImageUrl = it.first.medias?.firstOrNull()?.thumbs,
                            shouldShowDetailInformation = shouldShowDetailInformation,
                            applianceId = it.first.id,
                            applianceDomainResId = it.first.firstDomainId?.run { domainService.getDomainByKey(this).nameResourceId },
                            preselectedKitchenwareKeys = it.second.mapNotNull { it.key }
                    )
                }
                .observeOn(Schedulers.computation())
                .subscribeBy(onError = { Timber.e(it) },
                             onSuccess = partialStateSubject::onNext)
                .ignoreDisposable()
    }

    /**
     * Without an appliance group there is nothing to look up, so an empty list is returned; with a
     * group, a null key list means no caller choice and selectable in-pack kitchenware is used,
     * while a non-null list, even an empty one, is looked up as given.
     */
    private fun getPreselectedKitchenware(selectedAppliance: Appliance): Single<List<Kitchenware>> =
            selectedAppliance.applianceGroup?.id
                    ?.run {
                        when (preselectedKitchenwareKeys) {
                            null -> getSelectableInPackKitchenwareList(this)
                            else -> applianceSelectionApi.getKitchenwareByKeys(preselectedKitchenwareKeys, this)
                        }
                    } ?: Single.just(emptyList())

    /**
     * Asks only for selectable kitchenware of the group, then narrows it with
     * selectableInPackOnly.
     */
    private fun getSelectableInPackKitchenwareList(applianceGroupId: String) =
            applianceSelectionApi
                    .getKitchenwareListFromApplianceGroupId(applianceGroupId = applianceGroupId, isSelectable = true)
                    .map { it.selectableInPackOnly() }

    /**
     * Each user intent maps to exactly one action; a continue click goes through the analytics
     * action before the edition ends.
     */
    private fun ApplianceEditionUserIntent.toAction(): Action = when (this) {
        is ApplianceEditionUserIntent.AddKitchenwareClick -> Action.GoToKitchenwareCatalogue
        is ApplianceEditionUserIntent.EditApplianceNickname -> Action.EditApplianceNickname(this.hasFocus)
        is ApplianceEditionUserIntent.UpdateApplianceNickname -> Action.UpdateApplianceNickname(this.applianceNickname)
        is ApplianceEditionUserIntent.ContinueClick -> Action.SendEditionValidationAnalyticsAndEditionEnd(this.applianceNickname)
        is ApplianceEditionUserIntent.NewSelectedKitchenwareKeys -> Action.SaveSelectedKitchenwareKeys(this.selectedKitchenwareKeys)
        is ApplianceEditionUserIntent.CancelAddProductClick -> Action.GoToApplianceCatalogue
        is ApplianceEditionUserIntent.GoToManualClick -> Action.GoToManual
        is ApplianceEditionUserIntent.PageResumed -> Action.SendPageLoad
    }

    /**
     * Placeholder state shown until the fetch succeeds: detail information stays hidden and no
     * appliance id is set even if the constructor flag is true, so SaveSelectedKitchenwareKeys has
     * no effect before the fetch completes.
     */
    private fun createInitialState(): ApplianceEditionState = ApplianceEditionState(
            applianceImageUrl = null,
            shouldShowDetailInformation = false,
            applianceId = null,
            selectedCapacity = selectedApplianceCapacity,
            currentlySelectedKitchenwareKeys = emptyList(),
            applianceDomainNameResId = null,
            applianceName = applianceName
    )

    /**
     * Each subclass describes one change for the reducer to apply; the reducer decides how it
     * merges with the current state.
     */
    sealed class ApplianceEditionPartialState {
        // Built from the fetched appliance and kitchenware; carries the constructor's detail flag
        // so it is applied only once data is ready.
        class DataFetchSuccess(val applianceImageUrl: String?,
                               val shouldShowDetailInformation: Boolean,
                               val applianceId: String?,
                               val applianceDomainResId: Int?,
                               val preselectedKitchenwareKeys: List<String>) : ApplianceEditionPartialState()

        class UpdateApplianceNickname(val name: String) : ApplianceEditionPartialState()
        // Emitted after a kitchenware key selection is resolved into full kitchenware objects.
        class NewSelectedKitchenwareList(val selectedKitchenwareList: List<Kitchenware>) : ApplianceEditionPartialState()
    }

    /**
     * Internal commands; objects for actions without data, data classes when the intent carries a
     * value.
     */
    private sealed class Action {
        object FetchData : Action()
        object SendPageLoad : Action()

        object GoToApplianceCatalogue : Action()
        object GoToKitchenwareCatalogue : Action()
        object GoToManual : Action()

        data class SaveSelectedKitchenwareKeys(val selectedKitchenwareKeys: List<String>) : Action()
        data class EditApplianceNickname(val hasFocus: Boolean) : Action()
        data class UpdateApplianceNickname(val applianceNickname: String) : Action()

        data class SendEditionValidationAnalyticsAndEditionEnd(val applianceNickname: String) : Action()
        data class EditionEnd(val applianceNickname: String) : Action()
    }

    private class NullView : ApplianceSelectionV3ApplianceEditionContract.View {
        override fun isActive(): Boolean = false

        override fun publishNavigationAction(action: ApplianceSelectionV3NavigationPacket.Action) {}
        override fun goToKitchenwareCatalogue(applianceId: String, currentlySelectedKitchenwareList: List<Kitchenware>) {}
        override fun goToManual(applianceId: String) {}
    }
}
