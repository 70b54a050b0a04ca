package com.zensavo.cookeat.recipe.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import com.orhanobut.hawk.Hawk
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.videoplayer.VideoPlayerActivity
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.buttons
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRecipe
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRisotto
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startScreen
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A recipe followed step by step, from its start to its end. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class StepByStepTest : StubBackendTest() {

    @After
    fun stopApp() {
        stopKoin()
        // the app's key-value store is process-wide: the next test's app builds its own
        Hawk::class.java.getDeclaredField("hawkFacade").apply { isAccessible = true }
            .set(null, Class.forName("com.orhanobut.hawk.HawkFacade\$EmptyHawkFacade").getDeclaredConstructor().newInstance())
    }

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
        // each step's card holds its number, text and button; the step to do stands raised
        val cards = AppScreens().views(recipe.findViewById(R.id.rv_detail_steps)).filterIsInstance<CardView>().filter { it.isShown }
        val first = cards.first()
        val parts = listOf(first.findViewById<View>(R.id.tv_sbs_number), recipe.window.decorView.buttons(done).single()).map { it.box() }
        assertTrue("$parts in ${first.box()}", parts.all { first.box().contains(it) && !it.isEmpty })
        assertTrue(first.cardElevation > 0 && cards.drop(1).all { it.cardElevation == 0f })
    }

    /** The risotto's first step, whose dicing technique has a video, plays it from the play control over its picture. */
    @Test
    fun aStepsVideoPlaysFromItsPicture() {
        val recipe = openRisotto()
        val ui = AppScreens()
        fun play() = ui.shown(recipe.findViewById(R.id.rv_detail_steps)).firstOrNull { it.id == R.id.iv_sbs_play_overlay_image }
        ui.idleUntil { (play()?.width ?: 0) > 0 }
        val picture = (play()!!.parent as View).findViewById<View>(R.id.iv_sbs_image)
        assertTrue("${play()!!.box()} over ${picture.box()}", picture.box().contains(play()!!.box()))
        ui.swipeTo(recipe.findViewById(R.id.nested_scrollView), play()!!)
        ui.touch(play()!!)

        val video = shadowOf(recipe).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, ui.activityOf(video))
        assertEquals("${ui.url}/media/original/TECH_DICE.png", video.data?.getQueryParameter("EXTRA_MEDIA_URI"))
    }

    /**
     * The owner of a non-connected Cookeo, on the steamed carrots opened as the recipe tiles open them (with their
     * domain), cooks them to the end; the lentil soup, started meanwhile, asks first, with answers that read.
     */
    @Test
    fun aCookeoOwnerCooksARecipeToItsEnd() {
        val recipe = openRecipe("APPLIANCE_1050", "APPLIANCE_GROUP_10", "1007", "PRO_COO")
        cookToTheEnd(recipe) {
            NavigationManager.getInstance().goTo(recipe, "RecipeDetailPath", NavigationParameter("topRecipeId", "T1009"),
                NavigationParameter("variantId", "R1009"), NavigationParameter("EXTRA_DOMAIN", "PRO_COO"))
            val soup = startScreen(recipe)
            val start = soup.getString(R.string.common_detail_sbs_step_start_recipe)
            waitForTexts(soup) { start in it }
            soup.window.decorView.buttons(start).first().performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val asked = StartApp.visibleTexts(dialog.window!!.decorView)
            assertTrue(asked.joinToString(), recipe.getString(R.string.common_detail_recipeinprogress_alert_title) in asked)
            // its answers read on the dialog's background
            val background = dialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.colorBackground)).run { getColor(0, 0).also { recycle() } }
            for (answer in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE))
                assertTrue(ColorUtils.calculateContrast(dialog.getButton(answer).currentTextColor, background) >= 4.5)
        }
    }

    /** The owner of a non-connected Companion cooks the pancake batter, opened with its domain, to the end. */
    @Test
    fun aCompanionOwnerCooksARecipeToItsEnd() = cookToTheEnd(openRecipe("APPLIANCE_1060", "APPLIANCE_GROUP_30", "1008", "PRO_COM"))

    /**
     * Starts the two-step [recipe] (the step to come tells that the first is in progress), does [meanwhile], does its first
     * step and finishes it: it can be started again, and no step tells of one in progress.
     */
    private fun cookToTheEnd(recipe: Activity, meanwhile: () -> Unit = {}) {
        tap(recipe, R.string.common_detail_sbs_step_start_recipe)
        val inProgress = (1..2).map { recipe.getString(R.string.common_detail_sbs_step_in_progress, it) }
        assertEquals(1, waitForTexts(recipe) { inProgress[0] in it }.count { it == inProgress[0] })
        meanwhile()
        tap(recipe, R.string.common_detail_sbs_step_done)
        tap(recipe, R.string.common_detail_sbs_step_finish_recipe)
        val start = recipe.getString(R.string.common_detail_sbs_step_start_recipe)
        val texts = waitForTexts(recipe) { start in it }
        assertTrue(texts.joinToString(), recipe.window.decorView.buttons(start).isNotEmpty())
        assertTrue(texts.joinToString(), recipe.getString(R.string.common_detail_sbs_step_finish_recipe) !in texts)
        assertTrue(texts.joinToString(), texts.none { it in inProgress })
    }

    private fun tap(screen: Activity, text: Int) {
        val label = screen.getString(text)
        waitForTexts(screen) { label in it }
        screen.window.decorView.buttons(label).first().performClick()
        waitForTexts(screen) { label !in it }
    }
}
