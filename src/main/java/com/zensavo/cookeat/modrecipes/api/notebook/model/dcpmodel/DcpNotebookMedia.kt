/*
 * Realm-storable Gson model of one notebook media with type, original and thumbnail strings;
 * NotebookMapper reads only thumbnail.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpNotebookMedia : RealmObject() {

    @SerializedName("type")
    var type: String? = null

    @SerializedName("original")
    var original: String? = null

    @SerializedName("thumbnail")
    var thumbnail: String? = null
}
