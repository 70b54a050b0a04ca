/*
 * Builds SearchContainerViewModel directly from real use case implementations, with the ingredient
 * lookups going through the StubDcp rule's bus. The selected-appliance use case is replaced by an
 * object that returns a fixed set, and the event collector either records events or drops them.
 * Each test dispatches the Create lifecycle event first, then user intents, and reads
 * uiState.value after each one. The first test polls the main looper while the suggestions load.
 * The second reads the screen state right after each dispatch.
 */
package com.zensavo.cookeat.search.v2.container

import android.os.Looper
import com.zensavo.architecture.mvi.model.MviLifecycleEvent
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.search.analytics.SearchAnalyticsRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.search.context.SearchContextApiImpl
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepositoryImpl
import com.zensavo.cookeat.modrecipes.api.search.ingredients.remote.SearchIngredientsRemoteDataSourceImpl
import com.zensavo.cookeat.modrecipes.integration.gateway.SearchIngredientsGatewayImpl
import com.zensavo.cookeat.modrecipes.ui.usecase.GenerateNewQueryIdUseCaseImpl
import com.zensavo.cookeat.modrecipes.ui.usecase.SetSearchContextUseCaseImpl
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerState.CurrentScreenState
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerState.SuggestionsState
import com.zensavo.cookeat.search.v2.container.SearchContainerContract.SearchContainerUserIntent
import com.zensavo.cookeat.sharedcomposables.SearchBarState
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.cookeat.usecase.SearchQueryAutocompletionUseCaseImpl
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

/** Typed text brings the owned domains' ingredient and recipe suggestions; a picked one is searched, and clearing goes back to the history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchContainerViewModelTest {

    /**
     * Supplies the bus that the ingredients gateway in each view model is built on.
     */
    @get:Rule val dcp = StubDcp()

    /**
     * Polls for up to 10 s, idling the main looper and sleeping 20 ms each round. On a timeout it
     * returns without failing, so the assertion that follows reports the failure.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun suggestionsForTypedTextThenSearchThenBackToHistory() {
        // A single selected appliance, handed to the autocompletion use case alongside the
        // ingredients repository.
        val cookeo = object : GetSelectedApplianceUseCase { override fun invoke() = setOf(Appliance("A1", "APPLIANCE_GROUP_10", "PRO_COO")) }
        // Collects events in the order they are sent, and is counted after the ingredient pick.
        val events = mutableListOf<GSEvent>()
        // joined as the app's search factory joins it, history shown
        val viewModel = SearchContainerViewModel(true, null,
            GenerateNewQueryIdUseCaseImpl(SearchAnalyticsRepositoryImpl()),
            SetSearchContextUseCaseImpl(SearchContextApiImpl()),
            SearchQueryAutocompletionUseCaseImpl(
                SearchIngredientsRepositoryImpl(SearchIngredientsRemoteDataSourceImpl(SearchIngredientsGatewayImpl(dcp.bus))), cookeo),
            object : GSEventCollector() {
                override fun collectEvent(event: GSEvent) { events += event }
                override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) = Unit
            })
        // Create comes before any intent. With the first constructor argument true, the screen
        // starts on the history.
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Create)
        assertEquals(CurrentScreenState.SearchHistoryScreen, viewModel.uiState.value.currentScreenState)

        // The suggestions load asynchronously, so the state is polled until SuggestionsLoaded.
        viewModel.dispatchUserIntent(SearchContainerUserIntent.UpdateQueryValue("car"))
        waitFor { viewModel.uiState.value.suggestionsState is SuggestionsState.SuggestionsLoaded }
        val suggestions = viewModel.uiState.value.suggestionsState as SuggestionsState.SuggestionsLoaded
        assertEquals("car", suggestions.query)
        assertEquals(listOf("carotte"), suggestions.ingredientsItems)
        // The recipe suggestions are compared as a set, so their order does not matter.
        assertEquals(setOf("Carottes vapeur", "Velouté de carottes à l'orange"), suggestions.recipesItems.toSet())
        assertEquals(CurrentScreenState.SuggestionsScreen, viewModel.uiState.value.currentScreenState)
        // The bar's second field is true while it holds text. After ClearSearch below it is false
        // with empty text.
        assertEquals(SearchBarState("car", true), viewModel.uiState.value.searchBarState)

        // Picking the ingredient suggestion searches its name, which then replaces "car" in the
        // bar.
        viewModel.dispatchUserIntent(SearchContainerUserIntent.QueryFromIngredientSuggestion("carotte", 0, 3))
        waitFor { viewModel.uiState.value.currentScreenState is CurrentScreenState.SearchResultScreen }
        assertEquals(SearchBarState("carotte", true), viewModel.uiState.value.searchBarState)
        // Exactly one event is collected between typing "car" and the pick.
        assertEquals(1, events.size)

        viewModel.dispatchUserIntent(SearchContainerUserIntent.ClearSearch)
        // With the history on, clearing returns to the history screen rather than to the results.
        waitFor { viewModel.uiState.value.currentScreenState == CurrentScreenState.SearchHistoryScreen }
        assertEquals(SearchBarState("", false), viewModel.uiState.value.searchBarState)
    }

    /** With the history off, text typed then deleted goes back to the results of the empty query, not to the history. */
    @Test
    fun deletedTextGoesBackToTheResultsWhenTheHistoryIsOff() {
        val noAppliance = object : GetSelectedApplianceUseCase { override fun invoke() = emptySet<Appliance>() }
        // The history is off here (first argument false), which changes where the emptied text
        // leads.
        val viewModel = SearchContainerViewModel(false, null,
            GenerateNewQueryIdUseCaseImpl(SearchAnalyticsRepositoryImpl()),
            SetSearchContextUseCaseImpl(SearchContextApiImpl()),
            SearchQueryAutocompletionUseCaseImpl(
                SearchIngredientsRepositoryImpl(SearchIngredientsRemoteDataSourceImpl(SearchIngredientsGatewayImpl(dcp.bus))), noAppliance),
            object : GSEventCollector() {
                // Events are dropped, since this test checks only states.
                override fun collectEvent(event: GSEvent) = Unit
                override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) = Unit
            })
        viewModel.dispatchLifecycleEvent(MviLifecycleEvent.Create)

        viewModel.dispatchUserIntent(SearchContainerUserIntent.UpdateQueryValue("car"))
        // No waiting is needed here: the screen switches to suggestions as soon as the intent is
        // dispatched.
        assertEquals(CurrentScreenState.SuggestionsScreen, viewModel.uiState.value.currentScreenState)
        viewModel.dispatchUserIntent(SearchContainerUserIntent.UpdateQueryValue(""))
        // An emptied query with the history off gives the results screen with its default
        // arguments, compared by equality.
        assertEquals(CurrentScreenState.SearchResultScreen(), viewModel.uiState.value.currentScreenState)
        assertEquals(SearchBarState("", false), viewModel.uiState.value.searchBarState)
    }
}
