package com.zensavo.cookeat.pack

import android.app.Activity
import android.os.Looper
import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallActivity
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J65: a pack's page, opened by its tag with the pack's key as Home's pack block opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class PackDetailTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** A pack not bought lists its recipes, and its buy button opens the pack's paywall. */
    @Test
    fun aPackNotBoughtListsItsRecipesAndOpensItsPaywall() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1040", "APPLIANCE_GROUP_20").blockingAwait()
        val pack = app.open<Activity>("PackDetailPath", NavigationParameter("id", "PACK_GOURMET"))
        val buy = pack.findViewById<View>(R.id.btPackDetailBuy)
        assertTrue(app.idleUntil { buy.isShown && app.views(pack.window.decorView).any { it is RecipeTile && it.isShown } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button ignores clicks in the device's first second

        buy.performClick()
        app.idle()
        assertEquals(PurchaselyPaywallActivity::class.java.name, app.activityOf(shadowOf(pack).nextStartedActivity))
    }
}
