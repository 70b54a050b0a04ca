package com.zensavo.cookeat.news

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivity
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startScreen
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.startWithCookeo
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The news list shows the user's news under its toolbar, a touch on one opens it, the toolbar's back arrow closes
 * the list; a news of Home about the user's Cookeo, opened by its id as its block does, shows its article (on a phone,
 * with no tablet pane) under its header; a news of another appliance is refused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class NewsArticleTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aNewsOpensItsArticle() {
        val from = startWithCookeo()
        // the news list, opened from Home as its news block does: its toolbar at the window's top, the news under it, no
        // loading wheel; a touch on a news' title opens what the news is about (the risotto's recipe); a touch on the
        // toolbar's back arrow closes the list
        NavigationManager.getInstance().goTo(from, "InspirationPath")
        val home = startScreen(from)
        NavigationManager.getInstance().goTo(home, "NewsListPath")
        val list = startScreen(home)
        waitForTexts(list) { "Le risotto en 30 minutes" in it }
        val toolbar = list.findViewById<ViewGroup>(R.id.tbNewsList)
        val (bar, news) = listOf(toolbar, list.findViewById<View>(R.id.rvNewsList)).map { it.box() }
        assertTrue("$bar over $news", bar.top == 0 && !bar.isEmpty && news.top >= bar.bottom && news.bottom <= list.window.decorView.height)
        assertFalse(list.findViewById<View>(R.id.pbNewsArticle).isShown)
        val ui = AppScreens()
        ui.touch(ui.viewWithText(list.window.decorView, "Le risotto en 30 minutes")!!)
        assertTrue(ui.idleUntil { generateSequence { shadowOf(list).nextStartedActivity }.any { ui.activityOf(it) == CktRecipeDetailActivity::class.java.name } })
        ui.touch(ui.views(toolbar).first { it is ImageButton })
        assertTrue(ui.idleUntil { list.isFinishing })
        // what the list started on its way (the consent page, not answered here) is left aside
        while (shadowOf(list).nextStartedActivity != null) Unit

        NavigationManager.getInstance().goTo(from, "NewsArticlePath", NavigationParameter("id", "NEWS_FR_1"))
        val article = startScreen(from)

        val texts = waitForTexts(article) { "Le risotto en 30 minutes" in it }
        assertTrue(texts.toString(), "Le risotto en 30 minutes" in texts)
        assertFalse(texts.toString(), article.getString(R.string.common_news_newsdetail_no_news_selected_title) in texts)
        // its title shows under the header's picture, in the window
        val (header, heading) = listOf(R.id.ivHeader, R.id.tvNewsDetailHeaderTitle).map { article.findViewById<View>(it).box() }
        assertTrue("$heading", heading.top >= header.bottom && heading.bottom <= article.window.decorView.height)

        // the Companion's news
        NavigationManager.getInstance().goTo(from, "NewsArticlePath", NavigationParameter("id", "NEWS_FR_2"))
        val refused = startScreen(from)
        val title = refused.getString(R.string.common_error_wrong_domain_title)
        waitForTexts(refused) { StartApp.shownDialog() != null }
        assertEquals(listOf(title, title, refused.getString(R.string.common_onair_no_recipe_content_text)), StartApp.texts(refused).takeLast(3))
    }
}
