/*
 * Holds the grill's manual settings and drives both the view and the BLE connection from them.
 * These settings are the wheel temperature as a percent, the frozen flag, the chosen program and
 * the anchors, with adding stopping at three anchors. start loads programs through the API,
 * reloads saved anchors, registers the appliance listener and draws the connection state. stop
 * tells the grill to stop, then undoes the registration and the subscriptions. A temperature or
 * frozen change is resent to the grill only while a manual program is current, and anchors are
 * saved through the preferences manager after each add or remove. Percent maps linearly onto
 * degrees between 120 and 270.
 */
package com.zensavo.cookeat.addons.optigrill.remotecontrol

import android.bluetooth.BluetoothDevice
import com.zensavo.cookeat.addons.optigrill.dashboard.OptiGrillBleConnectionHolder
import com.zensavo.cookeat.addons.optigrill.program.api.ProgramsApi
import com.zensavo.cookeat.addons.optigrill.program.data.bean.Program
import com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter.OnProgramItemClickListener
import com.zensavo.cookeat.addons.optigrill.remotecontrol.adapter.OptiGrillProgramItemsBean
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.adapter.CookingPreferencesListItem
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.ManualCookingPreference
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.manager.CookingPreferencesManager
import com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.cooking.CookingWheelView
import com.zensavo.cookeat.modrecipes.ui.widget.drawings.model.Section
import com.zensavo.modble.beans.GSBleAppliance
import com.zensavo.modble.managers.AbsGSBleManager
import com.zensavo.modble.managers.GSBleManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.UUID
import kotlin.math.roundToInt

/**
 * Manual mode of the OptiGrill: the user sets the temperature on the cooking wheel (in percent,
 * from MIN_TEMPERATURE to MAX_TEMPERATURE), the frozen mode and the doneness anchors, or picks a
 * program, and sends it to the appliance.
 */
class OptiGrillRemoteControlPresenter(
    private val view: OptiGrillRemoteControlContract.View,
    private val connectionHolder: OptiGrillBleConnectionHolder,
    private val bleManager: GSBleManager,
    private val programsApi: ProgramsApi?,
    private val cookingPreferencesManager: CookingPreferencesManager
) : OptiGrillRemoteControlContract.Presenter {

    /**
     * Holds the programs subscription so that stop can cancel a load still in flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * Filled when the API answers. Its order gives the index sent to the grill.
     */
    private var programs: List<Program> = emptyList()
    /**
     * Null until the user picks a program; with no program, manual changes are not sent.
     */
    private var currentProgram: Program? = null
    private var temperaturePercent = DEFAULT_TEMPERATURE_PERCENT
    private var isFrozen = false
    /**
     * Guards onCookingWheelReady so the stored temperature is pushed to the wheel only once.
     */
    private var isWheelShown = false
    private val anchors = mutableListOf<CookingPreferencesListItem>()

    /**
     * Follows the grill as the BLE service reports it: its connection and, in its status frames, the time left.
     */
    private val applianceListener = object : AbsGSBleManager.OnBleApplianceEventListener {
        override fun onDeviceDetected(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?, serviceUuid: UUID?) = Unit
        // Only not-found, connecting, ready, disconnected and frame events redraw. The redraw
        // reads its state from the connection holder, not from the event arguments.
        override fun onDeviceNotFound(applianceBle: GSBleAppliance?) = showApplianceState()
        override fun onDeviceBonding(applianceBle: GSBleAppliance?) = Unit
        override fun onDeviceConnecting(applianceBle: GSBleAppliance?) = showApplianceState()
        override fun onDeviceConnected(applianceBle: GSBleAppliance?) = Unit
        override fun onDeviceReady(applianceBle: GSBleAppliance?) = showApplianceState()
        override fun onDeviceDisconnected(applianceBle: GSBleAppliance?) = showApplianceState()
        override fun onDeviceRemoved(applianceBle: GSBleAppliance?) = Unit
        override fun onFrameReceived(applianceBle: GSBleAppliance?, characteristicUuid: UUID?, frame: String?) = showApplianceState()
        override fun onProgressChanged(applianceBle: GSBleAppliance?, characteristicUuid: UUID?, progress: Int) = Unit
        override fun onRequestCompleted(applianceBle: GSBleAppliance?, characteristicUuid: UUID?, requestId: Long, isSuccessful: Boolean) = Unit
    }

    init {
        // Builds the two-way link: the view gets this presenter as soon as the presenter is
        // constructed.
        view.setPresenter(this)
    }

    override fun start() {
        val appliance = connectionHolder.getBleAppliance()
        // When programsApi is null, no programs are loaded. A missing appliance sends empty group
        // and domain strings.
        programsApi?.getPrograms(appliance?.applianceGroupId.orEmpty(), appliance?.applianceDomain.orEmpty())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeBy(
                onSuccess = { loaded ->
                    programs = loaded
                    if (view.isActive) {
                        // Each bean is marked selected when it equals the current program. A click
                        // sends that program to the grill.
                        view.loadPrograms(loaded.map { OptiGrillProgramItemsBean(it, it == currentProgram) },
                            OnProgramItemClickListener { sendProgramToAppliance(it.program) })
                    }
                },
                onError = { Timber.e(it, "Fail to load the OptiGrill programs") }
            )?.addTo(disposables)
        anchors.clear()
        cookingPreferencesManager.fetchManualProgramCookingPreference()?.preferences?.forEach {
            // Saved anchors are stored by name; a name that does not parse as an Int gets the
            // value 0.
            anchors.add(CookingPreferencesListItem(it.name, it.name.toIntOrNull() ?: 0))
        }
        // Passes true, so the anchor button is enabled; validateAnchor still refuses a fourth
        // anchor.
        view.updateCookingPreferences(anchors.toList(), true)
        view.showFrozenState(isFrozen)
        bleManager.addOnBleApplianceEventListener(applianceListener)
        showApplianceState()
    }

    private fun showApplianceState() {
        if (view.isActive) {
            showConnectionState()
            showRemainingTime()
        }
    }

    private fun showConnectionState() {
        when {
            // Connected takes precedence over connecting. With no program chosen, the program
            // counts as manual.
            connectionHolder.isConnectionReady -> view.showApplianceConnectedState(currentProgram?.isManual ?: true)
            connectionHolder.getBleAppliance()?.isConnecting == true -> view.showApplianceConnectingState()
            else -> view.showApplianceDisconnectedState()
        }
    }

    private fun showRemainingTime() {
        // A missing appliance or a negative remaining time shows as zero.
        val seconds = connectionHolder.getBleAppliance()?.remainingTime?.coerceAtLeast(0) ?: 0
        view.updateTimer(String.format("%02d", seconds / 60), String.format("%02d", seconds % 60))
    }

    override fun onFrozenModeChange(frozen: Boolean) {
        isFrozen = frozen
        view.showFrozenState(frozen)
        sendManualSettings()
    }

    /**
     * A running manual mode takes each temperature and frozen setting as the user sets them.
     */
    private fun sendManualSettings() {
        currentProgram?.takeIf { it.isManual }?.let {
            // A program missing from the list falls back to index 0, because indexOf returns -1
            // for it.
            connectionHolder.sendProgram(programs.indexOf(it).coerceAtLeast(0), temperatureDegrees(), isFrozen)
        }
    }

    override fun onPlusClicked() = changeTemperature(STEP)

    override fun onMinusClicked() = changeTemperature(-STEP)

    override fun onPlusLongClicked() = changeTemperature(LONG_STEP)

    override fun onMinusLongClicked() = changeTemperature(-LONG_STEP)

    private fun changeTemperature(delta: Float) {
        // Clamped to the wheel's range; for example, 95 plus the long step of 10 gives 100, which
        // is 270 degrees.
        temperaturePercent = (temperaturePercent + delta).coerceIn(0f, MAX_PERCENT)
        view.showTemperature(temperaturePercent)
        view.updateCookingWheelText(temperatureText())
        sendManualSettings()
    }

    private fun temperatureText() = "${temperatureDegrees()}°"

    private fun temperatureDegrees(): Int =
        (MIN_TEMPERATURE + (MAX_TEMPERATURE - MIN_TEMPERATURE) * temperaturePercent / MAX_PERCENT).roundToInt()

    override fun removeAnchor(position: Int, value: Float) {
        // An out-of-range position is ignored, with nothing saved or redrawn.
        if (position in anchors.indices) {
            anchors.removeAt(position)
            saveAnchors()
            view.updateCookingPreferences(anchors.toList(), true)
        }
    }

    override fun validateAnchor(value: Int, color: Int, section: Section) {
        // At three anchors the view is told to disable the button and nothing is added.
        if (anchors.size >= MAX_ANCHORS) {
            view.maxAnchorReached()
            return
        }
        // The anchor's name is its value as text, which is what saveAnchors stores and start
        // parses back.
        val item = CookingPreferencesListItem(value.toString(), value, color)
        anchors.add(item)
        saveAnchors()
        view.addAnchor(item)
    }

    private fun saveAnchors() {
        cookingPreferencesManager.saveManualProgramCookingPreference(
            ManualCookingPreference(anchors.map { UserCookingPreference(it.value.toString()) }))
    }

    override fun onConnectToApplianceClicked() {
        // The connecting state is shown at once, before the connection holder reports anything.
        view.showApplianceConnectingState()
        connectionHolder.connect(false)
    }

    override fun sendProgramToAppliance(program: Program) {
        currentProgram = program
        // The current temperature and frozen flag go with every program, even an automatic one.
        val index = programs.indexOf(program).coerceAtLeast(0)
        connectionHolder.sendProgram(index, temperatureDegrees(), isFrozen)
        view.refreshAdapter(OptiGrillProgramItemsBean(program, true))
        if (program.isManual) {
            view.showManualBaking()
        } else {
            // An automatic program's preferences are shown as read-only items, and the wheel,
            // anchor button and frozen switch are disabled or hidden.
            view.showAutomaticBaking(program, program.cookingPreferences.map { CookingPreferencesListItem(it, isEditable = false) })
        }
        showConnectionState()
    }

    override fun onCookingWheelReady() {
        // The wheel tells it is ready at each draw: it takes the temperature once, then follows the finger
        if (isWheelShown) return
        isWheelShown = true
        view.showTemperature(temperaturePercent)
        view.updateCookingWheelText(temperatureText())
    }

    override fun stop() {
        // The stop is sent before the listener is removed and the subscriptions cleared, then the
        // screen closes.
        connectionHolder.sendStop()
        bleManager.removeOnBleApplianceEventListener(applianceListener)
        disposables.clear()
        view.closeActivity()
    }

    override fun onCookingWheelProgressChange(progress: Float, cookingWheelSection: Section, cookingWheelView: CookingWheelView) {
        // The degrees before the change are kept so the grill is written to only when the rounded
        // value moves. For example, going from 50 to 50.3 percent stays at 195 degrees and sends
        // nothing.
        val degrees = temperatureDegrees()
        temperaturePercent = progress.coerceIn(0f, MAX_PERCENT)
        view.updateCookingWheelText(temperatureText())
        if (temperatureDegrees() != degrees) sendManualSettings()
    }

    companion object {
        private const val MIN_TEMPERATURE = 120
        private const val MAX_TEMPERATURE = 270
        private const val MAX_PERCENT = 100f
        private const val DEFAULT_TEMPERATURE_PERCENT = 50f
        private const val STEP = 1f
        private const val LONG_STEP = 10f
        private const val MAX_ANCHORS = 3
    }
}
