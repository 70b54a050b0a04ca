package com.zensavo.cookeat.recipe.detail

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.zensavo.cookeat.R
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.buttons
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.openRisotto
import com.zensavo.cookeat.recipe.detail.CktRecipeDetailActivityTest.Companion.waitForTexts
import com.zensavo.cookeat.testing.StubBackendTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.time.Duration

/**
 * The alarm of a step's countdown, left running when the app goes to background, posts the step's notification
 * once the countdown's time has passed (the exact alarm goes off and the app's timer receiver shows it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-rFR")
class StepTimerTest : StubBackendTest() {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aStepsAlarmPostsItsNotificationWhenTheCountdownEnds() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        ShadowAlarmManager.setAutoSchedule(true)
        // what the manifest's androidx.startup provider does as the process starts
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val recipe = openRisotto()
        val start = recipe.getString(R.string.common_detail_sbs_step_start_recipe)
        val done = recipe.getString(R.string.common_detail_sbs_step_done)
        val alarm = recipe.getString(R.string.common_detail_sbs_launch_alarm)
        waitForTexts(recipe) { start in it }
        recipe.window.decorView.buttons(start).first().performClick()
        waitForTexts(recipe) { done in it }
        // the second step, browning for 3 minutes, has a countdown
        recipe.window.decorView.buttons(done).first().performClick()
        waitForTexts(recipe) { alarm in it }

        recipe.window.decorView.buttons(alarm).first().performClick()
        // the app goes to background: the running countdown is stored and its notification scheduled
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(7))

        val posted = shadowOf(recipe.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(listOf(recipe.getString(R.string.common_notification_step_x_complete, 2)),
            posted.map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() })
    }
}
