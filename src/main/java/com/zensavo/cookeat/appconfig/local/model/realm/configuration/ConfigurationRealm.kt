/*
 * Persists app-level configuration in Realm, one row per id, with fields Gson maps from
 * identically named JSON keys.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.configuration

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConfigurationRealm : RealmObject() {
    /**
     * As the primary key, id must be unique across stored ConfigurationRealm rows.
     */
    @PrimaryKey
    @SerializedName("id")
    var id: String = ""

    @SerializedName("brandTypeValue")
    var brandTypeValue: String? = null

    @SerializedName("cdnEnable")
    var cdnEnable: Boolean = false

    @SerializedName("environment")
    var environment: String = ""

    @SerializedName("domain")
    var domain: String = ""

    @SerializedName("versionName")
    var versionName: String = ""
}
