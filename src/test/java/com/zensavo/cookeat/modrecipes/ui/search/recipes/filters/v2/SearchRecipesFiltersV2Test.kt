/*
 * A Robolectric test that builds the filters screen's dependency graph by hand, opens the screen
 * through the navigation manager as the results screen would, and drives its fragment directly.
 * The real recipe integration and UI modules are joined by a test module that supplies the event
 * bus, one appliance, a theme, an event collector that records events, and proxies for services
 * this path should not need. Each step changes a filter, then polls the view model's state with
 * waitFor until the recount arrives, and then asserts on it. Closing with "see all" is checked
 * through the shared RecipesSearchApi, which keeps the chosen difficulty for the results' search.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.brand.Cookeat
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood.GetExcludedFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood.GetMarketingFoodUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.excludedfood.GetExcludedFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.profile.get.marketingfood.GetMarketingFoodsFromProfileUseCase
import com.zensavo.cookeat.dislikedfood.usecase.IsDislikedFoodServiceEnabledUseCase
import com.zensavo.cookeat.mealplanning.usecase.HasPremiumServiceAccessUseCase
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.FilterType
import com.zensavo.cookeat.modrecipes.integration.RecipesInitializer
import com.zensavo.cookeat.modrecipes.integration.di.recipesIntegrationModule
import com.zensavo.cookeat.modrecipes.ui.di.recipesUiModule
import com.zensavo.cookeat.modrecipes.ui.navigation.RecipeNavigationDictionary
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.ui.gateway.SearchRecipesFiltersGateway
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.DifficultyFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Contract.SearchRecipesFiltersV2State.RatingFilterState
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui.SearchRecipesFiltersV2Fragment
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.ui.TimeStep
import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.usecase.GetProductFilterUseCase
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.cookeat.utils.uitheme.CktUiThemeDelegate
import com.zensavo.cookeat.utils.uitheme.UiThemeDelegate
import com.zensavo.modcore.service.core.initCoreServices
import com.zensavo.modcore.service.core.locale.GSLocaleConfiguration
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.service.feature.initFeatureFlagService
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The filters screen, opened from the results by its navigation tag, counts the recipes that the chosen
 * duration or difficulty leaves, and "see all recipes" goes back with that difficulty in the results' search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // texts measured as a device measures them
class SearchRecipesFiltersV2Test {

    @get:Rule val dcp = StubDcp()

    @After fun tearDown() = stopKoin()

    /** What the screen is handed beyond this path (the disliked-food service is off): it answers only [answers]. */
    private inline fun <reified T : Any> notAsked(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.toMap().getOrElse(m.name) { if (m.returnType.isPrimitive) error("${m.name} not expected") else null }
        } as T

    /**
     * Polls done for up to 10 seconds. Each round runs the main looper's tasks due in the next 20
     * ms of shadow time and sleeps 20 ms of real time so that work on other threads can finish. It
     * returns without failing when time runs out, which leaves the assertions that follow to
     * report the state it stopped on.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(20) }
    }

    @Test
    fun aDurationOrADifficultyNarrowsTheCountAndSeeAllGoesBackWithIt() {
        // frames come as the clock moves: the screen's loading spinner animates without end
        ShadowChoreographer.setPaused(true)
        val context = RuntimeEnvironment.getApplication()
        // Filled by the stub collector below; the test ends by checking that exactly one event
        // arrived along the whole path.
        val events = mutableListOf<GSEvent>()
        startKoin {
            androidContext(context)
            modules(recipesIntegrationModule + recipesUiModule + module {
                // The bus is the one held by the StubDcp rule, so this test module and the rule
                // share it.
                single<IAutoBus<BusPacket>> { dcp.bus }
                single<GetSelectedApplianceUseCase> {
                    // A single appliance in group APPLIANCE_GROUP_10; the product filter below is
                    // empty to match it.
                    object : GetSelectedApplianceUseCase { override fun invoke() = setOf(Appliance("A1", "APPLIANCE_GROUP_10", "PRO_COO")) }
                }
                // notAsked answers getBrand with a Cookeat brand. Any other call fails if its
                // return type is primitive and returns null otherwise.
                single<AppConfigurationApi> { notAsked("getBrand" to Cookeat()) }
                single<UiThemeDelegate> { CktUiThemeDelegate() }
                single<GSEventCollector> {
                    object : GSEventCollector() {
                        override fun collectEvent(event: GSEvent) { events += event }
                        override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) = Unit
                    }
                }
                // one appliance: no product choice to offer
                single<GetProductFilterUseCase> { object : GetProductFilterUseCase { override fun invoke() = Single.just(emptyList<FilterItem>()) } }
                // The gateway answers only the appliance-group filters, with an empty list; every
                // other call follows the same rules as the proxy above.
                single<SearchRecipesFiltersGateway> { notAsked("getApplianceGroupsFilters" to Single.just(emptyList<Nothing>())) }
                // With the disliked-food service off, none of the profile and food proxies below
                // is given any answer.
                single<IsDislikedFoodServiceEnabledUseCase> { object : IsDislikedFoodServiceEnabledUseCase { override fun invoke() = false } }
                single<HasPremiumServiceAccessUseCase> { notAsked() }
                single<UserApi> { notAsked() }
                single<GetExcludedFoodsFromProfileUseCase> { notAsked() }
                single<GetExcludedFoodUseCase> { notAsked() }
                single<GetMarketingFoodsFromProfileUseCase> { notAsked() }
                single<GetMarketingFoodUseCase> { notAsked() }
            })
        }
        // as the app's start does: core services, the market's locale, the recipe module and its navigation
        initCoreServices(context)
        initFeatureFlagService(context)
        // Sets the French language and the GS_FR market. The counts asserted below are those of
        // the stubbed French catalogue.
        KoinJavaComponent.get<GSLocaleService>(GSLocaleService::class.java).configure(GSLocaleConfiguration("fr", "GS_FR", "FR"))
        RecipesInitializer().initialize()
        // The scheme and host come from the app's resources. The recipe dictionary is added next
        // so that the path name used in goTo can be resolved.
        NavigationManager.init(context.getString(R.string.app_scheme), context.getString(R.string.app_host))
        NavigationManager.getInstance().addNavigationDictionary(RecipeNavigationDictionary(context))
        // Kept to check, once the screen closes, that the chosen difficulty was written into the
        // RECIPES search body.
        val search = KoinJavaComponent.get<RecipesSearchApi>(RecipesSearchApi::class.java)

        // the results screen opens the filters as SearchRecipesV2Fragment does
        val results = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The screen is opened with the RECIPES body type and an empty query.
        NavigationManager.getInstance().goTo(results, "SearchRecipesFiltersV2Path",
            NavigationParameter("EXTRA_SEARCH_BODY_TYPE", "RECIPES"), NavigationParameter("EXTRA_QUERY", ""))
        // goTo only starts an activity on the results screen, so the intent is taken from the
        // shadow. The package manager then confirms that the intent resolves to the filters
        // activity.
        val opened = shadowOf(results).nextStartedActivity
        assertEquals(SearchRecipesFiltersV2Activity::class.java.name, context.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        // The activity is built from that same intent so that its extras reach the screen.
        val screen = Robolectric.buildActivity(SearchRecipesFiltersV2Activity::class.java, opened).setup().get()
        // The nav host must hold exactly one fragment; single() throws if it holds none or more
        // than one.
        val filters = (screen.supportFragmentManager.findFragmentById(R.id.navHostDetail) as NavHostFragment)
            .childFragmentManager.fragments.single() as SearchRecipesFiltersV2Fragment

        // The difficulty list loads last of what this test reads, so the count and ratings read
        // next are already in the state.
        waitFor { filters.viewModel.uiState.value.difficultyFilterState is DifficultyFilterState.Loaded }
        val before = filters.viewModel.uiState.value
        assertEquals(3, before.recipeResultCount) // the French Cookeo recipes: risotto, chicken, one soup
        val difficulties = (before.difficultyFilterState as DifficultyFilterState.Loaded).difficultyFilters
        // Only the EASY and MEDIUM levels occur among the three recipes, so only those two are
        // offered.
        assertEquals(setOf("EASY", "MEDIUM"), difficulties.map { it.key }.toSet())
        // the ratings the recipes reach, 4.2 to 4.7 stars: one level each, from 1 to 4 stars and up
        assertEquals(listOf(1, 2, 3, 4), (before.ratingFilterState as RatingFilterState.Loaded).ratingFilters.map { it.numberOfStars }.sorted())
        // the duration filter shows its title, its title's test tag no text
        val texts = StartApp.texts(screen)
        assertTrue(texts.toString(), context.getString(R.string.common_search_filters_duration_title) in texts
            && context.getString(R.string.tag_search_filters_screen_duration_title_label) !in texts)
        // its five steps' labels, each in its step's box, stand apart on a narrow window: every box whole, none over the next
        val stepTag = context.getString(R.string.tag_search_filters_screen_duration_step)
        // Collects the screen's Compose semantics nodes and keeps the window bounds of those
        // tagged as duration steps.
        val steps = AppScreens().composeNodes(screen.window.decorView)
            .filter { it.config.getOrNull(SemanticsProperties.TestTag) == stepTag }.map { it.boundsInWindow }
        assertEquals(5, steps.size)
        // Each box must have width and end at or before the next one starts. For example, a box
        // whose right edge is at 120 followed by one whose left edge is at 118 fails.
        assertTrue(steps.toString(), steps.all { it.width > 0 } && steps.zipWithNext().all { (left, right) -> left.right <= right.left })

        // "less than 30 min" keeps the risotto (30 min) and the soup (25 min), not the chicken (40 min)
        filters.selectDuration(TimeStep.LESS_THAN_30)
        // Waits for the count to move away from 3 rather than to reach 2, so a wrong recount is
        // reported by the assertion below instead of by a timeout.
        waitFor { filters.viewModel.uiState.value.recipeResultCount != 3 }
        assertEquals(2, filters.viewModel.uiState.value.recipeResultCount)
        filters.selectDuration(TimeStep.ALL)
        // Going back to ALL restores the full count of 3 first, so the count after the difficulty
        // click reflects the difficulty alone.
        waitFor { filters.viewModel.uiState.value.recipeResultCount == 3 }

        // MEDIUM is expected to leave one of the three recipes.
        filters.difficultyClick(difficulties.single { it.key == "MEDIUM" })
        // the count comes first, the difficulty list with the selection after it
        waitFor { filters.viewModel.uiState.value.let { it.recipeResultCount == 1
            && (it.difficultyFilterState as DifficultyFilterState.Loaded).difficultyFilters.single { item -> item.key == "MEDIUM" }.isSelected } }
        val after = filters.viewModel.uiState.value
        assertEquals(1, after.recipeResultCount)
        assertTrue((after.difficultyFilterState as DifficultyFilterState.Loaded).difficultyFilters.single { it.key == "MEDIUM" }.isSelected)

        // "See all" is expected to close the screen and hand the selected filters to the search
        // API.
        filters.seeAllRecipes()
        waitFor { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // The RECIPES search body must now carry a DIFFICULTY field with the value MEDIUM.
        assertTrue(search.containsFilterField(RecipesSearchApi.SearchBodyType.RECIPES, FilterType.DIFFICULTY, "MEDIUM"))
        assertEquals(1, events.size)
    }
}
