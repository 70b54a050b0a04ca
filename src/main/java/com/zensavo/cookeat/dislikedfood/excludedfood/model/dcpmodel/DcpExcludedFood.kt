/*
 * Realm- and Gson-mapped excluded food with a key and a translated name. Its optional children
 * nest further foods into a tree, and it can carry optional media entries.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

@Suppress("PropertyName")
internal open class DcpExcludedFood : RealmObject() {
  @SerializedName("key")
  lateinit var key: String

  @SerializedName("children")
  var children: RealmList<DcpExcludedFood>? = null

  @SerializedName("medias")
  var medias: RealmList<DcpExcludedFoodResourceMedia>? = null

  @SerializedName("translatedName")
  lateinit var translatedName: String
}
