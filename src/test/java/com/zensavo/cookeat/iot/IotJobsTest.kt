package com.zensavo.cookeat.iot

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_NOTIFY
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY
import com.zensavo.cookeat.addons.optigrill.ble.parsers.OptiGrillFrameParser
import com.zensavo.modble.beans.GSBleAppliance
import com.zensavo.modble.components.ByteUtils
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.widget.TextView
import com.zensavo.cookeat.modrecipes.ui.widget.cookingwheel.cooking.CookingWheelView
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.startup.InitializationProvider
import com.zensavo.modble.services.GSBleService
import com.zensavo.modpairing.ui.activities.GSPairingTutorialActivity
import java.time.Duration
import java.io.IOException
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.Single
import com.zensavo.modiotseb.communication.serviceavailability.ServiceAvailability
import com.zensavo.modiotseb.communication.serviceavailability.flatMapWhenServiceAvailable
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.appliance.AppliancePrefHelper
import com.zensavo.cookeat.splashscreen.SplashScreenContract
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Localization
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Activity
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2State.SelectedApplianceState
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.moduser.ui.signin.RcuSignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens.Companion.box

/** The connected appliance jobs as the started app opens them, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class IotJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** At start, a user who has seen the onboarding and has paired his Bluetooth OptiGrill is asked the Bluetooth permission. */
    @Test
    fun theSplashAsksTheBluetoothPermissionForAnOwnedBleAppliance() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1070", "APPLIANCE_GROUP_40").blockingAwait()
        app.get<CountEventDataSource>().increaseCount(CountEventDataSource.CountEventType.ONBOARDING_V2_DISPLAYED)
        AppliancePrefHelper.setBleApplianceAlreadyPaired("PRO_OPG", true)

        var asked = false
        lateinit var presenter: SplashScreenContract.Presenter
        val view = object : SplashScreenContract.View {
            override fun isActive() = true
            override fun showLocaleLanguageNotAvailableDialog(lang: Localization) = presenter.onDefaultLanguageSelected(lang)
            override fun showCookiesValidationDialog() = presenter.run { onLegalCookiesOkReceived(); start() }
            override fun requestBlePermission() { asked = true }
            override fun setBackgroundColorAttr(backgroundColorAttr: Int) = Unit
            override fun displayBrandLogo(brandLogoResId: Int) = Unit
            override fun toggleLoading(show: Boolean) = Unit
            override fun showError() = Unit
            override fun displayLanguageSelection() = Unit
            override fun displayOnBoarding(withTransition: Boolean?) = Unit
            override fun displayApplianceSelection() = Unit
            override fun dispatchPageLoadEvent() = Unit
            override fun enableBatch() = Unit
            override fun displayMandatoryAccount() = Unit
            override fun showMustUpgradeDialog() = Unit
            override fun updateLanguage(currentLang: String, currentMarket: String) = Unit
            override fun goToNextActivity(withTransition: Boolean?) = Unit
            override fun finish() = Unit
            override fun displayVersion() = Unit
            override fun handleActivityResults(requestCode: Int, resultCode: Int, data: Intent?) = Unit
            override fun setTheme(theme: Int) = Unit
        }
        presenter = KoinJavaComponent.get(SplashScreenContract.Presenter::class.java, null) { parametersOf(view) }
        presenter.start()

        assertTrue(app.idleUntil(20_000) { asked })
    }

    /**
     * The OptiGrill's manual mode opens on the owned OptiGrill, shown disconnected while no grill is in reach, then the
     * platform's programmes and no doneness mark; with the grill in reach (Robolectric's Bluetooth stands in for it) it
     * connects, its connection control then gone, shows in its timer the time that the grill reports, sends the programme
     * picked and the manual mode with the wheel's temperature and the frozen switch, and stops the grill as it closes. On a
     * phone's screen, where the page ends a little below the programmes, the list offers every programme after a pick.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a device measures them
    fun theOptiGrillRemoteControlDrivesTheOwnedGrill() {
        val system = shadowOf(RuntimeEnvironment.getApplication())
        val (device, addon) = app.optiGrillInReach()

        val remote = app.open<Activity>("RemoteControlPath", NavigationParameter("EXTRA_ADDON_ID", addon.id))
        val root = remote.window.decorView
        assertTrue(app.idleUntil { app.viewWithText(root, remote.getString(R.string.common_disconnected)) != null })
        // its header, beside the close button, names the grill
        assertTrue(app.viewWithText(root, remote.getString(R.string.optigrill_appliance_name))!!.run { box().left >= remote.findViewById<View>(R.id.iv_close).box().right })
        assertTrue(app.idleUntil { app.viewWithText(root, "Volaille") != null })
        // no doneness mark yet, which its list's place says
        assertNotNull(app.viewWithText(root, remote.getString(R.string.common_cookingpreferences_empty_list_title)))

        remote.findViewById<View>(R.id.v_connexion).performClick()
        val service = Robolectric.buildService(GSBleService::class.java).create()
        val runService = { while (true) service.withIntent(system.nextStartedService ?: break).startCommand(0, 1); app.idle() }
        runService()
        val protocol = (addon.appliance as GSBleAppliance).bleProtocol
        val read = BluetoothGattCharacteristic(protocol.readCharacteristicUuid, PROPERTY_NOTIFY, 0)
        val write = BluetoothGattCharacteristic(protocol.writeCharacteristicUuid, PROPERTY_WRITE, 0)
        val gatt = shadowOf(device).bluetoothGatts.single()
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(protocol.applianceServiceUuid, SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(read)
            addCharacteristic(write)
        })
        shadowOf(gatt).notifyConnection(device.address)
        assertTrue(app.idleUntil { app.viewWithText(root, remote.getString(R.string.common_connected)) != null })
        // connected, it offers no connection any more
        assertFalse(remote.findViewById<View>(R.id.v_connexion).isShown)

        // the grill reports that it cooks at 200 °C, 12 min 34 s left
        read.value = byteArrayOf(0, 6, OptiGrillFrameParser.STATUS_CONTENT_ID, 1, 0, 200.toByte(), 2, 0xF2.toByte())
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, read)
        assertTrue(app.idleUntil { app.viewWithText(remote.findViewById(R.id.v_timer), "12:34") != null })

        app.tap(root, "Volaille")
        runService()
        assertEquals("0005200200c300ffff", ByteUtils.convertByteToHex(shadowOf(gatt).latestWrittenBytes).lowercase())
        // once the list has taken the pick, it still offers every programme
        val programmes = remote.findViewById<RecyclerView>(R.id.rv_program_items)
        assertTrue(app.idleUntil { !programmes.hasPendingAdapterUpdates() })
        assertTrue(listOf("Manual mode", "Burger", "Volaille", "Légumes").all { app.viewWithText(programmes, it) != null })

        // the manual mode at 195 °C, then the wheel turned by a finger (and drawn, as the screen draws it), frozen on
        app.tap(root, remote.getString(R.string.common_remote_manual_mode))
        runService()
        assertEquals("0005200000c300ffff", ByteUtils.convertByteToHex(shadowOf(gatt).latestWrittenBytes).lowercase())
        val wheel = remote.findViewById<CookingWheelView>(R.id.cooking_wheel_view)
        val drawWheel = { wheel.draw(Canvas(Bitmap.createBitmap(wheel.width, wheel.height, Bitmap.Config.ARGB_8888))) }
        drawWheel()
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, wheel.width / 2f, wheel.height.toFloat(), 0))
        drawWheel()
        remote.findViewById<View>(R.id.sw_frozen).performClick()
        runService()
        val degrees = remote.findViewById<TextView>(R.id.tv_wheel_progress).text.toString().removeSuffix("°").toInt()
        assertTrue("$degrees", degrees != 195)
        assertEquals("00052000%04x01ffff".format(degrees), ByteUtils.convertByteToHex(shadowOf(gatt).latestWrittenBytes).lowercase())

        // a doneness mark where the wheel stands, kept once as the screen comes back from another window
        remote.findViewById<View>(R.id.bt_anchor).performClick()
        app.covered(remote) {}
        assertEquals("${wheel.progress.toInt()}", remote.findViewById<TextView>(R.id.tv_cooking_explanation_list).text.toString())

        // closing stops the grill
        remote.findViewById<View>(R.id.iv_close).performClick()
        runService()
        assertEquals("000122ffff", ByteUtils.convertByteToHex(shadowOf(gatt).latestWrittenBytes).lowercase())
        assertTrue(remote.isFinishing)
    }

    /**
     * Connecting the never-paired OptiGrill from its remote control opens the Bluetooth pairing tutorial; with Bluetooth on
     * and its permissions given, the phone's Bluetooth service (run as the system starts it) searches the grill and, none being
     * in reach, the tutorial ends on its failure page; the search and the connection show their pictures meanwhile. Its help
     * page tells why the location is asked.
     */
    @Test
    fun theBluetoothPairingTutorialFailsWhenNoGrillIsInReach() {
        // what the manifest's androidx.startup provider does as the process starts: the app knows it is in the foreground
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1070", "APPLIANCE_GROUP_40").blockingAwait()
        val addons = app.get<AddonManager>()
        assertTrue(app.idleUntil { addons.registeredAddons.isNotEmpty() })
        val remote = app.open<Activity>("RemoteControlPath", NavigationParameter("EXTRA_ADDON_ID", addons.registeredAddons.single().id))
        assertTrue(app.idleUntil { app.viewWithText(remote.window.decorView, remote.getString(R.string.common_disconnected)) != null })
        remote.findViewById<View>(R.id.v_connexion).performClick()
        val system = shadowOf(RuntimeEnvironment.getApplication())
        assertTrue(app.idleUntil { system.peekNextStartedActivity() != null })
        val tutorial = app.open<GSPairingTutorialActivity>(system.nextStartedActivity)
        // its help tells why the location is asked
        app.touch(tutorial.findViewById(R.id.btMoreInformation))
        val why = app.open<Activity>(system.nextStartedActivity)
        assertTrue(app.viewWithText(why.window.decorView, why.getString(R.string.pairing_prerequisites_location_information_android)) != null)

        system.grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(tutorial.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        tutorial.findViewById<View>(R.id.pairing_ok).performClick()
        assertTrue(app.idleUntil { app.viewWithText(tutorial.window.decorView, tutorial.getString(R.string.pairing_appliance_plug_title)) != null })
        // the search shows its picture, then the connection its turning spinner
        assertTrue(tutorial.findViewById<View>(R.id.subview_discovering_animated).run { isShown && height > 0 })

        val service = Robolectric.buildService(GSBleService::class.java).create()
        while (true) service.withIntent(system.nextStartedService ?: break).startCommand(0, 1)
        val spinner = { tutorial.findViewById<View>(R.id.iv_subview_pairing_in_progress_spinner)?.takeIf { it.isShown } }
        var spun = false
        repeat(16) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); spun = spun || spinner()?.run { width > 0 && height > 0 } == true }
        assertTrue(spun)
        assertTrue(app.idleUntil { app.viewWithText(tutorial.window.decorView, tutorial.getString(R.string.pairing_confirmation_error_title)) != null })
    }

    /** Connecting the Cookeo from the invitation asks an anonymous user to sign in first. */
    @Test
    fun connectingFromTheInvitationAsksToSignInFirst() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1051", "APPLIANCE_GROUP_15").blockingAwait()

        val invitation = app.open<IotPairingIncitementV2Activity>("IotPairingIncitementV2Path",
            NavigationParameter("appliance_id", "APPLIANCE_1051"))
        var loaded: SelectedApplianceState.Loaded? = null
        assertTrue(app.idleUntil {
            loaded = invitation.viewModel.uiState.value.selectedApplianceState as? SelectedApplianceState.Loaded
            loaded != null
        })
        assertEquals("APPLIANCE_1051", loaded!!.selectedApplianceWrapper.appliance.id)
        invitation.connect(loaded!!.selectedApplianceWrapperList, loaded!!.selectedApplianceWrapper)

        assertTrue(app.idleUntil { shadowOf(invitation).peekNextStartedActivity() != null })
        assertEquals(RcuSignInActivity::class.java.name, app.activityOf(shadowOf(invitation).nextStartedActivity))
    }

    /**
     * The pairing code help shows the troubleshooting page of the user's Cookeo, under a toolbar whose close button shows
     * (its white cross drawn on the toolbar's colour) and closes the page.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun findMyPairingCodeShowsTheTroubleshootingPage() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1051", "APPLIANCE_GROUP_15").blockingAwait()

        val help = app.open<AppCompatActivity>("IotPairingFindCodePath", NavigationParameter("appliance_id", "APPLIANCE_1051"))
        assertTrue(app.idleUntil { help.supportActionBar?.title == "Mon Cookeo affiche E3" })
        val page = shadowOf(help.findViewById<WebView>(R.id.wv_content)).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("Vérifiez que le joint est bien en place"))
        val close = app.views(help.findViewById(R.id.tbIotPairingFindCode))
            .single { it.contentDescription == help.getString(R.string.common_generic_back_button_accessibility) }
        val picture = StartApp.draw(help)
        val box = close.box()
        assertTrue((box.left until box.right).flatMap { x -> (box.top until box.bottom).map { picture.getPixel(x, it) } }.toSet().size > 1)
        app.touch(close)
        assertTrue(help.isFinishing)
    }

    /** An appliance call that fails while the IoT service is up (the network lost) reports its failure, not waits for ever. */
    @Test
    fun anIotCallThatFailsWhileTheServiceIsUpReportsItsFailure() {
        val up = object : ServiceAvailability { override fun isAvailable() = Observable.just(true) }
        val lost = IOException("network lost")

        up.flatMapWhenServiceAvailable(Single.error<String>(lost)).test().awaitDone(5, TimeUnit.SECONDS).assertError(lost)
    }
}
