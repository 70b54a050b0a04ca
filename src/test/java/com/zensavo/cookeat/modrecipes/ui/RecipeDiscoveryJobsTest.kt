package com.zensavo.cookeat.modrecipes.ui

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ways into recipes besides the search: creators, basic preparations, Perfect Mix, the fridge. */
@RunWith(RobolectricTestRunner::class)
class RecipeDiscoveryJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = AppScreens.startBackend()

        @AfterClass @JvmStatic
        fun stopBackend() = AppScreens.stopBackend()
    }

    @get:Rule val app = AppScreens()

    /** J35: a creator's profile shows who they are and lists their recipes. */
    @Test
    fun aCreatorsProfileListsTheirRecipes() {
        val profile = app.open<Activity>("ProfilePartnerPath", NavigationParameter("id", "P_CHEF1"))
        val recipes = profile.findViewById<RecyclerView>(R.id.rvProfilePartnerRecipesRecipe)
        val name = profile.findViewById<TextView>(R.id.tvProfilePartnerHeaderName)
        app.waitUntil { name.text.isNotEmpty() && (recipes.adapter?.itemCount ?: 0) > 0 }

        assertEquals("Chef Léa", name.text.toString())
        assertEquals("Son livre de recettes", profile.findViewById<TextView>(R.id.tvProfilePartnerCrossSellingBookTitle).text.toString())
        assertEquals(1, recipes.adapter!!.itemCount)
    }
}
