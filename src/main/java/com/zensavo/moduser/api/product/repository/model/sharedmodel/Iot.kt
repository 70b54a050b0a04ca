/*
 * Holds an IoT device's optional functional id, thing type and source, each defaulting to null.
 */
package com.zensavo.moduser.api.product.repository.model.sharedmodel

data class Iot(
        var functionalId: String? = null,
        var thingType: String? = null,
        var source: Source? = null
) {
    enum class Source {
        TUYA,
        ROBART,
        SEB,
        UNKNOWN
    }
}
