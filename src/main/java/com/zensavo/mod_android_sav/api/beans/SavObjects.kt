package com.zensavo.mod_android_sav.api.beans

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * One after-sales service entry: a title, an optional HTML body and an external page.
 */
open class SavObjects : RealmObject() {
    @PrimaryKey @SerializedName("id") open var id: String = ""
    @SerializedName("title") open var title: String? = null
    @SerializedName("body") open var body: String? = null
    @SerializedName("phone") open var phone: String? = null
    @SerializedName("externalLink") open var externalLink: String? = null
    @SerializedName("domain") open var domain: String? = null
    @SerializedName("order") open var order: Int = 0
}
