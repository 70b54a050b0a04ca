package com.zensavo.modtimer.managers

import com.zensavo.modtimer.GSTimerDoesNotExistException
import com.zensavo.modtimer.GSTimerEngine
import com.zensavo.modtimer.GSTimerObject
import java.util.UUID

/**
 * The timers, either running in the app while it is in foreground, or saved with their
 * notifications scheduled while it is in background.
 */
interface TimersService {

    fun add(timer: GSTimerObject)

    @Throws(GSTimerDoesNotExistException::class)
    fun updateRemainingTime(timerId: UUID, milliseconds: Long)

    @Throws(GSTimerDoesNotExistException::class)
    fun getRemainingTime(timerId: UUID): Long

    @Throws(GSTimerDoesNotExistException::class)
    fun getState(timerId: UUID): GSTimerEngine.STATE

    fun pause(timerId: UUID)

    fun stopAndDestroy(timerId: UUID)

    fun stop(timerId: UUID)

    /**
     * Starts the timer, or resumes it when paused.
     */
    fun restart(timerId: UUID)

    fun destroyAllTimers()
}
