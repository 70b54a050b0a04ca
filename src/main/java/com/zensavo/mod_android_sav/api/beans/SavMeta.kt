/*
 * Realm-storable meta of a SAV answer; total_count is mapped from a snake-case key.
 */
package com.zensavo.mod_android_sav.api.beans

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SavMeta : RealmObject() {
    @SerializedName("total_count") open var totalCount: Int = 0
    @SerializedName("latest") open var latest: Long = 0
}
