/*
 * Realm model for one media entry, filled from JSON by Gson through the SerializedName keys: key,
 * type, original and thumbnail.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.local.bean

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RealmMedia  : RealmObject() {
    @SerializedName("key")
    lateinit var key: String

    @SerializedName("type")
    lateinit var type: String

    @SerializedName("original")
    lateinit var original: String

    @SerializedName("thumbnail")
    lateinit var thumbnail: String
}
