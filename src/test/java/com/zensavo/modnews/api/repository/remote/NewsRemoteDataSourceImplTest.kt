/*
 * Fetches the news through the remote data source over a gateway on the rule's bus, blocking until
 * the single result arrives, and compares the ids.
 */
package com.zensavo.modnews.api.repository.remote

import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.modnews.integration.autobus.NewsGatewayImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The news list is the market's news, in its language, from the content platform. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NewsRemoteDataSourceImplTest {

    /**
     * Language en and market GS_GB choose what the stub serves, so NEWS_GB_1 is expected for this
     * market alone.
     */
    @get:Rule val dcp = StubDcp(lang = "en", market = "GS_GB")

    @Test
    fun theMarketsNewsAreLoaded() {
        val news = NewsRemoteDataSourceImpl(RuntimeEnvironment.getApplication(), NewsGatewayImpl(dcp.bus)).getNews().blockingGet()

        assertEquals(listOf("NEWS_GB_1"), news.map { it.id })
    }
}
