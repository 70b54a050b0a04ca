package com.zensavo.cookeat.error

import android.app.Activity
import android.content.Intent
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.zensavo.cookeat.R
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The crash catcher that the manifest installs and the start sets up opens the app's crash screen. Its handler
 * ends the process after it has started the screen, which would end the test's JVM: the test starts the screen as the
 * handler does, with the handler's configuration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class CrashScreenTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    @Test
    fun aCrashShowsTheCrashScreen() {
        val config = CustomActivityOnCrash.getConfig()
        assertEquals(ErrorActivity::class.java, config.errorActivityClass)

        val screen = app.open<Activity>(Intent(RuntimeEnvironment.getApplication(), config.errorActivityClass)
            .putExtra("cat.ereza.customactivityoncrash.EXTRA_CONFIG", config))

        val texts = StartApp.visibleTexts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf(screen.getString(R.string.common_error_crash_message), screen.getString(R.string.common_error_crash_restart))))
    }
}
