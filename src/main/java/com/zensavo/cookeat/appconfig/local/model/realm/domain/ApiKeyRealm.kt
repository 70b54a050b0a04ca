/*
 * Realm-stored API key value paired with its environment, mapped by Gson from JSON.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ApiKeyRealm : RealmObject() {
    @SerializedName("value")
    lateinit var value: String

    @SerializedName("environment")
    lateinit var environment: String
}
