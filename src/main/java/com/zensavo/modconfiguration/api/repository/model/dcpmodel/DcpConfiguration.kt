/*
 * One configuration, usable both as a Gson-parsed JSON model and as a Realm object. Its id is the
 * primary key, so saving under an existing id replaces the earlier record. It holds endpoint
 * settings, domain and market lists, nested markets, upgrade flags and a fallback mode.
 */
package com.zensavo.modconfiguration.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import com.zensavo.modconfiguration.api.repository.model.sharedmodel.Fallback
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class DcpConfiguration() : RealmObject() {
    companion object {
        /**
         * Serves as the stored field name and as the key that queries filter on.
         */
        const val ID = "id"
    }

    @SerializedName("apimSubscriptionKey") open var apimSubscriptionKey: String? = null
    @SerializedName("apimUrl") open var apimUrl: String? = null
    @SerializedName("availableDomains") open lateinit var availableDomains: RealmList<String>
    @SerializedName("availableMarkets") open lateinit var availableMarkets: RealmList<String>
    @SerializedName("clientId") open lateinit var clientId: String
    /**
     * Stored as the enum's string form and defaults to NONE.
     */
    @SerializedName("fallback") open var fallback: String = Fallback.NONE.toString()
    @PrimaryKey @RealmField(name = ID) @SerializedName(ID) open var id: Long = 0
    @SerializedName("markets") open lateinit var markets: RealmList<DcpMarket>
    @SerializedName("mustUpgrade") open var mustUpgrade: Boolean = false
    @SerializedName("shouldUpgrade") open var shouldUpgrade: Boolean = false
    @SerializedName("specificFields") open var specificFields: DcpSpecificField? = null
}
