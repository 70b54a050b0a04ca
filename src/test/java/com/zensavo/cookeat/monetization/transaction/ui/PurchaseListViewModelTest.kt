/*
 * Drives the purchase list view model through its lifecycle and two user intents. The view model
 * comes from a Koin graph in which the bus, the selected appliances and the event collector are
 * replaced by test doubles. Its state starts at Loading, and a Resume moves it to an empty Set
 * list and records one page load. Its one-shot events are gathered by a coroutine on the main
 * dispatcher and checked in dispatch order. The main looper is idled by hand, so every wait goes
 * through waitFor.
 */
package com.zensavo.cookeat.monetization.transaction.ui

import android.os.Looper
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.monetization.transaction.di.transactionModule
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListEvent
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListState
import com.zensavo.cookeat.monetization.transaction.ui.PurchaseListContract.PurchaseListUserIntent
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.cookeat.testing.retrofitModule
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** "My purchases" lists the signed-in user's bought packs (none: nothing is paid) and opens only packs of an owned appliance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PurchaseListViewModelTest {

    @get:Rule val dcp = StubDcp(signedIn = true)

    @After fun tearDown() = stopKoin()

    /**
     * Polls done for up to 10 s, running queued main-looper tasks and sleeping 20 ms each round so
     * off-main work can finish; on timeout it returns silently and leaves the following assertion
     * to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun theListLoadsOnResumeAndOnlyAnOwnedDomainsPackOpens() {
        val pages = mutableListOf<GSPageLoadEvent>()
        startKoin {
            modules(retrofitModule, transactionModule, module {
                single<IAutoBus<BusPacket>> { dcp.bus }
                // The only selected appliance has domain PRO_COO, so a pack of any other domain is
                // expected to be refused.
                single<GetSelectedApplianceUseCase> {
                    object : GetSelectedApplianceUseCase { override fun invoke() = setOf(Appliance("A1", "APPLIANCE_GROUP_10", "PRO_COO")) }
                }
                // Page loads are recorded for the count check; every other event is dropped.
                single<GSEventCollector> {
                    object : GSEventCollector() {
                        override fun collectEvent(event: GSEvent) = Unit
                        override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) { pages += pageLoadEvent }
                    }
                }
            })
        }
        val viewModel = KoinJavaComponent.get<PurchaseListViewModel>(PurchaseListViewModel::class.java)
        val events = mutableListOf<PurchaseListEvent>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.event.collect { events += it } }
        // Runs the launch so the collector is subscribed before any intent is dispatched.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PurchaseListState.ResumeState.Loading, viewModel.uiState.value.resumeState)

        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Resume)
        waitFor { viewModel.uiState.value.resumeState != PurchaseListState.ResumeState.Loading }
        assertEquals(PurchaseListState.ResumeState.Set(emptyList()), viewModel.uiState.value.resumeState)
        assertEquals(1, pages.size)

        // PRO_OPG is not among the selected domains, so this is expected to yield Error carrying
        // only the pack id, while the PRO_COO pack yields Success with all four values.
        viewModel.dispatchUserIntent(PurchaseListUserIntent.GoToPackDetail("DA_1", "pack-1", "PRO_OPG", "Optigrill pack"))
        viewModel.dispatchUserIntent(PurchaseListUserIntent.GoToPackDetail("DA_2", "pack-2", "PRO_COO", "Cookeo pack"))
        waitFor { events.size >= 2 }
        assertEquals(listOf(PurchaseListEvent.GoToPackDetail.Error("pack-1"),
            PurchaseListEvent.GoToPackDetail.Success("DA_2", "pack-2", "PRO_COO", "Cookeo pack")), events)
        // Stops the collector so no coroutine outlives the test.
        scope.cancel()
    }
}
