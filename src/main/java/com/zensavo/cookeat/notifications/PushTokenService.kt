package com.zensavo.cookeat.notifications

/**
 * The push token of the device, kept locally and sent to the user's profile.
 */
interface PushTokenService {
    val pushToken: String?

    val isPushTokenChanged: Boolean

    fun savePushToken(pushToken: String)

    fun savePushTokenToProfile()
}
