/*
 * Wires the presenter to the real remote data source and gateway over the stub's bus, which is
 * fixed to the fr language and the GS_FR market. The test calls onCreate and polls until the
 * recording view receives either a list or an error. It passes only when no error was reported and
 * the item ids arrive in the stub's order.
 */
package com.zensavo.mod_android_sav.view.sav

import android.os.Looper
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.mod_android_sav.api.gateway.SavGatewayImpl
import com.zensavo.mod_android_sav.api.remote.SavRemoteDataSourceImpl
import com.zensavo.mod_android_sav.view.sav.adapter.data.SavItem
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The after-sales contacts are the market's entries from the content platform, in their order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GSSavPresenterTest {

    /**
     * The lang and market values select which entries the stub answers with; the ids expected
     * below depend on them.
     */
    @get:Rule val dcp = StubDcp(lang = "fr", market = "GS_FR")

    @Test
    fun theMarketsContactsAreShownInOrder() {
        var shown: List<SavItem>? = null
        var failed = false
        // The fake view records the outcome in the test's locals, and isActive answers true
        // throughout.
        val view = object : GSSavContract.View {
            override fun displayErrorMessage() { failed = true }
            override fun showSavList(savItems: List<SavItem>) { shown = savItems }
            override fun isActive() = true
        }

        GSSavPresenter(view, SavRemoteDataSourceImpl(SavGatewayImpl(dcp.bus))).onCreate()
        val end = System.currentTimeMillis() + 10_000
        // The loop ends on a list, on an error, or after 10 seconds, draining the main looper each
        // round so that results posted to the main thread are delivered.
        while (shown == null && !failed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(false, failed)
        // If the loop timed out, shown is still null, so the map yields null and the comparison
        // fails.
        assertEquals(listOf("SAV_FR_1", "SAV_FR_2"), shown?.map { it.id })
    }
}
