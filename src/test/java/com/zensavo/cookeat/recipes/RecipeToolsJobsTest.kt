/*
 * Robolectric tests on the stub backend that open app screens by their navigation tags through the
 * AppScreens rule and check what they do. One test opens the video player with a media URI under
 * the rule's url and checks that the player holds that URI and is set to play. The other opens the
 * cooking preferences for a result, with two preference names and a step id. It ticks the second
 * name, validates, and checks that only that preference is stored for the step and that the screen
 * finishes with RESULT_OK.
 */
package com.zensavo.cookeat.recipes

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import com.google.android.exoplayer2.ui.PlayerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.beans.UserCookingPreference
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.cookingpreferences.manager.CookingPreferencesManager
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tools around a recipe's steps: videos, cooking preferences, nutrition, timers. */
@RunWith(RobolectricTestRunner::class)
class RecipeToolsJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** A technique's video opens in the player, which plays the media it is given. */
    @Test
    fun aVideoPlays() {
        // Built from the rule's url, so the assertion below compares the same string that the
        // player was handed.
        val video = "${app.url}/media/technique.mp4"
        val player = app.open<Activity>("VideoPlayerPath", NavigationParameter("EXTRA_MEDIA_URI", video))

        // The `!!` fails the test if no player is attached to the view yet.
        val playing = player.findViewById<PlayerView>(R.id.video_view).player!!
        // If the item or its playback properties are missing, the chain yields null, whose
        // toString gives "null", so the comparison fails rather than throwing.
        assertEquals(video, playing.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(playing.playWhenReady)
    }

    /** The step's cooking preferences are offered; the ones the user ticks are kept for the step. */
    @Test
    fun aStepsCookingPreferencesAreKept() {
        // as RecipeDetailFragment.showCookingPreferences opens them
        NavigationManager.getInstance().goToForResult(app.host, "CookingPreferencesPath", 100,
            NavigationParameter("EXTRA_COOKING_PREFERENCE_NAMES", "Saignant"),
            NavigationParameter("EXTRA_COOKING_PREFERENCE_NAMES", "À point"),
            NavigationParameter("EXTRA_STEP_ID", "R1001-step-2"))
        // The activity that the goToForResult call above started from the rule's host.
        val screen = app.started<Activity>()

        val boxes = app.shown<CheckBox>(screen)
        // The two repeated EXTRA_COOKING_PREFERENCE_NAMES parameters come back as boxes in the
        // order they were passed.
        assertEquals(listOf("Saignant", "À point"), boxes.map { it.text.toString() })
        // Index 1 is "À point", the only box ticked.
        boxes[1].performClick()
        // CheckBox extends Button, so without the `!is CheckBox` filter the two boxes would also
        // match and single would throw.
        app.shown<Button>(screen).single { it !is CheckBox }.performClick()

        // Only the ticked preference is stored, under the step id passed as EXTRA_STEP_ID.
        assertEquals(listOf(UserCookingPreference("À point")), CookingPreferencesManager.instance.fetchCookingPreferences("R1001-step-2"))
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }
}
