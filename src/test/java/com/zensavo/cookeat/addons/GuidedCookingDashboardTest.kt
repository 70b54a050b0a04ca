package com.zensavo.cookeat.addons

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRecipe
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

    private fun View.buttons(text: String): List<Button> = when {
        this is Button && this.text.toString() == text && isShown -> listOf(this)
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).buttons(text) }
        else -> emptyList()
    }

    @Test
    fun theCookingStepShowsTheProgrammeTimeAndTemperature() {
        val recipe = openRecipe("APPLIANCE_1040", "APPLIANCE_GROUP_20", "1005", "PRO_CAK")
        val start = recipe.getString(R.string.common_detail_sbs_step_start_recipe)
        val done = recipe.getString(R.string.common_detail_sbs_step_done)
        waitForTexts(recipe) { start in it }
        recipe.window.decorView.buttons(start).first().performClick()
        waitForTexts(recipe) { done in it }
        recipe.window.decorView.buttons(done).first().performClick()

        val mode = "${recipe.getString(R.string.common_recipedetail_sbs_appliance_mode)} Gâteau"
        val information = waitForTexts(recipe) { texts -> texts.any { it.startsWith(mode) } }.first { it.startsWith(mode) }
        assertTrue(information, information.startsWith("$mode\n${recipe.getString(R.string.common_recipedetail_sbs_appliance_duration)} 30 min | "))
        assertTrue(information, information.endsWith(recipe.getString(R.string.common_x_celcius_symbol, "165")))
    }
}
