package com.zensavo.cookeat.userannotation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Rect
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.net.wifi.SupplicantState
import android.net.wifi.WifiNetworkSpecifier
import android.os.SystemClock
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.zensavo.cookeat.R
import com.zensavo.cookeat.batch.BatchBroadcastReceiver
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Activity
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2State.SelectedApplianceState
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi
import com.zensavo.cookeat.modrecipes.ui.widget.tile.NotebookTile
import com.zensavo.cookeat.modrecipes.ui.ugc.ReportConfirmationDialogFragment
import com.zensavo.cookeat.monetization.freemium.usecase.ClearAndRefreshDigitalServicesUseCase
import com.zensavo.cookeat.notifications.PushTokenService
import com.zensavo.cookeat.search.v2.container.SearchContainerActivity
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.iot.pairing.global.PairingRcuAssociationMode
import com.zensavo.modcore.iot.pairing.global.PairingType
import com.zensavo.modcore.iot.pairing.global.VideoHowToConfiguration
import com.zensavo.modcore.iot.pairing.global.error.ErrorPageKeys
import com.zensavo.modiotseb.pairing.hotspot.SebHotspotConfigurationHelper
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modpairingiot.configuration.bean.PairingFlowConfiguration
import com.zensavo.modpairingiot.configuration.helper.PairingNavigationConfigurationHelper
import com.zensavo.modpairingiotcore.navigation.FlowOrchestrator
import com.zensavo.modpairingiotcore.ui.PairingIotActivity
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import io.purchasely.ext.Purchasely
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowConnectivityManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWifiInfo
import stubs.hotspot.StubHotspotServer
import java.util.Calendar

/**
 * The jobs of a signed-in user: their home's greeting, their creations, a notebook renamed and deleted, pairing a
 * connected appliance, over its Wi-Fi hotspot, the push token sent to the profile, and the author of a user's recipe
 * blocked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class SignedInJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    @After
    fun storeUnpaid() = Purchasely.setPurchasesPaidForTests(false)

    /** The creations list shows the user's published creations for their Cookeo (not those waiting or to correct), then the tile to share one. */
    @Test
    fun myCreationsListsThePublishedOnes() {
        app.signIn()
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()

        val screen = app.open<Activity>("MyCreationsRecipesListPath")
        val list = screen.findViewById<RecyclerView>(R.id.rv_home)
        val texts = app.settled { list.adapter?.itemCount?.takeIf { it > 0 }?.let { app.shown<TextView>(screen).map { it.text.toString() } } }!!

        assertTrue(texts.toString(), "Soupe de lentilles corail" in texts && screen.getString(R.string.common_detail_share_recipe_button) in texts)
        // waiting for validation (Chili sin carne) and to correct (Curry de pois chiches) are not listed
        assertFalse(texts.toString(), "Chili sin carne" in texts || "Curry de pois chiches" in texts)
    }

    /** The signed-in user's home greets them by their first name, which ends the greeting. */
    @Test
    fun theHomeGreetsTheSignedInUserByName() {
        app.signIn()
        val home = app.open<Activity>("InspirationPath")
        val greeting = { home.findViewById<TextView>(R.id.tv_recommendation_greetings_title)?.takeIf { it.isShown }?.text?.toString() }
        assertTrue(greeting().toString(), app.idleUntil { greeting()?.endsWith(" Alex") == true })
        // the second line names the meal of the hour, read as the title block reads it
        val meal = when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) { in 8..13 -> "lunch"; in 18..23 -> "tonight"; else -> "today" }
        val timeTitle = home.findViewById<TextView>(R.id.tv_recommendation_time_title).text.toString()
        assertTrue(timeTitle, timeTitle.startsWith("What shall we cook ") && meal in timeTitle)
    }

    /** The personalised recipes' header (count, filter, sort) stands above their list, not over it. */
    @Test
    fun thePersonalisedRecipesHeaderStandsAboveTheirList() {
        app.signIn()
        val screen = app.open<Activity>("PersonalizedAdaptationListPath")
        val header = screen.findViewById<View>(R.id.rl_recipes_header)
        assertTrue(app.idleUntil { header.isShown && header.height > 0 })
        assertTrue(header.box().bottom <= screen.findViewById<View>(R.id.rv_home).box().top)
    }

    /**
     * A user who has subscribed on the paywall that My universe's adaptation tile opens (the store set to answer paid),
     * having no personalised recipe yet, finds on My universe the offer to find a recipe to personalise; its touch opens the
     * search.
     */
    @Test
    fun aSubscriberWithNoPersonalisedRecipeIsOfferedToFindOne() {
        app.signIn()
        app.get<ClearAndRefreshDigitalServicesUseCase>()().blockingAwait() // as the onboarding's end reads them
        Purchasely.setPurchasesPaidForTests(true)
        val paywall = app.open<Activity>("PurchaselyPaywallPath", NavigationParameter("EXTRA_PAYWALL_TYPE", "SUBSCRIPTION"),
            NavigationParameter("EXTRA_ASSET_ID", "SUBSCRIPTION_PREMIUM"))
        assertTrue(app.idleUntil { app.viewWithText(paywall.window.decorView, "Subscribe") != null })
        app.touch(app.viewWithText(paywall.window.decorView, "Subscribe")!!)
        assertTrue(app.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btSubscriptionPurchasedEnd) != null })
        app.touch(ShadowDialog.getLatestDialog().findViewById(R.id.btSubscriptionPurchasedEnd))
        assertTrue(app.idleUntil { paywall.isFinishing })

        val hub = app.open<Activity>("MyUniverseMyRecipesPath")
        val find = hub.getString(R.string.common_myuniverse_myrecipes_personalized_adaptation_find_recipe)
        val page = { app.views(hub.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown && it.box().left == 0 }.maxBy { it.height } }
        // the user swipes the recipes page (the one in the window) up to the offer
        assertTrue(StartApp.texts(hub).toString(), app.idleUntil { app.viewWithText(hub.window.decorView, find) != null || run { app.swipe(page(), 100); false } })
        val offer = app.viewWithText(hub.window.decorView, find)!!
        app.swipeTo(page(), offer)
        app.touch(offer)
        assertEquals(SearchContainerActivity::class.java.name, app.activityOf(shadowOf(hub).nextStartedActivity))
    }

    /**
     * Pairing the Cookeo Touch Pro from the invitation goes past the introduction and the page that tells where the code is to
     * the account's device-code page, opened signed in; once that page approves the code, the app pairs over AWS IoT, whose broker
     * can't be reached here, and the pairing error page follows.
     */
    @Test
    fun pairingAnIotApplianceGoesFromTheCodePageToThePairing() {
        app.signIn()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val pairing = connectFromInvitation("APPLIANCE_1052")

        for (page in listOf(R.string.pairingiot_introduction_title, R.string.pairingiot_associationcode_title)) {
            assertTrue(app.idleUntil { app.viewWithText(pairing.window.decorView, pairing.getString(page)) != null })
            pairing.findViewById<View>(R.id.actionButton).performClick()
        }
        assertTrue(app.idleUntil { pairing.findViewById<WebView>(R.id.webView)?.let { shadowOf(it).lastLoadedUrl } != null })
        val codePage = pairing.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(codePage).lastLoadedUrl, shadowOf(codePage).lastLoadedUrl.startsWith("${app.url}/rcu/secur/frontdoor.jsp?sid=")
            && shadowOf(codePage).lastLoadedUrl.endsWith("retURL=${app.url}/rcu/devicecodeverification?expid=cookeat000FR000fr"))

        val approved = Uri.parse("${app.url}/rcu/authentication/deviceFlow/initializationResultPage.apexp?user_approved=1")
        assertTrue(shadowOf(codePage).webViewClient.shouldOverrideUrlLoading(codePage, object : WebResourceRequest {
            override fun getUrl() = approved
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }))
        assertTrue(app.idleUntil { app.viewWithText(pairing.window.decorView, pairing.getString(R.string.pairingiot_iotconnection_error_title)) != null })
        assertEquals(4, pairing.viewModel.flowOrchestrator!!.currentIndex) // the pairing page's error, not the code page's
    }

    /** The user's [appliance] (of the Cookeo group) is declared; its pairing invitation's "connect" opens the pairing. */
    private fun connectFromInvitation(appliance: String): PairingIotActivity {
        app.get<ApplianceSelectionApi>().linkApplianceToUser(appliance, "APPLIANCE_GROUP_15").blockingAwait()
        val invitation = app.open<IotPairingIncitementV2Activity>("IotPairingIncitementV2Path", NavigationParameter("appliance_id", appliance))
        var loaded: SelectedApplianceState.Loaded? = null
        assertTrue(app.idleUntil { (invitation.viewModel.uiState.value.selectedApplianceState as? SelectedApplianceState.Loaded)?.also { loaded = it } != null })
        invitation.connect(loaded!!.selectedApplianceWrapperList, loaded!!.selectedApplianceWrapper)
        assertTrue(app.idleUntil { shadowOf(invitation).peekNextStartedActivity() != null })
        return app.started(invitation)
    }

    /** The Wi-Fi network that the app has asked the system to join, if any. */
    private fun askedWifiNetwork(): NetworkRequest? =
        (ShadowConnectivityManager::class.java.getDeclaredField("networkCallbacks").apply { isAccessible = true }.get(null) as Map<*, *>)
            .values.map { it!!.javaClass.getDeclaredField("request").apply { isAccessible = true }.get(it) as NetworkRequest }
            .firstOrNull { it.networkSpecifier is WifiNetworkSpecifier }

    /** The phone joins the Wi-Fi network that [asked] names, as the system does once the user has accepted it. */
    private fun join(connectivity: ConnectivityManager, asked: NetworkRequest) {
        val specifier = asked.networkSpecifier as WifiNetworkSpecifier
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setSSID(specifier.ssidPatternMatcher.path)
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED)
        val network = ShadowNetworkCapabilities.newInstance().also { caps ->
            asked.transportTypes.forEach { shadowOf(caps).addTransportType(it) }
            asked.capabilities.forEach { shadowOf(caps).addCapability(it) }
            shadowOf(caps).setNetworkSpecifier(specifier)
            shadowOf(caps).setTransportInfo(wifi)
        }
        shadowOf(connectivity).setNetworkCapabilities(ShadowNetwork.newInstance(7), network)
    }

    /**
     * Pairing the Cookeo Touch Wi-Fi from the invitation asks the location first; then the phone joins the appliance's
     * hotspot (the stand-in) that the app asks for, the appliance lists the networks it sees, takes the home Wi-Fi the user
     * types, joins it and pairs with the app's host; the IoT platform that would then take the appliance can't be reached
     * here, and the appliance connection's IoT error page follows.
     */
    @Test
    fun pairingOverWifiHandsTheHomeWifiToTheApplianceThroughItsHotspot() = toTheHomeWifiPage { pairing, hotspot ->
        // the networks that the appliance sees: a secured one shows its lock, the open one none; the user picks one
        app.touch(pairing.findViewById(R.id.selectAnotherWifiNetwork))
        val network = { name: String -> app.viewWithText(pairing.window.decorView, name)?.parent as View? }
        assertTrue(app.idleUntil { network("Home-Guest") != null })
        assertTrue(network("Home-WiFi")!!.findViewById<View>(R.id.lock).run { isShown && !box().isEmpty })
        assertFalse(network("Home-Guest")!!.findViewById<View>(R.id.lock).isShown)
        app.touch(network("Home-WiFi")!!)
        assertTrue(app.idleUntil { pairing.findViewById<EditText>(R.id.wifiNameEditable)?.text?.toString() == "Home-WiFi" })
        pairing.findViewById<EditText>(R.id.password).setText("secret-password")
        assertTrue(app.idleUntil { pairing.findViewById<View>(R.id.actionButton).isEnabled })
        app.touch(pairing.findViewById(R.id.actionButton))
        assertTrue(app.idleUntil(60_000) { app.viewWithText(pairing.window.decorView, pairing.getString(R.string.pairingiot_iotconnection_error_title)) != null })
        assertNotNull(hotspot.hostName()) // the appliance has joined the home Wi-Fi and paired with the host
    }

    /**
     * A home Wi-Fi password that the appliance can't use (too short for a secured network) shows the wrong-password page;
     * the network's name typed after the list's row that offers to type it.
     */
    @Test
    fun aWrongWifiPasswordShowsItsErrorPage() = toTheHomeWifiPage { pairing, _ ->
        app.touch(pairing.findViewById(R.id.selectAnotherWifiNetwork))
        val manual = { app.viewWithText(pairing.window.decorView, pairing.getString(R.string.pairingiot_wifilist_enterssid)) }
        assertTrue(app.idleUntil { manual() != null && app.viewWithText(pairing.window.decorView, "Home-Guest") != null })
        app.touch(manual()!!)
        assertTrue(app.idleUntil { pairing.findViewById<EditText>(R.id.wifiNameEditable)?.isShown == true })
        pairing.findViewById<EditText>(R.id.wifiNameEditable).setText("Home-WiFi")
        pairing.findViewById<EditText>(R.id.password).setText("secret")
        assertTrue(app.idleUntil { pairing.findViewById<View>(R.id.actionButton).isEnabled })
        app.touch(pairing.findViewById(R.id.actionButton))
        val advice = pairing.getString(R.string.pairingiot_error_advice_checkpassword)
        assertTrue(app.idleUntil(60_000) { app.viewWithText(pairing.window.decorView, advice) != null })
        // the page gives the error's code for the after-sales service
        val instructions = pairing.getString(R.string.pairingiot_error_code_instructions_android).substringBefore("{error_code}")
        val shown = app.shown<TextView>(pairing).map { it.text.toString() }
        assertTrue(shown.toString(), shown.any { it.startsWith(instructions) && it.removePrefix(instructions).trim().matches(Regex("\\d+")) })
    }

    /**
     * An appliance in pairing mode from the start has no activation page; when its hotspot is lost, or the IoT platform
     * fails it, while it joins the home Wi-Fi, retrying joins its hotspot again.
     */
    @Test
    fun anApplianceInPairingModeFromTheStartRetriesFromItsHotspot() {
        val pages = PairingNavigationConfigurationHelper.getPairingNavigationConfiguration(PairingFlowConfiguration(
            PairingType.Wifi(SebHotspotConfigurationHelper.ssid, SebHotspotConfigurationHelper.password), PairingRcuAssociationMode.None,
            true, true, VideoHowToConfiguration.WithoutVideo, emptyList())).pages
        for (error in listOf(ErrorPageKeys.HOTSPOT_CONNECTION_LOST_ERROR, ErrorPageKeys.APPLIANCE_CONNECTION_ERROR_IOT)) {
            val flow = FlowOrchestrator(PageKeys.APPLIANCE_CONNECTION.key, pages).apply { next() }
            assertNotNull(flow.onError(error.key))
            assertEquals(error.key, pages[PageKeys.PRODUCT_CONNECTION.key], flow.onErrorNext())
        }
    }

    /** The Wi-Fi pairing's path from the invitation to the home Wi-Fi page over the appliance's hotspot, then [onPage]. */
    private fun toTheHomeWifiPage(onPage: (PairingIotActivity, StubHotspotServer) -> Unit) {
        System.setProperty("stubs.hotspot.connectMs", "0")
        val hotspot = StubHotspotServer.start(8443)
        try {
            app.signIn()
            val system = shadowOf(RuntimeEnvironment.getApplication())
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            shadowOf(connectivity).setNetworkCallbacksEnabled(true)
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(true)
            val pairing = connectFromInvitation("APPLIANCE_1051")
            val shows = { page: Int -> app.idleUntil { app.viewWithText(pairing.window.decorView, pairing.getString(page)) != null } }

            assertTrue(shows(R.string.pairingiot_introduction_title))
            // the page's texts stand clear of the window's edge
            assertTrue(app.viewWithText(pairing.window.decorView, pairing.getString(R.string.pairingiot_introduction_title))!!.box().left > 0)
            pairing.findViewById<View>(R.id.actionButton).performClick()
            // the location page: the user allows the location in the system's dialog, which covers the pairing a moment
            assertTrue(shows(R.string.pairingiot_locationauthorization_title))
            pairing.findViewById<View>(R.id.actionButton).performClick()
            val permission = shadowOf(pairing).lastRequestedPermission
            app.covered(pairing) {
                system.grantPermissions(*permission.requestedPermissions)
                pairing.onRequestPermissionsResult(permission.requestCode, permission.requestedPermissions, IntArray(permission.requestedPermissions.size) { PERMISSION_GRANTED })
            }
            for (page in listOf(R.string.pairingiot_associationmodeactivation_title, R.string.pairingiot_hotspotconnectionwarning_title)) {
                assertTrue(shows(page))
                pairing.findViewById<View>(R.id.actionButton).performClick()
            }
            assertTrue(app.idleUntil(40_000) { askedWifiNetwork() != null })
            // the page that joins the hotspot shows its connection animation within the window
            assertTrue(pairing.findViewById<View>(R.id.lvAnimProductConnection).run { isShown && box().bottom <= pairing.window.decorView.height })
            join(connectivity, askedWifiNetwork()!!)

            assertTrue(app.idleUntil { pairing.findViewById<EditText>(R.id.wifiNameEditable)?.isShown == true })
            // the page's button connects the appliance to the network typed
            assertEquals(pairing.getString(R.string.pairingiot_credentials_button_title), pairing.findViewById<TextView>(R.id.actionButton).text.toString())
            onPage(pairing, hotspot)
        } finally {
            hotspot.stop()
            System.clearProperty("stubs.hotspot.connectMs")
        }
    }

    /** A token that the push service hands on is kept, and sent to the signed-in user's profile. */
    @Test
    fun theNewPushTokenIsSentToTheProfile() {
        val tokens = app.get<PushTokenService>()
        BatchBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent().putExtra("registration_id", "token-1"))
        app.signIn()

        tokens.savePushTokenToProfile()
        app.idleUntil { !tokens.isPushTokenChanged }

        assertEquals("token-1", tokens.pushToken)
        assertFalse(tokens.isPushTokenChanged)
    }

    /**
     * The author of a user's recipe is blocked from the recipe's report sheet: the confirmation names them once and
     * stresses what blocking does; once confirmed, the backend keeps the block and the recipe says so. (A tall screen shows the
     * recipe's end, where the report item stands.)
     */
    @Test
    @Config(qualifiers = "fr-rFR-h3000dp")
    fun aUsersRecipeAuthorIsBlockedFromItsReportSheet() {
        app.signIn()
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()
        val recipe = app.open<AppCompatActivity>("RecipeDetailPath", NavigationParameter("topRecipeId", "T1009"), NavigationParameter("variantId", "R1009"))
        // the item ignores clicks in the device's first second
        assertTrue(app.idleUntil { recipe.findViewById<View>(R.id.ll_sbs_footer_report)?.isShown == true && SystemClock.elapsedRealtime() > 1_000 })
        app.touch(recipe.findViewById(R.id.ll_sbs_footer_report))
        val sheet = recipe.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().single()
        app.touch(app.viewWithText(sheet.requireView(), recipe.getString(R.string.common_detail_block_user_title))!!)

        val dialog = recipe.supportFragmentManager.findFragmentByTag(ReportConfirmationDialogFragment.TAG) as DialogFragment
        val message = dialog.requireView().findViewById<TextView>(R.id.message).text as Spanned
        val bold = message.getSpans(0, message.length, StyleSpan::class.java).single()
        assertEquals(recipe.getString(R.string.common_detail_ugc_dialog_block_message_content),
            message.substring(message.getSpanStart(bold), message.getSpanEnd(bold)))
        assertEquals(message.toString(), 1, message.split("alexcuisine").size - 1)
        app.touch(dialog.requireView().findViewById(R.id.positiveAction))

        val blocked = recipe.getString(R.string.common_detail_ugc_user_blocked, "alexcuisine")
        assertTrue(app.idleUntil { app.shown<TextView>(recipe).any { blocked in it.text } })
        val blockedUsers = server.javaClass.getDeclaredField("blockedUsers").apply { isAccessible = true }.get(server) as Set<*>
        assertEquals(setOf("2000001"), blockedUsers)
    }

    /** Without the premium offer, the user's notebook on My Universe is locked, and its lock marker shows the lock. */
    @Test
    fun aLockedNotebookShowsItsLock() {
        app.signIn()
        val universe = app.open<Activity>("MyUniverseMyRecipesPath")
        fun lock() = app.shown<FloatingActionButton>(universe).firstOrNull { it.id == R.id.fab_card_view_recipe_premium_lock }
        assertTrue(app.idleUntil { lock() != null })
        assertNotNull(lock()!!.drawable)
    }

    /**
     * The notebooks page ends with the tile that creates one, alone (no empty notebook card under it); swiped to the end,
     * that tile shows whole, uncut, and its touch asks the new notebook's name.
     */
    @Test
    fun theNotebooksPageEndsWithTheWholeNewNotebookTile() {
        app.signIn()
        listOf("Entrées", "Plats", "Desserts", "Goûters", "Apéritifs", "Brunchs", "Pique-niques")
            .forEach { app.get<NotebookApi>().createNotebook(it, listOf("T1001")).blockingGet() }
        val page = app.open<Activity>("NotebookListPath")
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)
        val last = app.settled { rows.adapter?.itemCount?.takeIf { it > 1 } }!! - 1
        assertTrue(app.idleUntil { rows.findViewHolderForAdapterPosition(last) != null || run { app.swipe(rows, 200); false } })
        val tile = rows.findViewHolderForAdapterPosition(last)!!.itemView
        app.swipeTo(rows, tile)

        assertFalse(app.views(tile).any { it is NotebookTile && it.isShown })
        assertEquals(tile.box(), Rect().also { tile.getGlobalVisibleRect(it) })
        app.touch(app.viewWithText(tile, page.getString(R.string.common_notebook_creation))!!)
        assertTrue(app.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.etValue)?.isShown == true })
    }

    /** A notebook opened on its page is renamed, then deleted, through its edition menu. */
    @Test
    fun aNotebookIsRenamedThenDeleted() {
        app.signIn()
        val notebook = app.get<NotebookApi>().createNotebook("Desserts", listOf("T1001")).blockingGet().identifier.functionalId
        val page = app.open<AppCompatActivity>("NotebookDetailPath",
            NavigationParameter("EXTRA_NOTEBOOK_FUNCTIONAL_ID", notebook), NavigationParameter("EXTRA_NOTEBOOK_NAME", "Desserts"))
        assertTrue(app.idleUntil { app.viewWithText(page.window.decorView, "Risotto aux champignons") != null })
        fun edit(entry: Int) {
            shadowOf(page).clickMenuItem(R.id.action_modify)
            app.idle()
            val sheet = page.supportFragmentManager.fragments.filterIsInstance<BottomSheetDialogFragment>().last()
            app.tap(sheet.requireView(), page.getString(entry))
            app.idle()
        }

        edit(R.string.common_notebook_detail_rename_notebook_button)
        val rename = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        rename.findViewById<EditText>(R.id.etValue)!!.setText("Gâteaux")
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idleUntil { page.supportActionBar?.title == "Gâteaux" }
        assertEquals("Gâteaux", page.supportActionBar?.title)

        edit(R.string.common_notebook_detail_delete_notebook_button)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(app.idleUntil { page.isFinishing })
        assertFalse(app.get<NotebookApi>().getNotebooks().blockingGet().notebooksList.any { it.identifier.functionalId == notebook })
    }
}
