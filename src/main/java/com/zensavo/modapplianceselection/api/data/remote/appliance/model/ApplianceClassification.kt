package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * A tag of an appliance: a feature ([id], such as a pairing mode) of a kind ([typeId]), with a
 * displayed [name].
 */
open class ApplianceClassification : RealmObject() {

    @SerializedName("id")
    open var id: String? = null

    @SerializedName("typeId")
    open var typeId: String? = null

    @SerializedName("name")
    open var name: String? = null

    enum class TypeId {
        MARKETING_DESCRIPTION
    }
}
