package com.zensavo.modtimer.managers

import com.zensavo.modtimer.GSTimerEngine
import com.zensavo.modtimer.GSTimerNotification
import java.util.UUID

/**
 * Creates a timer of the given type, id, notification and initial duration among the foreground
 * timers, and returns its id.
 */
internal typealias CreateTimer = (GSTimerEngine.TYPE, UUID, GSTimerNotification?, Long) -> UUID?
