/*
 * Callback given to AWS IoT topic subscriptions: success goes to Timber at verbose level, and
 * failure at error level with the exception attached, which may be null.
 */
package com.zensavo.modiot.internal.mqtt

import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import timber.log.Timber

/**
 * Only logs the outcome of a topic subscription.
 */
internal class LoggedSubscriptionStatusCallback : AWSIotMqttSubscriptionStatusCallback {

    override fun onSuccess() {
        Timber.v("Subscription succeeded")
    }

    override fun onFailure(exception: Throwable?) {
        Timber.e(exception, "Subscription failed")
    }
}
