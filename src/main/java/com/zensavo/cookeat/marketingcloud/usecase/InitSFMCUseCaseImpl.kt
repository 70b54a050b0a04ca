/*
 * Starts the marketing-cloud SDK once the configuration for the app locale reports it enabled for
 * the best-matching market. The SDK's completion callback publishes an SFMCPacket on the bus,
 * which InitSFMCGatewayImpl turns into its status value. After a successful init, it also enables
 * push and installs an in-app listener. Both notification building and in-app URL clicks report
 * analytics events keyed on a utm_campaign value. Each opens its activity through an immutable
 * pending intent.
 */
package com.zensavo.cookeat.marketingcloud.usecase

import android.app.Application
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri

import com.google.firebase.FirebaseApp
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.SFMCPacket
import com.zensavo.cookeat.R
import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.appconfig.local.model.mapper.toSharedModel
import com.zensavo.cookeat.marketingcloud.analytics.SfmcAnalyticsDictionary
import com.zensavo.cookeat.splashscreen.SplashScreenActivity
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modeventcollector.GSEventCollector
import com.salesforce.marketingcloud.MarketingCloudConfig
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class InitSFMCUseCaseImpl(
    private val applicationContext: Application,
    private val autoBus: IAutoBus<BusPacket>,
    private val appConfigurationApi: AppConfigurationApi,
    private val eventCollector: GSEventCollector
) : InitSFMCUseCase {

    /**
     * Fetch errors are only logged, so the SDK then stays unconfigured. If the market's specific
     * fields map to null, the flag falls back to false. The disposable is discarded, so this call
     * cannot be cancelled later.
     */
    override fun invoke() {
        appConfigurationApi
            .configurationForAppLocale
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = { appConfigurationDto ->
                    initSFMCloudSdk(
                        applicationContext,
                        appConfigurationDto.bestMatchMarket.specificFields.toSharedModel()?.isSfmcEnabled ?: false
                    )
                }
            ).ignoreDisposable()
    }

    /**
     * When the flag is false, nothing is configured and no SFMCPacket is published, so the gateway
     * status never emits.
     */
    private fun initSFMCloudSdk(context: Context, isSfmcEnabled: Boolean) {
        if (isSfmcEnabled) {
            SFMCSdk.configure(
                applicationContext,
                SFMCSdkModuleConfig.Builder()
                    .setPushModuleConfig(
                        MarketingCloudConfig.builder().apply {
                            // A missing app id or access token becomes an empty string rather than
                            // null.
                            setApplicationId(appConfigurationApi.sfmcAppId.orEmpty())
                            setAccessToken(appConfigurationApi.sfmcAccessToken.orEmpty())
                            // The sender id comes from the default FirebaseApp, which must already
                            // be initialised when this runs or getInstance throws.
                            setSenderId(FirebaseApp.getInstance().options.gcmSenderId.orEmpty())
                            setAnalyticsEnabled(false)
                            setMarketingCloudServerUrl(context.getString(R.string.sale_force_marketing_cloud_endpoint))
                            // Inside this lambda, context is the one the SDK passes in, shadowing
                            // the outer parameter.
                            setNotificationCustomizationOptions(
                                NotificationCustomizationOptions.create { context, notificationMessage ->
                                    createNotificationCustomizationOptions(
                                        context,
                                        notificationMessage
                                    )
                                }
                            )
                            // Every URL passed to this handler is counted as an in-app click. The
                            // handler then returns an intent that opens the URL through
                            // ACTION_VIEW under request code 1.
                            setUrlHandler { context, url, _ ->
                                sendEventOnInAppMessageClicked(url)
                                // FLAG_IMMUTABLE is required for pending intents when targeting
                                // Android 12 and later. FLAG_UPDATE_CURRENT makes a new intent
                                // with the same request code replace the existing one's extras.
                                PendingIntent.getActivity(
                                    context,
                                    NOTIFICATION_ACTIVITY_REQUEST_CODE,
                                    Intent(Intent.ACTION_VIEW, Uri.parse(url)),
                                    FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
                                )
                            }
                        }.build(applicationContext)
                    )
                    .build()
            ) { initStatus ->
                // Status 1 means the SDK initialized successfully
                val success = initStatus.status == 1
                // The packet is published on both outcomes, so the gateway status receives false
                // on failure as well as true on success.
                autoBus.publish(SFMCPacket(success, "InitSFMCUseCaseImpl"))
                if (success) {
                    // Push and in-app handling are switched on only after a successful init.
                    SFMCSdk.requestSdk { sdk ->
                        sdk.mp {
                            it.pushMessageManager.enablePush()
                            // The listener accepts every in-app message and does nothing when one
                            // is shown or closed.
                            it.inAppMessageManager.setInAppMessageListener(
                                object : InAppMessageManager.EventListener {
                                    override fun shouldShowMessage(message: InAppMessage): Boolean = true
                                    override fun didShowMessage(message: InAppMessage) = Unit
                                    override fun didCloseMessage(message: InAppMessage) = Unit
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The SDK calls this each time it builds a push notification, which is why the received event
     * is sent here.
     */
    private fun createNotificationCustomizationOptions(
        context: Context,
        notificationMessage: NotificationMessage
    ): NotificationCompat.Builder {
        sendEventOnPushNotifReceived(notificationMessage)
        // A tap opens SplashScreenActivity with the message URL as data. It uses request code 2 so
        // it does not clash with the URL handler's code 1 intent.
        val activityPendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ANALYTICS_REQUEST_CODE,
            getIntent(context, notificationMessage.url()),
            FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE
        )

        // Uses the SDK's default builder and channel with the app's notification icon, and routes
        // the tap through the SDK analytics redirect before the activity intent.
        return NotificationManager
            .getDefaultNotificationBuilder(
                context,
                notificationMessage,
                NotificationManager.createDefaultNotificationChannel(context),
                R.drawable.ic_notification
            )
            .setContentIntent(
                NotificationManager.redirectIntentForAnalytics(
                    context,
                    activityPendingIntent,
                    notificationMessage,
                    true
                )
            )
    }

    /**
     * Example: a URL whose query holds utm_campaign=spring sends an IN_APP event with campaign
     * spring and no request id. A URL without that parameter sends nothing.
     */
    private fun sendEventOnInAppMessageClicked(url: String) {
        val uri = Uri.parse(url)
        uri.getQueryParameter("utm_campaign")?.let { campaign ->
            eventCollector.collectEvent(
                SfmcAnalyticsDictionary.SfmcNotification(
                    SfmcAnalyticsDictionary.SfmcNotification.SfmcNotificationType.IN_APP,
                    campaign
                ).toGsEvent()
            )
        }
    }

    /**
     * Nothing is sent when the payload or its utm_campaign entry is missing. A missing _r entry
     * becomes an empty string, so the request id parameter is still added with an empty value.
     */
    private fun sendEventOnPushNotifReceived(notificationMessage: NotificationMessage) {
        notificationMessage.payload()?.get("utm_campaign")?.let { campaign ->
            eventCollector.collectEvent(
                SfmcAnalyticsDictionary.SfmcNotification(
                    SfmcAnalyticsDictionary.SfmcNotification.SfmcNotificationType.PUSH,
                    campaign,
                    notificationMessage.payload()?.get("_r") ?: ""
                ).toGsEvent()
            )
        }
    }

    /**
     * A null or empty URL gives a plain launch intent with no data.
     */
    private fun getIntent(context: Context, url: String?): Intent {
        return Intent(context, SplashScreenActivity::class.java).apply {
            if (url.isNullOrEmpty().not()) {
                data = url?.toUri()
            }
        }
    }
}
