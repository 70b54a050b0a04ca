package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * A picture of a kitchenware: the URLs of the original and of its thumbnail.
 */
open class KitchenwareMedia : RealmObject() {

    @SerializedName("type")
    open var type: String? = null

    @SerializedName("original")
    open var original: String? = null

    @SerializedName("thumbnail")
    open var thumbnail: String? = null

    @SerializedName("metadata")
    open var metadata: KitchenwareMetadata? = null
}
