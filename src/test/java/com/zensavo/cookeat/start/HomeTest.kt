package com.zensavo.cookeat.start

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.InspirationActivity
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivity
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Once the start has loaded the market of a French device, home, opened by its navigation tag as the splash
 * does at its end, shows its blocks, filled from the stub backend's data, each under its title; a Cookeo owner's shows the
 * news, which open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class HomeTest : StubBackendTest() {

    /** AppScreens' view helpers (views, touch). */
    private val ui = AppScreens()

    @After
    fun stopApp() = stopKoin()

    @Test
    fun homeShowsTheMarketsContent() {
        val started = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
        NavigationManager.getInstance().goTo(started, "InspirationPath")
        val home = StartApp.follow(timeoutMs = 30_000, quietMs = 5_000)

        assertEquals(InspirationActivity::class.java, home.javaClass)
        // A recipe of the stub backend's data for the market, on one of the recipe blocks, once they have come.
        assertTrue(StartApp.visibleTexts(home.window.decorView).toString(),
            ui.idleUntil { "Gâteau au yaourt" in StartApp.visibleTexts(home.window.decorView) })
        // the daily suggestion's tile, brought up whole: its picture at its width, its name under the picture, in the window
        val suggestion = ui.views(home.window.decorView).first { it is RecipeTile && it.isShown }
        ui.swipeTo(ui.views(home.window.decorView).first { it.id == R.id.rvBlock }, suggestion)
        val (tile, picture, name) = listOf(suggestion, suggestion.findViewById(R.id.iv_card_view_recipe_image),
            suggestion.findViewById<View>(R.id.tv_card_view_recipe_name)).map { it.box() }
        assertTrue("$tile $picture $name", picture.width() == tile.width() && name.top >= picture.bottom && tile.contains(name) &&
            Rect(0, 0, home.window.decorView.width, home.window.decorView.height).contains(tile))

        // the home of the user once a Cookeo owner, scrolled down to its news block: the news show side by side, and a
        // touch on the recipe's opens the recipe
        ui.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        NavigationManager.getInstance().goTo(home, "InspirationPath")
        val ownersHome = StartApp.follow(timeoutMs = 30_000, quietMs = 5_000)
        val blocks = ui.views(ownersHome.window.decorView).filterIsInstance<RecyclerView>().first { it.id == R.id.rvBlock }
        // each block's title stands above its content: the daily suggestion's, then the news'
        fun shown(id: Int) = ui.views(blocks).firstOrNull { v -> v.id == id && v.isShown }
        fun top(id: Int) = shown(id)!!.box().top
        assertTrue(ui.idleUntil { shown(R.id.rv_block_recommendation) != null })
        assertTrue(top(R.id.tv_block_recommendation_title) < top(R.id.rv_block_recommendation))
        val news = listOf("Le risotto en 30 minutes", "Nos astuces anti-gaspi")
        fun onScreen(text: String) = ui.viewWithText(blocks, text)?.let { Rect().run { it.getGlobalVisibleRect(this) && height() == it.height } } == true
        assertTrue(StartApp.visibleTexts(blocks).toString(), ui.idleUntil { news.all(::onScreen).also { if (!it) blocks.scrollBy(0, blocks.height / 4) } })
        val (first, second) = news.map { ui.viewWithText(blocks, it)!!.box() }
        assertTrue(first.top == second.top && first.left != second.left && top(R.id.tvBlockNewsTitle) < first.top)

        ui.touch(ui.viewWithText(blocks, news[0])!!)
        assertEquals(CktRecipeDetailActivity::class.java, StartApp.follow(timeoutMs = 30_000, quietMs = 3_000).javaClass)
    }
}
