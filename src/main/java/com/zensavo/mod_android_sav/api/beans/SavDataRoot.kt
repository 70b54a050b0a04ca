package com.zensavo.mod_android_sav.api.beans

import com.google.gson.annotations.SerializedName
import io.realm.RealmList

/**
 * Answer of the SAV call: its paging meta and the SAV entries.
 */
class SavDataRoot {
    @SerializedName("meta") var meta: SavMeta? = null
    @SerializedName("objects") var objects: RealmList<SavObjects> = RealmList()
}
