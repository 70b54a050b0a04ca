package com.zensavo.cookeat.addons

import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openCakeFactoryCookingStep
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J59: a user whose appliance is a non-connected one (a Cake Factory) follows its recipe step by step; the cooking step
 * shows what its addon reads from the step for that appliance: the programme, the time and the temperature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class GuidedCookingDashboardTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun theCookingStepShowsTheProgrammeTimeAndTemperature() {
        val recipe = openCakeFactoryCookingStep()

        val mode = "${recipe.getString(R.string.common_recipedetail_sbs_appliance_mode)} Gâteau"
        val information = waitForTexts(recipe) { texts -> texts.any { it.startsWith(mode) } }.first { it.startsWith(mode) }
        assertTrue(information, information.startsWith("$mode\n${recipe.getString(R.string.common_recipedetail_sbs_appliance_duration)} 30 min | "))
        assertTrue(information, information.endsWith(recipe.getString(R.string.common_x_celcius_symbol, "165")))
    }
}
