/*
 * Turns a marketing-cloud notification, either push or in-app, with its campaign and an optional
 * request id into an analytics event whose parameters carry those values.
 */
package com.zensavo.cookeat.marketingcloud.analytics

import com.zensavo.modeventcollector.events.GSEventImpl

object SfmcAnalyticsDictionary {
    class SfmcNotification(
        private val notificationType: SfmcNotificationType,
        private val campaignId: String,
        private val requestId: String? = null
    ) {

        fun toGsEvent(): GSEventImpl {
            return object : GSEventImpl(
                "SFMC_NOTIFICATION",
                "DATATRACKING_SEBANALYTICS"
            ) {
                init {
                    parameters["notification_type"] = notificationType.toString()
                    parameters["utm_campaign"] = campaignId
                    // A null requestId leaves this key out, but an empty string still adds it.
                    requestId?.let { parameters["push_trigger_send_request_id"] = it }
                }
            }
        }

        /**
         * The toString overrides supply the text stored under notification_type, so renaming a
         * constant does not change the event data.
         */
        enum class SfmcNotificationType {
            PUSH {
                override fun toString() = "notif_push"
            },
            IN_APP {
                override fun toString() = "in_app_message"
            }
        }
    }
}
