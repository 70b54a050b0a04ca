/*
 * Realm-stored environment entry read by Gson from JSON; each lateinit field throws if it is read
 * before being assigned.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class EnvironmentRealm : RealmObject() {
    @SerializedName("url")
    lateinit var url: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("legalBaseUrl")
    lateinit var legalBaseUrl: String

    @SerializedName("iot")
    lateinit var iot: IotConfigurationRealm
}
