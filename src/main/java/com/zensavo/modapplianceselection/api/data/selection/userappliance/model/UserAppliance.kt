package com.zensavo.modapplianceselection.api.data.selection.userappliance.model

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

/**
 * An appliance the user declared owning: the catalogue appliance [applianceId], the capacity
 * chosen, a nickname and, once saved in the profile, its product id.
 */
open class UserAppliance : RealmObject() {

    @PrimaryKey
    open var id: String = UUID.randomUUID().toString()

    open lateinit var applianceId: String

    open var nickname: String? = null

    open var selectedCapacity: ApplianceCapacity? = null

    open var productId: String? = null

    /** The domain the user chose when this appliance was saved as its default. */
    open var sourceDomainKey: String? = null

    override fun toString(): String = "UserAppliance(id=$id, applianceId=$applianceId, nickname=$nickname, productId=$productId)"
}
