package com.zensavo.moduser.api.user

import com.zensavo.modeventcollector.events.GSEvent

/**
 * A failure of the user module, recorded by the crash reporter.
 */
data class UserErrorEvent(
    override val type: String = "USER_ERROR",
    val exception: UserErrorException
) : GSEvent {

    override val destination = "CRASHLYTICS"

    override val parameters: Map<String, Any> = emptyMap()

    val throwable: Throwable
        get() = exception
}
