package com.zensavo.cookeat.start

import android.app.Activity
import android.net.Uri
import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.inspiration.InspirationActivity
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivity
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest
import com.zensavo.cookeat.service.countevent.CountEventDataSource
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.moddatatracking.ui.LegalWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A start of a user who has been through the onboarding and declared an appliance, with no cookie consent kept (a
 * new consent page, an expired answer): the user answers the consent page and the start goes on to home, or to the
 * screen of the link that started it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class NextStartTest : StubBackendTest() {

    @After
    fun stopApp() {
        stopKoin()
        // the app's key-value store is process-wide: the next test's app builds its own
        Hawk::class.java.getDeclaredField("hawkFacade").apply { isAccessible = true }
            .set(null, Class.forName("com.orhanobut.hawk.HawkFacade\$EmptyHawkFacade").getDeclaredConstructor().newInstance())
    }

    /**
     * Starts (from [link], if given) as that user: answers the consent page, with what the earlier start left put in
     * the app's stores once it has opened them, and follows the start; returns the screen it ends on.
     */
    private fun startPastTheConsent(link: Uri? = null): Activity {
        val consent = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000, link = link)
        assertEquals(LegalWebViewActivity::class.java, consent.javaClass)
        get<CountEventDataSource>(CountEventDataSource::class.java).increaseCount(CountEventDataSource.CountEventType.ONBOARDING_V2_DISPLAYED)
        get<ApplianceSelectionApi>(ApplianceSelectionApi::class.java).addUserAppliance(UserAppliance().apply { applianceId = "APPLIANCE_1050" }).blockingAwait()

        StartApp.answerConsent(consent, "audience")
        return StartApp.follow(timeoutMs = 30_000, quietMs = 5_000)
    }

    @Test
    fun theConsentLeadsToHome() {
        assertEquals(InspirationActivity::class.java, startPastTheConsent().javaClass)
    }

    /** A dynamic link that carries a shared recipe's link leads the start to that recipe instead of home. */
    @Test
    fun aDynamicLinkLeadsToItsScreen() {
        val recipe = "cookeat://cookeat.app/recipe_detail?variantId=R1001&topRecipeId=T1001"
        val screen = startPastTheConsent(Uri.parse("https://cookeat.page.link/").buildUpon().appendQueryParameter("link", recipe).build())

        assertEquals(CktRecipeDetailActivity::class.java, screen.javaClass)
        CktRecipeDetailActivityTest.waitForTexts(screen) { screen.title == "Risotto aux champignons" }
        assertEquals("Risotto aux champignons", screen.title)
    }
}
