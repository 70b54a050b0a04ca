/*
 * IoT settings nested in each EnvironmentRealm, mapped by Gson from JSON strings and persisted in
 * Realm; all three lateinit fields must be set before being read.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.domain

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class IotConfigurationRealm : RealmObject() {
    @SerializedName("region")
    lateinit var region: String

    @SerializedName("cognitoPoolId")
    lateinit var cognitoPoolId: String

    @SerializedName("attachPoliciesEndpoint")
    lateinit var attachPoliciesEndpoint: String
}
