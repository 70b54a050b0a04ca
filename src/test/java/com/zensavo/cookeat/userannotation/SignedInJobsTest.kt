package com.zensavo.cookeat.userannotation

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.batch.BatchBroadcastReceiver
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Activity
import com.zensavo.cookeat.iot.pairingincitement.v2.IotPairingIncitementV2Contract.IotPairingIncitementV2State.SelectedApplianceState
import com.zensavo.cookeat.notifications.PushTokenService
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.cookeat.userannotation.presenter.UserAnnotationEditionPresenter
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modpairingiotcore.ui.PairingIotActivity
import com.zensavo.moduser.api.user.UserApi
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The jobs of a signed-in user: a personal note on a recipe (J43), their creations (J49), pairing a connected appliance (J23) and
 * the push token sent to the profile (J79).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class SignedInJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** The app with a user signed in on the account page, as J70 does it. */
    private fun signIn() {
        val userApi = app.get<UserApi>()
        val page = userApi.getSignInUrl(false).blockingGet().toString()
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url("$page&login=user%40example.com&password=secret").build()).execute()
            .use { requireNotNull(it.header("Location")) { "no redirect: ${it.code}" } }
        userApi.processSuccessSignInUrl(Uri.parse(redirect.replace('#', '?'))).blockingAwait()
    }

    /** J43: the note editor (as the recipe's tips block builds it) saves a first note, which the block then reads back. */
    @Test
    fun aPersonalNoteIsSavedAndReadBack() {
        signIn()
        val shown = mutableListOf<String>()
        val editor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserAnnotationEditionContract.View::class.java)) { _, method, _ ->
            if (method.name == "isActive") true else { shown += method.name; Unit }
        } as UserAnnotationEditionContract.View
        val source = CommentsApi.getInstance().commentsRemoteDataSource
        val presenter = UserAnnotationEditionPresenter(editor, "R1001", null, source, app.get(), app.get(), app.get(), app.get(), app.get())

        presenter.addOrEditPersonalNote("Moins de sel")
        presenter.sendAnnotation()
        app.idleUntil { "showCreationSuccessDialog" in shown }

        var notes: CommentsRoot? = null
        source.loadComments("R1001", 0, 50, CommentsApi.Status.PRIVATE, object : CommentsApi.CommentCallback<CommentsRoot?> {
            override fun onResponse(o: CommentsRoot?, isCreated: Boolean, position: Int) { notes = o }
            override fun onFailure(t: Throwable) = throw t
        })
        app.idleUntil { notes != null }
        assertEquals(listOf("setPresenter", "showCreationSuccessDialog"), shown)
        assertEquals("Moins de sel", notes!!.content!!.first().content)
    }

    /** J49: the creations list shows the user's published creations for their Cookeo (not those waiting or to correct), then the tile to share one. */
    @Test
    fun myCreationsListsThePublishedOnes() {
        signIn()
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1050", "APPLIANCE_GROUP_10").blockingAwait()

        val screen = app.open<Activity>("MyCreationsRecipesListPath")
        val list = screen.findViewById<RecyclerView>(R.id.rv_home)
        assertTrue(app.idleUntil { (list.adapter?.itemCount ?: 0) > 1 })

        val texts = app.shown<TextView>(screen).map { it.text.toString() }
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue(texts.toString(), "Soupe de lentilles corail" in texts && screen.getString(R.string.common_detail_share_recipe_button) in texts)
    }

    /**
     * J23: pairing the Cookeo Touch Pro from the invitation goes past the introduction and the page that tells where the code is to
     * the account's device-code page, opened signed in; once that page approves the code, the app pairs over AWS IoT, whose broker
     * can't be reached here, and the pairing error page follows.
     */
    @Test
    fun pairingAnIotApplianceGoesFromTheCodePageToThePairing() {
        signIn()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        app.get<ApplianceSelectionApi>().linkApplianceToUser("APPLIANCE_1052", "APPLIANCE_GROUP_15").blockingAwait()
        val invitation = app.open<IotPairingIncitementV2Activity>("IotPairingIncitementV2Path", NavigationParameter("appliance_id", "APPLIANCE_1052"))
        var loaded: SelectedApplianceState.Loaded? = null
        assertTrue(app.idleUntil { (invitation.viewModel.uiState.value.selectedApplianceState as? SelectedApplianceState.Loaded)?.also { loaded = it } != null })
        invitation.connect(loaded!!.selectedApplianceWrapperList, loaded!!.selectedApplianceWrapper)
        assertTrue(app.idleUntil { shadowOf(invitation).peekNextStartedActivity() != null })
        val pairing = app.started<PairingIotActivity>(invitation)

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

    /** J79: a token that the push service hands on is kept, and sent to the signed-in user's profile. */
    @Test
    fun theNewPushTokenIsSentToTheProfile() {
        val tokens = app.get<PushTokenService>()
        BatchBroadcastReceiver().onReceive(RuntimeEnvironment.getApplication(), Intent().putExtra("registration_id", "token-1"))
        signIn()

        tokens.savePushTokenToProfile()
        app.idleUntil { !tokens.isPushTokenChanged }

        assertEquals("token-1", tokens.pushToken)
        assertFalse(tokens.isPushTokenChanged)
    }
}
