package com.zensavo.cookeat.recipe.detail

import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import androidx.core.os.bundleOf
import com.zensavo.cookeat.R
import com.zensavo.modtimer.GSTimerManager
import com.zensavo.modtimer.GSTimerNotification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import java.util.UUID

/**
 * The notification that a timer schedules, apart from [StepTimerTest]: the timer manager they set up stays for the
 * process, which each test class has of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepTimerNotificationTest {

    /** A timer's notification that opens no screen when tapped still has its alarm scheduled. */
    @Test
    fun aNotificationThatOpensNoScreenIsStillScheduled() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = RuntimeEnvironment.getApplication()
        GSTimerManager.initialize(app)

        val alarm = GSTimerNotification(app, "Timer", "Risotto", R.drawable.ic_notification, R.raw.sound_alarm, null, null, "cooking")
            .scheduleNotification(UUID.randomUUID(), 60_000)

        assertTrue(shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.any { it.operation == alarm })
    }

    /** Two timers whose notifications open the same screen each open it with their own data. */
    @Test
    fun timersOpeningOneScreenOpenItWithTheirOwnData() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = RuntimeEnvironment.getApplication()
        GSTimerManager.initialize(app)

        val taps = listOf(1, 2).map { step ->
            val alarm = GSTimerNotification(app, "Timer", "Risotto", R.drawable.ic_notification, R.raw.sound_alarm,
                ImprovedRecipeActivity::class.java, bundleOf("EXTRA_CURRENT_STEP_INDEX" to step), "cooking")
                .scheduleNotification(UUID.randomUUID(), 60_000)
            shadowOf(alarm).savedIntent.getParcelableExtra("BUNDLE_NOTIFICATION", Notification::class.java)!!.contentIntent
        }

        assertEquals(listOf(1, 2), taps.map {
            shadowOf(it).savedIntent.getBundleExtra(GSTimerNotification.BUNDLE_EXTRAS_TIMER_NOTIFICATION)!!.getInt("EXTRA_CURRENT_STEP_INDEX")
        })
    }
}
