/*
 * Links an excluded food to one DcpExcludedFoodMedia under an identifier. isCover starts as false
 * until it is set.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

@Suppress("PropertyName")
internal open class DcpExcludedFoodResourceMedia : RealmObject() {
  @SerializedName("identifier")
  lateinit var identifier: String

  @SerializedName("media")
  lateinit var media: DcpExcludedFoodMedia

  @SerializedName("isCover")
  var isCover: Boolean = false
}
