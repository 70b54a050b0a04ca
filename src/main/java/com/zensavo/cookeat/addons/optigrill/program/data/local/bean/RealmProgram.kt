/*
 * Realm model for one grill program parsed from JSON. It links its resource media, a list of
 * parameter settings and a list of cooking preferences. Each lateinit field throws if read on an
 * unmanaged instance before being set.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.local.bean

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class RealmProgram : RealmObject() {
    @SerializedName("key")
    lateinit var key: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("resourceMedia")
    lateinit var resourceMedia: RealmResourceMedia

    @SerializedName("parameterSettings")
    lateinit var parameterSettings: RealmList<RealmParameterSetting>

    @SerializedName("cookingPreferences")
    lateinit var cookingPreferences: RealmList<String>
}
