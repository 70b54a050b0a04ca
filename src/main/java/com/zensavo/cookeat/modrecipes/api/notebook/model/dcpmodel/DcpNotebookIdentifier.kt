/*
 * Realm-storable Gson model of a notebook identifier; NotebookMapper turns a null functionalId
 * into an empty string.
 */
package com.zensavo.cookeat.modrecipes.api.notebook.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpNotebookIdentifier : RealmObject() {

    @SerializedName("functionalId")
    var functionalId: String? = null

    @SerializedName("sourceSystem")
    var sourceSystem: String? = null
}
