package com.zensavo.cookeat.addons

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.buttons
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRecipe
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
        val recipe = openRecipe("APPLIANCE_1040", "APPLIANCE_GROUP_20", "1005", "PRO_CAK")
        val start = recipe.getString(R.string.common_detail_sbs_step_start_recipe)
        val done = recipe.getString(R.string.common_detail_sbs_step_done)
        waitForTexts(recipe) { start in it }
        recipe.window.decorView.buttons(start).first().performClick()
        waitForTexts(recipe) { done in it }
        recipe.window.decorView.buttons(done).first().performClick()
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
        assertTrue(texts.toString(), "Gâteau" in texts)
    }
}
