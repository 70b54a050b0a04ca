/*
 * Holds the analytics settings that Gson maps from JSON and Realm persists.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.analytics

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SebAnalyticsRealm : RealmObject() {
    @SerializedName("appName")
    lateinit var appName: String

    @SerializedName("environment")
    lateinit var environment: String

    /**
     * The JSON key verboseMode maps to this is-prefixed property.
     */
    @SerializedName("verboseMode")
    var isVerboseMode: Boolean = false

    @SerializedName("ssid")
    lateinit var ssid: String
}
