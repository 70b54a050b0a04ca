/*
 * Drives the language-selection presenter under Robolectric against a hand-written view, then
 * checks what it lists and what a pick stores. The app is started through the rule, core services
 * come up, and the configuration's Koin modules are loaded before the presenter is built. The
 * presenter then runs until the view gets regions or a no-data signal. A click on the Ireland
 * entry follows, and the locale service is read back from Koin.
 */
package com.zensavo.modlanguageselector.ui.selection

import android.app.Application
import android.os.Looper
import com.zensavo.cookeat.testing.StubDcp
import com.zensavo.modconfiguration.integration.di.configurationDiModule
import com.zensavo.modconfiguration.integration.di.configurationRemoteModule
import com.zensavo.modconfiguration.integration.di.configurationSharedDiModule
import com.zensavo.modcore.service.core.initCoreServices
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modlanguageselector.ui.selection.beans.Region
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The list offers every market's languages from the configuration; picking one sets the app's language and market. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageSelectionTest {

    @get:Rule val dcp = StubDcp()

    /**
     * Koin's global context lives for the whole process, so stopping it after each test keeps this
     * test's modules out of the next one.
     */
    @After fun tearDown() { stopKoin() }

    /**
     * Records what the presenter pushes: regions stays null and noData false until it answers,
     * which is what the polling loop below watches.
     */
    private class Screen : LanguageSelectionContract.View {
        var regions: List<Region>? = null
        var noData = false
        override fun isActive() = true
        override fun setPresenter(presenter: LanguageSelectionContract.Presenter) {}
        override fun displayDialogNoDataAvailable() { noData = true }
        override fun displayDialogFragmentNoConnectivity() {}
        override fun updateRegionsList(regions: List<Region>) { this.regions = regions }
    }

    @Test
    fun pickingALanguageOfTheListSetsTheAppsLocale() {
        val context = RuntimeEnvironment.getApplication()
        dcp.startApp(context)
        initCoreServices(context)
        // loadKoinModules adds to an already started Koin context, so it has to follow the two
        // calls above that bring the app up.
        loadKoinModules(listOf(configurationDiModule, configurationSharedDiModule, configurationRemoteModule))
        val screen = Screen()
        val presenter = LanguageSelectionPresenter(screen)

        presenter.start()
        // The answer can arrive later on the main looper, so each round sleeps 10 ms and runs its
        // queued tasks, stopping at a result or after 5 s (about 500 rounds).
        val deadline = System.currentTimeMillis() + 5_000
        while (screen.regions == null && !screen.noData && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertFalse(screen.noData)
        // If the loop timed out with neither flag set, this throws NullPointerException instead of
        // failing an assertion.
        val regions = screen.regions!!
        // Each region is keyed as language_country, so en with IE gives en_IE; the order checked
        // is the presenter's.
        assertEquals(listOf("en_IE", "en_GB", "fr_FR"), regions.map { "${it.languageCode}_${it.countryCode}" })
        val ireland = regions.first { it.countryCode == "IE" }
        presenter.onRegionItemClick(ireland, isConnected = true)
        val locale = GlobalContext.get().get<GSLocaleService>()
        // Ireland's entry sets market GS_GB rather than one derived from IE, and keeps IE as the
        // region.
        assertEquals(listOf("en", "GS_GB", "IE"), listOf(locale.lang, locale.market, locale.region))
    }
}
