package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Whether an appliance is published ("PUBLISHED") or still a draft ("DRAFT") in a market.
 */
open class ApplianceStatus : RealmObject() {

    @SerializedName("market")
    open var market: String? = null

    @SerializedName("status")
    open var status: String? = null

    /**
     * The statuses of the appliances offered, comma separated in [technicalValue].
     */
    enum class Status(val technicalValue: String) {
        PUBLISHED("PUBLISHED"),
        PUBLISHED_AND_DRAFT("PUBLISHED,DRAFT")
    }

    companion object {
        fun getStatus(draftAppliancesAreAllowed: Boolean): Status =
            if (draftAppliancesAreAllowed) Status.PUBLISHED_AND_DRAFT else Status.PUBLISHED
    }
}
