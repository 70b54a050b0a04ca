/*
 * Tests the data-tracking module's consent page over the stub backend. Each test begins with
 * startWithConsentPage, which starts the app base from the stub, initialises the module and
 * publishes a LegalPacket with the page address. One test feeds the view model a selection_done
 * address carrying a Base64 JSON selection, then checks the tracker states, the parsing state and
 * cookie validity. Another sends the web view client an error for a sub-resource and checks that
 * the host activity stays open. The last configures a brand before building the activity and
 * checks its status bar colour.
 */
package com.zensavo.moddatatracking.ui

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.zensavo.cookeat.brand.Imusa
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.moddatatracking.api.legal.gateway.DataTrackingGateway
import com.zensavo.moddatatracking.api.legal.usecase.CheckCookiesValidityUseCase
import com.zensavo.moddatatracking.integration.autobus.LegalPacket
import com.zensavo.moddatatracking.integration.initModDataTracking
import com.zensavo.modcore.service.core.brand.GSBrandConfiguration
import com.zensavo.modcore.service.core.brand.GSBrandService
import com.zensavo.modcore.service.core.initCoreServices
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The choices the consent page hands back are stored, published to the trackers and keep the cookies valid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegalConsentTest {

    @get:Rule val dcp = StubDcp()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theConsentPageChoicesAreSavedAndApplied() {
        startWithConsentPage()
        val koin = GlobalContext.get()
        val trackers = koin.get<DataTrackingGateway>()
        val viewModel = koin.get<LegalWebViewViewModel>()
        // Audience is turned on, advertising off, and the expiration is set one day (86_400_000
        // ms) ahead, so the cookies are still valid when checked at the end.
        val selection = """{"trackers":[{"cookiePurposes":"audience","state":true},""" +
            """{"cookiePurposes":"advertising","state":false}],"expiration":${System.currentTimeMillis() + 86_400_000}}"""
        // NO_WRAP keeps the Base64 on one line; Uri.encode then escapes its +, / and = characters
        // for the query parameter.
        val encoded = Base64.encodeToString(selection.toByteArray(), Base64.NO_WRAP)

        assertTrue(viewModel.shouldOverrideUrlLoading(Uri.parse("gsmodtracking://selection_done?trackerSelectionLite=" + Uri.encode(encoded))))

        // The 5-second timeout makes an audience state that never arrives fail the test rather
        // than hang it; the advertising state is read only after that.
        assertTrue(trackers.audienceTrackerState.timeout(5, TimeUnit.SECONDS).blockingFirst())
        assertFalse(trackers.advertisingTrackerState.blockingFirst())
        val deadline = System.currentTimeMillis() + 5_000
        // The parsing state is set asynchronously, so it is polled for up to 5 seconds while the
        // main looper is drained.
        while (viewModel.currentUrlParsingState.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(ResultUrlParsing.Success, viewModel.currentUrlParsingState.value)
        assertEquals(CheckCookiesValidityUseCase.CookiesValidity.VALID, koin.get<CheckCookiesValidityUseCase>()().blockingGet())
    }

    /** The consent page stays open when only a part of it (a picture) fails to load while the page itself loads. */
    @Test
    fun aPictureOfTheConsentPageThatFailsKeepsThePageOpen() {
        startWithConsentPage()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment at once; the looper idle that follows runs posted work
        // so the web view can be found.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LegalWebViewFragment.newInstance()).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = host.findViewById<WebView>(R.id.wv_content)

        // The failing request is not for the main frame: it asks for an image under the page's
        // address, and the error argument is null.
        shadowOf(webView).webViewClient.onReceivedError(webView, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("${dcp.url}/legal/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        shadowOf(Looper.getMainLooper()).idle()

        // A host that is not finishing shows that the sub-resource error did not close the page.
        assertFalse(host.isFinishing)
    }

    /** The consent page opens in the configured brand's theme, its window included, not in the app's default one. */
    @Test
    fun theConsentPageTakesTheBrandTheme() {
        val context = startWithConsentPage()
        // Core services are started only in this test because the brand service is taken from
        // them.
        initCoreServices(context)
        val imusa = Imusa()
        // The brand's label, theme and dialog theme are configured before the activity is built,
        // so the activity is created with them in place.
        GlobalContext.get().get<GSBrandService>().configure(GSBrandConfiguration(imusa.label, imusa.themeId, imusa.themeIdForDialog))

        val page = Robolectric.buildActivity(LegalWebViewActivity::class.java).setup().get()

        // The window's status bar must show the brand's dark accent colour rather than the app
        // default's.
        assertEquals(context.getColor(com.zensavo.modchartev2.R.color.gs_imusa_accent_color_dark), page.window.statusBarColor)
    }

    /** The app's base and the data-tracking module started, and the consent page's address published, as the splash does. */
    private fun startWithConsentPage(): Application {
        val context = RuntimeEnvironment.getApplication()
        dcp.startApp(context)
        initModDataTracking(context)
        // The page address is the stub's url plus "/legal/"; the failing picture in the second
        // test sits under it.
        dcp.bus.publish(LegalPacket("${dcp.url}/legal/", "3", "test"))
        return context
    }
}
