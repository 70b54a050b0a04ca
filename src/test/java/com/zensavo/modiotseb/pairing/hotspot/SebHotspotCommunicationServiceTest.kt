/*
 * Before each test, the stub hotspot server starts on port 8443 with the connectMs property set to
 * "0". Koin then starts with the IoT module, the service module and a plain OkHttpClient, and
 * every test takes the communication service from Koin. The main flow sends the home Wi-Fi
 * credentials, checks that the appliance joined, then starts pairing with a host name; it expects
 * an 8-character device code and the host name recorded by the server. A refused password must
 * surface as CallFail, with the same error element held as the error handler's last error. A Wi-Fi
 * list whose first HTTP call throws must arrive on retry without calling the exit callback.
 */
package com.zensavo.modiotseb.pairing.hotspot

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.zensavo.modcore.iot.pairing.global.ApplianceConnectionException
import com.zensavo.modcore.iot.pairing.global.error.GlobalFlowErrorElement
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modiotseb.di.sebIotModule
import com.zensavo.modpairingiotoverwifi.di.serviceModule
import com.zensavo.modpairingiotoverwifi.hotspot.GlobalService
import com.zensavo.modpairingiotoverwifi.wifi.datasource.PairingIotWifiStubRepository
import io.reactivex.Observable
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.hotspot.StubHotspotServer

/**
 * Over the appliance's own hotspot (the stand-in, at the app's hotspot address setting), the app hands the
 * home Wi-Fi to the appliance, waits until it has joined, then asks it to pair with the IoT host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SebHotspotCommunicationServiceTest {

    private lateinit var hotspot: StubHotspotServer

    /**
     * The property is set before the server starts and is cleared only after the server stops.
     */
    @Before fun setUp() {
        System.setProperty("stubs.hotspot.connectMs", "0")
        hotspot = StubHotspotServer.start(8443)
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // The shared HTTP client comes from the app's network module; a plain one stands for it here.
            modules(sebIotModule + serviceModule + module { single { OkHttpClient() } })
        }
    }

    @After fun tearDown() {
        // Teardown runs in reverse order: Koin first, then the server, then the property.
        stopKoin()
        hotspot.stop()
        System.clearProperty("stubs.hotspot.connectMs")
    }

    /**
     * A getter rather than a field, so each use looks the service up in the current Koin context.
     */
    private val service get() = GlobalContext.get().get<SebHotspotCommunicationService>()

    @Test
    fun theApplianceJoinsTheHomeWifiThenPairsWithTheHost() {
        service.connectToHomeWifiNetwork("Home-WiFi", "secret-password").blockingAwait()
        service.checkApplianceIsConnectedToHomeWifi().blockingAwait()
        val deviceCode = service.startIotPairing("cookeat-host").blockingGet()

        // The device code returned by pairing must be exactly 8 characters long.
        assertEquals(8, deviceCode.length)
        assertEquals("cookeat-host", hotspot.hostName())
    }

    @Test
    fun aPasswordTheNetworkRefusesIsReportedAsWrongCredentials() {
        // Connecting with the short password completes without error; the refusal shows only at
        // the check that follows.
        service.connectToHomeWifiNetwork("Home-WiFi", "short").blockingAwait()
        // Completable.blockingGet returns the error instead of throwing it, so the test can
        // inspect it.
        val error = service.checkApplianceIsConnectedToHomeWifi().blockingGet()

        assertTrue(error is ApplianceConnectionException.CallFail)
        val expected = GlobalFlowErrorElement.Appliance.GetConnectedRequestFailed.WifiWrongCredentials
        assertSame(expected, (error as ApplianceConnectionException.CallFail).errorElement)
        // assertSame requires the very same element object, both on the exception and in the error
        // handler.
        assertSame(expected, GlobalContext.get().get<PairingErrorHandler>().lastError)
    }

    @Test
    fun aWifiListThatFailsOnceArrivesOnRetryWithoutLeavingTheFlow() {
        val calls = AtomicInteger()
        // The loaded client's interceptor throws an IOException on the first request and lets
        // every later one proceed.
        loadKoinModules(module { single { OkHttpClient.Builder().addInterceptor {
            if (calls.getAndIncrement() == 0) throw IOException("hotspot busy") else it.proceed(it.request()) }.build() } })
        var exits = 0
        // The exit callback only counts its calls; it must never run.
        val lists = SebHotspotWifiListSelectionService(PairingIotWifiStubRepository(null), service, GlobalService(), null)
            .getSsids(Observable.just(Unit), true) { exits++ }.test()
        // Drains the main looper until the list or an error arrives.
        while (lists.valueCount() == 0 && lists.errorCount() == 0) shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("Home-WiFi", "Home-Guest", "Neighbour-5"), lists.values()[0].map { it.ssid })
        // Two calls are expected: the one that failed and the retry.
        assertEquals(2, calls.get())
        // No exit means the single failure was retried within the flow rather than leaving it.
        assertEquals(0, exits)
    }
}
