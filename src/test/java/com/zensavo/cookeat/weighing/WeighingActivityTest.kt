package com.zensavo.cookeat.weighing

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Looper
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.zensavo.cookeat.R
import com.zensavo.cookeat.analytics.events.weighing.WeighingMeasureValidationEvent
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.blankTexts
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modble.services.GSBleService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.UUID

/**
 * A Cookeo owner with a connected kitchen scale, on the backend's risotto, taps the ingredients' weighing entry: the
 * app's weighing screen shows the first ingredient to weigh and its weight, and looks for the scale through the app's
 * Bluetooth service; no scale in reach, it shows the scale disconnected. With the scale in reach (Robolectric's Bluetooth
 * stands in for it), it connects, shows each weight that the scale measures and records the validated one on the
 * ingredient, which the recipe then shows weighed; opened again, the weighed rice measures again on Redo, and the scale
 * switched off shows disconnected.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class WeighingActivityTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    @Test
    fun weighingFromTheRecipeWithTheScale() {
        val system = shadowOf(RuntimeEnvironment.getApplication())
        system.grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val bluetooth = BluetoothAdapter.getDefaultAdapter().apply { enable() }
        val events = mutableListOf<GSEvent>()
        loadKoinModules(module {
            single<GSEventCollector> {
                object : GSEventCollector() {
                    override fun collectEvent(event: GSEvent) { events += event }
                    override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) = Unit
                }
            }
        })
        // the screen in touch mode, as a device's is under a user's finger: no view takes the focus and scrolls the page to it
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val appliances = app.get<ApplianceSelectionApi>()
        appliances.linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        appliances.setKitchenwareToUserAppliance("APPLIANCE_1050", "APPLIANCE_GROUP_10", listOf("KITCHENWARE_3")).blockingAwait()
        val recipe = app.open<Activity>("RecipeDetailPath", NavigationParameter("topRecipeId", "T1001"),
            NavigationParameter("variantId", "R1001"), NavigationParameter("EXTRA_DOMAIN", "PRO_COO"))
        assertTrue(app.idleUntil { recipe.findViewById<View>(R.id.clWeighing)?.isShown == true })
        // each weighable ingredient not weighed yet reads 0 g under its name: no blank line
        val ingredients = recipe.findViewById<View>(R.id.rvIngredients)
        assertTrue(ingredients.blankTexts().isEmpty() && app.viewWithText(ingredients, "0 g") != null)

        // the ingredients lie below the window: the user swipes up to their weighing entry and touches it
        val page = recipe.findViewById<View>(R.id.nested_scrollView)
        app.swipeTo(page, recipe.findViewById(R.id.clWeighing))
        app.touch(recipe.findViewById(R.id.clWeighing))
        val weighing = app.started<Activity>(recipe)
        val root = weighing.window.decorView
        assertEquals(WeighingActivity::class.java, weighing.javaClass)
        assertEquals("300 g riz arborio", weighing.title)
        // the target stands centred above the ring's target mark, the middle of its track, at its top (the ring's radius
        // as the widget reckons it)
        val ring = weighing.findViewById<View>(R.id.main_widget)
        val target = requireNotNull(app.viewWithText(root, "300 g"))
        val (ringAt, targetAt) = listOf(ring, target).map { it.box() }
        val markY = ringAt.top + ring.height / 2 - minOf(ring.width, ring.height) / 2 * 29 / 32
        val textMiddle = targetAt.left + target.totalPaddingLeft + (target.layout.getLineLeft(0) + target.layout.getLineRight(0)) / 2
        assertEquals(ringAt.left + ring.width / 2f, textMiddle, 1f)
        assertTrue(markY - targetAt.bottom in 0..minOf(ring.width, ring.height) / 16)
        assertTrue(app.viewWithText(root, weighing.getString(R.string.kitchenscale_weighing_ble_connecting)) != null)

        // the app's Bluetooth service, started as the system starts it, scans: no scale answers
        val service = Robolectric.buildService(GSBleService::class.java).create()
        val runService = { while (true) service.withIntent(system.nextStartedService ?: break).startCommand(0, 1); app.idle() }
        runService()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        val disconnected = weighing.getString(R.string.kitchenscale_weighing_ble_disconnected)
        assertTrue(app.idleUntil { app.viewWithText(root, disconnected) != null })

        // a scale in reach advertises the weight scale service (16-bit UUID 0x181D): connecting again finds and connects it
        val device = bluetooth.getRemoteDevice("00:11:22:33:44:66")
        val advertisement = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, byteArrayOf(3, 3, 0x1D, 0x18))
        shadowOf(bluetooth.bluetoothLeScanner).addScanResult(ScanResult(device, advertisement as ScanRecord, -50, 0))
        app.touch(weighing.findViewById(R.id.bt_connect))
        runService()
        val measurement = BluetoothGattCharacteristic(uuid(0x2A9D), BluetoothGattCharacteristic.PROPERTY_INDICATE, 0)
        val gatt = shadowOf(device).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(uuid(0x181D), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(measurement)
        })
        shadowOf(gatt).notifyConnection(device.address)
        assertTrue(app.idleUntil { app.viewWithText(root, "0 g") != null })

        // the scale measures 250 g (flags 0: SI units, 50 steps of 5 g), short of the 300 g; validated
        measurement.value = byteArrayOf(0, 50, 0)
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, measurement)
        assertTrue(app.idleUntil { app.viewWithText(root, "250 g") != null })
        app.touch(weighing.findViewById(R.id.bt_validation))
        val validation = events.filterIsInstance<WeighingMeasureValidationEvent>().single().parameters
        assertEquals(listOf("250", "300", "FROM_SCALE"), listOf(validation["measure"], validation["target_measure"], validation["mode"]))

        // back on the recipe, which the weighing screen covered (stopped, then started again: it loads the recipe again),
        // the rice shows the weight it was given; tapped, it opens weighed, and Redo measures again
        app.covered(recipe, stopped = true) { weighing.finish() }
        assertTrue(app.idleUntil { app.viewWithText(recipe.window.decorView, "250 g") != null })
        val rice = app.viewWithText(recipe.window.decorView, "250 g")!!
        app.swipeTo(page, rice)
        app.touch(rice)
        val weighed = app.started<Activity>(recipe)
        assertTrue(app.viewWithText(weighed.window.decorView, "250 g") != null)
        app.touch(weighed.findViewById(R.id.bt_redo))
        assertTrue(app.idleUntil { app.viewWithText(weighed.window.decorView, "0 g") != null })

        // the scale switched off shows it disconnected
        shadowOf(gatt).notifyDisconnection(device.address)
        assertTrue(app.idleUntil { app.viewWithText(weighed.window.decorView, disconnected) != null })
    }

    private fun uuid(shortUuid: Int) = UUID.fromString("0000%04x-0000-1000-8000-00805f9b34fb".format(shortUuid))
}
