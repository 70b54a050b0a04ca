/*
 * Paging metadata of a news response, read by Gson from snake_case JSON keys. Realm needs the open
 * class and the no-argument constructor, and missing keys leave false or zero.
 */
package com.zensavo.modnews.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

internal open class DcpNewsMeta : RealmObject() {

    @SerializedName("is_anonymous")
    var isAnonymous: Boolean = false

    @SerializedName("page")
    var page: Int = 0

    @SerializedName("pages")
    var pages: Int = 0

    @SerializedName("total_count")
    var totalCount: Int = 0

    @SerializedName("offset")
    var offset: Int = 0

    @SerializedName("latest")
    var latest: Int = 0

    @SerializedName("limit")
    var limit: Int = 0

}
