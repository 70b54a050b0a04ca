/*
 * Holds a Gson-mapped news response that Realm can store: the news objects, paging metadata and
 * deleted strings, each null when its JSON key is missing.
 */
package com.zensavo.modnews.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

internal open class DcpNewsDataRoot : RealmObject() {

    @SerializedName("objects")
    var objects: RealmList<DcpNewsObjects>? = null

    @SerializedName("meta")
    var meta: DcpNewsMeta? = null

    @SerializedName("deleted")
    var deleted: RealmList<String>? = null

}
