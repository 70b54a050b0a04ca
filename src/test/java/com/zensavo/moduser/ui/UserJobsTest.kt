package com.zensavo.moduser.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R as AppR
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.settings.SettingsActivity
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.cookeat.myuniverse.page.profile.MyUniverseProfileContract
import java.lang.reflect.Proxy
import org.koin.core.parameter.parametersOf
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The My Universe hub and the account jobs, through the loaded app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class UserJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    private val userApi get() = get<UserApi>(UserApi::class.java)
    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /** What the account service's page answers when the user submits it: the redirect to the app's URI. */
    private fun submitSignInPage(page: String): String =
        OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("$page&login=user%40example.com&password=secret").build()).execute()
            .use { requireNotNull(it.header("Location")) { "no redirect: ${it.code}" } }

    private fun webRequest(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun loadedUrl(screen: Activity): String {
        val webView = screen.findViewById<WebView>(R.id.wv_content)
        app.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        return shadowOf(webView).lastLoadedUrl
    }

    /** The sign-in page's redirect with the account's tokens signs the user in and closes the screen. */
    @Test
    fun signingInOnTheAccountPageSignsTheUserIn() {
        val screen = app.open<Activity>("RcuSignInPath")
        val webView = screen.findViewById<WebView>(R.id.wv_content)
        val redirect = submitSignInPage(loadedUrl(screen))

        shadowOf(webView).webViewClient.shouldInterceptRequest(webView, webRequest(redirect))
        app.idleUntil { screen.isFinishing }

        assertTrue(userApi.isUserAuthenticated())
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** A signed-in user's tokens are kept encrypted: the user module's preference file holds none of them as they are. */
    @Test
    fun signingInKeepsNoTokenInPlainInThePreferences() {
        app.signIn()
        val tokens = with(userApi.gateway) { listOf(accessToken, refreshToken, openIdToken) }.map { it.blockingFirst() }
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences(text(AppR.string.pref_name), Context.MODE_PRIVATE)
            .all.values.joinToString()

        assertTrue(tokens.toString(), tokens.all { it.isNotEmpty() })
        assertTrue(stored, tokens.none { it in stored })
    }

    /**
     * The hub shows its recipes and profile tabs under its header, which holds the title, and the pages below them to
     * the foot of the screen; its settings icon opens the settings.
     */
    @Test
    fun theHubShowsItsTabsAndOpensTheSettings() {
        val hub = app.open<Activity>("MyUniverseMyRecipesPath")
        val tabs = listOf(text(AppR.string.common_myuniverse_recipes_tab_title), text(AppR.string.common_my_profile))
        app.idleUntil { StartApp.visibleTexts(hub.window.decorView).containsAll(tabs) }
        assertTrue(StartApp.visibleTexts(hub.window.decorView).toString(), StartApp.visibleTexts(hub.window.decorView).containsAll(tabs))
        val (header, title, tabStrip, pages, screen) = listOf(AppR.id.ctlMyUniverse, AppR.id.tvTitle, AppR.id.tabMyUniverse,
            AppR.id.viewPagerUniverse, AppR.id.fl_container).map { hub.findViewById<View>(it).box() }
        assertTrue("$header $title $tabStrip $pages $screen", header.contains(title) && title.bottom <= tabStrip.top
            && pages.top == tabStrip.bottom && pages.bottom >= screen.bottom)

        // a touch on the gear, which the settings card holds
        app.touch(hub.findViewById(AppR.id.ivSettings))

        val next = app.activityOf(shadowOf(hub).nextStartedActivity)
        assertEquals(SettingsActivity::class.java.name, next)
    }

    /**
     * A signed-in user's hub folds its header as the recipes page is swiped up, and lists their creations waiting for
     * validation and those to correct.
     */
    @Test
    fun theHubListsTheCreationsOfASignedInUser() {
        app.signIn()
        get<ClearAndRefreshDigitalServicesUseCase>(ClearAndRefreshDigitalServicesUseCase::class.java).invoke().blockingAwait() // as the onboarding's end reads them
        val hub = app.open<Activity>("MyUniverseMyRecipesPath")
        // a swipe up that starts on the notebooks' row folds the header away, and the pages rise under the tabs
        val pages = hub.findViewById<View>(AppR.id.viewPagerUniverse)
        assertTrue(app.idleUntil { hub.findViewById<View>(AppR.id.rvNotebooks)?.isShown == true })
        val top = pages.box().top
        app.swipe(hub.findViewById(AppR.id.rvNotebooks), 100)
        assertTrue(pages.box().top < top)
        val creations = listOf("Chili sin carne", "Curry de pois chiches")
        // the user scrolls the recipes page down to their creations
        assertTrue(StartApp.texts(hub).toString(), app.idleUntil {
            app.views(hub.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
                .forEach { it.scrollToPosition((it.adapter?.itemCount ?: 1) - 1) }
            StartApp.visibleTexts(hub.window.decorView).containsAll(creations)
        })
    }

    /**
     * The login identifiers' row of a signed-in user's profile, which offers no sign-in, opens the account's page in the
     * user's session.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theLoginIdentifiersOpenTheAccountsPage() {
        app.signIn()
        val profile = app.open<Activity>(Intent(Intent.ACTION_VIEW, Uri.parse("cookeat://cookeat.app/cookeat_profile")))
        val identifiers = text(AppR.string.common_settings_menu_login)
        // once the pager has slid to the profile (as a device draws it), the user swipes the profile page up to its account rows
        val add = profile.findViewById<View>(AppR.id.ctAddAppliance)
        assertTrue(app.idleUntil { StartApp.draw(profile); add.box().left == 0 })
        val profilePage = { app.views(profile.window.decorView).firstOrNull { it.id == AppR.id.rvBlock && add in app.views(it) } }
        assertTrue(StartApp.visibleTexts(profile.window.decorView).toString(), app.idleUntil { app.viewWithText(profile.window.decorView, identifiers) != null || false.also { profilePage()?.let { app.swipe(it, 200) } } })
        val texts = StartApp.visibleTexts(profile.window.decorView)
        assertFalse(texts.toString(), "Sign in" in texts)
        app.tap(profile.window.decorView, identifiers)
        val page = loadedUrl(app.started(profile))

        assertTrue(page, page.contains("frontdoor.jsp?sid=${userApi.gateway.accessToken.blockingFirst()}&retURL=") && page.contains("MyAccount"))
    }

    /** The newsletter preferences open the account's newsletters page in the user's session. */
    @Test
    fun theNewslettersOpenTheAccountsNewslettersPage() {
        app.signIn()
        val page = loadedUrl(openScreen("RcuNewslettersPath"))

        assertTrue(page, page.contains("sid=${userApi.gateway.accessToken.blockingFirst()}") && page.contains("MyNewsletters"))
    }

    private fun openScreen(tag: String) = app.open<Activity>(tag)

    /** The profile page's confirmed logout (the presenter as its confirmation dialog calls it) signs the user out. */
    @Test
    fun confirmingTheLogoutSignsTheUserOut() {
        app.signIn()
        var statusChanges = 0
        val page = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MyUniverseProfileContract.View::class.java)) { _, method, _ ->
            when (method.name) {
                "isActive" -> true
                "onUserStatusChange" -> { statusChanges++; Unit }
                else -> Unit
            }
        } as MyUniverseProfileContract.View
        val presenter = get<MyUniverseProfileContract.Presenter>(MyUniverseProfileContract.Presenter::class.java, null) { parametersOf(page) }

        presenter.onLogOutConfirmationClick()
        app.idleUntil { statusChanges > 0 }

        assertFalse(userApi.isUserAuthenticated())
        assertEquals(1, statusChanges)
    }

}
