/*
 * A household as the DCP server sends it: its couple identifier and its products, kept in a
 * RealmList so Realm can store them with the household.
 */
package com.zensavo.moduser.api.product.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpCoupleId
import io.realm.RealmList
import io.realm.RealmObject

open class DcpHousehold : RealmObject() {

    @SerializedName("identifier")
    var identifier: DcpCoupleId? = null

    @SerializedName("products")
    var products: RealmList<DcpProduct> = RealmList()
}
