/*
 * Posts the notification carried in a fired alarm intent, under the id that the intent carries
 * with it.
 */
package com.zensavo.modtimer

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat

/**
 * Shows the notification of a timer when the alarm scheduled by [GSTimerNotification] goes off.
 */
open class GSTimerBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Without the notification extra, nothing is posted.
        val notification = IntentCompat.getParcelableExtra(intent, KEY_NOTIFICATION, Notification::class.java) ?: return
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A missing id reads as 0, so such notifications replace one another.
        notificationManager.notify(intent.getIntExtra(KEY_ID, 0), notification)
    }

    /**
     * The code that schedules the alarm must put its extras under these same keys.
     */
    private companion object {
        const val KEY_NOTIFICATION = "BUNDLE_NOTIFICATION"
        const val KEY_ID = "BUNDLE_ID"
    }
}
