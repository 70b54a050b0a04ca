/*
 * Keeps timers in a persisted JSON set while they run in the background, and schedules or cancels
 * their notifications to match. Every operation holds one lock and does a full read-modify-write:
 * it loads the stored GSTimerObjectPref, changes it and saves it back. The per-timer commands go
 * through doOnTimers. It selects matching stored timers, mutates them and rebuilds a
 * GSTimerNotification for each that has notification data. A final step can then reshape or drop
 * the whole set before saving. scheduleAndStore takes live GSTimerObjects: it schedules
 * notifications for the running ones, then replaces the stored set with them.
 */
package com.zensavo.modtimer.managers

import android.app.Application
import android.net.Uri
import com.zensavo.modtimer.GSTimerDoesNotExistException
import com.zensavo.modtimer.GSTimerEngine
import com.zensavo.modtimer.GSTimerNotification
import com.zensavo.modtimer.GSTimerObject
import com.zensavo.modtimer.GSTimerObjectPref
import com.zensavo.modtimer.prefhelpers.GSTimerPrefHelper
import java.util.UUID

class BackgroundTimersService(private val application: Application) : TimersService {
    /**
     * Serialises every read-modify-write of the stored set, so two calls cannot interleave and
     * lose each other's writes.
     */
    private val lock = Any()

    override fun add(timer: GSTimerObject) = synchronized(lock) {
        // With nothing stored yet, a fresh empty set is started so the first timer can be added.
        with(GSTimerPrefHelper.getJsonManagerTimers() ?: GSTimerObjectPref()) {
            addTimerInPref(timer)
            GSTimerPrefHelper.saveJsonManagerTimers(this)
        }
    }

    override fun updateRemainingTime(timerId: UUID, milliseconds: Long) {
        // Set only inside onTimer, so it stays false when no stored timer has this id.
        var timerExists = false
        // Resets creationTimestamp so later elapsed time is measured from this update, and
        // reschedules the notification for the new remaining milliseconds.
        doOnTimers(
            filter = { it.id == timerId },
            onTimer = {
                timerExists = true
                it.creationTimestamp = System.currentTimeMillis()
                it.currentCount = milliseconds
            },
            onNotification = { (timer, notification) ->
                notification.scheduleNotification(timer.id, milliseconds)
            },
            endWith = {
                if (!timerExists) {
                    // Thrown inside the lock before the save, so nothing is written. endWith only
                    // runs when a stored set was read, so with nothing stored no exception is
                    // raised.
                    throw GSTimerDoesNotExistException(timerId)
                }

                it
            }
        )
    }

    /**
     * A missing timer and a null reader result both surface as GSTimerDoesNotExistException.
     */
    override fun getRemainingTime(timerId: UUID): Long =
        readFromTimer(timerId) { it.currentCount } ?: throw GSTimerDoesNotExistException(timerId)

    override fun getState(timerId: UUID): GSTimerEngine.STATE =
        readFromTimer(timerId) { it.state } ?: throw GSTimerDoesNotExistException(timerId)

    override fun pause(timerId: UUID) {
        // Timers already paused are filtered out, so their stored count and notification stay
        // untouched.
        doOnTimers(
            filter = { it.id == timerId && it.state != GSTimerEngine.STATE.PAUSE },
            onTimer = {
                // A running timer has counted since its count was saved, as a restore would count.
                if (it.state == GSTimerEngine.STATE.RUNNING) {
                    val elapsed = System.currentTimeMillis() - it.creationTimestamp
                    // For example, a countdown saved at 60000 ms with creationTimestamp 10000 ms
                    // ago becomes 50000 ms; any other type gains the 10000 ms instead.
                    it.currentCount += if (it.type == GSTimerEngine.TYPE.COUNTDOWNTIMER) -elapsed else elapsed
                }
                it.state = GSTimerEngine.STATE.PAUSE
            },
            onNotification = { (_, notification) -> notification.cancelNotification(timerId) },
            endWith = { it }
        )
    }

    override fun stopAndDestroy(timerId: UUID) {
        // onTimer does nothing here: the matching timer's notification is cancelled first, then
        // endWith removes it from the list before the save.
        doOnTimers(
            filter = { it.id == timerId },
            onTimer = { },
            onNotification = { (_, notification) -> notification.cancelNotification(timerId) },
            endWith = { it?.timers?.removeAll { it.id == timerId }; it }
        )
    }

    override fun stop(timerId: UUID) {
        // Already stopped timers are skipped, so their notification is not cancelled again.
        doOnTimers(
            filter = { it.id == timerId && it.state != GSTimerEngine.STATE.STOP },
            onTimer = {
                it.state = GSTimerEngine.STATE.STOP
                it.currentCount = 0
            },
            onNotification = { (_, notification) -> notification.cancelNotification(timerId) },
            endWith = { it }
        )
    }

    override fun restart(timerId: UUID) {
        // Running timers are skipped. The fresh timestamp is the base from which pause later
        // derives elapsed time, and the notification is scheduled for the stored currentCount.
        doOnTimers(
            filter = { it.id == timerId && it.state != GSTimerEngine.STATE.RUNNING },
            onTimer = {
                it.state = GSTimerEngine.STATE.RUNNING
                it.creationTimestamp = System.currentTimeMillis()
            },
            onNotification = { (timer, notification) ->
                notification.scheduleNotification(
                    timerId,
                    timer.currentCount
                )
            },
            endWith = { it }
        )
    }

    override fun destroyAllTimers() {
        // Cancels every stored notification, then endWith returns null, so null is saved as the
        // whole set.
        doOnTimers(
            filter = { true },
            onTimer = { },
            onNotification = { (timer, notification) -> notification.cancelNotification(timer.id) },
            endWith = { null }
        )
    }

    fun readTimers(): GSTimerObjectPref? = GSTimerPrefHelper.getJsonManagerTimers()

    /**
     * Notifications are scheduled first, from the live states, before saveTimersInPref calls stop
     * on each timer.
     */
    fun scheduleAndStore(timers: Map<UUID, GSTimerObject>) {
        scheduleNotifications(timers)
        saveTimersInPref(timers)
    }

    private fun scheduleNotifications(timers: Map<UUID, GSTimerObject>) {
        timers.values.forEach { timer ->
            if (timer.state == GSTimerEngine.STATE.RUNNING) {
                timer.scheduleNotification(true)
            }
        }
    }

    private fun saveTimersInPref(timers: Map<UUID, GSTimerObject>) = synchronized(lock) {
        // A new set, not the stored one, so the map fully replaces whatever was saved before.
        val pref = GSTimerObjectPref()
        // Each timer is recorded before stop and setListener(null), so the saved state and count
        // are the ones it had while live.
        timers.values.forEach { timer ->
            pref.addTimerInPref(timer)
            timer.stop(true)
            timer.setListener(null)
        }

        GSTimerPrefHelper.saveJsonManagerTimers(pref)
    }

    /**
     * Steps run per timer in order: filter, onTimer, then onNotification with a rebuilt
     * GSTimerNotification, but only for timers with notification data. endWith then sees the whole
     * set, and its return value is what gets saved.
     */
    private fun doOnTimers(
        filter: (GSTimerObjectPref.TimerObject) -> Boolean,
        onTimer: (GSTimerObjectPref.TimerObject) -> Unit,
        onNotification: (Pair<GSTimerObjectPref.TimerObject, GSTimerNotification>) -> Unit,
        endWith: (GSTimerObjectPref?) -> GSTimerObjectPref?
    ) = synchronized(lock) {
        val result = GSTimerPrefHelper.getJsonManagerTimers()?.run {
            // The sequence is lazy and forEach drives it, so onTimer runs for each matching timer
            // even when it has no notification.
            this.timers?.asSequence()
                ?.filter(filter)
                ?.onEach(onTimer)
                ?.filter { it.notification != null }
                ?.map { timer ->
                    Pair(
                        timer,
                        GSTimerNotification(
                            application,
                            timer.notification.messageTitle,
                            timer.notification.messageContent,
                            timer.notification.iconId,
                            timer.notification.backgroundColor,
                            timer.notification.soundId,
                            timer.notification.intentAction,
                            Uri.parse(timer.notification.intentUri),
                            timer.notification.channelId
                        )
                    )
                }
                ?.forEach(onNotification)
            // Receives the set after mutation: returning it unchanged keeps the edits, and
            // returning null clears storage.
            endWith(this)
        }

        // Runs even when nothing was stored, in which case null is saved.
        GSTimerPrefHelper.saveJsonManagerTimers(result)
    }

    private fun <T> readFromTimer(timerId: UUID, reader: (GSTimerObjectPref.TimerObject) -> T) =
        synchronized(lock) {
            val jsonManagerTimers = GSTimerPrefHelper.getJsonManagerTimers()
            val result = jsonManagerTimers?.timers
                ?.asSequence()
                ?.filter { it.id == timerId }
                ?.firstOrNull()
                ?.let { timer ->
                    reader(timer)
                }

            // Writes back exactly what was read, including null when nothing was stored.
            GSTimerPrefHelper.saveJsonManagerTimers(jsonManagerTimers)
            result
        }

    /**
     * Stores a timer in one of three shapes, by how its notification opens: with a launched
     * activity, with an intent action and URI, or with no notification data.
     */
    private fun GSTimerObjectPref.addTimerInPref(timer: GSTimerObject): UUID {
        val timerId = timer.id
        if (timer.notification != null) {
            if (timer.notification.launchedActivity != null) {
                this.addTimer(
                    timerId,
                    timer.type,
                    timer.initialDuration,
                    timer.currentCount,
                    timer.state,
                    timer.notification.messageTitle,
                    timer.notification.messageContent,
                    timer.notification.iconId,
                    timer.notification.soundId,
                    timer.notification.launchedActivity,
                    timer.notification.bundle,
                    timer.toteBundle,
                    timer.notification.channelId
                )
            } else if (timer.notification.intentAction != null && timer.notification.intentUri != null) {
                this.addTimer(
                    timerId,
                    timer.type,
                    timer.initialDuration,
                    timer.currentCount,
                    timer.state,
                    timer.notification.messageTitle,
                    timer.notification.messageContent,
                    timer.notification.iconId,
                    timer.notification.backgroundIconColor,
                    timer.notification.soundId,
                    timer.notification.intentAction,
                    timer.notification.intentUri,
                    timer.toteBundle,
                    timer.notification.channelId
                )
            }
        } else {
            // Reached only when the timer has no notification. A notification with neither a
            // launched activity nor both intent fields adds nothing, yet the id is still returned.
            this.addTimer(
                timerId,
                timer.type,
                timer.initialDuration,
                timer.currentCount,
                timer.state,
                timer.toteBundle
            )
        }
        return timerId
    }
}
