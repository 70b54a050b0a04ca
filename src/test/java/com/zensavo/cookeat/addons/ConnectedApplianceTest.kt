package com.zensavo.cookeat.addons

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.zensavo.cookeat.addons.remotecontrol.RemoteControlActivity
import com.zensavo.cookeat.appliance.AppliancePrefHelper
import com.zensavo.cookeat.bottomnavigation.usecase.GetBottomNavigationIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardManager
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modble.components.ByteUtils
import com.zensavo.modble.services.GSBleService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.modpairing.R
import com.zensavo.modpairing.ui.activities.GSPairingTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** A connected appliance as the started app runs it, with no appliance in reach (a never-paired Wi-Fi one: UnpairedIotApplianceTest). */
@RunWith(RobolectricTestRunner::class)
class ConnectedApplianceTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /**
     * Connecting a paired Bluetooth OptiGrill that is not in reach scans for it (the app's Bluetooth service, started as
     * the system starts it, finds nothing), then opens the pairing tutorial on its failure step.
     */
    @Test
    fun connectingABleApplianceOutOfReachEndsNotFound() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        BluetoothAdapter.getDefaultAdapter().enable()
        // what the manifest's androidx.startup provider does as the process starts: the app is in foreground
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1070", "APPLIANCE_GROUP_40").blockingAwait()
        AppliancePrefHelper.setBleApplianceAlreadyPaired("PRO_OPG", true)
        val addons = app.get<AddonManager>()
        assertTrue(app.idleUntil { addons.registeredAddons.isNotEmpty() })
        val remote = app.open<Activity>("RemoteControlPath", NavigationParameter("EXTRA_ADDON_ID", addons.registeredAddons.single().id))

        // the remote's connection control, on the window, at a finger's touch
        app.touch(remote.findViewById(com.zensavo.cookeat.R.id.v_connexion))
        while (true) {
            val intent = shadowOf(application).nextStartedService ?: break
            Robolectric.buildService(GSBleService::class.java, intent).create().get().onStartCommand(intent, 0, 1)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))

        val started = requireNotNull(shadowOf(application).nextStartedActivity) { "no pairing tutorial" }
        assertEquals(GSPairingTutorialActivity::class.java.name, app.activityOf(started))
        val tutorial = app.open<Activity>(started)
        assertNotNull(app.viewWithText(tutorial.window.decorView, tutorial.getString(R.string.pairing_confirmation_error_title)))
        assertNotNull(app.viewWithText(tutorial.window.decorView, tutorial.getString(R.string.pairing_mainview_button_retry)))
    }

    /**
     * The dashboard of a paired Bluetooth OptiGrill with no recipe under way shows it disconnected: its picture, over
     * the words that offer its remote control, and the Connect button.
     */
    @Test
    fun theDashboardOfABleApplianceShowsItsPictureDisconnected() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1070", "APPLIANCE_GROUP_40").blockingAwait()
        AppliancePrefHelper.setBleApplianceAlreadyPaired("PRO_OPG", true)
        val addons = app.get<AddonManager>()
        assertTrue(app.idleUntil { addons.registeredAddons.isNotEmpty() })
        DashboardManager.showDashboard(addons.registeredAddons.single().id)
        val widget = ShadowDialog.getLatestDialog().window!!.decorView.findViewById<View>(com.zensavo.cookeat.R.id.cl_dashboard_remote_control_widget)
        app.idle()
        val (picture, words) = app.shown(widget).let { it.filterIsInstance<ImageView>().single() to it.filterIsInstance<TextView>().first() }
        assertTrue("${picture.box()} over ${words.box()}", picture.height >= words.height && picture.box().bottom <= words.box().top)
        assertNotNull(app.viewWithText(widget, widget.context.getString(com.zensavo.cookeat.R.string.common_dashboardcontainer_remote_control_connect)))
    }

    /**
     * An OptiGrill owner connects the grill in reach (Robolectric's Bluetooth stands in for it) from its dashboard, which
     * then shows it connected and opens its remote control; the grill recipe then starts step by step in the app, its
     * cooking step sends the grill that step's programme (Légumes, third after the manual mode in the grill's list), and
     * the step's cooking preferences open by touch; Home's On Air, touched, tells the analytics the grill connected and
     * its recipe's step running.
     */
    @Test
    fun aRecipeStartedWithTheGrillConnectedSendsItTheStepsProgramme() {
        val system = shadowOf(RuntimeEnvironment.getApplication())
        val events = mutableListOf<GSEvent>()
        loadKoinModules(module {
            single<GSEventCollector> {
                object : GSEventCollector() {
                    override fun collectEvent(event: GSEvent) { events += event }
                    override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) = Unit
                }
            }
        })
        val (device, addon) = app.optiGrillInReach()

        DashboardManager.showDashboard(addon.id)
        val dashboard = ShadowDialog.getLatestDialog().window!!.decorView
        app.touch(app.viewWithText(dashboard, app.host.getString(com.zensavo.cookeat.R.string.common_dashboardcontainer_remote_control_connect))!!)
        val service = Robolectric.buildService(GSBleService::class.java).create()
        val runService = { while (true) service.withIntent(system.nextStartedService ?: break).startCommand(0, 1); app.idle() }
        runService()
        val gatt = app.grillConnects(device, addon)
        val remoteControl = app.host.getString(com.zensavo.cookeat.R.string.common_dashboardcontainer_remote_control_show)
        assertTrue(app.idleUntil { app.viewWithText(dashboard, remoteControl) != null })
        app.touch(app.viewWithText(dashboard, remoteControl)!!)
        assertEquals(RemoteControlActivity::class.java.name, app.activityOf(shadowOf(app.host).nextStartedActivity))
        DashboardManager.closeDashBoard()

        val recipe = startGrillRecipe()
        val root = recipe.window.decorView
        val written = { ByteUtils.convertByteToHex(shadowOf(gatt).latestWrittenBytes ?: ByteArray(0)).lowercase() }
        assertTrue(written(), app.idleUntil { runService(); written() == "00052003000000ffff" })

        val preferences = app.shown(root).filterIsInstance<Button>().single { it.id == com.zensavo.cookeat.R.id.btn_sbs_cooking_preferences }
        assertTrue(preferences.isEnabled)
        app.swipeTo(generateSequence(preferences.parent as View) { it.parent as? View }.first { it.canScrollVertically(-1) || it.canScrollVertically(1) }, preferences)
        app.touch(preferences)
        val screen = app.started<Activity>(recipe)
        assertEquals(listOf("Croquant", "Fondant"), app.shown<CheckBox>(screen).map { it.text.toString() })

        val home = app.open<Activity>("InspirationPath")
        assertTrue(app.idleUntil { home.findViewById<View>(com.zensavo.cookeat.R.id.onAirContainer).isShown })
        app.touch(home.findViewById(com.zensavo.cookeat.R.id.onAirAppliance))
        assertEquals(mapOf("connection_state" to "connected", "action_state" to "step_running"), events.single { it.type == "ON_AIR" }.parameters)
    }

    /**
     * While a grill recipe runs, the On Air button of Home's bar shows the grill's Bluetooth as the grill's last state
     * tells: off, the spinner while the remote control connects it, on once it is ready, off again once it is lost.
     */
    @Test
    fun theOnAirButtonShowsTheGrillsConnection() {
        val system = shadowOf(RuntimeEnvironment.getApplication())
        val (device, addon) = app.optiGrillInReach()
        val recipe = startGrillRecipe()
        NavigationManager.getInstance().goTo(recipe, "InspirationPath")
        val state = app.started<Activity>(recipe).findViewById<ImageView>(com.zensavo.cookeat.R.id.onAirApplianceState)
        val icons = app.get<GetBottomNavigationIllustrationUseCase>()()
        val shows = { icon: Int -> app.idleUntil(5_000) { state.isShown && state.drawable?.let { shadowOf(it).createdFromResId } == icon } }
        assertTrue(shows(icons.bluetoothOffResId))

        app.touch(app.open<Activity>("RemoteControlPath", NavigationParameter("EXTRA_ADDON_ID", addon.id)).findViewById(com.zensavo.cookeat.R.id.v_connexion))
        val service = Robolectric.buildService(GSBleService::class.java).create()
        while (true) service.withIntent(system.nextStartedService ?: break).startCommand(0, 1)
        assertTrue(shows(icons.spinnerResId))
        val gatt = app.grillConnects(device, addon)
        assertTrue(shows(icons.bluetoothOnResId))
        shadowOf(gatt).notifyDisconnection(device.address)
        assertTrue(shows(icons.bluetoothOffResId))
    }

    /** The grill recipe opened and started step by step, at its cooking step. */
    private fun startGrillRecipe(): Activity {
        val recipe = app.open<Activity>("RecipeDetailPath", NavigationParameter("topRecipeId", "T1006"),
            NavigationParameter("variantId", "R1006"), NavigationParameter("EXTRA_DOMAIN", "PRO_OPG"))
        val root = recipe.window.decorView
        for (step in listOf(com.zensavo.cookeat.R.string.common_detail_sbs_step_start_recipe, com.zensavo.cookeat.R.string.common_detail_sbs_step_done)) {
            val label = recipe.getString(step)
            assertTrue(label, app.idleUntil { app.viewWithText(root, label) != null })
            app.tap(root, label)
        }
        return recipe
    }
}
