package com.zensavo.modpairing.ui.fragments.prerequisite

import android.app.Application
import android.os.Build

import androidx.lifecycle.AndroidViewModel

import com.zensavo.modble.components.GSBleUtils
import com.zensavo.modble.components.GSPermissionUtils
import com.zensavo.modpairing.api.GSPairingApi
import com.zensavo.modpairing.interfaces.GSPairingPrerequisiteActivationListener
import com.zensavo.modpairing.ui.fragments.prerequisite.GSPairingPrerequisiteContract.GSPairingPrerequisiteEvent
import com.zensavo.modpairing.ui.fragments.prerequisite.GSPairingPrerequisiteContract.GSPairingPrerequisiteState
import com.zensavo.modpairing.ui.fragments.prerequisite.GSPairingPrerequisiteContract.GSPairingPrerequisiteUserIntent

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Screen model for the pairing prerequisites. It publishes a state stream and an event stream, and
 * it listens to Bluetooth and location activation changes for as long as it lives.
 */
internal class GSPairingPrerequisiteViewModel(application: Application) : AndroidViewModel(application),
    GSPairingPrerequisiteActivationListener {

    /**
     * Starts with a state computed when the model is built, so the first subscriber gets real
     * values straight away instead of waiting for a resume or a change.
     */
    private val _state =
        BehaviorSubject.createDefault<GSPairingPrerequisiteState>(createInitialState())
    val state: Observable<GSPairingPrerequisiteState> =
        _state

    /**
     * Has no initial value, so nothing is emitted until a click. Being a BehaviorSubject, it hands
     * the most recent event to every new subscriber, so a resubscribing screen gets the last event
     * again.
     */
    private val _event = BehaviorSubject.create<GSPairingPrerequisiteEvent>()
    val event: Observable<GSPairingPrerequisiteEvent> = _event

    init {
        // Paired with the removal in onCleared; without that removal, the API would keep a
        // reference to this model after it is cleared.
        GSPairingApi.getInstance().addPrerequisiteActivationListener(this)
    }

    /**
     * Checks if all the conditions to move to the next step are fulfilled.
     * Conditions are:
     * - Location is granted and enabled (if location is required depending on the SDK version of the smartphone)
     * - Bluetooth is granted and enabled
     */
    private val areConditionsFulfilled: Boolean
        get() = isLocationReady() && isBleReady()

    /**
     * Indicates if location condition is fulfilled.
     */
    private fun isLocationReady(): Boolean {

        // Ready when location is not needed, or when it is both granted and enabled.
        return !isLocationNeeded() || isLocationPermissionGranted() && isLocationEnabled()
    }

    /**
     * Tells if the location permission is granted or not.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return GSPermissionUtils.isLocationPermissionGranted(getApplication<Application>())
    }

    /**
     * Tells if the location is enabled or not.
     */
    private fun isLocationEnabled(): Boolean {
        return GSBleUtils.isLocationEnabled(getApplication<Application>())
    }

    /**
     * Tells if location is needed or not depending on the device SDK
     */
    private fun isLocationNeeded(): Boolean {
        // Location matters only when isAppMarshmallowReady holds and the device runs below API 31
        // (S). On API 31 and above, location is never required here.
        return GSBleUtils.isAppMarshmallowReady(getApplication<Application>()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.S
    }

    /**
     * Indicates if Bluetooth condition is ready.
     */
    private fun isBleReady(): Boolean {
        return isBlePermissionGranted() && isBleEnabled()
    }

    /**
     * Tells if the Bluetooth permission is granted or not.
     */
    private fun isBlePermissionGranted(): Boolean {
        // The runtime Bluetooth permission is checked only from API 31 (S) onwards.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            GSPermissionUtils.isBlePermissionGranted(getApplication<Application>())
        } else {
            // Below API 31 there is no Bluetooth runtime permission to check.
            true
        }
    }

    /**
     * Tells if the Bluetooth is enabled or not.
     */
    private fun isBleEnabled(): Boolean {
        return GSBleUtils.isBluetoothEnabled()
    }

    /**
     * The flag is ignored. The whole state is rebuilt from live checks, so a change to Bluetooth
     * alone also refreshes the location and button parts.
     */
    override fun onBluetoothActivationChanged(enabled: Boolean) {
        notifyUpdatedState()
    }

    override fun onLocationActivationChanged(enabled: Boolean) {
        notifyUpdatedState()
    }

    override fun onCleared() {
        super.onCleared()
        GSPairingApi.getInstance().removePrerequisiteActivationListener(this)
    }

    /**
     * Builds initial state to be given to the screen.
     */
    private fun createInitialState(): GSPairingPrerequisiteState {
        return generateUpdatedState()
    }

    /**
     * Handles user intents and sends corresponding actions.
     *
     * @param userIntent the user intent to handle
     */
    fun userIntentToActions(userIntent: GSPairingPrerequisiteUserIntent) {
        when (userIntent) {
            // Permissions and settings may have changed in system screens while this one was
            // paused, so the state is re-read on every resume.
            GSPairingPrerequisiteUserIntent.OnViewResumed -> {
                notifyUpdatedState()
            }
            GSPairingPrerequisiteUserIntent.OnMainButtonClicked -> {
                // Location is handled before Bluetooth. When both are missing, one click can emit
                // two events, location first.
                if (areConditionsFulfilled) {
                    // Conditions are already fulfilled, so moves to the next step.
                    _event.onNext(GSPairingPrerequisiteEvent.NotifyStepSuccess)
                } else {
                    // Conditions are not fulfilled, so asks what is needed to activate them.

                    // Location is not ready, so let's check what we should ask for activation.
                    if (!isLocationReady()) {
                        // Reached only when location is needed, because isLocationReady is true
                        // whenever it is not.
                        if (isLocationPermissionGranted()) {
                            // Permission is granted, so it should be the enabling part that lacks.
                            _event.onNext(GSPairingPrerequisiteEvent.EnableLocation)
                        } else {
                            // Permission is not granted, so we need to ask for it.
                            _event.onNext(GSPairingPrerequisiteEvent.AskLocationPermission)
                        }
                    }

                    // Bluetooth is not ready
                    if (!isBleReady()) {
                        if (isBlePermissionGranted()) {
                            // Permission is granted, so it should be the enabling part that lacks.
                            _event.onNext(GSPairingPrerequisiteEvent.EnableBluetooth)
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            // Permission is not granted, so we need to ask for it.
                            // But the BLE permission does not exist in versions lower than API 31
                            // (<=> if we are here just because we don't have the location
                            // permission: do nothing in this case!).
                            _event.onNext(GSPairingPrerequisiteEvent.AskBluetoothPermission)
                        }
                    }
                }
            }
            GSPairingPrerequisiteUserIntent.OnMoreInformationButtonClicked -> {
                _event.onNext(GSPairingPrerequisiteEvent.LaunchDetails)
            }
        }
    }

    /**
     * Calls this when you want to notify that the state
     * (Bluetooth or Location activation changed) should be updated in the screen.
     */
    private fun notifyUpdatedState() {
        // Emits on every call, even when nothing changed, so subscribers may get equal states one
        // after another.
        _state.onNext(generateUpdatedState())
    }

    /**
     * Generates the updated state to send to the screen.
     */
    private fun generateUpdatedState(): GSPairingPrerequisiteState {

        // Bluetooth state
        val bluetoothState = GSPairingPrerequisiteState.BluetoothState(isBleReady())

        // Location state
        val locationState = if (isLocationNeeded()) {
            GSPairingPrerequisiteState.LocationState.Shown(isLocationReady())
        } else {
            GSPairingPrerequisiteState.LocationState.Hidden
        }

        // Pairing instructions state
        val pairingInstructionState = if (isLocationNeeded()) {
            // Four combinations when location is needed. For example, location ready and Bluetooth
            // off gives BluetoothShouldBeEnabled.
            if (isLocationReady()) {
                if (isBleReady()) {
                    GSPairingPrerequisiteState.PairingInstructionState.PairingReady
                } else {
                    // Location is ready, but the only thing it was missing were the Bluetooth.
                    GSPairingPrerequisiteState.PairingInstructionState.BluetoothShouldBeEnabled
                }
            } else {
                if (isBleReady()) {
                    // Bluetooth is ready, but the only thing it was missing was the Location.
                    GSPairingPrerequisiteState.PairingInstructionState.LocationShouldBeEnabled
                } else {
                    // Both Bluetooth and Location are not ready.
                    GSPairingPrerequisiteState.PairingInstructionState.BluetoothAndLocationShouldBeEnabled
                }
            }
        } else {
            // The device SDK does not need Location, so if Bluetooth is ready it means we are ready.
            // Other case (Bluetooth not ready): ask the user to activate Bluetooth
            // but there is no mention on Location.
            if (isBleReady()) {
                GSPairingPrerequisiteState.PairingInstructionState.PairingReady
            } else {
                GSPairingPrerequisiteState.PairingInstructionState.BluetoothShouldBeEnabled
            }
        }

        // Main button state
        val mainButtonState = if (areConditionsFulfilled) {
            // Otherwise the button stays Enabled, so a click can still ask for the missing
            // permission or setting.
            GSPairingPrerequisiteState.MainButtonState.Next
        } else {
            GSPairingPrerequisiteState.MainButtonState.Enabled
        }

        return GSPairingPrerequisiteState(
            bluetoothState = bluetoothState,
            locationState = locationState,
            pairingInstructionState = pairingInstructionState,
            mainButtonState = mainButtonState
        )
    }
}
