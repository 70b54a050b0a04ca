/*
 * Opens a recipe for a Wi-Fi Cookeo that was never paired, taps start, and checks the next
 * activity the recipe screen starts. That intent must resolve to the pairing invitation and carry
 * the appliance's id as a query parameter. The stub backend serves the data, and Koin is stopped
 * after each test so the next one can start the app again.
 */
package com.zensavo.cookeat.addons

import android.os.Looper
import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Activity
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRecipe
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The addon of a Wi-Fi Cookeo that was never paired ends its start-up connection unpaired, so starting a recipe on it
 * opens the pairing invitation for that appliance instead of sending the recipe.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class UnpairedIotApplianceTest : StubBackendTest() {

    /**
     * Koin allows one started context at a time, so stopping it here lets the next test's app
     * start its own.
     */
    @After
    fun stopApp() = stopKoin()

    @Test
    fun startingARecipeOnAnUnpairedIotApplianceInvitesToPairIt() {
        val recipe = openRecipe("APPLIANCE_1051", "APPLIANCE_GROUP_15", "1001", "PRO_COO")
        val send = recipe.getString(R.string.common_detail_sbs_step_send_iot_recipe)
        // Waiting for the send label means the recipe and its addon are loaded before the start
        // button is touched.
        waitForTexts(recipe) { send in it }
        recipe.findViewById<View>(R.id.fab_start_recipe).performClick()
        // Running the main looper's pending work lets the click's start of an activity be
        // recorded.
        shadowOf(Looper.getMainLooper()).idle()

        val invitation = requireNotNull(shadowOf(recipe).nextStartedActivity) { "nothing started" }
        // The check compares the activity the package manager resolves for the intent, so it holds
        // however the intent names its target.
        assertEquals(IotPairingIncitementV2Activity::class.java.name, recipe.packageManager.resolveActivity(invitation, 0)?.activityInfo?.name)
        assertEquals("APPLIANCE_1051", invitation.data?.getQueryParameter("appliance_id"))
    }
}
