/*
 * Realm model for one program parameter setting, read from the JSON keys key, name and
 * defaultValue, with the default kept as text.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.local.bean

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RealmParameterSetting : RealmObject() {
    @SerializedName("key")
    lateinit var key: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("defaultValue")
    lateinit var defaultValue: String
}
