/*
 * Drives an appliance-selection screen as an MVI loop: lifecycle events and user intents are
 * mapped to actions, handleAction runs each one, and the results become either partial states
 * reduced into the screen state or one-off events for the view. The appliance list is fixed when
 * the view model is built and is pushed into state on Create, while Start sends a page-load
 * analytics event. Clicking an appliance with no capacities records an analytics event and
 * publishes navigation at once. Clicking one that has capacities first asks the view to show them,
 * and the later capacity choice goes through the same publish path with that capacity attached.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv4

import com.zensavo.architecture.mvi.model.MviAction
import com.zensavo.architecture.mvi.model.MviActionResult
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.architecture.mvi.model.MviPartialState
import com.zensavo.architecture.mvi.viewmodel.AbsMviViewModel
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.ApplianceSelectionV3AnalyticsPageLoad
import com.zensavo.modapplianceselection.ui.screens.selectionv3.analytics.toCustomEvent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.ApplianceSelectionV3AppliancePresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionCapacityModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modeventcollector.GSEventCollector

/**
 * A null eventCollector only skips analytics, because every collector call is a safe call, so
 * navigation still works without it. The appliances list passed in here is the only source of
 * screen data and of the names used in analytics.
 */
class ApplianceSelectionV4ApplianceViewModel(private val eventCollector: GSEventCollector?,
                                             private val appliances: List<ApplianceSelectionModel>,
                                             private val brandService: GSBrandService)
    : AbsMviViewModel<ApplianceSelectionV4ApplianceContract.UserIntent, ApplianceSelectionV4ApplianceViewModel.Action, ApplianceSelectionV4ApplianceViewModel.ActionResult, ApplianceSelectionV4ApplianceViewModel.PartialState, ApplianceSelectionV4ApplianceContract.State, ApplianceSelectionV4ApplianceContract.Event>() {

    sealed class Action : MviAction {

        data object GetAppliances : Action()
        data object SendEventPageStart : Action()
        data class NavigateToApplianceDetail(val appliance: ApplianceSelectionModel) : Action()
        data class CapacitySelected(val selectedApplianceId: String,
                                    val selectedCapacity: ApplianceSelectionCapacityModel?) : Action()
    }

    sealed class ActionResult : MviActionResult {
        data class GetAppliancesActionResult(val appliances: List<ApplianceSelectionModel>) : ActionResult()
        data class PublishNavigationActionResult(val action: ApplianceSelectionV3NavigationPacket.Action.NewData.Appliance) : ActionResult()
        data class ApplianceSelectedActionResult(val applianceId: String) : ActionResult()
    }

    sealed class PartialState : MviPartialState {
        data class AppliancesLoaded(val appliances: List<ApplianceSelectionModel>) : PartialState()
    }

    /**
     * Only Create and Start are mapped here, to loading the list and sending the page-load event;
     * every other lifecycle event falls back to the base class mapping.
     */
    override fun lifecycleEventToActions(lifecycleEvent: MviLifecycleEvent): List<Action> = when (lifecycleEvent) {
        MviLifecycleEvent.Create -> listOf(Action.GetAppliances)
        MviLifecycleEvent.Start -> listOf(Action.SendEventPageStart)
        else -> super.lifecycleEventToActions(lifecycleEvent)
    }

    /**
     * Each intent becomes exactly one action, copying its fields unchanged.
     */
    override fun userIntentToActions(userIntent: ApplianceSelectionV4ApplianceContract.UserIntent): List<Action> = when (userIntent) {
        is ApplianceSelectionV4ApplianceContract.UserIntent.ApplianceClicked -> listOf(Action.NavigateToApplianceDetail(userIntent.appliance))
        is ApplianceSelectionV4ApplianceContract.UserIntent.CapacitySelected -> listOf(Action.CapacitySelected(userIntent.selectedApplianceId, userIntent.selectedCapacity))
    }

    /**
     * The when has no else branch, so adding a new Action subtype will not compile until it gets a
     * branch here.
     */
    override fun handleAction(action: Action) {
        when (action) {
            Action.GetAppliances -> publishActionResult(ActionResult.GetAppliancesActionResult(appliances))
            is Action.NavigateToApplianceDetail -> navigateToAppliance(action.appliance)
            Action.SendEventPageStart -> sendPageStartEvent()
            is Action.CapacitySelected -> onCapacitySelected(action.selectedApplianceId, action.selectedCapacity)
        }
    }

    /**
     * The state starts with an empty list until GetAppliances runs on Create; the brand icon is
     * read once, when the state is created.
     */
    override fun createInitialState(): ApplianceSelectionV4ApplianceContract.State = ApplianceSelectionV4ApplianceContract.State(emptyList(), brandService.brand.iconResId)

    override fun reduce(currentState: ApplianceSelectionV4ApplianceContract.State, partialState: PartialState): ApplianceSelectionV4ApplianceContract.State = when (partialState) {
        is PartialState.AppliancesLoaded -> currentState.copy(appliances = partialState.appliances)
    }

    /**
     * Loaded appliances go into state through reduce, while navigation is published as an event
     * instead of being stored in state.
     */
    override fun handleActionResult(actionResult: ActionResult) {
        when (actionResult) {
            is ActionResult.GetAppliancesActionResult -> publishPartialState(PartialState.AppliancesLoaded(actionResult.appliances))
            is ActionResult.PublishNavigationActionResult -> publishEvent(ApplianceSelectionV4ApplianceContract.Event.NavigateToApplianceDetail(actionResult.action))
            is ActionResult.ApplianceSelectedActionResult -> {
            }
        }
    }

    private fun sendPageStartEvent() {
        eventCollector?.collectPageLoad(ApplianceSelectionV3AnalyticsPageLoad.ProductSelection)
    }

    private fun onCapacitySelected(selectedApplianceId: String, selectedCapacity: ApplianceSelectionCapacityModel?) {
        publishAppliancePacketNewDataAppliance(applianceId = selectedApplianceId, selectedTransitionData = null, capacity = selectedCapacity)
    }

    /**
     * For example, an appliance with two capacities only emits ShowCapacitiesEvent carrying both,
     * and navigation waits for the CapacitySelected intent. An appliance with an empty list
     * navigates right away, with null transition data and a null capacity.
     */
    private fun navigateToAppliance(appliance: ApplianceSelectionModel) {
        val capacityList = appliance.capacities
        when {
            capacityList.isEmpty() -> publishAppliancePacketNewDataAppliance(appliance.id, null)
            else -> publishEvent(ApplianceSelectionV4ApplianceContract.Event.ShowCapacitiesEvent(capacityList, appliance))
        }
    }

    /**
     * The analytics event is collected before the navigation result is published, and the name is
     * found by matching the id against the constructor list.
     */
    private fun publishAppliancePacketNewDataAppliance(
            applianceId: String,
            selectedTransitionData: ApplianceSelectionV3AppliancePresenter.ApplianceTransitionData?,
            capacity: ApplianceSelectionCapacityModel? = null) {
        // Falls back to a fixed label when the appliance is not in the list or has no name
        val applianceName = appliances.firstOrNull { it.id == applianceId }?.name ?: "UNKNOWN"
        eventCollector?.collectEvent(ApplianceSelectionV3AnalyticsCustomEvent.ApplianceSelection(applianceId, applianceName).toCustomEvent())
        publishActionResult(ActionResult.PublishNavigationActionResult(action = ApplianceSelectionV3NavigationPacket.Action.NewData.Appliance(applianceId, selectedTransitionData, capacity?.toPacketModel())))
    }

    /**
     * A null capacity stays null in the packet; otherwise only its value and unit are carried over
     * into an ApplianceCapacity.
     */
    private fun ApplianceSelectionCapacityModel?.toPacketModel() = this?.let { ApplianceCapacity(it.value, it.unit) }
}
