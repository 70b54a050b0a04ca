/*
 * Realm-persisted record for one digital service, filled by Gson from JSON keys matching the
 * SerializedName values. The key is the Realm primary key, so each key maps to one stored row.
 */
package com.zensavo.cookeat.monetization.freemium.model.remote

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DcpDigitalServiceWrapper : RealmObject() {

    @SerializedName("isActive")
    var isActive: Boolean = false

    @PrimaryKey @SerializedName("key")
    var key: String? = null

    @SerializedName("placementId")
    var placementId: String? = null

    @SerializedName("premiumStatus")
    var premiumStatus: String? = null

}
