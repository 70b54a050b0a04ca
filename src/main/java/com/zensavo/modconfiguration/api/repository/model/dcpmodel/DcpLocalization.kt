/*
 * Realm-storable locale with a required country and language and an optional rcuLang, read from
 * JSON by Gson.
 */
package com.zensavo.modconfiguration.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpLocalization() : RealmObject() {
    @SerializedName("country") open lateinit var country: String
    @SerializedName("lang") open lateinit var lang: String
    @SerializedName("rcuLang") open var rcuLang: String? = null
}
