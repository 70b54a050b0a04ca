/*
 * Drives the contents screen under Robolectric. A Koin context binds the stub bus, and then the
 * core services, the content module, the navigation manager and the content API are set up in that
 * order. A bare activity then plays the settings screen. The helper asks the content navigator to
 * start the contents activity and builds that activity from the intent the settings activity
 * recorded. It then polls the main looper until the detail fragment's web view has loaded either a
 * URL or inline HTML. The test checks the legal notices' inline text and title, and the repair
 * service's page URL built from the stub's base URL.
 */
package com.zensavo.mod.content.ui.contents

import android.app.Application
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.R
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.data.model.ContentType
import com.zensavo.mod.content.initModContent
import com.zensavo.mod.content.ui.contentdetail.ContentDetailFragment
import com.zensavo.modcore.GSModuleConfig
import com.zensavo.modcore.service.core.initCoreServices
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/** A legal document or a service opened from the settings shows the content platform's page for the market. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentsActivityTest {

    /**
     * The rule provides the stub backend: its bus is bound into Koin, and its url is the base from
     * which every expected page address is built.
     */
    @get:Rule val dcp = StubDcp()

    @After
    fun tearDown() {
        // Koin's context is global, so it is stopped after each test; otherwise the next test's
        // startKoin would find a context already started.
        stopKoin()
    }

    /** The legal notices show their text; the repair service, asked by its type's name, opens the market's repair page. */
    @Test
    fun legalNoticesAndTheRepairServiceOpenOnTheirPages() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(module { single<IAutoBus<BusPacket>> { dcp.bus } })
        }
        // as the app's start does (initMods, InitHelper.initModContent)
        initCoreServices(context)
        initModContent(context)
        NavigationManager.init(context.getString(R.string.app_scheme), context.getString(R.string.app_host))
        // The stub's url is given as the module's server base, which is why the repair page
        // expected below starts with dcp.url.
        ContentApi.initialize(context, GSModuleConfig.Builder(dcp.url, "PRO", "GS_FR", "fr", "test-api-key").build())
        // A bare AppCompatActivity serves as the settings screen; only the intents it records as
        // started are used.
        val settings = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val (contents, legal) = openFromTheSettings(settings, ContentType.LEGAL_NOTICES, "Mentions légales")
        // The loaded HTML doubles as the assertion message, so a failure prints what the page
        // actually received.
        assertTrue(legal.lastLoadDataWithBaseURL.data, legal.lastLoadDataWithBaseURL.data.contains("Application éditée à des fins de démonstration."))
        assertEquals("Mentions légales", contents.supportActionBar?.title)

        val (_, repair) = openFromTheSettings(settings, ContentType.REPAIR_SERVICE, "Réparer mon appareil")
        // The repair service is expected as a URL load rather than inline data: the stub's base
        // URL followed by "/pages/Repair".
        assertEquals("${dcp.url}/pages/Repair", repair.lastLoadedUrl)
    }

    /** The contents of [type] opened from the [settings], as their entry does, and the page that their screen shows. */
    private fun openFromTheSettings(settings: AppCompatActivity, type: ContentType, title: String): Pair<ContentsActivity, ShadowWebView> {
        // The title passed here comes back as the action bar title, as the legal notices case
        // checks.
        ContentApi.getContentNavigator().startContentsActivity(settings, type, null, null, title)
        // nextStartedActivity pops the intent the navigator started from the settings activity;
        // building the activity from it hands it the same extras.
        val contents = Robolectric.buildActivity(ContentsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The page is null until the detail fragment sits in fl_main_container, has a view, and
        // its web view has loaded a URL or data; an empty web view counts as not ready.
        val page = { (contents.supportFragmentManager.findFragmentById(com.zensavo.mod.content.R.id.fl_main_container) as? ContentDetailFragment)
            ?.let { shadowOf(it.requireView().findViewById<WebView>(com.zensavo.mod.content.R.id.wv_content)) }
            ?.takeIf { it.lastLoadedUrl != null || it.lastLoadDataWithBaseURL != null } }
        // Polls for up to 10 seconds, sleeping 10 ms and draining the main looper each round so
        // that work posted back to the main thread runs. On timeout, page()!! throws and fails the
        // test.
        val deadline = System.currentTimeMillis() + 10_000
        while (page() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return contents to page()!!
    }
}
