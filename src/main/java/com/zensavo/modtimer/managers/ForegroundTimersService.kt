/*
 * Keeps a map of timers by UUID, passes stop, pause, restart and destroy calls to them, and
 * rebuilds them from a saved preference snapshot. Adding a timer attaches the shared listener, and
 * destroying it detaches the listener and removes the entry. Restoring clears the map, then for
 * each saved timer rebuilds its notification, calls createTimer, and restarts or pauses the timer
 * after adjusting its saved count by elapsed wall time. Lookups throw GSTimerDoesNotExistException
 * for an unknown id.
 */
package com.zensavo.modtimer.managers

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import com.zensavo.modtimer.GSTimerDoesNotExistException
import com.zensavo.modtimer.GSTimerEngine.STATE
import com.zensavo.modtimer.GSTimerEngine.STATE.PAUSE
import com.zensavo.modtimer.GSTimerEngine.STATE.RUNNING
import com.zensavo.modtimer.GSTimerEngine.STATE.STOP
import com.zensavo.modtimer.GSTimerEngine.TYPE.CHRONOMETER
import com.zensavo.modtimer.GSTimerEngine.TYPE.COUNTDOWNTIMER
import com.zensavo.modtimer.GSTimerNotification
import com.zensavo.modtimer.GSTimerObject
import com.zensavo.modtimer.GSTimerObjectPref
import com.zensavo.modtimer.interfaces.GSTimerInterface
import java.util.UUID
import timber.log.Timber

internal class ForegroundTimersService(
    private val timerInterface: GSTimerInterface,
    private val application: Application,
    private val createTimer: CreateTimer
) : TimersService {
    /**
     * Returns the backing map itself as a read-only type, so callers see later additions and
     * removals.
     */
    val timers: Map<UUID, GSTimerObject>
        get() = _timers
    private val _timers: MutableMap<UUID, GSTimerObject> = mutableMapOf()

    override fun add(timer: GSTimerObject) {
        timer.setListener(timerInterface)
        // An id already present is overwritten by the new timer.
        _timers[timer.getId()] = timer
    }

    /**
     * Unknown ids are ignored; otherwise the timer is stopped, then its listener is cleared, then
     * its entry is removed.
     */
    override fun stopAndDestroy(timerId: UUID) {
        _timers[timerId]?.let {
            stop(timerId)
            it.setListener(null)
            _timers.remove(timerId)
        }
    }

    override fun stop(timerId: UUID) {
        // Skipped when the timer is already STOP, so its stop is not run a second time.
        _timers[timerId]?.takeIf { it.getState() != STOP }?.stop(false)
    }

    override fun restart(timerId: UUID) {
        // Calls start from any non-RUNNING state, that is, from PAUSE as well as STOP.
        _timers[timerId]?.takeIf { it.getState() != RUNNING }?.start()
    }

    override fun pause(timerId: UUID) {
        _timers[timerId]?.takeIf { it.getState() != PAUSE }?.pause()
    }

    /**
     * A null snapshot leaves the current timers as they are; a non-null one replaces all of them.
     */
    fun restore(timersWrapper: GSTimerObjectPref?) {
        if (timersWrapper != null) {
            _timers.clear()
            timersWrapper.getTimers().forEach { createTimersFromPref(it) }
        }
    }

    override fun destroyAllTimers() {
        // Iterate over a copy since stopAndDestroy removes entries from the map
        _timers.values.toList().forEach {
            stopAndDestroy(it.getId())
        }
    }

    @Throws(GSTimerDoesNotExistException::class)
    override fun getRemainingTime(timerId: UUID): Long {
        return _timers[timerId]?.currentCount
            ?: throw GSTimerDoesNotExistException(timerId)
    }

    @Throws(GSTimerDoesNotExistException::class)
    override fun updateRemainingTime(timerId: UUID, milliseconds: Long) {
        // Changes initialDuration only; currentCount keeps its value.
        _timers[timerId]?.let { it.initialDuration = milliseconds }
            ?: throw GSTimerDoesNotExistException(timerId)
    }

    @Throws(GSTimerDoesNotExistException::class)
    override fun getState(timerId: UUID): STATE {
        return _timers[timerId]?.getState()
            ?: throw GSTimerDoesNotExistException(timerId)
    }

    private fun createTimersFromPref(timerInPref: GSTimerObjectPref.TimerObject) {
        // A blank launchedActivity builds the intent-action/Uri form of the notification;
        // otherwise the activity class is loaded by name and passed with the bundle, and a missing
        // class logs and yields null, so the timer is restored without a notification.
        val notification = timerInPref.notification?.let {
            val activity = it.launchedActivity

            if (TextUtils.isEmpty(activity)) {
                GSTimerNotification(
                    application,
                    it.messageTitle,
                    it.messageContent,
                    it.iconId,
                    it.backgroundColor,
                    it.soundId,
                    it.intentAction,
                    Uri.parse(it.intentUri),
                    it.channelId
                )
            } else {
                try {
                    GSTimerNotification(
                        application,
                        it.messageTitle,
                        it.messageContent,
                        it.iconId,
                        it.soundId,
                        Class.forName(activity),
                        it.bundle,
                        it.channelId
                    )
                } catch (e: ClassNotFoundException) {
                    Timber.e(e, "Cast issue when trying to recreate the timers from the prefs.")
                    null
                }
            }
        }

        val id: UUID? =
            createTimer(timerInPref.type, timerInPref.id, notification, timerInPref.initialDuration)

        // Removes any notification still posted under this id.
        notification?.cancelNotification(timerInPref.id)

        // Restoring goes on only if createTimer's returned id is now registered in this service's
        // map.
        val timer = _timers[id] ?: return

        timer.initialDuration = timerInPref.initialDuration
        timer.toteBundle = timerInPref.getToteBundle()
        // Example: a countdown saved RUNNING with 60000 ms left and creationTimestamp 20000 ms ago
        // resumes at 40000; a chronometer in the same case resumes at 80000.
        var deltaTime = timerInPref.currentCount // The time left to count down
        val timerState = timerInPref.state

        // Don't restore a timer that was stopped or counted down to zero.
        if (deltaTime > 0 && timerState != STOP) {
            val now = System.currentTimeMillis()

            // If the timer was running update the delta time to restore with the correct one.

            // If it's a timer
            if (timerInPref.type === COUNTDOWNTIMER && timerState === RUNNING) {
                deltaTime -= (now - timerInPref.creationTimestamp)
            } else if (timerInPref.type === CHRONOMETER && timerState === RUNNING) { // Chrono
                deltaTime += (now - timerInPref.creationTimestamp)
            }

            // Check that the computed delta time is correct.
            if (deltaTime > 0) {
                timer.currentCount = deltaTime
                // Paused timers skip the elapsed-time adjustment; they are started with the saved
                // count and then paused at once.
                timer.start()

                if (timerState === PAUSE) {
                    timer.pause()
                }
            } else {
                // A countdown whose time ran out while the app was away, for example 5000 ms left
                // and 8000 ms elapsed, is dropped from the map.
                _timers.remove(id)
            }
        }
    }
}
