/*
 * Holds one media resource of a news item (id, cover flag, resource URI and thumbs string) for
 * Gson parsing and Realm storage.
 */
package com.zensavo.modnews.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpNewsResourceMedias : RealmObject {

    @SerializedName("id")
    lateinit var id : String

    @SerializedName("isCoverMedia")
    var isCoverMedia : Boolean = false

    @SerializedName("resource_uri")
    var resourceUri : String? = null

    @SerializedName("thumbs")
    var thumbs : String? = null

    /**
     * Realm needs this no-argument constructor.
     */
    constructor()

}
