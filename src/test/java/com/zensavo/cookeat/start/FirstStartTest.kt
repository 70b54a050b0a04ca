package com.zensavo.cookeat.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.InspirationActivity
import com.zensavo.cookeat.onboarding.v2.OnBoardingV2Activity
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.moddatatracking.api.legal.usecase.CheckCookiesValidityUseCase
import com.zensavo.moddatatracking.ui.LegalWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * On a French device (a market of the stub configuration) the first start loads the configuration and the
 * market's dependencies, then leaves the splash for the cookie consent page; the user's answer on the page is kept and
 * the start goes on to the onboarding, where the user declares an appliance (its carousel's Confirm touched) and goes through the profile, then to home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "fr-rFR")
class FirstStartTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aFirstStartGoesFromTheCookieConsentThroughTheOnboardingToHome() {
        val consent = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
        assertEquals(LegalWebViewActivity::class.java, consent.javaClass)

        StartApp.answerConsent(consent, "audience")
        val next = StartApp.follow(timeoutMs = 30_000, quietMs = 3_000)

        assertEquals(OnBoardingV2Activity::class.java, next.javaClass)
        val consentKept = get<CheckCookiesValidityUseCase>(CheckCookiesValidityUseCase::class.java)().blockingGet()
        assertEquals(CheckCookiesValidityUseCase.CookiesValidity.VALID, consentKept)

        // the welcome offers the sign-in to a user who has an account: a button that says so
        assertTrue(next.findViewById<TextView>(R.id.btLogIn).run { isShown && text.isNotBlank() })

        // the profile step, by finger: the guest count's "Done" at the page's top, then the one under the foods that the
        // page scrolls to
        listOf("Start", "Cookeo", "Cookeo").forEach { StartApp.tapWhenShown(it) }
        val ui = AppScreens()
        // the carousel's appliance, its name and its Confirm under it, on the window
        val confirm = { next.findViewById<View>(com.zensavo.modapplianceselection.ui.R.id.btValidateSelection) }
        assertTrue(ui.idleUntil { StartApp.draw(next); confirm()?.run { isShown && height > 0 } == true })
        assertTrue(next.findViewById<View>(com.zensavo.modapplianceselection.ui.R.id.tvApplianceName).run { height > 0 && box().bottom <= confirm().box().top })
        // its covers show their appliance's picture as each frame draws them, under the header that stands off the window's edge
        val covers = next.findViewById<ViewGroup>(com.zensavo.modapplianceselection.ui.R.id.vCarousel)
        assertTrue(ui.idleUntil { StartApp.draw(next); ui.views(covers).filterIsInstance<ImageView>().run { isNotEmpty() && all { it.drawable != null } } })
        val header = next.findViewById<View>(com.zensavo.modapplianceselection.ui.R.id.vHeader)
        val title = header.findViewById<TextView>(com.zensavo.modapplianceselection.ui.R.id.tv_title)
        assertTrue("${title.box()} in ${header.box()}", title.box().left > header.box().left && title.box().right < header.box().right)
        ui.touch(confirm())
        listOf("6.0", "Continue", "Confirm").forEach { StartApp.tapWhenShown(it) }
        fun done(which: Int) = ui.shown(next.window.decorView).filter { (it as? TextView)?.text?.toString() == "Done" }.getOrNull(which)
        assertTrue(ui.idleUntil { done(1) != null && ui.viewWithText(next.window.decorView, "Plus") != null })
        ui.touch(done(0)!!)
        val foodsDone = done(1)!!
        val page = next.findViewById<android.view.View>(R.id.nsvContent)
        assertTrue(ui.idleUntil { StartApp.draw(next); !page.canScrollVertically(1) }) // scrolls as frames draw
        assertTrue(foodsDone.box().bottom <= next.window.decorView.height)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // read before the tap, as the foods tile's Done drops quick taps
        ui.touch(foodsDone)
        assertTrue(ui.idleUntil { done(0) == null })
        listOf("Skip", "Later").forEach { StartApp.tapWhenShown(it) }
        val home = StartApp.follow()

        assertEquals(InspirationActivity::class.java, home.javaClass)
        val declared = get<ApplianceSelectionApi>(ApplianceSelectionApi::class.java).getUserAppliances().blockingGet()
        assertEquals(listOf("APPLIANCE_1052"), declared.map { it.applianceId })
    }
}
