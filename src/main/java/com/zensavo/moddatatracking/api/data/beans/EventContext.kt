/*
 * Holds the app and device context sent with each event. Each constructor parameter maps to an
 * exposed property under its JSON name. Several parameters are sent under another name:
 * deviceLocale as locale, brand as model, os as os_version and subCategories as appliances.
 */
package com.zensavo.moddatatracking.api.data.beans

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The app and device context of an event.
 */
class EventContext(appVersion: String,
                   deviceLocale: String,
                   appLanguage: String,
                   market: String,
                   brand: String,
                   os: String,
                   platform: String,
                   @Expose @SerializedName("device_type") val deviceType: String,
                   subCategories: List<String>,
                   @Expose @SerializedName("schema_version") val schemaVersion: String) {
    @Expose @SerializedName("application_version")
    val applicationVersion: String = appVersion

    @Expose @SerializedName("locale")
    val locale: String = deviceLocale

    @Expose @SerializedName("application_lang")
    val applicationLang: String = appLanguage

    @Expose @SerializedName("application_market")
    val applicationMarket: String = market

    @Expose @SerializedName("model")
    val model: String = brand

    @Expose @SerializedName("os_version")
    val osVersion: String = os

    @Expose @SerializedName("platform")
    val platform: String = platform

    /**
     * The appliance ids are written as a JSON array under the appliances key.
     */
    @Expose @SerializedName("appliances")
    val applianceIdsList: List<String> = subCategories
}
