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

/** J69: a legal document opened from the settings shows the content platform's text for the market. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentsActivityTest {

    @get:Rule val dcp = StubDcp()

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun legalNoticesOpenOnTheirText() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(module { single<IAutoBus<BusPacket>> { dcp.bus } })
        }
        // as the app's start does (initMods, InitHelper.initModContent)
        initCoreServices(context)
        initModContent(context)
        NavigationManager.init(context.getString(R.string.app_scheme), context.getString(R.string.app_host))
        ContentApi.initialize(context, GSModuleConfig.Builder(dcp.url, "PRO", "GS_FR", "fr", "test-api-key").build())
        val settings = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        ContentApi.getContentNavigator().startContentsActivity(settings, ContentType.LEGAL_NOTICES, null, null, "Mentions légales")
        val contents = Robolectric.buildActivity(ContentsActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        var detail: ContentDetailFragment? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (detail == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
            detail = contents.supportFragmentManager.findFragmentById(com.zensavo.mod.content.R.id.fl_main_container) as? ContentDetailFragment
        }

        val page = shadowOf(detail!!.requireView().findViewById<WebView>(com.zensavo.mod.content.R.id.wv_content)).lastLoadDataWithBaseURL
        assertTrue(page.data, page.data.contains("Application éditée à des fins de démonstration."))
        assertEquals("Mentions légales", contents.supportActionBar?.title)
    }
}
