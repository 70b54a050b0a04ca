/*
 * Root Realm row that wraps the whole excluded-food list. The local data source keeps at most one
 * of these rows.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

@Suppress("PropertyName")
internal open class DcpExcludedFoods : RealmObject() {
  @SerializedName("excludedFoodsList")
  lateinit var excludedFoodsList: RealmList<DcpExcludedFood>
}
