package com.zensavo.cookeat.modrecipes.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemPerfectMixMixShakeTileBinding
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.ui.foodcooking.detail.FoodCookingActivity
import com.zensavo.cookeat.modrecipes.ui.videoplayer.VideoPlayerActivity
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallActivity
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.perfectmix.home.floworchestrator.PerfectMixFlowRepository
import com.zensavo.cookeat.perfectmix.home.mixlist.adapter.viewholder.PerfectMixMixShakeViewHolder
import com.zensavo.cookeat.perfectmix.mixdetails.PerfectMixDetailsActivity
import com.zensavo.cookeat.perfectmix.usecase.GetPerfectMixIllustrationUseCase
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivity
import com.zensavo.cookeat.search.v2.container.SearchContainerActivity
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.StubBackendServer
import java.time.Duration

/**
 * Ways into recipes besides the search: creators, basic preparations, Perfect Mix, the search tab's themes, the fridge, the
 * cooking guides and techniques.
 */
@RunWith(RobolectricTestRunner::class)
class RecipeDiscoveryJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** The suggestions page shows its information first, under its toolbar, until its close button takes it away. */
    @Test
    fun theSuggestionsPageInformationCloses() {
        val page = app.open<Activity>("RecommendationDetailPath")
        val close = { page.findViewById<View>(R.id.iv_block_recommendation_detail_information_close) }
        assertTrue(app.idleUntil { close()?.isShown == true })
        // under the page's toolbar, its blocks to the window's foot
        val toolbar = page.findViewById<View>(R.id.tbBlock)
        assertTrue("${toolbar.box()} ${close().box()}", toolbar.isShown && close().box().top >= toolbar.box().bottom
            && page.findViewById<View>(R.id.rvBlock).box().bottom == page.findViewById<View>(android.R.id.content).box().bottom)

        app.touch(close())
        assertTrue(app.idleUntil { close()?.isShown != true })
    }

    /** A creator's profile shows who they are and lists their recipes. */
    @Test
    fun aCreatorsProfileListsTheirRecipes() {
        val profile = app.open<Activity>("ProfilePartnerPath", NavigationParameter("id", "P_CHEF1"))
        val recipes = profile.findViewById<RecyclerView>(R.id.rvProfilePartnerRecipesRecipe)
        val name = profile.findViewById<TextView>(R.id.tvProfilePartnerHeaderName)
        val count = app.settled { recipes.adapter?.itemCount?.takeIf { it > 0 && name.text.isNotEmpty() } }

        assertEquals("Chef Léa", name.text.toString())
        assertEquals("Son livre de recettes", profile.findViewById<TextView>(R.id.tvProfilePartnerCrossSellingBookTitle).text.toString())
        assertEquals(1, count)
        // the recipes scroll with the page (its end asks for more), and the back arrow over it closes the page
        assertTrue(recipes in app.views(profile.findViewById(R.id.nsvEnd)))
        app.touch(profile.findViewById(R.id.ibBackArrow))
        assertTrue(profile.isFinishing)
    }

    /** The creator block of a user's recipe lists that creator's recipes. */
    @Test
    fun aRecipesCreatorBlockListsTheCreatorsRecipes() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val recipe = app.open<Activity>("RecipeDetailPath", NavigationParameter("topRecipeId", "T1009"), NavigationParameter("variantId", "R1009"))
        assertTrue(app.idleUntil { app.viewWithText(recipe.window.decorView, "alexcuisine") != null })
        app.tap(recipe.window.decorView, "alexcuisine")
        assertTrue(app.idleUntil { shadowOf(recipe).peekNextStartedActivity() != null })
        val recipes = app.started<Activity>(recipe)
        // the creator's published recipe for the user's Cookeo (Compose lays out the views it hosts when it draws: here, at each turn)
        assertTrue(app.idleUntil {
            app.views(recipes.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            app.shown<TextView>(recipes).any { it.id == R.id.tv_card_view_recipe_name && it.text.toString() == "Soupe de lentilles corail" }
        })
        // past the list's tooltips, the recipe opens from its tile
        app.tap(recipes.window.decorView, "Soupe de lentilles corail")
        assertTrue(app.idleUntil { shadowOf(recipes).peekNextStartedActivity() != null })
        assertEquals(CktRecipeDetailActivity::class.java.name, app.activityOf(shadowOf(recipes).nextStartedActivity))
    }

    /**
     * A user who has declared a blender finds Perfect Mix on the search tab; with an ingredient and a preparation
     * chosen, Perfect Mix lists the mixes that go with them, each chosen food apart with its edit button; a mix opens its
     * details (its ingredients, the blender's order, no error over them); the shake tile shows its picture; the ingredient
     * choice, under its titles, says when a search finds nothing, and a touched ingredient leads to the preparations. The
     * close button stands out of the header's colour.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun perfectMixListsTheMixesOfAnIngredientAndAPreparation() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1090", "APPLIANCE_GROUP_50").blockingAwait()
        app.get<ClearAndRefreshDigitalServicesUseCase>().invoke().blockingAwait() // as the onboarding's end reads them
        val search = app.open<Activity>("SearchHomeV2Path")
        val tile = search.getString(R.string.common_search_home_v2_perfect_mix_description)
        assertTrue(app.idleUntil { tile in StartApp.texts(search) })

        app.get<PerfectMixFlowRepository>().apply {
            setSelectedIngredient(MarketingFood("MF_CARROT", "Carotte", "${app.url}/media/original/MF_CARROT.png"))
            setSelectedPreparation(MarketingFood("PREP_SOUP", "Velouté", "${app.url}/media/original/PREP_SOUP.png"))
        }
        val mix = app.open<Activity>("PerfectMixHomePath")
        val mixes = mix.findViewById<RecyclerView>(R.id.rv_perfect_mix_list_result)
        val count = app.settled { mixes.adapter?.itemCount?.takeIf { it > 0 } }

        // the authentic mixes of the carrot in a velouté: carrot and orange
        val texts = app.shown<TextView>(mix).map { it.text.toString() }
        assertEquals(1, count)
        assertTrue(texts.toString(), "Carotte • Orange" in texts)
        val toolbar = mix.findViewById<View>(R.id.tbPerfectMixHomeToolbar)
        val close = app.views(toolbar).single { it is ImageButton }.box()
        val picture = StartApp.draw(mix)
        val (icon, bar) = listOf(close.centerX(), toolbar.box().right - 4).map { Color.valueOf(picture.getPixel(it, close.centerY())).luminance() }
        assertTrue("$icon $bar", (maxOf(icon, bar) + 0.05f) / (minOf(icon, bar) + 0.05f) >= 3)
        assertFalse(mix.findViewById<View>(R.id.btPerfectMixListResultErrorAction).isShown)
        val parts = listOf(R.id.llPerfectMixHomeIngredientBackground, R.id.llPerfectMixHomePreparationBackground, R.id.ivPerfectMixHomeIngredientEdit,
            R.id.ivPerfectMixHomPreparationEdit, R.id.viewPagerPerfectMixHomeViewPager).map { mix.findViewById<View>(it).box() }
        assertTrue(parts.toString(), parts.none { a -> parts.any { b -> a !== b && Rect.intersects(a, b) } })
        val shake = PerfectMixMixShakeViewHolder(ItemPerfectMixMixShakeTileBinding.inflate(mix.layoutInflater, mixes, false),
            app.get<GetPerfectMixIllustrationUseCase>()()).apply { bind {} }.itemView
        shake.measure(View.MeasureSpec.makeMeasureSpec(mixes.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        assertTrue(shake.measuredHeight > 48 * mix.resources.displayMetrics.density)

        app.touch(mixes.getChildAt(0))
        val details = app.started<Activity>(mix)
        assertTrue(app.idleUntil { !details.findViewById<View>(R.id.pgPerfectMixDetails).isShown })
        val detailTexts = app.shown<TextView>(details).map { it.text.toString() }
        assertTrue(detailTexts.toString(), detailTexts.containsAll(listOf("Carotte", "Orange")))
        assertTrue(details.findViewById<ImageView>(R.id.ivPerfectMixDetailsIngredientOrderDrawing).drawable != null)
        assertFalse(details.findViewById<View>(R.id.btPerfectMixErrorButton).isShown)
        app.touch(details.findViewById(R.id.ivivPerfectMixDetailsCloseScreen))
        assertTrue(details.isFinishing)

        app.touch(mix.findViewById(R.id.ivPerfectMixHomeIngredientEdit))
        assertTrue(app.idleUntil { app.viewWithText(mix.window.decorView, "Potiron") != null })
        assertTrue(app.viewWithText(mix.window.decorView, mix.getString(R.string.common_perfectmix_ingredient_choice_title)) != null)
        val searchBox = app.views(mix.findViewById(R.id.svPerfectMixSearch)).filterIsInstance<EditText>().single()
        app.touch(searchBox)
        searchBox.setText("Poivron")
        assertTrue(app.idleUntil { app.viewWithText(mix.window.decorView, mix.getString(R.string.common_perfectmix_ingredient_choice_empty)) != null })
        searchBox.setText("Pot")
        assertTrue(app.idleUntil { app.viewWithText(mix.window.decorView, "Potiron") != null })
        app.touch(app.viewWithText(mix.window.decorView, "Potiron")!!)
        assertTrue(app.idleUntil { app.viewWithText(mix.window.decorView, mix.getString(R.string.common_perfectmix_preparation_choice_title)) != null })
    }

    /**
     * Of a pumpkin velouté's two bold mixes, the shake tile draws one; its page shows the mix's pictures and name on
     * its tile, whose touch opens the mix.
     */
    @Test
    fun aRandomMixOpensFromItsTile() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1090", "APPLIANCE_GROUP_50").blockingAwait()
        app.get<PerfectMixFlowRepository>().apply {
            setSelectedIngredient(MarketingFood("MF_PUMPKIN", "Potiron", "${app.url}/media/original/MF_PUMPKIN.png"))
            setSelectedPreparation(MarketingFood("PREP_SOUP", "Velouté", "${app.url}/media/original/PREP_SOUP.png"))
        }
        val mix = app.open<Activity>("PerfectMixHomePath")
        app.touch(app.settled { app.viewWithText(mix.window.decorView, "Bold") }!!)
        val shakeTile = { app.views(mix.window.decorView).firstOrNull { it.isShown && it.id == R.id.imgMixShake }?.parent as? View }
        assertTrue(app.idleUntil { shakeTile() != null })
        app.touch(shakeTile()!!)
        assertTrue(app.idleUntil { shadowOf(mix).peekNextStartedActivity() != null })
        val random = app.started<Activity>(mix)
        val name = random.findViewById<TextView>(R.id.tvMixResultGenerousIngredients)
        assertTrue(app.idleUntil { name.text.startsWith("Potiron") })
        val tile = random.findViewById<View>(R.id.header).box()
        assertTrue(tile.contains(name.box()) && tile.contains(random.findViewById<View>(R.id.ivMixResultGenerousIngredientMain).box()))
        app.touch(random.findViewById(R.id.header))
        assertTrue(app.idleUntil { shadowOf(random).peekNextStartedActivity() != null })
        assertEquals(PerfectMixDetailsActivity::class.java.name, app.activityOf(shadowOf(random).nextStartedActivity))
    }

    /**
     * The search bar, under the header and above the tiles, opens the search; a theme of the search tab, scrolled to
     * among the tiles that stand side by side, and tapped, opens its recipes under the theme's subtitle.
     */
    @Test
    fun aThemeOpensItsRecipesUnderItsSubtitle() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        // as the splash does: the user's services, which the themes are one of
        app.get<ClearAndRefreshDigitalServicesUseCase>()().blockingAwait()
        val home = app.open<Activity>("SearchHomeV2Path")
        val themes = app.views(home.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rvExpressSearch }
        assertTrue(app.idleUntil {
            (0 until (themes.adapter?.itemCount ?: 0)).any { themes.scrollToPosition(it); app.idle(); app.viewWithText(home.window.decorView, "Végétarien") != null }
        })
        // the row's tiles stand side by side, each its picture above its title, across its width
        val tiles = (0 until themes.childCount).map { themes.getChildAt(it) }
        assertTrue(tiles.map { it.box() }.toString(), tiles.size > 1 && tiles.zipWithNext().all { (a, b) -> a.box().top == b.box().top && b.box().left >= a.box().right }
            && tiles.all { it.findViewById<View>(R.id.ivBackground).run { width == it.width && box().bottom <= it.findViewById<View>(R.id.tv_title).box().top } })
        app.touch(home.findViewById(R.id.cvSearchBar))
        assertEquals(SearchContainerActivity::class.java.name, app.activityOf(shadowOf(home).nextStartedActivity))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the tile ignores clicks in the device's first second
        app.tap(home.window.decorView, "Végétarien")
        assertTrue(app.idleUntil { shadowOf(home).peekNextStartedActivity() != null })
        val results = app.started<Activity>(home)
        assertTrue(app.idleUntil {
            app.views(results.window.decorView).filterIsInstance<ViewRootForTest>().forEach { it.measureAndLayoutForTest() }
            "Recettes végétariennes" in StartApp.texts(results)
        })
    }

    /** A pack's detail lists its recipes, locked while the pack is not bought; tapping one opens the pack's paywall. */
    @Test
    fun aPacksLockedRecipeOpensThePacksPaywall() {
        val pack = app.open<Activity>("PackDetailPath", NavigationParameter("id", "PACK_GOURMET"))
        assertTrue(app.idleUntil { app.viewWithText(pack.window.decorView, "Gâteau au yaourt") != null })
        val tile = app.views(pack.window.decorView).first { it.id == R.id.vRecipeTile }
        assertFalse(tile.findViewById<View>(R.id.ivCardViewAdd).isShown)
        // its marks on its picture, the name, rating and duration one under another below it; no appliance icon for a recipe of one appliance
        val picture = tile.findViewById<View>(R.id.iv_card_view_recipe_image).box()
        val (onPicture, under) = app.shown(tile).filter { it.width > 0 }.map { it.box() }.partition { it.top < picture.bottom }
        assertTrue(onPicture.all(picture::contains) && under.none { a -> under.any { b -> a !== b && Rect.intersects(a, b) } })
        assertTrue(listOf(R.id.tv_card_view_recipe_name, R.id.tv_card_view_recipe_rate, R.id.tv_card_view_recipe_duration)
            .all { tile.findViewById<View>(it).box().top >= picture.bottom })
        assertFalse(tile.findViewById<View>(R.id.iv_card_view_recipe_domain_for_recipe_screen).isShown)

        // the page swiped up, as a user reaches the recipes: the pack's header collapses under the toolbar
        val header = pack.findViewById<AppBarLayout>(R.id.appBarLayout).apply { setExpanded(false, false) }
        assertTrue(app.idleUntil { header.top < 0 })
        app.touch(tile)
        val paywall = shadowOf(pack).nextStartedActivity
        assertEquals(PurchaselyPaywallActivity::class.java.name, app.activityOf(paywall))
        assertEquals("PACK_GOURMET", paywall.data?.getQueryParameter("EXTRA_PACK_KEY"))
    }

    /** The basic preparations come by category; a category lists its recipes. */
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

    /** For a Cookeo owner, whom no recipe of the category fits, the category shows the empty state: its picture and text. */
    @Test
    fun aBasicPreparationCategoryWithoutRecipesShowsTheEmptyState() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val recipes = app.open<Activity>("BasicPreparationRecipesPath", NavigationParameter("EXTRA_BASIC_PREPARATION_CATEGORY_KEY", "BATTER"))
        assertTrue(app.idleUntil { recipes.findViewById<View>(R.id.rv_home)?.visibility == View.GONE })
        assertTrue(app.viewWithText(recipes.window.decorView, recipes.getString(R.string.common_no_recipe_available)) != null)
        assertTrue(app.shown<ImageView>(recipes).single { it.id == R.id.SearchResultNoResultFoundMediaImage }.drawable != null)
    }

    /**
     * A category whose recipes can't come (the backend out of reach) shows the error and its Retry above the list, not
     * over it; Retry, once the backend answers again, lists the recipes.
     */
    @Test
    fun aBasicPreparationCategoryThatFailedToLoadRetriesAboveItsList() {
        val port = server.port()
        server.stop()
        val recipes = app.open<Activity>("BasicPreparationRecipesPath", NavigationParameter("EXTRA_BASIC_PREPARATION_CATEGORY_KEY", "BATTER"))
        val retry = recipes.findViewById<View>(R.id.bt_loading_error_retry)
        assertTrue(app.idleUntil { retry.isShown })
        server = StubBackendServer.start(port)

        assertTrue(retry.box().bottom <= recipes.findViewById<View>(R.id.rv_home).box().top)
        app.touch(retry)
        assertTrue(app.idleUntil { app.viewWithText(recipes.window.decorView, "Pâte à crêpes") != null })
    }

    /**
     * The cooking guides and the techniques fill the window under their toolbar: swiped to its end, each list shows
     * its last row whole, uncut, and a touch on it opens that food's guide, or plays that technique's video.
     */
    @Test
    fun theCookingGuidesAndTechniquesReachTheirLastRow() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        for ((tag, opened) in listOf("FoodCookingListPath" to FoodCookingActivity::class, "CulinaryTechniquesListPath" to VideoPlayerActivity::class)) {
            val list = app.open<Activity>(tag)
            val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
            val row = rows.findViewHolderForAdapterPosition(app.settled { rows.adapter?.itemCount?.takeIf { it > 0 } }!! - 1)!!.itemView
            app.swipeTo(rows, row)
            assertEquals(tag, row.box(), Rect().also { row.getGlobalVisibleRect(it) })
            app.touch(row)
            assertEquals(tag, opened.java.name, app.activityOf(shadowOf(list).nextStartedActivity))
        }
    }
}
