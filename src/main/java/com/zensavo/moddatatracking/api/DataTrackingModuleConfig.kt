/*
 * Holds the settings that the tracking module is configured with: identifiers, environment,
 * version strings, locale, market and language values, feature switches and an optional OkHttp
 * interceptor. Callers can create an instance through the public constructor, or through Builder,
 * which takes the seven required strings up front and collects the switches through chained
 * setters. build() passes the builder to a private constructor that copies every field across.
 * Several properties are var, so they can still be changed after construction.
 */
package com.zensavo.moddatatracking.api

import okhttp3.Interceptor

class DataTrackingModuleConfig(
        val ssid: String,
        val environment: String,
        val applicationVersion: String,
        var deviceLocale: String,
        var appMarket: String,
        var appLanguage: String,
        val areFlagsEnabled: Boolean,
        val isVerboseModeEnabled: Boolean,
        var isDebugModeEnabled: Boolean,
        var isChuckInterceptorEnabled: Boolean?,
        var chuckInterceptor: Interceptor?,
        val schemaVersion: String) {

    /**
     * The Builder constructor takes appMarket, appLanguage, deviceLocale and applicationVersion in
     * a different order than the primary constructor, so the fields are matched by name here
     * rather than by position.
     */
    private constructor(builder: Builder) : this(
            builder.ssid,
            builder.environment,
            builder.applicationVersion,
            builder.deviceLocale,
            builder.appMarket,
            builder.appLanguage,
            builder.areFlagsEnabled,
            builder.isVerboseModeEnabled,
            builder.isDebugModeEnabled,
            builder.isChuckInterceptorEnabled,
            builder.chuckInterceptor,
            builder.schemaVersion
    )

    class Builder(
        internal val ssid: String,
        internal val environment: String,
        internal val appMarket: String,
        internal val appLanguage: String,
        internal val deviceLocale: String,
        internal val applicationVersion: String,
        internal val schemaVersion: String) {

        // These defaults hold unless a setter is called: verbose mode off, flags on and debug mode
        // off.
        internal var isVerboseModeEnabled: Boolean = false
        internal var areFlagsEnabled: Boolean = true
        internal var isDebugModeEnabled: Boolean = false
        // Null means the interceptor switch was never set, which is kept apart from an explicit
        // false.
        internal var isChuckInterceptorEnabled: Boolean? = null
        internal var chuckInterceptor: Interceptor? = null

        // Each setter uses apply, so it returns the same builder and calls can be chained before
        // build().
        fun setIsVerboseModeEnabled(isVerboseModeEnabled: Boolean) = apply { this.isVerboseModeEnabled = isVerboseModeEnabled }

        fun setAreFlagsEnabled(areFlagsEnabled: Boolean) = apply { this.areFlagsEnabled = areFlagsEnabled }

        fun setIsDebugModeEnabled(isDebugModeEnabled: Boolean) = apply { this.isDebugModeEnabled = isDebugModeEnabled }

        fun setIsChuckInterceptorEnabled(isChuckInterceptorEnabled: Boolean) = apply { this.isChuckInterceptorEnabled = isChuckInterceptorEnabled }

        // The interceptor is stored separately from the switch set by
        // setIsChuckInterceptorEnabled.
        fun addChuckInterceptor(chuckInterceptor: Interceptor) = apply { this.chuckInterceptor = chuckInterceptor }

        fun build(): DataTrackingModuleConfig {
            return DataTrackingModuleConfig(this)
        }

    }
}
