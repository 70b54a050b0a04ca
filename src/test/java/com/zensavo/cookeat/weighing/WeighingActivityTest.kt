package com.zensavo.cookeat.weighing

import android.app.Activity
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J40: on the backend's risotto, opened as the app opens it, the weighing of one of its ingredients (tag WeighingPath,
 * as the recipe's ingredient block asks for it) opens the app's weighing screen on that ingredient and its weight.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class WeighingActivityTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun weighingAnIngredientOfTheRecipeShowsIt() {
        val recipe = CktRecipeDetailActivityTest.openRisotto()
        CktRecipeDetailActivityTest.waitForTexts(recipe) { "250 g champignon de Paris, émincés" in it }

        NavigationManager.getInstance().goTo(recipe, "WeighingPath",
            NavigationParameter("RECIPE_GROUPING_ID", "T1001"),
            NavigationParameter("RECIPE_VARIANT_ID", "R1001"),
            NavigationParameter("STARTED_INGREDIENT_ID", "R1001-I2"))
        val intent = shadowOf(recipe).nextStartedActivity
        val screen = requireNotNull(recipe.packageManager.resolveActivity(intent, 0)) { "no activity for $intent" }.activityInfo.name
        val weighing = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity::class.java), intent).setup().get()

        assertEquals(WeighingActivity::class.java, weighing.javaClass)
        assertEquals("250 g champignon de Paris, émincés", weighing.title)
        val texts = StartApp.visibleTexts(weighing.window.decorView)
        assertTrue(texts.joinToString(), "250 g" in texts)
    }
}
