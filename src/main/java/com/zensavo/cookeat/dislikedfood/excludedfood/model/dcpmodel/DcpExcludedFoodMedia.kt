/*
 * Realm- and Gson-mapped media record with original, thumbnail and type strings, reached through
 * DcpExcludedFoodResourceMedia.media.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Suppress("PropertyName")
internal open class DcpExcludedFoodMedia : RealmObject() {
  @SerializedName("original")
  lateinit var original: String

  @SerializedName("thumbnail")
  lateinit var thumbnail: String

  @SerializedName("type")
  lateinit var type: String
}
