/*
 * Appends a Base64-encoded JSON tracking payload to a URI as the gaTracker query parameter. The
 * payload combines the module config's ssid with the context, flags and user objects built by the
 * event provider. The context is copied into a private type whose JSON keys come from
 * SerializedName.
 */
package com.zensavo.moddatatracking.api.usecase

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zensavo.moddatatracking.api.DataTrackingApi
import com.zensavo.moddatatracking.api.data.EventProvider
import com.zensavo.moddatatracking.api.data.beans.EventContext
import com.zensavo.moddatatracking.api.data.beans.EventFlags
import com.zensavo.moddatatracking.api.data.beans.EventUser
import java.nio.charset.StandardCharsets

class GetUriWithTrackingContextAsQueryParamUseCaseImpl(
    private val context: Context,
    private val dataTrackingApi: DataTrackingApi,
    private val eventProvider: EventProvider
) : GetUriWithTrackingContextAsQueryParamUseCase {

    /**
     * Mirrors the EventContext fields one to one. Renaming a Kotlin property here leaves the JSON
     * key unchanged, because the SerializedName annotation fixes each key.
     */
    private data class GaTrackerContext(
        @SerializedName("application_version")
        val applicationVersion: String,
        @SerializedName("schema_version")
        val schemaVersion: String,
        @SerializedName("appliances")
        val applianceIdsList: List<String>,
        @SerializedName("application_lang")
        val applicationLang: String,
        @SerializedName("application_market")
        val applicationMarket: String
    )

    /**
     * These properties carry no SerializedName, so their Kotlin names (ssid, context, flags, user)
     * become the top-level JSON keys.
     */
    private data class GaTracker(
        val ssid: String,
        val context: GaTrackerContext,
        val flags: EventFlags,
        val user: EventUser
    )

    /**
     * A new payload is built on each call, so it reflects the event provider's state at that
     * moment. Any query parameters already on the URI are kept.
     */
    override fun invoke(uri: Uri): Uri {
        // Build the tracking context as Json.
        val tracker = GaTracker(
            ssid = dataTrackingApi.moduleConfig.ssid,
            context = eventProvider.buildEventContext(context).toGaTrackerContext(),
            flags = eventProvider.buildEventFlags(),
            user = eventProvider.buildEventUser()
        )

        /**
         * By default Gson leaves null fields out of the output, so those keys are absent from the
         * payload rather than written as null.
         */
        val json = Gson().toJson(tracker)
        /**
         * The Base64 text can contain '+', '/', '=' and newlines; appendQueryParameter
         * percent-encodes them in the URI.
         */
        val encodedTracker = json.encodeToBase64()

        // Build the URL.
        return uri.buildUpon()
            .appendQueryParameter("gaTracker", encodedTracker)
            .build()
    }

    /**
     *  Convert [EventContext] to [GaTrackerContext].
     */
    private fun EventContext.toGaTrackerContext() = GaTrackerContext(applicationVersion,
        schemaVersion,
        applianceIdsList,
        applicationLang,
        applicationMarket)

    /**
     * Encode String to Base64.
     */
    private fun String.encodeToBase64(): String {
        // Encoding explicitly as UTF-8 keeps non-ASCII language or market text independent of the
        // platform's default charset.
        val dataToEncode = this.toByteArray(StandardCharsets.UTF_8)
        // Base64.DEFAULT pads the output, wraps lines at 76 characters and adds a trailing
        // newline, so a decoder must tolerate that whitespace.
        return Base64.encodeToString(dataToEncode, Base64.DEFAULT)
    }
}
