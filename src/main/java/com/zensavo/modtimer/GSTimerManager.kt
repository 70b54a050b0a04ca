/*
 * Routes every timer call to one of two services, chosen by whether the process is started: one
 * serves while the app is visible, the other while it is in background. When the process stops,
 * the foreground service's timers are handed to the background service to be scheduled and stored.
 * When it starts again, the stored timers are read back and restored into the foreground service.
 * Timer events reach this manager, which is itself a listener, and are passed on to every
 * registered client. initialize must run once before getInstance.
 */
package com.zensavo.modtimer

import android.app.Application
import android.content.BroadcastReceiver
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.zensavo.modtimer.interfaces.GSTimerInterface
import com.zensavo.modtimer.managers.BackgroundTimersService
import com.zensavo.modtimer.managers.ForegroundTimersService
import com.zensavo.modtimer.managers.TimersService
import com.zensavo.modtimer.prefhelpers.GSTimerPrefHelper
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runs the timers of the app and tells their events to the registered clients. While the app is
 * in background, the timers are saved and the notifications of the running countdowns are
 * scheduled; they run again when the app comes back.
 */
class GSTimerManager private constructor(application: Application) : GSTimerInterface {

    /**
     * Receiver of the scheduled notifications.
     */
    var broadcastReceiverClass: Class<out BroadcastReceiver> = GSTimerBroadcastReceiver::class.java

    /**
     * Copy-on-write, so a client may register or unregister from inside an event without
     * disturbing the dispatch in progress.
     */
    private val clients = CopyOnWriteArraySet<GSTimerInterface>()

    private val foregroundTimersService = ForegroundTimersService(this, application, ::createTimer)
    private val backgroundTimersService = BackgroundTimersService(application)

    /**
     * Volatile because the lifecycle callbacks write it on the main thread, while timer calls may
     * come from other threads.
     */
    @Volatile
    private var isInForeground = true

    private val timersService: TimersService
        get() = if (isInForeground) foregroundTimersService else backgroundTimersService

    init {
        GSTimerPrefHelper.init(application)
        // Observers of the process lifecycle must be added on the main thread, and the manager may
        // be built on another thread.
        Handler(Looper.getMainLooper()).post {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    // Set before restoring, so any timer added through createTimer during the
                    // restore lands in the foreground service.
                    isInForeground = true
                    foregroundTimersService.restore(backgroundTimersService.readTimers())
                }

                override fun onStop(owner: LifecycleOwner) {
                    // Cleared before the handover, so calls arriving from now on reach the
                    // background service.
                    isInForeground = false
                    backgroundTimersService.scheduleAndStore(foregroundTimersService.timers)
                }
            })
        }
    }

    fun register(client: GSTimerInterface) {
        clients.add(client)
    }

    fun unregister(client: GSTimerInterface) {
        clients.remove(client)
    }

    /**
     * Creates a stopped timer and returns its id.
     */
    fun createTimer(type: GSTimerEngine.TYPE, notification: GSTimerNotification?, initialDuration: Long): UUID =
        createTimer(type, UUID.randomUUID(), notification, initialDuration)

    fun startTimer(timerId: UUID) = timersService.restart(timerId)

    fun pauseTimer(timerId: UUID) = timersService.pause(timerId)

    fun stopTimer(timerId: UUID) = timersService.stop(timerId)

    fun destroyTimer(timerId: UUID) = timersService.stopAndDestroy(timerId)

    @Throws(GSTimerDoesNotExistException::class)
    fun getRemainingTime(timerId: UUID): Long = timersService.getRemainingTime(timerId)

    /**
     * Forgets the clients and destroys every timer.
     */
    fun resetClientsAndTimers() {
        clients.clear()
        // Both services are cleared, not just the current one, so neither keeps a timer after the
        // next lifecycle switch.
        foregroundTimersService.destroyAllTimers()
        backgroundTimersService.destroyAllTimers()
    }

    private fun createTimer(
        type: GSTimerEngine.TYPE,
        timerId: UUID,
        notification: GSTimerNotification?,
        initialDuration: Long
    ): UUID {
        // Goes to whichever service is current at call time; the given id is returned unchanged.
        timersService.add(GSTimerObject(timerId, type, initialDuration, notification))
        return timerId
    }

    override fun onTimerStarted(timerId: UUID, milliSecondsUntilFinish: Long) {
        clients.forEach { it.onTimerStarted(timerId, milliSecondsUntilFinish) }
    }

    override fun onTimerTicked(timerId: UUID, milliSecondsUntilFinish: Long) {
        clients.forEach { it.onTimerTicked(timerId, milliSecondsUntilFinish) }
    }

    override fun onTimerFinished(timerId: UUID) {
        clients.forEach { it.onTimerFinished(timerId) }
    }

    override fun onTimerStopped(timerId: UUID) {
        clients.forEach { it.onTimerStopped(timerId) }
    }

    companion object {

        @Volatile
        private var instance: GSTimerManager? = null

        /**
         * Creates the manager, once.
         */
        @JvmStatic
        @Synchronized
        fun initialize(application: Application) {
            // The check runs under the lock, so concurrent calls build a single manager; later
            // calls are ignored and keep the first application.
            if (instance == null) {
                instance = GSTimerManager(application)
            }
        }

        @JvmStatic
        fun getInstance(): GSTimerManager =
            checkNotNull(instance) { "GSTimerManager.initialize must be called first" }
    }
}
