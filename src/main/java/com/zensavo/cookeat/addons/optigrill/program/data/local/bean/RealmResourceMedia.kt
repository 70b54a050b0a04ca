/*
 * Realm model pairing a resource identifier with the single media entry that each program links
 * to.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.local.bean

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RealmResourceMedia : RealmObject() {
    @SerializedName("identifier")
    lateinit var identifier: String

    @SerializedName("media")
    lateinit var media: RealmMedia
}
