/*
 * Defines the MVI contract for a v4 appliance selection screen, reusing v3 appliance, capacity and
 * navigation models. User intents report an appliance tap or a capacity choice, State holds the
 * appliance list and an optional brand image, and Events carry one-off outcomes: showing
 * capacities or navigating to appliance detail.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv4

import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.ApplianceSelectionV3AppliancePresenter
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionCapacityModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.appliance.model.ApplianceSelectionModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket

class ApplianceSelectionV4ApplianceContract {

    sealed class UserIntent : MviUserIntent {

        data class ApplianceClicked(
            val appliance: ApplianceSelectionModel
        ) : UserIntent()

        /**
         * Both the capacity and the transition data may be null, so handlers must accept a
         * selection that carries only the appliance id.
         */
        data class CapacitySelected(
            val selectedApplianceId: String,
            val selectedCapacity: ApplianceSelectionCapacityModel?,
            val selectedTransitionData: ApplianceSelectionV3AppliancePresenter.ApplianceTransitionData?
        ) : UserIntent()
    }

    /**
     * brandImage is nullable, so whatever renders State must handle a missing image.
     */
    data class State(
        val appliances: List<ApplianceSelectionModel>,
        val brandImage: Int?
    ) : MviState

    sealed class Event : MviEvent {

        /**
         * Pairs the capacity list with the appliance it belongs to.
         */
        data class ShowCapacitiesEvent(
            val capacities: List<ApplianceSelectionCapacityModel>,
            val selectedAppliance: ApplianceSelectionModel
        ) : Event()

        /**
         * Only the Appliance variant of NewData is accepted here.
         */
        data class NavigateToApplianceDetail(
            val action: ApplianceSelectionV3NavigationPacket.Action.NewData.Appliance
        ) : Event()
    }
}
