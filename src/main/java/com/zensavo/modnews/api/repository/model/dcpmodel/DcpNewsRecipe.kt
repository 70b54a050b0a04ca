/*
 * Holds a recipe linked from a news item, parsed by Gson and stored by Realm. Its related items
 * (appliances, appliance groups, binaries, medias, packs, tags, terms, variants, origins) are
 * plain string lists, not linked objects. It declares no primary key.
 */
package com.zensavo.modnews.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class DcpNewsRecipe : RealmObject() {

    @SerializedName("applianceGroups")
    var applianceGroups : RealmList<String>? = null

    @SerializedName("appliances")
    var appliances : RealmList<String>? = null

    @SerializedName("binaries")
    var binaries : RealmList<String>? = null

    /**
     * The lateinit properties here (domain, id, lang, market, name, version) have no default, so
     * reading one whose key was missing from the JSON throws UninitializedPropertyAccessException.
     */
    @SerializedName("domain")
    lateinit var domain : String

    @SerializedName("food_cooking")
    var foodCooking : Boolean = false

    @SerializedName("id")
    lateinit var id : String

    @SerializedName("lang")
    lateinit var lang : String

    @SerializedName("market")
    lateinit var market : String

    @SerializedName("medias")
    var medias : RealmList<String>? = null

    @SerializedName("name")
    lateinit var name : String

    @SerializedName("origins")
    var origins : RealmList<String>? = null

    @SerializedName("packs")
    var packs : RealmList<String>? = null

    @SerializedName("resource_uri")
    var resourceUri : String? = null

    @SerializedName("tags")
    var tags : RealmList<String>? = null

    @SerializedName("terms")
    var terms : RealmList<String>? = null

    @SerializedName("variants")
    var variants : RealmList<String>? = null

    @SerializedName("version")
    lateinit var version : String

}
