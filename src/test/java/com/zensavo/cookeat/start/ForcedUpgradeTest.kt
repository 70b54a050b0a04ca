/*
 * Runs the app's start against a stub backend whose configuration carries a minimum version
 * property, set for the whole class around the backend's start and stop. The test expects the
 * start to stay on the splash, showing a non-cancelable dialog whose texts include the
 * must-upgrade title.
 */
package com.zensavo.cookeat.start

import com.zensavo.cookeat.R
import com.zensavo.cookeat.splashscreen.SplashScreenActivity
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** When the configuration's minimum version is above the app's, the splash shows the must-upgrade dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class ForcedUpgradeTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Set before the backend starts, so it is already in place when the backend starts.
            System.setProperty("stubs.backend.minimumVersion", "99")
            StubBackendTest.startBackend()
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            // System properties are process-wide, so clearing this keeps it out of later test
            // classes.
            System.clearProperty("stubs.backend.minimumVersion")
            StubBackendTest.stopBackend()
        }
    }

    /**
     * Koin's context is global, so each test's app start needs it stopped first.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun aVersionBelowTheMinimumMustUpgrade() {
        // The splash counts as busy only while no dialog shows, so the dialog lets the 3 s quiet
        // wait end.
        val screen = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)

        assertEquals(SplashScreenActivity::class.java, screen.javaClass)
        val dialog = requireNotNull(StartApp.shownDialog()) { "no dialog shown" }
        val title = RuntimeEnvironment.getApplication().getString(R.string.common_mustupgrade_alert_title)
        assertTrue(StartApp.visibleTexts(dialog.window!!.decorView).contains(title))
        assertFalse(shadowOf(dialog).isCancelable)
    }
}
