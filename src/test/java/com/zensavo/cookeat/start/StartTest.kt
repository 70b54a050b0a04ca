package com.zensavo.cookeat.start

import android.view.View
import com.zensavo.cookeat.splashscreen.SplashScreenActivity
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modlanguageselector.ui.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The launcher that the manifest names starts with the manifest's application against the stub backend: the
 * configuration is fetched and, the device's language (English, United States) being one that no market has, the
 * splash proposes the market's language, over the brand's background on the whole window with its logo in it.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theSplashProposesASupportedLanguage() {
        val screen = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)

        assertEquals(SplashScreenActivity::class.java, screen.javaClass)
        val dialog = requireNotNull(StartApp.shownDialog()) { "no dialog shown" }
        val title = RuntimeEnvironment.getApplication().getString(R.string.languageselector_alert_language_not_supported_title)
        assertTrue(StartApp.visibleTexts(dialog.window!!.decorView).contains(title))
        val (window, background, logo) = listOf(android.R.id.content, com.zensavo.cookeat.R.id.clContainer,
            com.zensavo.cookeat.R.id.iv_brand_logo).map { screen.findViewById<View>(it).box() }
        assertTrue("$window $background $logo", background == window && !logo.isEmpty && window.contains(logo))
    }
}
