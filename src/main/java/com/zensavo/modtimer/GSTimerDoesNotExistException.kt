package com.zensavo.modtimer

import java.util.UUID

/**
 * Thrown when no timer has the given id.
 */
class GSTimerDoesNotExistException(timerId: UUID) : Exception("The timer $timerId does not exist")
