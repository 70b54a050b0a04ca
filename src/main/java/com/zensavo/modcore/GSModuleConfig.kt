/*
 * The Builder takes the five required values in its constructor and the optional ones through
 * chainable setters. build copies every value into read-only properties, so later builder changes
 * leave a built config untouched. Unset options stay at theme 0 and a null collector, client and
 * API version. AbsGSCoreApi.initService reads baseUrl and okHttpClient, and a null client leaves
 * Retrofit with its default one.
 */
package com.zensavo.modcore

import com.zensavo.modeventcollector.GSEventCollector
import okhttp3.OkHttpClient

/**
 * Configuration of a module reaching the content platform: its environment, locale, API key,
 * HTTP client and event collector, and the theme of its screens.
 */
class GSModuleConfig private constructor(builder: Builder) {

    val baseUrl: String = builder.baseUrl
    val sourceSystem: String = builder.sourceSystem
    val market: String = builder.market
    val lang: String = builder.lang
    val apiKey: String = builder.apiKey
    val activityTheme: Int = builder.activityTheme
    val eventCollector: GSEventCollector? = builder.eventCollector
    val okHttpClient: OkHttpClient? = builder.okHttpClient
    val apiVersion: String? = builder.apiVersion

    class Builder(
        internal val baseUrl: String,
        internal val sourceSystem: String,
        internal val market: String,
        internal val lang: String,
        internal val apiKey: String
    ) {
        internal var activityTheme: Int = 0
        internal var eventCollector: GSEventCollector? = null
        internal var okHttpClient: OkHttpClient? = null
        internal var apiVersion: String? = null

        fun setActivityTheme(activityTheme: Int) = apply { this.activityTheme = activityTheme }

        fun setEventCollector(eventCollector: GSEventCollector?) = apply { this.eventCollector = eventCollector }

        fun setOkHttpClient(okHttpClient: OkHttpClient?) = apply { this.okHttpClient = okHttpClient }

        /**
         * Takes a non-null String, so once set the API version cannot be set back to null.
         */
        fun setAPIVersion(apiVersion: String) = apply { this.apiVersion = apiVersion }

        fun build() = GSModuleConfig(this)
    }
}
