/*
 * Routes collected analytics events and page loads to Firebase Analytics, the data tracking API
 * and Crashlytics. Each event goes to Firebase first, where failures are logged and swallowed. Its
 * destination string then picks one sink: data tracking for the two analytics destinations,
 * recorded exceptions for CRASHLYTICS, and custom keys only for CRASHLYTICS_CUSTOM_KEY. Page loads
 * go to Firebase, then to data tracking. The Crashlytics handlers copy event parameters into
 * custom keys before recording, so the report carries them.
 */
package com.zensavo.cookeat.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zensavo.cookeat.error.collect.model.CookeatErrorEvent
import com.zensavo.cookeat.error.collect.model.CookeatErrorFirebaseException
import com.zensavo.cookeat.firebase.FirebaseAnalyticsHelper
import com.zensavo.cookeat.modrecipes.api.notebook.NotebookErrorCustomEvent
import com.zensavo.cookeat.modrecipes.ui.analytics.CookeatPageLoad
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.events.CustomEvent
import com.zensavo.moddatatracking.api.events.EventMobilePageLoad
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.events.GSEvent
import com.zensavo.modeventcollector.events.GSPageLoadEvent
import com.zensavo.moduser.api.user.UserErrorEvent
import com.zensavo.moduser.api.user.UserLogCrashlyticsEvent
import timber.log.Timber
import java.util.concurrent.RejectedExecutionException

class CookeatEventCollector(private val dataTrackingApi: DataTrackingApi, private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper) : GSEventCollector() {

    override fun collectEvent(event: GSEvent) {

        Timber.d("Collect event : %s", event.type)

        // Firebase logging is isolated so that its failure never stops the destination routing
        // below.
        try {
            firebaseAnalyticsHelper.logEvent(event)
        } catch (e: Exception) {
            Timber.e(e, "An Exception occurred from event collection")
        }

        // Destinations match by exact string. Within CRASHLYTICS, the handler is chosen by the
        // event's runtime class.
        when (event.destination) {
            "destination_seb_analytics", AnalyticsConstants.EVENT_DESTINATION_SEBANA -> try {
                // Only RejectedExecutionException is caught here; any other failure from addEvent
                // propagates out of collectEvent.
                dataTrackingApi.addEvent(toCustomEvent(event))
            } catch (rje: RejectedExecutionException) {
                Timber.e(rje, "The event %s could not be handled because there are too much events to be processed in a small timeframe.", event)
            }

            "CRASHLYTICS" -> when (event) {
                is NotebookErrorCustomEvent -> handleNotebookError500Event(event)
                is UserErrorEvent -> handleUserErrorEvent(event)
                is CookeatErrorEvent -> handleSplashScreenErrorEvent(event)
                else -> Timber.w("The event destination %s with %s is not handled...", "CRASHLYTICS", event)
            }

            "CRASHLYTICS_CUSTOM_KEY" -> if (event is UserLogCrashlyticsEvent) {
                logToCrashlytics(event)
            } else {
                Timber.w("The event destination %s with %s is not handled...", "CRASHLYTICS_LOG", event)

            }

            else -> Timber.w("The event %s is not handled / Added int this cookeat version !", event.type)
        }
    }

    private fun handleSplashScreenErrorEvent(event: CookeatErrorEvent) {
        event.parameters.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                    it.key,
                    it.value
            )
        }

        // Custom keys are set even when there is no throwable; an exception is recorded only if
        // one exists.
        if (event.throwable != null) {
            FirebaseCrashlytics.getInstance().recordException(CookeatErrorFirebaseException(event))
        }
    }

    override fun collectPageLoad(pageLoadEvent: GSPageLoadEvent) {

        Timber.d("Collect page load : %s - %s ", pageLoadEvent.sectionLabel, pageLoadEvent.elementType)

        try {
            firebaseAnalyticsHelper.logPageLoad(pageLoadEvent)
        } catch (e: Exception) {
            Timber.e(e, "An Exception occurred from event collection")
        }

        // This call has no catch, so a failure here, or a null elementType or sectionLabel during
        // mapping, throws to the caller.
        dataTrackingApi.addEvent(this@CookeatEventCollector.toEventMobilePageLoad(pageLoadEvent))
    }

    /**
     * Copies every parameter except the one keyed "type" onto a CustomEvent named after the event
     * type. For example, {type=X, action=open} becomes event X with only action=open.
     */
    private fun toCustomEvent(gsEvent: GSEvent): CustomEvent {
        val result = CustomEvent(gsEvent.type)
        gsEvent.parameters
                .entries
                .filterNot { (key) -> "type" == key }
                .forEach { (key, value) -> result.addParams(key, value) }
        return result
    }

    /**
     * Both elementType and sectionLabel must be non-null, or !! throws NullPointerException.
     * elementId and elementLabel are set only when present, and the query id and search position
     * only for a CookeatPageLoad.
     */
    private fun toEventMobilePageLoad(pageLoadEvent: GSPageLoadEvent): EventMobilePageLoad =
        EventMobilePageLoad(pageLoadEvent.elementType!!, pageLoadEvent.sectionLabel!!).apply {
            pageLoadEvent.elementId?.let(::setParamElementId)
            pageLoadEvent.elementLabel?.let(::setParamElementLabel)
            if (pageLoadEvent is CookeatPageLoad) {
                setQueryIdParam(pageLoadEvent.queryId)
                setRecipeSearchPositionParam(pageLoadEvent.recipeSearchPosition)
            }
        }

    /**
     * Sets each parameter as a Crashlytics custom key before recording the throwable, so the keys
     * are on hand for that report.
     */
    private fun handleNotebookError500Event(event: NotebookErrorCustomEvent) {

        event.parameters.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                    it.key,
                    it.value
            )
        }
        FirebaseCrashlytics.getInstance().recordException(event.throwable)
    }

    /**
     * Only sets custom keys and records nothing, so the keys appear on a later Crashlytics report.
     */
    private fun logToCrashlytics(event: UserLogCrashlyticsEvent) {
        event.parameters.forEach {
            FirebaseCrashlytics.getInstance().setCustomKey(
                    it.key,
                    it.value
            )
        }
    }

    /**
     * Records the throwable without setting any of the event's parameters as keys.
     */
    private fun handleUserErrorEvent(event: UserErrorEvent) {
        FirebaseCrashlytics.getInstance().recordException(event.throwable)
    }

}
