package com.zensavo.cookeat.pack

import android.app.Activity
import android.view.View
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallActivity
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import io.purchasely.ext.Purchasely
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A pack bought by a guest, apart from PackDetailTest's buyer (the stub backend's purchases are the class's, whoever made them): a
 * pack's page, opened by its tag with the pack's key as Home's pack block opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class PackBoughtByAGuestTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    @After
    fun storeUnpaid() = Purchasely.setPurchasesPaidForTests(false)

    /**
     * A pack not bought lists its recipes, each tile's lock showing its picture, and its buy button opens the pack's
     * paywall. A guest who buys it there (the store set to answer paid) is led by the confirmation's Done to the features
     * to discover, whose skip closes the paywall.
     */
    @Test
    fun aPackNotBoughtListsItsRecipesAndOpensItsPaywall() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1040", "APPLIANCE_GROUP_20").blockingAwait()
        val pack = app.open<Activity>("PackDetailPath", NavigationParameter("id", "PACK_GOURMET"))
        val buy = pack.findViewById<View>(R.id.btPackDetailBuy)
        assertTrue(app.idleUntil { buy.isShown && app.views(pack.window.decorView).any { it is RecipeTile && it.isShown } })
        assertNotNull(pack.findViewById<FloatingActionButton>(R.id.fab_card_view_recipe_premium_lock).takeIf { it.isShown }!!.drawable)

        app.touch(buy)
        assertEquals(PurchaselyPaywallActivity::class.java.name, app.activityOf(shadowOf(pack).peekNextStartedActivity()))

        Purchasely.setPurchasesPaidForTests(true)
        val paywall = app.started<Activity>(pack)
        assertTrue(app.idleUntil { app.viewWithText(paywall.window.decorView, "Subscribe") != null })
        app.touch(app.viewWithText(paywall.window.decorView, "Subscribe")!!)
        val dialog = { ShadowDialog.getLatestDialog().window!!.decorView }
        assertTrue(app.idleUntil { app.viewWithText(dialog(), "Gourmandises") != null })
        app.touch(dialog().findViewById(R.id.btPackPurchasedEnd))
        assertTrue(app.idleUntil { dialog().findViewById<View>(R.id.btSkip)?.isShown == true })
        app.touch(dialog().findViewById(R.id.btSkip))
        assertTrue(app.idleUntil { paywall.isFinishing })
    }
}
