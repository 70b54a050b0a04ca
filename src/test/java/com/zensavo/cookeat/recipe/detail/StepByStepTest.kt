package com.zensavo.cookeat.recipe.detail

import android.widget.Button
import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.buttons
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRisotto
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J37: starting a recipe from its first step makes that step the one to do. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class StepByStepTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun startingTheRecipeMakesItsFirstStepTheOneToDo() {
        val recipe = openRisotto()
        val start = recipe.getString(R.string.common_detail_sbs_step_start_recipe)
        val done = recipe.getString(R.string.common_detail_sbs_step_done)
        waitForTexts(recipe) { start in it }

        recipe.window.decorView.buttons(start).first().performClick()
        val texts = waitForTexts(recipe) { done in it }

        assertEquals(1, recipe.window.decorView.buttons(done).size)
        assertEquals(emptyList<Button>(), recipe.window.decorView.buttons(start))
        assertTrue(texts.toString(), "Step 1/5" in texts) // the first of the risotto's five steps
    }
}
