/*
 * Holds a list of compatibilities read from JSON and stored by Realm. Each entry names one
 * appliance group.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * The appliance groups a kitchenware fits.
 */
open class KitchenwareAvailability : RealmObject() {

    @SerializedName("compatibilities")
    open var compatibilities: RealmList<KitchenwareCompatibility>? = null
}
