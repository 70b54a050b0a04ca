/*
 * Defines the MVI contract for a screen about pairing selected appliances. Its state holds the
 * appliance selection, an authentication flag and a brand name. User intents move to the next
 * appliance, start pairing or skip. One-off events finish the flow or navigate to pairing or
 * login. Intents and navigation events each carry both the current appliance and the whole list.
 */
package com.zensavo.cookeat.iot.pairingincitement.v2

import androidx.annotation.StringRes
import com.zensavo.architecture.mvi.model.MviEvent
import com.zensavo.architecture.mvi.model.MviState
import com.zensavo.architecture.mvi.model.MviUserIntent
import com.zensavo.cookeat.iot.pairingincitement.v2.repository.model.SelectedApplianceWrapper

interface IotPairingIncitementV2Contract {

    data class IotPairingIncitementV2State(
        val selectedApplianceState: SelectedApplianceState,
        val isUserAuthenticated: Boolean,
        val brandName: String
    ) : MviState {

        /**
         * Loaded keeps the full list together with the one appliance currently shown, while Empty
         * and Loading carry no data.
         */
        sealed class SelectedApplianceState {
            data class Loaded(
                val selectedApplianceWrapperList: List<SelectedApplianceWrapper>,
                val selectedApplianceWrapper: SelectedApplianceWrapper
            ) :
                SelectedApplianceState()

            data object Empty : SelectedApplianceState()
            data object Loading : SelectedApplianceState()
        }

    }

    sealed class IotPairingIncitementV2UserIntent : MviUserIntent {
        data class GoToNext(
            val selectedAppliance: List<SelectedApplianceWrapper>,
            val currentAppliance: SelectedApplianceWrapper
        ) : IotPairingIncitementV2UserIntent()

        /**
         * Parameter order here is current appliance first, then the list, the reverse of GoToNext
         * and SkipClick, so positional construction must follow each declaration.
         */
        data class GoToPairing(
            val currentAppliance: SelectedApplianceWrapper,
            val allAppliances: List<SelectedApplianceWrapper>
        ) : IotPairingIncitementV2UserIntent()

        data class SkipClick(
            val selectedAppliance: List<SelectedApplianceWrapper>,
            val currentAppliance: SelectedApplianceWrapper
        ) : IotPairingIncitementV2UserIntent()
    }

    sealed class IotPairingIncitementV2Event : MviEvent {
        data object Finish : IotPairingIncitementV2Event()
        /**
         * The category name resource id is nullable, so a category label may be absent.
         */
        data class GoToPairing(
            val selectedApplianceWrapper: SelectedApplianceWrapper,
            val selectedApplianceWrapperList: List<SelectedApplianceWrapper>,
            @StringRes val applianceCategoryNameResId: Int?
        ) : IotPairingIncitementV2Event()

        /**
         * Carries the same selection as GoToPairing, but without a category name.
         */
        data class GoToLogin(
            val selectedApplianceWrapper: SelectedApplianceWrapper,
            val selectedApplianceWrapperList: List<SelectedApplianceWrapper>
        ) : IotPairingIncitementV2Event()
    }

}
