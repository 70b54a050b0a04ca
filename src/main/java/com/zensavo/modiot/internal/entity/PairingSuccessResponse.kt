package com.zensavo.modiot.internal.entity

import com.google.gson.annotations.SerializedName

/**
 * Data class to represent a successfully paired iot
 *
 * @param type Type of the paired iot
 * @param iot Paired iot holding its functional id
 */
data class PairingSuccessResponse(

    @SerializedName("appliance")
    val type: ThingType,

    @SerializedName("iot")
    private val iot: Iot

) {

    /**
     * Only the functional id leaves this class. Iot is private, so the nesting under "iot" in the
     * JSON stays inside this class.
     */
    val serial: ThingSerial
        get() = iot.functionalId

    /**
     * Data class to represent an iot with its [functionalId]
     *
     * @param functionalId Global unique id of the thing
     */
    data class Iot(
        @SerializedName("functionalId")
        val functionalId: String
    )
}
