/*
 * A Robolectric test that starts the app on a stubbed backend with a Cookeo, goes to the
 * cooking-guide list by its navigation path and clicks the first row shown. It then checks that
 * the screen this click opens is the food guide and reads its texts. Each screen is started from
 * the intent the one before it launched. Texts are polled until the expected content appears,
 * because the lists fill in after the backend answers.
 */
package com.zensavo.cookeat.modrecipes.ui.foodcooking.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startScreen
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startWithCookeo
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** From the cooking guides, a food's guide lists its ways of cooking, from the backend's guide recipes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class FoodCookingActivityTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    /**
     * Walks the view tree depth first and collects every RecyclerView in child order. A
     * RecyclerView is returned on its own without looking inside it, and a plain View gives an
     * empty list.
     */
    private fun View.recyclerViews(): List<RecyclerView> = when (this) {
        is RecyclerView -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).recyclerViews() }
        else -> emptyList()
    }

    @Test
    fun aFoodsGuideListsItsWaysOfCooking() {
        val home = startWithCookeo()
        NavigationManager.getInstance().goTo(home, "FoodCookingListPath")
        val guides = startScreen(home)
        // Waits until some text is shown and at least one list has laid out a row, since clicking
        // before a row exists would find no child to click.
        waitForTexts(guides) { it.isNotEmpty() && guides.window.decorView.recyclerViews().any { rv -> rv.childCount > 0 } }
        guides.window.decorView.recyclerViews().first { it.childCount > 0 }.getChildAt(0).performClick()

        val guide = startScreen(guides)
        // The guide's content comes from the backend after the screen starts, so the texts are
        // polled until the steam way of cooking is among them.
        val texts = waitForTexts(guide) { "Vapeur" in it }

        assertEquals(FoodCookingActivity::class.java, guide.javaClass)
        // the guide's title, then its one way of cooking: the steam guide recipe, 8 minutes (480 s)
        assertEquals("Carottes vapeur", texts[1])
        assertTrue(texts.joinToString(), "Vapeur" in texts)
        assertTrue(texts.joinToString(), texts.any { it.startsWith("8 ") })
    }
}
