/*
 * Builds the feedback flow on a plain activity that uses the app's feedback layout. Koin supplies
 * only the illustration use case, and the feedback manager starts with a default config.
 * Robolectric's package manager is given an app that answers HTML send intents. The dialog is
 * placed in the layout's container, the three rating words are checked on screen in order, and the
 * unhappy one is touched through AppScreens. The step that then fills the container is validated.
 * The started intent must be a send carrying the app's feedback address and a subject formatted
 * from "FR", "FR" and the app name.
 */
package com.zensavo.modappfeedback.ui.fragments

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.R
import com.zensavo.cookeat.brand.anim.illustration.ApplicationNonPremiumIllustration
import com.zensavo.cookeat.module.mapper.FeedbackUtils
import com.zensavo.cookeat.start.StartApp
import com.zensavo.cookeat.testing.AppScreens
import com.zensavo.modappfeedback.R.string as Strings
import com.zensavo.modappfeedback.service.FeedbackManager
import com.zensavo.modappfeedback.service.FeedbackModuleConfig
import com.zensavo.modappfeedback.ui.usecase.GetAppFeedbackIllustrationUseCase
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An unhappy rating, touched on its word, leads to the "help us" step, which writes the feedback mail for the market. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppFeedbackTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun anUnhappyRatingWritesTheFeedbackMail() {
        val context = RuntimeEnvironment.getApplication()
        startKoin {
            androidContext(context)
            modules(module {
                // A factory gives each injection a fresh use case, always returning the
                // non-premium illustration.
                factory<GetAppFeedbackIllustrationUseCase> {
                    object : GetAppFeedbackIllustrationUseCase {
                        override fun invoke() = ApplicationNonPremiumIllustration.appFeedbackIllustration
                    }
                }
            })
        }
        FeedbackManager.init(context, FeedbackModuleConfig.Builder().build())
        // Registers an activity that resolves send intents typed text/html, so that a mail app is
        // found for such an intent; the mail intent is read back later from the activity's started
        // intents.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/html"),
            ResolveInfo().apply { isDefault = true; activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        // as AppFeedbackActivity opens the flow
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setContentView(R.layout.activity_feedback)
        // The arguments carry, under KEY_CONTAINER_ID, the same container id the dialog is placed
        // into below.
        val args = Bundle().apply { putInt("KEY_CONTAINER_ID", R.id.fl_fragment_container) }
        FeedbackUtils.createFeedbackDialog(activity, "GS_FR", "fr", "", args, true)
            .replace(activity.supportFragmentManager, R.id.fl_fragment_container, "feedback")
        // Idling the main looper runs the fragment transaction, so the answer views exist before
        // their texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        // each answer reads as its word, which a finger touches
        val ui = AppScreens()
        val words = listOf(Strings.appfeedback_feedbackpopup_good_rating, Strings.appfeedback_feedbackpopup_medium_rating,
            Strings.appfeedback_feedbackpopup_bad_rating).map { context.getString(it) }
        // Filtering the visible texts to the three words and comparing whole lists checks that
        // each word shows exactly once, in good, medium, bad order.
        assertEquals(words, StartApp.visibleTexts(activity.window.decorView).filter { it in words })
        // words[2] is the bad rating's text, the unhappy answer.
        val unhappy = ui.viewWithText(activity.window.decorView, words[2])
        // If the answer is missing, the message lists every visible text so the failure shows what
        // was on screen.
        ui.touch(requireNotNull(unhappy) { "no unhappy answer reads: ${StartApp.visibleTexts(activity.window.decorView)}" })
        // After the touch, the container holds the next step; the !! fails the test if the
        // container is empty.
        val step = activity.supportFragmentManager.findFragmentById(R.id.fl_fragment_container)
        step!!.requireView().findViewById<android.view.View>(com.zensavo.modappfeedback.R.id.bt_validation).performClick()

        // nextStartedActivity returns the intent that the validation click started.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf(context.getString(R.string.feedback_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals(String.format(context.getString(com.zensavo.modappfeedback.R.string.appfeedback_helpus_email_subject), "FR", "FR",
            context.getString(R.string.appName)), mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
