/*
 * Realm-persisted record holding one API key, read from the JSON field "apiKey".
 */
package com.zensavo.cookeat.appconfig.local.model.realm.feature

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class BatchFeatureRealm : RealmObject() {

    @SerializedName("apiKey")
    lateinit var apiKey: String
}
