/*
 * Drives a screen that steps through the user's selected IoT appliances one at a time and prompts
 * pairing for each. On creation it loads the selection for an optional appliance id, keeps only
 * the IoT entries and shows the first one. Each user intent becomes one action. Each action runs
 * as an Observable that logs an analytics event and yields an action result. handleActionResult
 * turns each result into either a partial state for reduce or a one-off navigation event. Moving
 * past the last appliance clears the selected-appliance repository and finishes.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2

import androidx.annotation.StringRes
import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appliance.connectionType
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2Event
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2State
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2UserIntent
import com.zensavo.cookeat.iot.pairingincitement.v2.analytics.IotPairingIncitementAnalyticsCustomEvent
import com.zensavo.cookeat.iot.pairingincitement.v2.analytics.IotPairingIncitementAnalyticsPageLoad
import com.zensavo.cookeat.iot.pairingincitement.v2.analytics.toCustomEvent
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.SelectedApplianceRepository
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.model.SelectedApplianceWrapper
import com.zensavo.cookeat.iot.pairingincitement.v2.usecase.GetSelectedAppliancesUseCase
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonApplianceManager
import com.zensavo.modcore.extension.rx.exhaustive
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Observable

/**
 * applianceId may be null; it is passed unchanged to the use case that loads the selection.
 */
class IotPairingIncitementV2ViewModel(
    private val applianceId: String?,
    private val selectedApplianceRepository: SelectedApplianceRepository,
    private val getSelectedAppliances: GetSelectedAppliancesUseCase,
    private val userApi: UserApi,
    private val eventCollector: GSEventCollector,
    private val appConfigurationApi: AppConfigurationApi,
    private val addonApplianceManager: AddonApplianceManager
) : AbsMviViewModel<IotPairingIncitementV2UserIntent, IotPairingIncitementV2ViewModel.IotPairingIncitementV2Action, IotPairingIncitementV2ViewModel.IotPairingIncitementV2ActionResult, IotPairingIncitementV2ViewModel.IotPairingIncitementV2PartialState, IotPairingIncitementV2State, IotPairingIncitementV2Event>() {

    /**
     * Starts in Loading. The authentication flag is read once here and is later only raised to
     * true by UserAuthenticated. The brand label comes from app configuration.
     */
    override fun createInitialState(): IotPairingIncitementV2State {
        return IotPairingIncitementV2State(
            IotPairingIncitementV2State.SelectedApplianceState.Loading,
            userApi.isUserAuthenticated(),
            appConfigurationApi.getBrand().label
        )
    }

    /**
     * Only Create triggers the load; other lifecycle events fall back to the base class mapping.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<IotPairingIncitementV2Action> =
        when (lifecycleEvent) {
            MviLifecycleEvent.Create ->
                listOf(IotPairingIncitementV2Action.FetchSelectedAppliance)
            else -> super.lifecycleEventToActions(lifecycleEvent)
        }

    /**
     * Each intent maps to exactly one action. The action carries the appliance being shown and the
     * full list, which later steps need to pick the next item or to navigate.
     */
    override fun userIntentToActions(userIntent: IotPairingIncitementV2UserIntent): List<IotPairingIncitementV2Action> {
        return when (userIntent) {
            is IotPairingIncitementV2UserIntent.GoToPairing -> listOf(IotPairingIncitementV2Action.GoToPairingFlow(userIntent.currentAppliance, userIntent.allAppliances))
            is IotPairingIncitementV2UserIntent.GoToNext -> listOf(IotPairingIncitementV2Action.GoToNext(userIntent.currentAppliance, userIntent.selectedAppliance))
            is IotPairingIncitementV2UserIntent.SkipClick -> listOf(IotPairingIncitementV2Action.SkipClick(userIntent.currentAppliance, userIntent.selectedAppliance))
        }
    }

    /**
     * Page-load tracking runs as soon as the fetch action is mapped. The other branches wrap their
     * work in fromCallable, so their analytics and lookups happen only when the stream is
     * subscribed. The explicit type argument on map widens the result to the sealed base type, so
     * every branch returns the same Observable type.
     */
    override fun actionToActionResult(action: IotPairingIncitementV2Action): Observable<IotPairingIncitementV2ActionResult> {
        return when (action) {
            IotPairingIncitementV2Action.FetchSelectedAppliance -> {
                eventCollector.collectPageLoad(IotPairingIncitementAnalyticsPageLoad.PopUpProductPairing)
                // Keep only connected appliances, ordered by their display order
                getSelectedAppliances(applianceId).map<IotPairingIncitementV2ActionResult> {
                    // Example: appliances with order 3 (IoT), 1 (non-IoT) and 2 (IoT) become
                    // [order 2, order 3]. An empty result later reduces to Empty.
                    IotPairingIncitementV2ActionResult.FetchSelectedAppliance(it.filter { applianceWrapper -> applianceWrapper.appliance.connectionType == ConnectionType.IOT }.sortedBy { it.order })
                }.toObservable()
            }
            is IotPairingIncitementV2Action.GoToPairingFlow -> Observable.fromCallable {
                // Authentication is checked at subscription time rather than read from state, so a
                // login that happened after the initial state was built is seen here.
                if (userApi.isUserAuthenticated()) {
                    eventCollector.collectEvent(IotPairingIncitementAnalyticsCustomEvent.Connect.toCustomEvent())
                    // Appliance id and first domain id are both converted to strings to look up
                    // the addon configuration.
                    val addonConfiguration = addonApplianceManager.getAddonFromApplianceId(action.selectedApplianceWrapper.appliance.id.toString(), action.selectedApplianceWrapper.appliance.firstDomainId.toString())
                    IotPairingIncitementV2ActionResult.GoToPairingFlow(action.selectedApplianceWrapper, action.selectedApplianceWrapperList, addonConfiguration?.applianceCategoryNameResId)
                } else {
                    // The login result carries the same appliance and list as the pairing result;
                    // only the analytics event and the destination differ.
                    eventCollector.collectEvent(IotPairingIncitementAnalyticsCustomEvent.ConnectAccount.toCustomEvent())
                    IotPairingIncitementV2ActionResult.GoToLogin(action.selectedApplianceWrapper, action.selectedApplianceWrapperList)
                }
            }
            is IotPairingIncitementV2Action.GoToNext -> Observable.fromCallable {
                // Close and Later share the same next-step logic and differ only in the analytics
                // event recorded.
                eventCollector.collectEvent(IotPairingIncitementAnalyticsCustomEvent.ButtonTouchedInside.Close.toCustomEvent())
                getNextStep(action.selectedApplianceWrapperList, action.selectedApplianceWrapper)
            }
            is IotPairingIncitementV2Action.SkipClick -> Observable.fromCallable {
                eventCollector.collectEvent(IotPairingIncitementAnalyticsCustomEvent.ButtonTouchedInside.Later.toCustomEvent())
                getNextStep(action.selectedApplianceWrapperList, action.selectedApplianceWrapper)
            }
        }
    }

    /**
     * Results split into state changes, published as partial states for reduce, and one-off
     * navigation events. Finish and GoToLogin leave state untouched.
     */
    override fun handleActionResult(actionResult: IotPairingIncitementV2ActionResult) {
        when (actionResult) {
            is IotPairingIncitementV2ActionResult.FetchSelectedAppliance -> publishPartialState(
                IotPairingIncitementV2PartialState.FetchSelectedAppliance(
                    actionResult.selectedApplianceWrapperList
                )
            )
            is IotPairingIncitementV2ActionResult.GoToPairingFlow -> {
                publishEvent(
                    IotPairingIncitementV2Event.GoToPairing(
                        actionResult.selectedApplianceWrapper,
                        actionResult.selectedApplianceWrapperList,
                        actionResult.applianceCategoryNameResId
                    )
                )
                // Sent after the navigation event. This result is only produced when the user was
                // authenticated at subscription time, so the state flag is brought up to date.
                publishPartialState(IotPairingIncitementV2PartialState.UserAuthenticated)
            }
            is IotPairingIncitementV2ActionResult.Finish -> publishEvent(IotPairingIncitementV2Event.Finish)
            is IotPairingIncitementV2ActionResult.GoToNext -> publishPartialState(
                IotPairingIncitementV2PartialState.NextAppliance(
                    actionResult.selectedApplianceWrapperList, actionResult.selectedApplianceWrapper
                )
            )
            is IotPairingIncitementV2ActionResult.GoToLogin -> publishEvent(
                IotPairingIncitementV2Event.GoToLogin(
                    actionResult.selectedApplianceWrapper,
                    actionResult.selectedApplianceWrapperList
                )
            )
        }.exhaustive
    }

    /**
     * Each branch copies the current state and changes only the appliance state or the
     * authentication flag. The brand label stays as created.
     */
    override fun reduce(currentState: IotPairingIncitementV2State, partialState: IotPairingIncitementV2PartialState): IotPairingIncitementV2State {
        return when (partialState) {
            is IotPairingIncitementV2PartialState.FetchSelectedAppliance -> {
                // With no IoT appliance left after filtering, the state is Empty. Otherwise the
                // first entry is the one shown initially.
                currentState.copy(
                    selectedApplianceState = if (partialState.selectedApplianceWrapperList.isEmpty()) {
                        IotPairingIncitementV2State.SelectedApplianceState.Empty
                    } else {
                        IotPairingIncitementV2State.SelectedApplianceState.Loaded(
                            partialState.selectedApplianceWrapperList,
                            partialState.selectedApplianceWrapperList.first()
                        )
                    }
                )
            }
            is IotPairingIncitementV2PartialState.NextAppliance -> {
                // Keeps the full list and swaps in the next appliance to display; the list itself
                // never shrinks here.
                currentState.copy(
                    selectedApplianceState = IotPairingIncitementV2State.SelectedApplianceState.Loaded(
                        partialState.selectedApplianceWrapperList,
                        partialState.next
                    )
                )
            }
            // The flag only ever moves to true; no partial state sets it back.
            IotPairingIncitementV2PartialState.UserAuthenticated -> currentState.copy(isUserAuthenticated = true)
        }
    }

    /**
     * Finds the current appliance by equality in the full list. Example: with three appliances,
     * index 1 yields GoToNext for index 2, while index 2 equals lastIndex and finishes. If the
     * current one is absent from a non-empty list, indexOf gives -1 and the first appliance is
     * returned. An empty list has lastIndex -1, which matches -1, so it finishes.
     */
    private fun getNextStep(allAppliances: List<SelectedApplianceWrapper>, currentSelectedAppliance: SelectedApplianceWrapper): IotPairingIncitementV2ActionResult {
        val currentIndex = allAppliances.indexOf(currentSelectedAppliance)
        return if (currentIndex == allAppliances.lastIndex) {
            // The repository is cleared inside the callable, before Finish reaches
            // handleActionResult and the Finish event is published.
            selectedApplianceRepository.clearSelectedAppliances()
            IotPairingIncitementV2ActionResult.Finish
        } else {
            IotPairingIncitementV2ActionResult.GoToNext(allAppliances[currentIndex + 1], allAppliances)
        }
    }

    /**
     * Actions produced from lifecycle events and user intents. Every action except the fetch
     * carries the shown appliance and the full list.
     */
    sealed class IotPairingIncitementV2Action : MviAction {
        data object FetchSelectedAppliance : IotPairingIncitementV2Action()
        data class GoToPairingFlow(val selectedApplianceWrapper: SelectedApplianceWrapper, val selectedApplianceWrapperList: List<SelectedApplianceWrapper>) : IotPairingIncitementV2Action()
        data class SkipClick(val selectedApplianceWrapper: SelectedApplianceWrapper, val selectedApplianceWrapperList: List<SelectedApplianceWrapper>) : IotPairingIncitementV2Action()
        data class GoToNext(val selectedApplianceWrapper: SelectedApplianceWrapper, val selectedApplianceWrapperList: List<SelectedApplianceWrapper>) : IotPairingIncitementV2Action()
    }

    /**
     * Outputs of actionToActionResult; handleActionResult routes each one to a partial state or an
     * event.
     */
    sealed class IotPairingIncitementV2ActionResult : MviActionResult {
        data class FetchSelectedAppliance(val selectedApplianceWrapperList: List<SelectedApplianceWrapper>) : IotPairingIncitementV2ActionResult()
        data class GoToNext(val selectedApplianceWrapper: SelectedApplianceWrapper, val selectedApplianceWrapperList: List<SelectedApplianceWrapper>) : IotPairingIncitementV2ActionResult()
        data object Finish : IotPairingIncitementV2ActionResult()
        data class GoToLogin(
            val selectedApplianceWrapper: SelectedApplianceWrapper,
            val selectedApplianceWrapperList: List<SelectedApplianceWrapper>
        ) : IotPairingIncitementV2ActionResult()

        /**
         * applianceCategoryNameResId is a string resource id, or null when no addon configuration
         * matched the appliance.
         */
        data class GoToPairingFlow(
            val selectedApplianceWrapper: SelectedApplianceWrapper,
            val selectedApplianceWrapperList: List<SelectedApplianceWrapper>,
            @StringRes val applianceCategoryNameResId: Int?
        ) : IotPairingIncitementV2ActionResult()
    }

    /**
     * Inputs to reduce. FetchSelectedAppliance may set Empty or Loaded, NextAppliance always sets
     * Loaded, and UserAuthenticated carries no data.
     */
    sealed class IotPairingIncitementV2PartialState : MviPartialState {
        data class FetchSelectedAppliance(val selectedApplianceWrapperList: List<SelectedApplianceWrapper>) : IotPairingIncitementV2PartialState()
        data class NextAppliance(val selectedApplianceWrapperList: List<SelectedApplianceWrapper>, val next: SelectedApplianceWrapper) : IotPairingIncitementV2PartialState()
        data object UserAuthenticated : IotPairingIncitementV2PartialState()
    }
}
