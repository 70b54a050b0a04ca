/*
 * Realm-persisted record of an app id and app name, read from JSON keys "appId" and "appName".
 */
package com.zensavo.cookeat.appconfig.local.model.realm.feature

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class FacebookFeatureRealm : RealmObject() {

    @SerializedName("appId")
    lateinit var appId: String

    @SerializedName("appName")
    lateinit var appName: String
}
