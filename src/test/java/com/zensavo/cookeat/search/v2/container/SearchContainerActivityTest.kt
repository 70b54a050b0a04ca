package com.zensavo.cookeat.search.v2.container

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Contract.SearchRecipesV2UserIntent.LoadMoreRecipes
import com.zensavo.cookeat.modrecipes.ui.recipes.v2.SearchRecipesV2Fragment
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.usecase.AddSearchHistoryEntryUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.SearchRecipesFiltersV2Activity
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerUserIntent
import com.zensavo.cookeat.monetization.purchasely.ui.PurchaselyPaywallActivity
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import io.purchasely.ext.Purchasely
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A query submitted in the search screen opens the results list with the recipes that the backend finds for it
 * (or its empty state), whose header opens the filters and the sort.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class SearchContainerActivityTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** Compose lays out the views that it hosts when it draws, which Robolectric doesn't: lay them out here. */
    private fun layOut(view: View) {
        (view as? ViewRootForTest)?.measureAndLayoutForTest()
        if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
    }

    @After
    fun storeUnpaid() = Purchasely.setPurchasesPaidForTests(false)

    /** The search screen, opened by its tag, with [query] submitted as its search bar's keyboard action sends it. */
    private fun search(query: String): SearchContainerActivity {
        val search = app.open<SearchContainerActivity>("SearchContainerPath", NavigationParameter("EXTRA_SHOW_HISTORY", false))
        (search.supportFragmentManager.findFragmentById(R.id.fragment_container) as SearchContainerFragment)
            .viewModel.dispatchUserIntent(SearchContainerUserIntent.QueryManually(query))
        return search
    }

    /** The shown view of [screen] whose text is [text], once the screen shows it laid out. */
    private fun shown(screen: View, text: String): TextView? =
        app.viewWithText(screen.also { layOut(it) }, text)?.takeIf { it.width > 0 }

    /**
     * On the results, a touch on the filter's label opens the filters; one on the sort's label, the choice of the
     * sort, whose pick the label then shows.
     */
    @Test
    fun theResultsHeaderOpensTheFiltersAndTheSortChoice() {
        val search = search("risotto")
        val screen = search.window.decorView
        val relevance = search.getString(R.string.common_sort_relevance)
        assertTrue(app.idleUntil { shown(screen, relevance) != null })

        app.touch(shown(screen, search.getString(R.string.common_filter))!!)
        app.idleUntil { shadowOf(search).peekNextStartedActivity() != null }
        assertEquals(SearchRecipesFiltersV2Activity::class.java.name, app.activityOf(shadowOf(search).nextStartedActivity))

        app.touch(shown(screen, relevance)!!)
        val rating = search.getString(R.string.common_sort_rating)
        assertTrue(app.idleUntil { StartApp.shownDialog()?.let { shown(it.window!!.decorView, rating) } != null })
        app.touch(shown(StartApp.shownDialog()!!.window!!.decorView, rating)!!)
        assertTrue(app.idleUntil { shown(screen, rating) != null })
    }

    /**
     * A guest's filters, opened from the results' header, offer him the disliked foods through the tile that leads to the
     * sign-in, its picture beside its texts.
     */
    @Test
    @Config(qualifiers = "fr-rFR-h2000dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theFiltersOfferAGuestTheDislikedFoodTileWithItsPicture() {
        // as the splash does: the digital services, the disliked foods' among them
        app.get<ClearAndRefreshDigitalServicesUseCase>()().blockingAwait()
        val search = search("risotto")
        assertTrue(app.idleUntil { shown(search.window.decorView, search.getString(R.string.common_filter)) != null })
        app.touch(shown(search.window.decorView, search.getString(R.string.common_filter))!!)
        assertTrue(app.idleUntil { shadowOf(search).peekNextStartedActivity() != null })
        val filters = app.started<Activity>(search)
        val tile = { app.composeNodes(filters.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "CommonDislikedFoodIncitementTile" } }
        assertTrue(app.idleUntil { layOut(filters.window.decorView); (tile()?.boundsInWindow?.width ?: 0f) > 0f })
        val picture = StartApp.draw(filters)
        val box = tile()!!.boundsInWindow
        val texts = app.nodes(tile()!!).filter { it.config.getOrNull(SemanticsProperties.Text) != null }.maxOf { it.boundsInWindow.right }
        // right of the texts, clear of the card's border and corners: the picture's colour on the card's
        val dp = filters.resources.displayMetrics.density
        val colours = ((texts + 2 * dp).toInt() until (box.right - 20 * dp).toInt()).flatMap { x ->
            ((box.top + 20 * dp).toInt() until (box.top + 56 * dp).toInt()).map { picture.getPixel(x, it) } }.toSet()
        assertTrue(colours.toString(), colours.size > 1)
    }

    /** A query that finds no recipe shows the empty state, its picture and its text, under the filter and sort. */
    @Test
    fun aQueryWithNoResultShowsTheEmptyState() {
        val search = search("xqzwv")
        val screen = search.window.decorView
        assertTrue(app.idleUntil { shown(screen, search.getString(R.string.common_no_recipe_available)) != null })
        val picture = app.shown(screen).filterIsInstance<ImageView>().single { it.id == R.id.SearchResultNoResultFoundMediaImage }
        assertTrue(picture.width > 0 && picture.drawable != null)
        val header = app.views(screen).single { it.id == R.id.rl_recipes_header }
        assertTrue("${header.box()} ${picture.box()}", picture.box().top >= header.box().bottom)
    }

    /**
     * A Cookeo owner's results hold the cooking guide that the query names, its name and picture alone (no loading
     * state of a list of its own, whose "Retry" showed in it), under a count with no blank line; its row has the picture
     * in the first column's place and the name beside it.
     */
    @Test
    fun aCookingGuideShowsAmongTheResultsAlone() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val search = search("carottes")
        val screen = search.window.decorView
        assertTrue(app.idleUntil { shown(screen, "Carottes vapeur") != null })
        val list = app.views(screen).filterIsInstance<RecyclerView>().first { it.id == R.id.rv_recipes }
        assertTrue(StartApp.visibleTexts(list).toString(), "Retry" !in StartApp.visibleTexts(list))
        val count = app.shown(list.findViewHolderForAdapterPosition(0)!!.itemView).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(count.toString(), count.size == 1 && count.single().isNotBlank())
        val guide = shown(screen, "Carottes vapeur")!!
        val name = guide.box()
        val row = guide.parent as View
        val picture = row.findViewById<View>(R.id.iv_item_recipes_food_cooking_image).box()
        assertTrue("$picture $name ${row.box()}", picture.width() * 3 > row.width && name.left >= picture.right
            && name.top >= picture.top && name.bottom <= picture.bottom && row.box().contains(name))
    }

    /**
     * The results of a Cookeo owner who has not bought the recipe creation service hold the freemium tile that
     * offers it, after the recipes, as wide as their tiles; its Subscribe opens the paywall. There, the store set
     * to answer paid, Subscribe makes him a premium member: the service is his, and the results offer it no more, but
     * its creation tile, as home's creation block does.
     */
    @Test
    fun theResultsOfferTheRecipeCreationUntilItIsBought() {
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val search = search("de")
        app.idle()
        val list = app.views(search.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rv_recipes }
        val count = app.settled { list.adapter?.itemCount?.takeIf { it > 0 } } ?: 0
        // the user scrolls down the results until the tile shows
        val offer = search.getString(R.string.common_createrecipe_freemium_desc)
        val offered = { (0 until count).any { list.scrollToPosition(it); app.idle(); layOut(search.window.decorView); offer in StartApp.texts(search) } }
        assertTrue(offered())
        // the offer, last of the grid's tiles, is as wide as the first recipe's, and inside the window
        val last = list.findViewHolderForAdapterPosition(count - 1)!!.itemView
        val first = app.views(list).first { it is RecipeTile }
        assertTrue("${first.box()} ${last.box()}", last.width == first.width && last.box().right < list.box().right)
        val subscribe = search.getString(R.string.common_subscribe)
        app.tapNode(search.window.decorView) { app.hasText(it, subscribe) }

        Purchasely.setPurchasesPaidForTests(true)
        app.covered(search) {
            val paywall = app.started<Activity>(search)
            assertEquals(PurchaselyPaywallActivity::class.java.name, paywall.javaClass.name)
            assertTrue(app.idleUntil { app.viewWithText(paywall.window.decorView, "Subscribe") != null })
            app.tap(paywall.window.decorView, "Subscribe")
            val confirmation = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvSubscriptionPurchasedSubtitle) }
            assertTrue(app.idleUntil { confirmation()?.text?.toString() == "You are a premium member" })
            app.touch(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btSubscriptionPurchasedEnd))
            assertTrue(app.idleUntil { paywall.isFinishing })
        }
        assertTrue(app.get<GetServiceStatusUseCase>()(ServiceType.UgcRecipe.key).blockingGet().premiumStatus is PremiumStatus.Purchased)
        assertTrue(app.idleUntil { list.adapter!!.itemCount > 0 && !offered() })
        // the creation tile that the results hold instead is its picture alone (no loading state, no "Retry"), at its width
        val tile = (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { list.scrollToPosition(it); app.idle(); layOut(search.window.decorView)
            app.shown(list).firstOrNull { v -> v.id == R.id.iv_item_recipes_recipe_image }?.parent as? View }
        assertEquals(listOf(R.id.iv_item_recipes_recipe_image), app.shown(tile!!).map { it.id })
        assertEquals(tile.width, tile.findViewById<View>(R.id.iv_item_recipes_recipe_image).width)
        // so does home's recipe creation block, scrolled down to its tile
        val blocks = app.open<Activity>("InspirationPath").findViewById<RecyclerView>(R.id.rvBlock)
        val created = { app.views(blocks).firstOrNull { it.isShown && it.id == R.id.iv_item_recipes_recipe_image } }
        assertTrue(app.idleUntil { created() != null || false.also { blocks.scrollBy(0, blocks.height / 3) } })
        assertEquals((created()!!.parent as View).width, created()!!.width)
    }

    /**
     * The search screen lists the searches kept under their title, and gives them back once a query's results are
     * cleared with the bar's cross; the "Clear" beside them takes them away.
     */
    @Test
    fun theSearchHistoryGoesWithItsClear() {
        app.get<AddSearchHistoryEntryUseCase>()("risotto", RecipesSearchBody()).blockingAwait()
        val search = app.open<SearchContainerActivity>("SearchContainerPath", NavigationParameter("EXTRA_SHOW_HISTORY", true))
        val root = search.window.decorView
        assertTrue(app.idleUntil { shown(root, "risotto") != null })
        (search.supportFragmentManager.findFragmentById(R.id.fragment_container) as SearchContainerFragment)
            .viewModel.dispatchUserIntent(SearchContainerUserIntent.QueryManually("poulet"))
        assertTrue(app.idleUntil { shown(root, search.getString(R.string.common_filter)) != null })
        val cross = search.getString(R.string.tag_search_bar_clear_icon)
        app.tapNode(root) { it.config.getOrNull(SemanticsProperties.TestTag) == cross }
        assertTrue(app.idleUntil { shown(root, "risotto") != null })

        app.touch(search.findViewById(R.id.last_search_clear))

        assertTrue(app.idleUntil { search.findViewById<View>(R.id.empty_title).isShown })
        assertEquals(null, shown(root, "risotto"))
    }

    /**
     * A query submitted from the search bar lists the recipes found; a misspelt one, those of the word that the
     * backend corrects it to, under the row that names it. Only the first page asks for the correction: a later page (as
     * the end of a longer list asks it) does not.
     */
    @Test
    fun aSubmittedQueryListsTheRecipesFound() {
        // the splash's configuration load hands the environment to the data sources
        KoinJavaComponent.get<AppConfigurationApi>(AppConfigurationApi::class.java).loadConfiguration().blockingGet()
        val from = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        NavigationManager.getInstance().goTo(from, "SearchContainerPath", NavigationParameter("EXTRA_SHOW_HISTORY", false))
        val search = Robolectric.buildActivity(SearchContainerActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val container = search.supportFragmentManager.findFragmentById(R.id.fragment_container) as SearchContainerFragment
        val results = { container.childFragmentManager.fragments.filterIsInstance<SearchRecipesV2Fragment>().firstOrNull() }
        val titles = {
            val list = results()?.view?.findViewById<RecyclerView>(R.id.rv_recipes)
            (0 until (list?.childCount ?: 0)).mapNotNull { list!!.getChildAt(it).findViewById<TextView>(R.id.tv_card_view_recipe_name)?.text?.toString() }
        }

        // what the search bar's keyboard action sends
        container.viewModel.dispatchUserIntent(SearchContainerUserIntent.QueryManually("risotto"))
        assertTrue(app.idleUntil { layOut(search.window.decorView); titles().isNotEmpty() })
        assertEquals(listOf("Risotto aux champignons"), titles())

        // a misspelt word; the searches that the app sends from here on are kept
        val asked = CopyOnWriteArrayList<HttpUrl>()
        app.get<IAutoBus<BusPacket>>().publish(NetworkPacket(app.get<OkHttpClient>().newBuilder()
            .addInterceptor { asked += it.request().url; it.proceed(it.request()) }.build(), "test"))
        container.viewModel.dispatchUserIntent(SearchContainerUserIntent.QueryManually("risoto"))
        val correction = search.getString(R.string.common_search_result_spellcheck_result, "risotto")
        assertTrue(app.idleUntil { shown(search.window.decorView, correction) != null })
        assertEquals(listOf("Risotto aux champignons"), titles())
        assertTrue(shown(search.window.decorView, correction)!!.box().bottom <= shown(search.window.decorView, titles().single())!!.box().top)
        // the next page, as the grid's scroll to the end of a longer list asks it
        results()!!.viewModel.dispatchUserIntent(LoadMoreRecipes(1, 50))
        assertTrue(app.idleUntil { asked.any { it.queryParameter("page") == "1" } })
        assertEquals(mapOf("0" to "true", "1" to "false"), asked.filter { it.queryParameter("q") == "risoto*" && it.queryParameter("size") == "50" }
            .associate { it.queryParameter("page") to it.queryParameter("withAutomaticSpellcheck") })
    }
}
