/*
 * Starts CulinaryTechniquesListPresenter with a view that records the items shown and throws on
 * the empty or error paths. It also gets a repository over the StubDcp bus, a fixed non-premium
 * illustration and a collector that records page loads. The presenter delivers asynchronously, so
 * the test idles the main looper until items arrive. It then checks the titles as a set, the
 * play-button drawable of every item and a single page load.
 */
package com.zensavo.cookeat.culinarytechniques

import android.os.Looper
import com.zensavo.cookeat.culinarytechniques.repository.CulinaryTechniquesRepositoryImpl
import com.zensavo.cookeat.culinarytechniques.repository.remote.CulinaryTechniquesRemoteDataSourceImpl
import com.zensavo.cookeat.culinarytechniques.repository.remote.gateway.CulinaryTechniquesGatewayImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.RecipesGatewayImpl
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellItem
import com.zensavo.cookeat.modrecipes.ui.imagecelllist.ImageCellListContract
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import com.zensavo.cookeat.recipes.illustration.search.SearchRecipesNonPremiumIllustration
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The technique catalogue lists the market's technique videos, each with its play button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CulinaryTechniquesListPresenterTest {

    @get:Rule val dcp = StubDcp()

    @Test
    fun theMarketsTechniqueVideosAreListed() {
        var shown: List<ImageCellItem>? = null
        val pages = mutableListOf<String>()
        // showNoResult and showResultError throw IllegalStateException from the presenter's
        // callback rather than record anything.
        val view = object : ImageCellListContract.View {
            override val isActive = true
            override fun setPresenter(presenter: ImageCellListContract.Presenter) = Unit
            override fun showResults(items: List<ImageCellItem>) { shown = items }
            override fun showNoResult() = error("no technique shown")
            override fun showResultError() = error("techniques failed to load")
        }
        val collector = object : GSEventCollector() {
            override fun collectEvent(event: GSEvent) = Unit
            // Each page load is kept as its toString; only the count is asserted.
            override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) { pages += pageLoadEvent.toString() }
        }
        val repository = CulinaryTechniquesRepositoryImpl(
            CulinaryTechniquesRemoteDataSourceImpl(CulinaryTechniquesGatewayImpl(dcp.bus, RecipesGatewayImpl(dcp.bus))))
        // Fixing the non-premium illustration decides which play-button drawable the items must
        // carry.
        val illustration = object : GetSearchRecipesIllustrationUseCase {
            override fun invoke() = SearchRecipesNonPremiumIllustration
        }

        CulinaryTechniquesListPresenter(view, repository, illustration, collector).start()
        // Polls for up to 10 seconds. On timeout shown stays null and the `shown!!` below throws.
        val end = System.currentTimeMillis() + 10_000
        while (shown == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Compared as sets, so the order of the techniques and any duplicates are not checked.
        assertEquals(setOf("Tailler en dés", "Faire fondre le chocolat", "Marquer une viande"), shown!!.map { it.title }.toSet())
        // A one-element set: every item has the same play button.
        assertEquals(setOf(SearchRecipesNonPremiumIllustration.culinaryTechniquePlayButton), shown!!.map { it.actionImageDrawableRes }.toSet())
        assertEquals(1, pages.size)
    }
}
