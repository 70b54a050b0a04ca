/*
 * Kitchenware types, whose value strings Kitchenware.isType compares case-insensitively.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

enum class EnumKitchenwareType(val value: String) {
    OUT_OF_PACK("OUT_OF_PACK"),
    IN_PACK("IN_PACK")
}
