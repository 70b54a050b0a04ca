/*
 * Realm-stored measure unit that Gson fills from the JSON keys key, name, abbreviation and
 * pluralName; reading any field before it is set throws.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class DcpMeasureUnit : RealmObject() {

    @SerializedName("key")
    lateinit var key: String
    @SerializedName("name")
    lateinit var name: String
    @SerializedName("abbreviation")
    lateinit var abbreviation: String
    @SerializedName("pluralName")
    lateinit var pluralName: String
}
