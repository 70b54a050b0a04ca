package com.zensavo.cookeat.weighing

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startScreen
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startWithCookeo
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modble.services.GSBleService
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * J40: a Cookeo owner with a connected kitchen scale, on the backend's risotto opened as the recipe tiles open it, taps
 * the ingredients' weighing entry: the app's weighing screen shows the first ingredient to weigh and its weight, and
 * looks for the scale through the app's Bluetooth service; no scale in reach, it shows the scale disconnected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class WeighingActivityTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun weighingFromTheRecipeLooksForTheScale() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        BluetoothAdapter.getDefaultAdapter().enable()
        val from = startWithCookeo()
        KoinJavaComponent.get<ApplianceSelectionApi>(ApplianceSelectionApi::class.java)
            .setKitchenwareToUserAppliance("APPLIANCE_1050", "APPLIANCE_GROUP_10", listOf("KITCHENWARE_3")).blockingAwait()
        NavigationManager.getInstance().goTo(from, "RecipeDetailPath", NavigationParameter("topRecipeId", "T1001"),
            NavigationParameter("variantId", "R1001"), NavigationParameter("EXTRA_DOMAIN", "PRO_COO"))
        val recipe = startScreen(from)
        waitForTexts(recipe) { recipe.findViewById<View>(R.id.clWeighing)?.isShown == true }

        recipe.findViewById<View>(R.id.clWeighing).performClick()
        val weighing = startScreen(recipe)
        assertEquals(WeighingActivity::class.java, weighing.javaClass)
        assertEquals("300 g riz arborio", weighing.title)
        val connecting = StartApp.visibleTexts(weighing.window.decorView)
        assertTrue(connecting.joinToString(), "300 g" in connecting && weighing.getString(R.string.kitchenscale_weighing_ble_connecting) in connecting)

        // the app's Bluetooth service, started as the system starts it, scans: no scale answers
        while (true) {
            val intent = shadowOf(application).nextStartedService ?: break
            Robolectric.buildService(GSBleService::class.java, intent).create().get().onStartCommand(intent, 0, 1)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        val disconnected = StartApp.visibleTexts(weighing.window.decorView)
        assertTrue(disconnected.joinToString(), weighing.getString(R.string.kitchenscale_weighing_ble_disconnected) in disconnected)
    }
}
