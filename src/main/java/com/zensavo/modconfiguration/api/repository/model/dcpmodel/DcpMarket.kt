/*
 * One market of the configuration: parsed from JSON by Gson, then stored in Realm.
 */
package com.zensavo.modconfiguration.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Realm requires the open class, the open properties and the no-argument constructor.
 */
open class DcpMarket() : RealmObject() {
    /**
     * Reading a lateinit field before it is filled throws UninitializedPropertyAccessException.
     */
    @SerializedName("name") open lateinit var name: String
    @SerializedName("profilePerimeter") open lateinit var profilePerimeter: String
    @SerializedName("rcuBaseUrl") open lateinit var rcuBaseUrl: String
    @SerializedName("rcuMarket") open var rcuMarket: String? = null
    @SerializedName("rcuBrand") open var rcuBrand: String? = null
    @SerializedName("isAccountMandatory") open var isAccountMandatory: Boolean = false
    @SerializedName("locales") open var locales: RealmList<DcpLocalization> = RealmList()
    /**
     * defaultAppliances is nullable, unlike locales and domains, which default to empty lists.
     */
    @SerializedName("defaultAppliances") open var defaultAppliances: RealmList<DcpDefaultAppliance>? = null
    @SerializedName("domains") open var domains: RealmList<DcpDomain> = RealmList()
    @SerializedName("specificFields") open var specificFields: DcpSpecificField? = null
}
