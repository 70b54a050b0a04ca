/*
 * Wraps one KitchenwareMedia under the JSON key "media", stored by Realm as its own object.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class KitchenwareMedias : RealmObject() {

    @SerializedName("media")
    open var media: KitchenwareMedia? = null
}
