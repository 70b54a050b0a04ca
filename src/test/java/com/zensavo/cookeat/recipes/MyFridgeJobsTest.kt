package com.zensavo.cookeat.recipes

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.myfridge.summary.adapter.viewholders.MyFridgeSummaryFooterViewHolder
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFridgeJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /**
     * The ingredients picked for the fridge give the count of the recipes that use them, and their list; the page fills
     * the window, and an ingredient's row leaves the fridge by the delete icon at its end.
     */
    @Test
    fun theFridgesIngredientsGiveTheirRecipes() {
        val fridge = app.open<Activity>("MyFridgeSummaryPath")
        val rows = fridge.findViewById<RecyclerView>(R.id.rv_my_fridge_summary)
        // the empty fridge's row that adds ingredients, touched where it shows
        fun footer() = (0 until rows.childCount).map { rows.getChildViewHolder(rows.getChildAt(it)) }
            .filterIsInstance<MyFridgeSummaryFooterViewHolder>().singleOrNull()?.itemView
        app.idleUntil { footer() != null }
        app.touch(footer()!!)
        app.idleUntil { shadowOf(fridge).peekNextStartedActivity() != null }
        val request = shadowOf(fridge).peekNextStartedActivityForResult().requestCode
        val picker = app.started<Activity>(fridge)

        app.idleUntil { app.shown<TextView>(picker).any { it.text == "Carotte" } }
        // the row, not its name, takes the click
        val carrot = app.shown<TextView>(picker).single { it.text == "Carotte" }
        generateSequence<View>(carrot) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        val validate = picker.findViewById<Button>(R.id.bt_marketing_food_selection_validate)
        validate.performClick()
        (fridge as androidx.activity.ComponentActivity).activityResultRegistry.dispatchResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

        val seeRecipes = fridge.findViewById<Button>(R.id.bt_my_fridge_summary_see_recipes)
        // the count is of top recipes without food cooking (groupBy TOP_RECIPE, IS_FOOD_COOKING excluded), for any appliance
        // as the user has none: of the three French carrot recipes, R1003 and R1004 are one top recipe (T1003) and R1007
        // is a food cooking one
        val count = fridge.resources.getQuantityString(R.plurals.common_myfridge_summary_recipe_count, 1, 1)
        app.idleUntil { seeRecipes.isEnabled && seeRecipes.text == count }
        assertEquals(count, seeRecipes.text)
        // the page fills the window, its button at the foot; the ingredient's row holds its name then its delete icon
        assertEquals(fridge.findViewById<View>(android.R.id.content).box().bottom, seeRecipes.box().bottom)
        val name = app.viewWithText(rows, "Carotte")!!
        val delete = (name.parent as View).findViewById<View>(R.id.iv_ingredient_delete)
        assertTrue("${name.box()} ${delete.box()}", delete.box().run { top < name.box().bottom && bottom > name.box().top && left >= name.box().right })
        AppScreens.tap(seeRecipes)
        app.idleUntil { shadowOf(fridge).peekNextStartedActivity() != null }
        assertEquals(RecipesV2Activity::class.java, app.started<Activity>(fridge).javaClass)
        app.touch(delete)
        assertTrue(app.idleUntil { app.viewWithText(rows, "Carotte") == null })
    }
}
