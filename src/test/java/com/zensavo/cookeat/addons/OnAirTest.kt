package com.zensavo.cookeat.addons

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openCakeFactoryCookingStep
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startScreen
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J62: while a Cake Factory recipe cooks, Home's bar shows the On Air button, which opens that cooking's dashboard. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class OnAirTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theOnAirButtonOpensTheRunningCookingsDashboard() {
        val recipe = openCakeFactoryCookingStep()
        NavigationManager.getInstance().goTo(recipe, "InspirationPath")
        val home = startScreen(recipe)
        waitForTexts(home) { home.findViewById<View>(R.id.onAirContainer).isShown }

        // the user taps the bar's middle slot, under the On Air button
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val middle = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.single { it.title.isNullOrEmpty() }
        bar.findViewById<View>(middle.itemId).performClick()

        val dashboard = ShadowDialog.getLatestDialog()
        waitForTexts(home) { dashboard.isShowing }
        val texts = StartApp.visibleTexts(dashboard.window!!.decorView)
        // the cake programme, its timer not started yet, at the recipe's last step
        assertTrue(texts.toString(), texts.containsAll(listOf("Gâteau", "00:00", "Step 2/2")))
    }
}
