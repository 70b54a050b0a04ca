package com.zensavo.cookeat.start

import com.zensavo.cookeat.R
import com.zensavo.cookeat.splashscreen.SplashScreenActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J1 and J2: the launcher that the manifest names starts with the manifest's application against the stub backend.
 * The device speaks a language the backend's markets have, so the splash selects it by itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class StartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = StartApp.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() {
            System.clearProperty("stubs.backend.minimumVersion")
            StartApp.stopBackend()
        }
    }

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theSplashHandsOnToTheNextScreen() {
        System.clearProperty("stubs.backend.minimumVersion")
        val screen = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)

        assertNotEquals(SplashScreenActivity::class.java, screen.javaClass)
    }

    @Test
    fun aVersionBelowTheMinimumMustUpgrade() {
        System.setProperty("stubs.backend.minimumVersion", "99")
        val screen = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)

        assertEquals(SplashScreenActivity::class.java, screen.javaClass)
        val dialog = requireNotNull(StartApp.shownDialog()) { "no dialog shown" }
        val title = RuntimeEnvironment.getApplication().getString(R.string.common_mustupgrade_alert_title)
        assertTrue(StartApp.visibleTexts(dialog.window!!.decorView).contains(title))
        assertFalse(shadowOf(dialog).isCancelable)
    }
}
