package com.zensavo.cookeat.shell

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.myuniverse.MyUniverseActivity
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.cookeat.testing.AppScreens.Companion.box
import com.zensavo.cookeat.testing.StubBackendTest
import com.zensavo.modlanguageselector.ui.R as LanguageR
import com.zensavo.modlanguageselector.ui.selection.LanguageSelectionActivity
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.moduser.ui.signin.RcuSignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app's shell: onboarding, the account gate and the settings, through the loaded app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class ShellJobsTest : StubBackendTest() {

    @get:Rule val app = AppScreens()

    private fun text(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    /**
     * The settings list all entries of each section under its title, and the language entry opens the language
     * selection, under its toolbar to the window's foot.
     */
    @Test
    fun theSettingsOpenTheLanguageSelection() {
        val settings = app.open<Activity>("SettingsPath")
        val help = listOf(R.string.common_settings_menu_section_help, R.string.common_settings_menu_faq,
            R.string.common_settings_menu_after_sales, R.string.common_settings_menu_repair_service).map { text(it) }
        fun shown() = app.shown<TextView>(settings).map { it.text.toString() }.filter { it in help }
        app.idleUntil { shown().size >= help.size }
        assertEquals(help, shown())

        app.tap(settings.window.decorView, text(R.string.common_settings_menu_language))

        val next = app.activityOf(shadowOf(settings).peekNextStartedActivity())
        assertEquals(LanguageSelectionActivity::class.java.name, next)
        // the list shows the user's language on its selected card, with its check
        val languages = app.started<Activity>(settings)
        assertTrue(app.idleUntil { app.viewWithText(languages.window.decorView, "Français (France)") != null })
        val chosen = app.viewWithText(languages.window.decorView, "Français (France)")!!
        val card = chosen.parent as View
        val check = card.findViewById<View>(LanguageR.id.iv_check_part)
        assertEquals(LanguageR.id.rl_language_item, card.id)
        assertTrue(check.isShown && check.width > 0 && card.box().contains(check.box()) && card.box().contains(chosen.box()))
        // the list fills the window under the toolbar, to its foot
        val (toolbar, list, window) = listOf(LanguageR.id.tb_language_selection, LanguageR.id.fl_language_selection, android.R.id.content)
            .map { languages.findViewById<View>(it).box() }
        assertTrue("$toolbar $list $window", list.top == toolbar.bottom && list.bottom == window.bottom)
    }

    /** The onboarding's start button leads from the welcome slides, on the whole window, to its next step. */
    @Test
    fun theOnboardingStartsFromItsWelcome() {
        val onboarding = app.open<FragmentActivity>("OnBoardingPath")
        fun step() = onboarding.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.map { it.javaClass.simpleName }
        app.idleUntil { step().isNotEmpty() }
        val welcome = step()
        // its pages have the window's height, the welcome's included
        assertEquals(onboarding.findViewById<View>(android.R.id.content).box().bottom, onboarding.findViewById<View>(R.id.graph).box().bottom)

        AppScreens.tap(onboarding.findViewById(R.id.btStart))
        app.idleUntil { step() != welcome }

        assertEquals(listOf("OnBoardingV2ApplianceSelectionFragment"), step())
    }

    /** The account gate's button sends the user to the sign-in. */
    @Test
    fun theAccountGateSendsToTheSignIn() {
        val gate = app.open<Activity>("MandatoryAccountPath")
        var button: SemanticsNode? = null
        app.idleUntil {
            button = app.composeNodes(gate.window.decorView)
                .firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            button != null
        }

        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        app.idleUntil { shadowOf(gate).peekNextStartedActivity() != null }

        val signIn = app.activityOf(shadowOf(gate).nextStartedActivity)
        assertEquals(RcuSignInActivity::class.java.name, signIn)
    }

    /** The bar under a tab screen opens another tab's screen. */
    @Test
    fun theBottomBarOpensAnotherTab() {
        val search = app.open<Activity>("SearchHomeV2Path")
        app.tap(search.window.decorView, text(R.string.common_myuniverse))

        val next = app.activityOf(shadowOf(search).nextStartedActivity)
        assertEquals(MyUniverseActivity::class.java.name, next)
    }

    /**
     * The FAQ, opened by its tag, lists its questions under their sections, each section's first question right under
     * its title, no blank or 0 px row between.
     */
    @Test
    fun theFaqListsItsSections() {
        val faq = app.open<Activity>("ContentsPath", NavigationParameter("type", "FAQ"), NavigationParameter("title", "FAQ"))
        app.idleUntil { app.viewWithText(faq.window.decorView, "Guide de démarrage") != null }

        val shown = app.shown<TextView>(faq).map { it.text.toString() }
        assertEquals(listOf("FAQ", "Bien démarrer", "Comment choisir mes appareils ?", "Comment créer un compte ?", "Cookeo",
            "Comment nettoyer la cuve ?", "Documents", "Guide de démarrage"), shown.filter { it.isNotEmpty() })
        val rows = app.shown(faq.findViewById(R.id.rv_contents))
        assertTrue(rows.toString(), rows.none { it.height == 0 || (it as? TextView)?.text?.isEmpty() == true })
        val (section, question) = listOf("Bien démarrer", "Comment choisir mes appareils ?").map { app.viewWithText(faq.window.decorView, it)!!.box() }
        assertEquals(section.bottom, question.top)
    }
}
