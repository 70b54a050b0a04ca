package com.zensavo.cookeat.addons

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.buttons
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openCakeFactoryCookingStep
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startScreen
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modble.services.GSBleService
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * While a Cake Factory recipe cooks, its step's timer started, Home's bar shows the On Air button, the appliance's
 * icon over the time left, which runs; a touch on the button opens that cooking's dashboard. With no recipe under
 * way, it opens the dashboard of an owned appliance.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class OnAirTest : StubBackendTest() {

    /** AppScreens' helpers (touch, the grill in reach), and its end of the app. */
    private val app = AppScreens()

    @After
    fun stopApp() = app.after()

    @Test
    fun theOnAirButtonOpensTheRunningCookingsDashboard() {
        // the user lets the app set exact alarms, which a step's timer asks for
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val recipe = openCakeFactoryCookingStep()
        recipe.window.decorView.buttons(recipe.getString(R.string.common_detail_sbs_launch_timer)).first().performClick()
        NavigationManager.getInstance().goTo(recipe, "InspirationPath")
        val home = startScreen(recipe)
        waitForTexts(home) { home.findViewById<View>(R.id.onAirContainer).isShown }
        // the cake bakes 30 minutes
        val timer = home.findViewById<TextView>(R.id.onAirTimer)
        assertTrue(timer.text.toString(), timer.isShown && timer.text.startsWith("30"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(timer.text.toString(), timer.text.startsWith("29:5"))

        // the button's icon and time lie in the bar, over its middle slot, drawn above the bar (a view with more elevation
        // than an earlier sibling draws over it), and the slot takes the user's touch on the icon
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val middle = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.single { it.title.isNullOrEmpty() }
        val slot = bar.findViewById<View>(middle.itemId).box()
        val appliance = home.findViewById<ImageView>(R.id.onAirAppliance)
        for (view in listOf(appliance, timer)) assertTrue("${view.box()} out of $slot", slot.contains(view.box()))
        assertTrue(home.findViewById<View>(R.id.onAirContainer).z >= bar.z)
        assertTrue(appliance.box().toString(), appliance.drawable != null && appliance.box().bottom <= timer.box().top)
        // the digits stand on the time's baseline, inside its view
        assertTrue("baseline at ${timer.baseline} of ${timer.height} px", timer.baseline in 1..timer.height)
        app.touch(appliance)

        val dashboard = ShadowDialog.getLatestDialog()
        waitForTexts(home) { dashboard.isShowing }
        val texts = StartApp.visibleTexts(dashboard.window!!.decorView)
        // the cake programme, its timer not started yet, at the recipe's last step
        assertTrue(texts.toString(), texts.containsAll(listOf("Gâteau", "00:00", "Step 2/2")))
    }

    /**
     * An OptiGrill owner, the grill paired and in reach, no recipe under way: from the app's start, Home's bar shows On
     * Air; a touch opens the grill's dashboard, whose Connect connects the grill (the phone's Bluetooth service, run as the
     * system starts it, finds it and it answers) and offers its remote control, which opens with the grill's programmes.
     */
    @Test
    fun theOnAirButtonOpensAnOwnedGrillsRemoteControl() {
        val started = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
        val (device, addon) = app.optiGrillInReach()
        NavigationManager.getInstance().goTo(started, "InspirationPath")
        val home = startScreen(started)
        waitForTexts(home) { home.findViewById<View>(R.id.onAirContainer).isShown }
        app.touch(home.findViewById(R.id.onAirAppliance))

        val dashboard = ShadowDialog.getLatestDialog().window!!.decorView
        app.touch(app.viewWithText(dashboard, home.getString(R.string.common_dashboardcontainer_remote_control_connect))!!)
        val system = shadowOf(RuntimeEnvironment.getApplication())
        val service = Robolectric.buildService(GSBleService::class.java).create()
        while (true) service.withIntent(system.nextStartedService ?: break).startCommand(0, 1)
        app.idle()
        app.grillConnects(device, addon)
        val remoteControl = home.getString(R.string.common_dashboardcontainer_remote_control_show)
        assertTrue(app.idleUntil { app.viewWithText(dashboard, remoteControl) != null })
        app.touch(app.viewWithText(dashboard, remoteControl)!!)

        val remote = startScreen(home)
        assertTrue(app.idleUntil { app.viewWithText(remote.window.decorView, "Volaille") != null })
    }

    /**
     * No appliance declared, Home shows no On Air; the user signs in to an account that owns a Cookeo, which cannot
     * connect: Home's bar brings On Air in for it.
     */
    @Test
    fun onAirComesWithTheSignedInAccountsAppliance() {
        val started = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
        NavigationManager.getInstance().goTo(started, "InspirationPath")
        val onAir = startScreen(started).findViewById<View>(R.id.onAirContainer)
        app.idle()
        assertFalse(onAir.isShown)
        app.signIn()
        assertTrue(app.idleUntil { onAir.isShown })
    }

    /**
     * A Wi-Fi Cookeo owner, the Cookeo not paired yet, no recipe under way: from the app's start, Home's bar shows On Air
     * with the Cookeo's Wi-Fi state; a touch opens its dashboard, whole in the window, which invites to pair it.
     */
    @Test
    fun theOnAirButtonOpensAnOwnedWifiCookeosDashboard() {
        val started = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1051", "APPLIANCE_GROUP_15").blockingAwait()
        NavigationManager.getInstance().goTo(started, "InspirationPath")
        val home = startScreen(started)
        waitForTexts(home) { home.findViewById<View>(R.id.onAirApplianceState).isShown }
        app.touch(home.findViewById(R.id.onAirAppliance))

        val dashboard = ShadowDialog.getLatestDialog().window!!.decorView
        val pair = home.getString(R.string.common_dashboardcontainer_iot_pairing_start)
        assertTrue(app.idleUntil { app.viewWithText(dashboard, pair) != null })
        val cut = app.shown(dashboard).filter { it.box().bottom > dashboard.height }
        assertTrue(cut.joinToString { "$it ${it.box()}" }, cut.isEmpty())
    }
}
