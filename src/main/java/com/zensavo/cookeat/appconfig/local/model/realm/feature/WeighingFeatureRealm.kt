/*
 * Realm-persisted weighing settings: an enabled flag, false by default, and a range, 0 by default.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.feature

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class WeighingFeatureRealm : RealmObject() {

    @SerializedName("enabled")
    var isEnabled: Boolean = false

    @SerializedName("range")
    var range: Float = 0.toFloat()
}
