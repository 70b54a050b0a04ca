package com.zensavo.cookeat.addons

import android.app.Activity
import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonManager
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.dashboard.DashboardManager
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.blankTexts
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openCakeFactoryCookingStep
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRisotto
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A user whose appliance is a non-connected one (a Cake Factory) follows its recipe step by step; the cooking step
 * shows what its addon reads from the step for that appliance: the programme, the time and the temperature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class GuidedCookingDashboardTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    @Test
    fun theCookingStepShowsTheProgrammeTimeAndTemperature() {
        val recipe = openCakeFactoryCookingStep()

        val mode = "${recipe.getString(R.string.common_recipedetail_sbs_appliance_mode)} Gâteau"
        val information = waitForTexts(recipe) { texts -> texts.any { it.startsWith(mode) } }.first { it.startsWith(mode) }
        assertTrue(information, information.startsWith("$mode\n${recipe.getString(R.string.common_recipedetail_sbs_appliance_duration)} 30 min | "))
        assertTrue(information, information.endsWith(recipe.getString(R.string.common_x_celcius_symbol, "165")))
    }

    /**
     * A Companion owner (a countdown addon) with a kitchen scale, on the carrot soup: its steps with carrots to weigh offer the
     * scale; once its preparation step is done, the dashboard leaves the preparation's alert for the cooking step's programme
     * and time.
     */
    @Test
    fun theCookingStepAfterThePreparationShowsItsProgramme() {
        val appliances = app.get<ApplianceSelectionApi>()
        appliances.linkApplianceToUser("APPLIANCE_1060", "APPLIANCE_GROUP_30").blockingAwait()
        appliances.setKitchenwareToUserAppliance("APPLIANCE_1060", "APPLIANCE_GROUP_30", listOf("KITCHENWARE_3")).blockingAwait()
        val addons = app.get<AddonManager>()
        assertTrue(app.idleUntil { addons.registeredAddons.isNotEmpty() })
        val recipe = app.open<Activity>("RecipeDetailPath", NavigationParameter("topRecipeId", "T1003"),
            NavigationParameter("variantId", "R1003"), NavigationParameter("EXTRA_DOMAIN", "PRO_COM"))
        val root = recipe.window.decorView
        assertTrue(app.idleUntil { app.shown(root).any { it.id == R.id.ib_weighing_step } })
        for (step in listOf(R.string.common_detail_sbs_step_start_recipe, R.string.common_detail_sbs_step_done)) {
            val label = recipe.getString(step)
            assertTrue(app.idleUntil { app.viewWithText(root, label) != null })
            app.tap(root, label)
        }
        // the dashboard, as the bottom bar's on-air entry opens it
        DashboardManager.showDashboard(addons.registeredAddons.single().id)
        val dashboard = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(app.idleUntil { app.viewWithText(dashboard, "Soup P1") != null && app.viewWithText(dashboard, "25:00") != null })
        val preparation = recipe.getString(R.string.common_dashboardcontainer_preparation_description, "Companion")
        assertNull(app.viewWithText(dashboard, preparation))
    }

    /**
     * A Cookeo owner (not connected) on the risotto's browning step: the dashboard hides its time part, as the Cookeo is not
     * browning, and the time and its label go with it; the sheet shows no blank line.
     */
    @Test
    fun theCookeoDashboardHidesTheTimeOfAProgrammeNotRunning() {
        val recipe = openRisotto()
        val root = recipe.window.decorView
        for (step in listOf(R.string.common_detail_sbs_step_start_recipe, R.string.common_detail_sbs_step_done)) {
            val label = recipe.getString(step)
            assertTrue(app.idleUntil { app.viewWithText(root, label) != null })
            app.tap(root, label)
        }
        DashboardManager.showDashboard(app.get<AddonManager>().registeredAddons.single().id)
        val dashboard = ShadowDialog.getLatestDialog().window!!.decorView
        val title = dashboard.findViewById<View>(R.id.tv_appliance_operations_cookeo_program_title)
        assertTrue(app.idleUntil { title.isShown })
        assertFalse(dashboard.findViewById<View>(R.id.tv_appliance_operations_cookeo_program_time_value).isShown)
        assertFalse(dashboard.findViewById<View>(R.id.tv_appliance_operations_cookeo_program_time_status).isShown)
        assertTrue(dashboard.blankTexts().joinToString { it.resources.getResourceEntryName(it.id) }, dashboard.blankTexts().isEmpty())
    }
}
