package com.zensavo.cookeat.bottomnavigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.addons.iot.CktIotAddonAppliance
import com.zensavo.cookeat.analytics.events.OnAirEvent
import com.zensavo.cookeat.bottomnavigation.entry.BottomNavigationEntry
import com.zensavo.cookeat.bottomnavigation.listener.BottomNavigationClickListener
import com.zensavo.cookeat.bottomnavigation.manager.BottomNavigationManager
import com.zensavo.cookeat.bottomnavigation.usecase.GetBottomNavigationIllustrationUseCase
import com.zensavo.cookeat.databinding.FragmentBottomNavigationBinding
import com.zensavo.cookeat.modrecipes.api.beans.ConnectionType
import com.zensavo.cookeat.modrecipes.api.eventbus.BleEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.NonConnectibleEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.RecipeEvent
import com.zensavo.cookeat.modrecipes.api.eventbus.TimerEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AbsAddon
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardManager
import com.zensavo.cookeat.productdomain.usecase.GetProductDomainIllustrationUseCase
import com.zensavo.cookeat.utils.DashboardUtils
import com.zensavo.modeventcollector.GSEventCollector
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * The bottom navigation bar shown under the tab screens (home, search, my universe, plan); its
 * entries and badges come from the shared [BottomNavigationManager]. The middle slot is the on-air
 * button: it shows while a recipe is started or the user has declared an appliance, with the icon of
 * the first appliance whose dashboard it opens (the started cooking's, with its timer) and its
 * connection state, and the slot's tap opens those dashboards.
 */
class BottomNavigationFragment : Fragment(), BottomNavigationClickListener {

    private val bottomNavigationManager: BottomNavigationManager by inject()
    private val addonManager: AddonManager by inject()
    private val getBottomNavigationIllustration: GetBottomNavigationIllustrationUseCase by inject()
    private val getProductDomainIllustration: GetProductDomainIllustrationUseCase by inject()
    private val eventCollector: GSEventCollector by inject()

    private var binding: FragmentBottomNavigationBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBottomNavigationBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentBottomNavigationBinding.bind(view)
        this.binding = binding
        binding.onAirBackground.setImageResource(getBottomNavigationIllustration.invoke().onAirRingResId)
        updateOnAir()
        bottomNavigationManager.configure(requireActivity(), binding.bottomNavigation, this)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRecipeEvent(event: RecipeEvent) = updateOnAir()

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTimerEvent(event: TimerEvent) {
        binding?.onAirTimer?.text = if (event.milliseconds > 0) DashboardUtils.formatDashboardTime(requireContext(), event.milliseconds) else ""
        updateOnAir()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onBleEvent(event: BleEvent) = updateOnAir()

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onIotEvent(event: IotEvent) = updateOnAir()

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onNonConnectibleEvent(event: NonConnectibleEvent) = updateOnAir()

    private fun updateOnAir() {
        val shown = addonManager.firstStarted != null || addonManager.hasStartupAddon()
        binding?.onAirContainer?.visibility = if (shown) View.VISIBLE else View.GONE
        dashboardAddons().firstOrNull()?.let {
            binding?.onAirAppliance?.setImageResource(getProductDomainIllustration(it.domain).productIcon)
            showApplianceState(it)
        }
    }

    /**
     * The connection state of the [addon]'s appliance, for a connectible one: Bluetooth as the last [BleEvent] of the
     * addon tells (as its dashboard shows it), Wi-Fi as its IoT appliance holds it.
     */
    private fun showApplianceState(addon: AbsAddon) {
        val illustration = getBottomNavigationIllustration()
        val appliance = addon.appliance
        val state = when (appliance?.connectionType) {
            ConnectionType.BLE -> when (EventBus.getDefault().getStickyEvent(BleEvent::class.java)?.takeIf { it.addonId == addon.id }?.bleState) {
                BleEvent.BleState.READY -> illustration.bluetoothOnResId
                BleEvent.BleState.SCANNING, BleEvent.BleState.BONDING, BleEvent.BleState.CONNECTING -> illustration.spinnerResId
                else -> illustration.bluetoothOffResId
            }
            ConnectionType.IOT -> when ((appliance as? CktIotAddonAppliance)?.state) {
                IotEvent.IotState.CONNECTED -> illustration.wifiOnResId
                IotEvent.IotState.CONNECTING -> illustration.spinnerResId
                else -> illustration.wifiOffResId
            }
            else -> null
        }
        binding?.onAirApplianceState?.visibility = if (state != null) View.VISIBLE else View.GONE
        state?.let { binding?.onAirApplianceState?.setImageResource(it) }
    }

    /** The addons whose dashboards On Air opens: the started one first, then the user's appliances'. */
    private fun dashboardAddons() = addonManager.allDashboardContainers.mapNotNull { addonManager.getAddonForId(it.addonId) }

    override fun onEntryClicked(entry: BottomNavigationEntry) {
        if (entry is BottomNavigationEntry.Empty) {
            dashboardAddons().firstOrNull()?.let { sendOnAirEvent(it) }
            DashboardManager.showDashboards(addonManager.allDashboardContainers)
        }
    }

    /**
     * Tells the analytics of the touch on On Air, with the state of [addon]'s appliance and of its recipe.
     */
    private fun sendOnAirEvent(addon: AbsAddon) {
        eventCollector.collectEvent(OnAirEvent().apply {
            setConnectionState(when {
                !addon.isApplianceConnectible -> OnAirEvent.ConnectionStateValue.NOT_CONNECTED
                addon.connectionHolder.isApplianceConnected() -> OnAirEvent.ConnectionStateValue.CONNECTED
                else -> OnAirEvent.ConnectionStateValue.DISCONNECTED
            })
            setActionState(if (addon.isRecipeStarted) OnAirEvent.ActionStateValue.STEP_RUNNING else OnAirEvent.ActionStateValue.NONE)
        })
    }
}
