package com.zensavo.modpairing.ui.fragments.prerequisite

/**
 * Screen of the pairing prerequisites: Bluetooth (and location before Android 12) must be allowed
 * and on.
 */
interface GSPairingPrerequisiteContract {

    /**
     * What the screen shows.
     */
    data class GSPairingPrerequisiteState(
        val bluetoothState: BluetoothState,
        val locationState: LocationState,
        val pairingInstructionState: PairingInstructionState,
        val mainButtonState: MainButtonState
    ) {
        data class BluetoothState(val isReady: Boolean)

        sealed class LocationState {
            data class Shown(val isReady: Boolean) : LocationState()
            object Hidden : LocationState()
        }

        sealed class PairingInstructionState {
            object PairingReady : PairingInstructionState()
            object BluetoothShouldBeEnabled : PairingInstructionState()
            object LocationShouldBeEnabled : PairingInstructionState()
            object BluetoothAndLocationShouldBeEnabled : PairingInstructionState()
        }

        sealed class MainButtonState {
            /** Everything is ready: the button goes to the next step. */
            object Next : MainButtonState()
            /** Something is missing: the button asks for it. */
            object Enabled : MainButtonState()
        }
    }

    /**
     * What the screen must do.
     */
    sealed class GSPairingPrerequisiteEvent {
        object NotifyStepSuccess : GSPairingPrerequisiteEvent()
        object AskLocationPermission : GSPairingPrerequisiteEvent()
        object EnableLocation : GSPairingPrerequisiteEvent()
        object AskBluetoothPermission : GSPairingPrerequisiteEvent()
        object EnableBluetooth : GSPairingPrerequisiteEvent()
        object LaunchDetails : GSPairingPrerequisiteEvent()
    }

    /**
     * What the user did.
     */
    sealed class GSPairingPrerequisiteUserIntent {
        object OnViewResumed : GSPairingPrerequisiteUserIntent()
        object OnMainButtonClicked : GSPairingPrerequisiteUserIntent()
        object OnMoreInformationButtonClicked : GSPairingPrerequisiteUserIntent()
    }
}
