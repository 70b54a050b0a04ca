/*
 * Holds one news item as Gson parses it from JSON and Realm stores it, with each SerializedName
 * giving the JSON key. The item links to a pack, a recipe, a type and a list of resource media,
 * which Realm keeps as related objects, while appliances is a list of plain strings. The
 * publication start and end dates parse through Gson's date handling into Date values.
 */
package com.zensavo.modnews.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class DcpNewsObjects : RealmObject() {

    companion object {
        /**
         * Matches the name of the primary-key property below, so queries can refer to it by this
         * constant.
         */
        const val ID : String = "id"
    }

    @SerializedName("appliances")
    var appliances : RealmList<String>? = null

    @SerializedName("badgePromo")
    var badgePromo : String? = null

    @SerializedName("body")
    var body : String? = null

    @SerializedName("cta")
    var cta : String? = null

    @SerializedName("domain")
    var domain : String? = null

    @SerializedName("externalLink")
    var externalLink : String? = null

    @SerializedName("id")
    @PrimaryKey
    var id : String? = null

    @SerializedName("order")
    var order : String = "ZZZ"

    @SerializedName("pack")
    var pack : DcpNewsPack? = null

    @SerializedName("publicationEndDate")
    var publicationEndDate : Date? = null

    @SerializedName("publicationStartDate")
    var publicationStartDate : Date? = null

    @SerializedName("recipe")
    var recipe : DcpNewsRecipe? = null

    @SerializedName("resourceMedias")
    var resourceMedias : RealmList<DcpNewsResourceMedias>? = null

    @SerializedName("state")
    var state : String? = null

    @SerializedName("subtitle")
    var subtitle : String? = null

    @SerializedName("title")
    var title : String? = null

    @SerializedName("type")
    var type : DcpNewsType? = null

}
