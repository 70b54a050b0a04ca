package com.zensavo.moduser.ui

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.moduser.api.user.UserApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The personal information, in a run of the app of its own: the account's services are the process's, as on a device. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class PersonalInformationTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    /** The personal information form shows the account's data from the profile form, and saves new values. */
    @Test
    fun thePersonalInformationShowsTheAccountsDataAndSavesNewValues() {
        app.signIn()
        val screen = app.open<Activity>("RcuPersonalInformationPath")
        var shown = emptyList<String>()
        // the fields' labels show at once, the account's values once the profile has answered
        val loaded = app.idleUntil {
            shown = app.composeNodes(screen.window.decorView).flatMap { node ->
                (node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
                    (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList())
            }
            "Alex" in shown
        }
        assertTrue(shown.toString(), loaded)

        // new values in the username, last and first name fields, then Save: the profile takes them and the screen closes
        val fields = app.composeNodes(screen.window.decorView).filter { it.config.contains(SemanticsProperties.EditableText) }
        listOf("alexcuisto", "Dupont", "Alexandra").zip(fields.take(3)) { value, field ->
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
            app.idle()
        }
        app.composeNodes(screen.window.decorView).first { app.hasText(it, screen.getString(R.string.user_personal_info_save)) }
            .config[SemanticsActions.OnClick].action!!()
        // the save shows the loading shimmer, which animates until the screen is gone: Robolectric's frames, which move its
        // clock on by themselves, would follow it without end, so they wait while the save answers
        ShadowChoreographer.setPaused(true)
        assertTrue(app.idleUntil { screen.isFinishing })
        val saved = app.get<UserApi>().getProfileFormData().blockingGet()
        assertEquals(listOf("alexcuisto", "Dupont", "Alexandra"), listOf(saved.nickname, saved.lastName, saved.firstName))
    }

    /** Edits stay while another page (the FAQ) covers the form, and a cleared household size saves the default 4. */
    @Test
    fun editsStayOverAnotherPageAndAClearedHouseholdSizeSavesTheDefault() {
        app.signIn()
        val screen = app.open<Activity>("RcuPersonalInformationPath")
        fun field(text: String) =
            app.composeNodes(screen.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text == text }
        assertTrue(app.idleUntil { field("alexcuisine") != null })
        field("alexcuisine")!!.config[SemanticsActions.SetText].action!!(AnnotatedString("alexcuisto"))
        // the household size is the list's twelfth item, under the gender
        app.composeNodes(screen.window.decorView).first { SemanticsActions.ScrollToIndex in it.config }
            .config[SemanticsActions.ScrollToIndex].action!!(11)
        assertTrue(app.idleUntil { field("1") != null })
        field("1")!!.config[SemanticsActions.SetText].action!!(AnnotatedString(""))
        app.idle()

        app.covered(screen, stopped = true) {}
        app.settled { app.composeNodes(screen.window.decorView).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text } }
        app.composeNodes(screen.window.decorView).first { app.hasText(it, screen.getString(R.string.user_personal_info_save)) }
            .config[SemanticsActions.OnClick].action!!()
        ShadowChoreographer.setPaused(true)
        assertTrue(app.idleUntil { screen.isFinishing })
        val saved = app.get<UserApi>().getProfileFormData().blockingGet()
        assertEquals("alexcuisto" to 4, saved.nickname to saved.householdMembers)
    }

}
