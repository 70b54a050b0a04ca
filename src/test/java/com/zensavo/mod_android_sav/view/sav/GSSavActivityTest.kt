/*
 * Starts the whole app through StartApp.startAndFollow and sends the navigation manager to the
 * "SavPath" tag from the resulting activity. It then checks that the started intent resolves to
 * GSSavActivity. That activity is built from the same intent and waited on until its visible texts
 * include the contacts list's heading.
 */
package com.zensavo.mod_android_sav.view.sav

import android.app.Activity
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings' after-sales entry, on a phone, opens by its tag the list of the market's contacts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class GSSavActivityTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theAfterSalesTagOpensTheContactsList() {
        val from = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
        NavigationManager.getInstance().goTo(from, "SavPath")
        val intent = shadowOf(from).nextStartedActivity
        // The screen is taken from what the package manager resolves, so the check holds whether
        // the intent names its class or is matched through the manifest.
        val screen = from.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(GSSavActivity::class.java.name, screen)
        // Class.forName builds the activity that was actually resolved, not the class the test
        // expects.
        val list = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity::class.java), intent).setup().get()
        val texts = waitForTexts(list) { "Service consommateurs" in it }
        // The joined texts are the failure message, showing what the screen did display.
        assertTrue(texts.joinToString(), "Service consommateurs" in texts)
    }
}
