package com.zensavo.cookeat.batch

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.BatchPushPayload
import com.batch.android.Config
import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils

private const val ATTR_APP_LANGUAGE = "app_language"
private const val ATTR_APP_MARKET = "app_market"
private const val ATTR_DOMAINS = "domains"
private const val ATTR_LOGGED_IN = "is_logged_in"

/**
 * Wraps the Batch SDK. The context is used for opt-in checks, for showing messages and for
 * resolving the tag string resources.
 */
class BatchHelper(private val context: Context) {

    /**
     * Register on Batch SDK
     *
     * @param apiKey : api key to use
     * @param app    : current android application
     */
    fun initialize(apiKey: String, app: Application) {
        Batch.setConfig(Config(apiKey))
        app.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())
        // Display the in-app messages ourself (we don't use Batch ui)
        Batch.Messaging.setAutomaticMode(false)
        // Small icon used on notifications
        Batch.Push.setSmallIconResourceId(R.drawable.ic_notification)
        // Use a custom color for notifications
        Batch.Push.setNotificationsColor(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_accent_color_main))
    }

    /**
     * Opt in and start Batch when enabled, opt out otherwise.
     *
     * @param activity    : current android activity
     * @param isEnabled   : True to enable push and in-app Messages
     * @param anonymousId : identifier given to the Batch user
     */
    fun enableBatch(activity: Activity, isEnabled: Boolean, anonymousId : String?) {
        // This is turned off on every call, whether Batch is being enabled or disabled.
        Batch.setFindMyInstallationEnabled(false)
        if (isEnabled) {
            Batch.optIn(context)

            // The order matters: updateCustomUserID skips work while opted out, so the identifier
            // is only set because optIn ran first.
            Batch.onStart(activity)
            updateCustomUserID(anonymousId)
        } else {
            Batch.optOut(context)
        }
    }

    /**
     * Update batch User custom attributes
     *
     * @param lang                 : app language
     * @param market               : app market
     * @param isUserAuthenticated : is user currently connected
     */
    fun updateUserCustomAttributes(lang: String, market: String, isUserAuthenticated: Boolean) {
        // Opted-out installs get no update. The language is written both as the Batch language and
        // as the app_language custom attribute.
        if (!Batch.isOptedOut(context)) {
            Batch.User.editor()
                    .setLanguage(lang) // Between 2 et 3 letter ISO code.
                    .setAttribute(ATTR_LOGGED_IN, isUserAuthenticated)
                    .setAttribute(ATTR_APP_MARKET, market)
                    .setAttribute(ATTR_APP_LANGUAGE, lang)
                    .save()
        }
    }

    fun updateCustomUserID(anonymousId : String?) {
        if (!Batch.isOptedOut(context)) {
            // A null anonymousId is passed to the editor as is.
            Batch.User.editor().setIdentifier(anonymousId).save()
        }
    }

    /**
     * Enable in-app messaging / notifications
     *
     * @param enable : true to enable, false otherwise
     */
    fun enableInAppMessaging(enable: Boolean) {
        // The flag is inverted: enable=true turns do-not-disturb off, and false turns it on.
        Batch.Messaging.setDoNotDisturbEnabled(!enable)
    }

    /**
     * Do not forget to activate manual mode for in-app messages if your are using this method
     */
    fun popPendingMessageIfNeeded() {
        val pendingMessage = Batch.Messaging.popPendingMessage()
        if (null != pendingMessage) {
            Batch.Messaging.show(context, pendingMessage)
        }
    }

    /**
     * Update notification domain tags
     */
    fun updateDomainTag(domainNamesResourceIds: List<Int>) {
        // This replaces the whole domains collection. It is cleared, then refilled, then saved
        // once, so an empty list leaves no domain tags. Unlike the attribute methods, there is no
        // opt-out check.
        val userEditor = Batch.User.editor()
        userEditor.clearTagCollection(ATTR_DOMAINS)
        domainNamesResourceIds.forEach {
            userEditor.addTag(ATTR_DOMAINS, context.getString(it))
        }
        userEditor.save()
    }

    /**
     * Add notification domain tags
     */
    fun addDomainTag(domainNamesResourceIds: List<Int>) {
        // Tags are only added here. Existing domain tags stay.
        val userEditor = Batch.User.editor()
        domainNamesResourceIds.forEach {
            userEditor.addTag(ATTR_DOMAINS, context.getString(it))
        }
        userEditor.save()

    }

    /**
     * Remove notification domain tags
     */
    fun removeDomainTag(domainNamesResourceIds: List<Int>) {
        val userEditor = Batch.User.editor()
        domainNamesResourceIds.forEach {
            userEditor.removeTag(ATTR_DOMAINS, context.getString(it))
        }
        userEditor.save()
    }

    /**
     * Shows the landing message of a Batch push payload, if any
     * @return Unit if extras were given, null otherwise
     */
    fun handleMobileLandingIfHasOne(extras: Bundle?, context: Context): Unit? {
        // Null extras return null without parsing. Any other bundle returns Unit, even when
        // parsing fails or there is no landing message.
        return extras?.let {
            try {
                val payload = BatchPushPayload.payloadFromBundle(it)
                if (payload.hasLandingMessage()) {
                    Batch.Messaging.show(context, payload.landingMessage)
                }
            } catch (e: BatchPushPayload.ParsingException) {
                // ParsingException thrown if the data is not a valid Batch payload.
                e.printStackTrace()
            }
            Unit
        }
    }
}
