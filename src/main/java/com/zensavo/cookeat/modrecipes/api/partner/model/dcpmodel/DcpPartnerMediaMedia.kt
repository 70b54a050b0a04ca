/*
 * Innermost partner image model: only a nullable thumbnail string, stored in Realm.
 */
package com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpPartnerMediaMedia : RealmObject() {

    @SerializedName("thumbnail")
    var thumbnail: String? = null
}
