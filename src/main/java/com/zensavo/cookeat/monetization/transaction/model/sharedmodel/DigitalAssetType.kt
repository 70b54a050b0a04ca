/*
 * Maps a resource's type string to a constant, falling back to UNKNOWN when no id matches.
 */
package com.zensavo.cookeat.monetization.transaction.model.sharedmodel

enum class DigitalAssetType(val id: String) {
    APPLICATION("APPLICATION"), PACK("PACK"), UNKNOWN("");

    companion object {
        /**
         * The match is exact and case-sensitive, and null matches nothing.
         */
        fun getValueFrom(value: String?): DigitalAssetType {
            values().forEach { type ->
                if (type.id == value) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
