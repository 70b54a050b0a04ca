/*
 * Realm-persisted root of the service configuration, holding the enable flag and the list of
 * digital service records read from JSON.
 */
package com.zensavo.cookeat.monetization.freemium.model.remote

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class DcpServiceConfWrapper : RealmObject() {

    companion object {
        /**
         * Exposes the column name so queries can refer to the id field by name.
         */
        const val ID = "id"
    }

    @PrimaryKey @RealmField(name = ID)
    var id: Long = 0

    /**
     * This is nullable, so it stays null when the JSON omits it, which is distinct from false.
     */
    @SerializedName("isEnable")
    var isEnable: Boolean? = null

    @SerializedName("digitalServices")
    var digitalServices: RealmList<DcpDigitalServiceWrapper> = RealmList()
}
