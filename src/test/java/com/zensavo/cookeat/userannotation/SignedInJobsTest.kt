package com.zensavo.cookeat.userannotation

import android.content.Intent
import android.net.Uri
import com.zensavo.cookeat.batch.BatchBroadcastReceiver
import com.zensavo.cookeat.notifications.PushTokenService
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.cookeat.userannotation.presenter.UserAnnotationEditionPresenter
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.CommentsApi
import com.zensavo.cookeat.userannotation.presenter.legacy.data.api.beans.CommentsRoot
import com.zensavo.moduser.api.user.UserApi
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The jobs of a signed-in user: a personal note on a recipe (J43) and the push token sent to the profile (J79). */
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
