/*
 * Realm-stored analytics settings, filled by Gson from the JSON key sebAnalytics into one nested
 * object.
 */
package com.zensavo.cookeat.appconfig.local.model.realm.analytics

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Declared open because Realm generates proxy subclasses of its model classes.
 */
open class AnalyticsRealm : RealmObject() {
    @SerializedName("sebAnalytics")
    lateinit var sebAnalytics: SebAnalyticsRealm
}
