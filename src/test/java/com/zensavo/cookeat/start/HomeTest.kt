package com.zensavo.cookeat.start

import com.zensavo.cookeat.inspiration.InspirationActivity
import com.zensavo.cookeat.testing.StubBackendTest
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
 * J11: once the start has loaded the market of a French device, home, opened by its navigation tag as the splash
 * does at its end, shows its blocks, filled from the stub backend's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class HomeTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun homeShowsTheMarketsContent() {
        val started = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)
        NavigationManager.getInstance().goTo(started, "InspirationPath")
        val home = StartApp.follow(timeoutMs = 30_000, quietMs = 5_000)

        assertEquals(InspirationActivity::class.java, home.javaClass)
        // A recipe of the stub backend's data for the market, on one of the recipe blocks.
        val texts = StartApp.visibleTexts(home.window.decorView)
        assertTrue(texts.toString(), texts.contains("Gâteau au yaourt"))
    }
}
