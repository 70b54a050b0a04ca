/*
 * Holds a news pack's id, name, state, resource URI and string lists of binaries and recipes, for
 * Gson parsing and Realm storage.
 */
package com.zensavo.modnews.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class DcpNewsPack : RealmObject {

    @SerializedName("binaries")
    var binaries : RealmList<String>? = null

    @SerializedName("id")
    lateinit var id : String

    @SerializedName("name")
    var name : String ? = null

    @SerializedName("recipes")
    var recipes : RealmList<String>? = null

    @SerializedName("resource_uri")
    var resourceUri : String ? = null

    @SerializedName("state")
    var state : String ? = null

    /**
     * Realm needs this public no-argument constructor.
     */
    constructor()

}
