/*
 * Realm and Gson model of the DCP profile. The same class is decoded from the server and stored on
 * the device. It adds the household and three string lists to what AbsDcpUser holds.
 */
package com.zensavo.moduser.api.user.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpHousehold
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.RealmClass

/**
 * The user's DCP profile: household with its products, food exclusions and preferences.
 */
@RealmClass
open class DcpProfile : AbsDcpUser(), RealmModel {

    @SerializedName("household")
    var household: DcpHousehold? = null

    /**
     * A null value stays null through toProfile, while null excludedFoods and marketingFoods are
     * read as empty lists.
     */
    @SerializedName("excludedFoodCategories")
    var excludedFoodCategories: RealmList<String>? = null

    @SerializedName("excludedFoods")
    var excludedFoods: RealmList<String>? = null

    @SerializedName("marketingFoods")
    var marketingFoods: RealmList<String>? = null
}
