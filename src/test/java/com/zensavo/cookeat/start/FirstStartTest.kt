package com.zensavo.cookeat.start

import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.moddatatracking.ui.LegalWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J1: on a French device (a market of the stub configuration) the first start loads the configuration and the
 * market's dependencies, then leaves the splash for the screen that a first start needs first: the cookie consent
 * page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class FirstStartTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aFirstStartAsksForCookieConsent() {
        val screen = StartApp.startAndFollow(timeoutMs = 30_000, quietMs = 3_000)

        assertEquals(LegalWebViewActivity::class.java, screen.javaClass)
    }
}
