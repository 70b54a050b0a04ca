/*
 * Realm-storable Gson link from a notebook to one media; isCover reads false when the JSON leaves
 * it out.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpNotebookResourceMedia : RealmObject() {

    @SerializedName("identifier")
    var identifier: String? = null

    @SerializedName("isCover")
    var isCover: Boolean = false

    @SerializedName("media")
    var media: DcpNotebookMedia? = null
}
