package com.zensavo.moduser.api.user

import com.zensavo.modeventcollector.events.GSEvent

/**
 * Keys set on the crash reporter: the request that made the tokens refresh.
 */
data class UserLogCrashlyticsEvent(
    override val type: String = "USER_REFRESH_TOKEN",
    val eventProperties: Map<String, String>
) : GSEvent {

    override val destination = "CRASHLYTICS_CUSTOM_KEY"

    override val parameters: Map<String, String>
        get() = eventProperties
}
