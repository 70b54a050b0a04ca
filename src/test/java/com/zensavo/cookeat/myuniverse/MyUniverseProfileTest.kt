package com.zensavo.cookeat.myuniverse

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.zensavo.cookeat.R
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.ui.screens.selectionv3.ApplianceSelectionV3Activity
import com.zensavo.modapplianceselection.ui.utils.ApplianceUtils
import com.zensavo.moduser.ui.signin.RcuSignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The profile page, as its deep link opens it on the user's space; the profile edition it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR-h800dp")
class MyUniverseProfileTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /**
     * A guest's profile shows the log-in entry, which sends to the sign-in, and the card of the appliance he owns in the
     * capacity he chose, under which a row adds another.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGuestsProfileShowsTheLogInEntryAndHisAppliance() {
        val appliances = app.get<ApplianceSelectionApi>()
        appliances.linkApplianceToUser("APPLIANCE_1060", "APPLIANCE_GROUP_30").blockingAwait()
        appliances.addUserAppliance(appliances.getUserAppliances().blockingGet().single()
            .apply { selectedCapacity = ApplianceCapacity(4.5f, "UNIT_32") }).blockingAwait()
        val screen = app.open<MyUniverseActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("cookeat://cookeat.app/cookeat_profile")))

        val card = listOf("Companion", ApplianceUtils.getLiterFromLanguageAndMarket(screen, 4.5f))
        assertTrue(app.idleUntil {
            app.composeNodes(screen.window.decorView)
                .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }.containsAll(card)
        })
        // once the pager has slid to the profile, as a device draws it, the appliance block's add row, which holds its
        // button, takes a touch: it opens the appliance selection
        val add = screen.findViewById<View>(R.id.ctAddAppliance)
        assertTrue(app.idleUntil { StartApp.draw(screen); add.box().left == 0 })
        // the card draws in the theme's card colours: light, where Material's own gave it near black
        val node = app.clickableNode(screen.window.decorView) { app.hasText(it, "Companion") }
        val picture = StartApp.draw(screen)
        val area = node.boundsInWindow
        val background = (area.left.toInt() until area.right.toInt()).flatMap { x -> (area.top.toInt() until area.bottom.toInt()).map { picture.getPixel(x, it) } }
            .groupingBy { it }.eachCount().maxBy { it.value }.key
        assertTrue(Integer.toHexString(background), Color.valueOf(background).luminance() > 0.5f)
        app.touch(add)
        assertTrue(app.idleUntil { shadowOf(screen).peekNextStartedActivity() != null })
        assertEquals(ApplianceSelectionV3Activity::class.java.name, app.activityOf(shadowOf(screen).nextStartedActivity))
        val logIn = app.shown<Button>(screen).single { it.id == R.id.btLogInIncitement }

        // the sign-in asks for a network
        val network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        AppScreens.tap(logIn)
        app.idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(RcuSignInActivity::class.java.name, app.activityOf(shadowOf(screen).nextStartedActivity))
    }

    /**
     * A guest who owns no appliance yet sees the rest of his profile, the log-in entry among it, once the appliance block
     * has waited its while for one (its spent retries failed the page).
     */
    @Test
    fun aGuestWithoutApplianceSeesTheLogInEntry() {
        val screen = app.open<MyUniverseActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("cookeat://cookeat.app/cookeat_profile")))
        assertTrue(app.idleUntil { app.shown<Button>(screen).any { it.id == R.id.btLogInIncitement } })
    }

    /**
     * A signed-in user's profile, shown again once the screen that covered it has added an appliance: the page stays at
     * its top, where both cards show under the header (the list held on to the block below the replaced appliance block
     * and drew the cards above it, out of the page); a swipe on the cards folds the header.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theProfileShowsAnAddedApplianceFromItsTop() {
        app.signIn()
        val screen = app.open<MyUniverseActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("cookeat://cookeat.app/cookeat_profile")))
        val add = screen.findViewById<View>(R.id.ctAddAppliance)
        assertTrue(app.idleUntil { StartApp.draw(screen); add.box().left == 0 })
        app.covered(screen, stopped = true) {
            app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1060", "APPLIANCE_GROUP_30").blockingAwait()
        }
        val cards = { app.views(screen.window.decorView).filter { it.id == R.id.composeViewContainerAppliance && it.isShown } }
        assertTrue(app.idleUntil { cards().size == 2 })
        StartApp.draw(screen)
        val page = app.views(screen.window.decorView).single { it.id == R.id.rvBlock && cards().first() in app.views(it) }
        assertEquals(page.box().top, cards().first().box().top)
        // a swipe up that starts on the cards folds the header away, and the page rises under the tabs
        val top = page.box().top
        app.swipe(cards().first(), 100)
        assertTrue(page.box().top < top)
    }

    /**
     * The profile edition shows the onboarding's edition step, whose guest count takes a touch on its plus; skipping it
     * closes the screen.
     */
    @Test
    fun theProfileEditionClosesWhenSkipped() {
        val edition = app.open<Activity>("ProfileEditionPath")
        val count = { edition.findViewById<TextView>(R.id.tvGuestCount)?.takeIf { it.isShown }?.text?.toString()?.toIntOrNull() }
        assertTrue(app.idleUntil { edition.findViewById<View>(R.id.btSkip)?.isShown == true && count() != null })
        val guests = count()!!
        app.touch(edition.findViewById(R.id.btPlus))
        assertTrue(app.idleUntil { count() == guests + 1 })

        AppScreens.tap(edition.findViewById(R.id.btSkip))
        assertTrue(app.idleUntil { edition.isFinishing })
    }

    /** The edition's guest count goes down with its minus, and no lower than one guest. */
    @Test
    fun theGuestCountGoesNoLowerThanOne() {
        val edition = app.open<Activity>("ProfileEditionPath")
        val count = { edition.findViewById<TextView>(R.id.tvGuestCount)?.takeIf { it.isShown }?.text?.toString()?.toIntOrNull() }
        assertTrue(app.idleUntil { count() != null })
        app.touch(edition.findViewById(R.id.btMinus), times = count()!!)
        assertEquals(1, app.settled { count() })
    }
}
