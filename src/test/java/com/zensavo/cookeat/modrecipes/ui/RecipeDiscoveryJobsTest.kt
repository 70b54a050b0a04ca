package com.zensavo.cookeat.modrecipes.ui

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallActivity
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowRepository
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Ways into recipes besides the search: creators, basic preparations, Perfect Mix, the fridge. */
@RunWith(RobolectricTestRunner::class)
class RecipeDiscoveryJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** J35: a creator's profile shows who they are and lists their recipes. */
    @Test
    fun aCreatorsProfileListsTheirRecipes() {
        val profile = app.open<Activity>("ProfilePartnerPath", NavigationParameter("id", "P_CHEF1"))
        val recipes = profile.findViewById<RecyclerView>(R.id.rvProfilePartnerRecipesRecipe)
        val name = profile.findViewById<TextView>(R.id.tvProfilePartnerHeaderName)
        val count = app.settled { recipes.adapter?.itemCount?.takeIf { it > 0 && name.text.isNotEmpty() } }

        assertEquals("Chef Léa", name.text.toString())
        assertEquals("Son livre de recettes", profile.findViewById<TextView>(R.id.tvProfilePartnerCrossSellingBookTitle).text.toString())
        assertEquals(1, count)
    }

    /**
     * J34: with an ingredient and a preparation chosen, Perfect Mix lists the mixes that go with them. (The choice
     * screens' search box, FloatingSearchView 2.1.1, is built on the old support library and does not load here:
     * the choices are put where those screens keep them.)
     */
    @Test
    fun perfectMixListsTheMixesOfAnIngredientAndAPreparation() {
        app.get<PerfectMixFlowRepository>().apply {
            setSelectedIngredient(MarketingFood("MF_CARROT", "Carotte", ""))
            setSelectedPreparation(MarketingFood("PREP_SOUP", "Velouté", ""))
        }
        val mix = app.open<Activity>("PerfectMixHomePath")
        val mixes = mix.findViewById<RecyclerView>(R.id.rv_perfect_mix_list_result)
        val count = app.settled { mixes.adapter?.itemCount?.takeIf { it > 0 } }

        // the authentic mixes of the carrot in a velouté: carrot and orange
        val texts = app.shown<TextView>(mix).map { it.text.toString() }
        assertEquals(1, count)
        assertTrue(texts.toString(), "Carotte • Orange" in texts)
        assertFalse(mix.findViewById<View>(R.id.btPerfectMixListResultErrorAction).isShown)
    }

    /** J65: a pack's detail lists its recipes, locked while the pack is not bought; tapping one opens the pack's paywall. */
    @Test
    fun aPacksLockedRecipeOpensThePacksPaywall() {
        val pack = app.open<Activity>("PackDetailPath", NavigationParameter("id", "PACK_GOURMET"))
        assertTrue(app.idleUntil { app.viewWithText(pack.window.decorView, "Gâteau au yaourt") != null })
        val tile = app.views(pack.window.decorView).first { it.id == R.id.vRecipeTile }
        assertFalse(tile.findViewById<View>(R.id.ivCardViewAdd).isShown)

        tile.performClick()
        app.idle()
        val paywall = shadowOf(pack).nextStartedActivity
        assertEquals(PurchaselyPaywallActivity::class.java.name, app.activityOf(paywall))
        assertEquals("PACK_GOURMET", paywall.data?.getQueryParameter("EXTRA_PACK_KEY"))
    }

    /** J33: the basic preparations come by category; a category lists its recipes. */
    @Test
    fun aBasicPreparationCategoryListsItsRecipes() {
        val categories = app.open<Activity>("BasicPreparationCategoriesPath")
        val grid = categories.findViewById<RecyclerView>(R.id.recyclerView)
        val categoryTexts = app.settled { grid.adapter?.itemCount?.takeIf { it > 0 }?.let { app.shown<TextView>(categories).map { it.text.toString() } } }
        assertEquals(listOf("Basic preparation", "Pâtes et appareils"), categoryTexts)

        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val recipes = app.started<Activity>(categories)
        val list = recipes.findViewById<RecyclerView>(R.id.rv_home)
        val recipeTexts = app.settled { list.adapter?.itemCount?.takeIf { it > 0 }?.let { app.shown<TextView>(recipes).map { it.text.toString() } } }!!

        assertEquals("Pâtes et appareils", (recipes as AppCompatActivity).supportActionBar?.title)
        assertTrue("Pâte à crêpes" in recipeTexts)
    }
}
