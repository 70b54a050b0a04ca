/*
 * Routes incoming Firebase push messages. Marketing Cloud pushes go to that SDK's push message
 * manager. Any other message is logged and passed to the base service, except a message whose data
 * source is "iot" while the app is in the foreground, which is dropped.
 */
package com.zensavo.cookeat.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zensavo.cookeat.utils.CookeatApplicationLifecycle
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import org.koin.android.ext.android.inject
import timber.log.Timber

class CktFirebaseMessagingService : FirebaseMessagingService() {

    private val applicationLifecycle: CookeatApplicationLifecycle by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        if (PushMessageManager.isMarketingCloudPush(message)) {
            handleSFMCMessage(message)
        } else {
            Timber.d("Remote message received: %s", message)
            Timber.d("Remote message received data %s", message.data)
            // Only "iot" messages are checked against the lifecycle state. In any state other than
            // FOREGROUND they fall through to the base handling.
            if ("iot" == message.data["source"]) {
                if (applicationLifecycle.currentState == CookeatApplicationLifecycle.State.FOREGROUND) {
                    return
                }
            }
            super.onMessageReceived(message)
        }
    }

    private fun handleSFMCMessage(message: RemoteMessage) {
        // The message is handed over inside the requestSdk callback, not directly in this method.
        SFMCSdk.requestSdk { sdk ->
            sdk.mp {
                it.pushMessageManager.handleMessage(message)
            }
        }
    }
}
