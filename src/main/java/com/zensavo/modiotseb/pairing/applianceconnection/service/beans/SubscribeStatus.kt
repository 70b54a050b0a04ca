/*
 * Status values a subscribe status response can carry, with a lookup from text.
 */
package com.zensavo.modiotseb.pairing.applianceconnection.service.beans

enum class SubscribeStatus {
    UNKNOWN,
    INTERNAL_READY,
    ACKNOWLEDGED,
    ACKNOWLEDGED_CHANGED,
    COMPLETED,
    FINALIZED;

    companion object {
        /**
         * Matching is exact and case-sensitive, so "completed" yields UNKNOWN while "COMPLETED"
         * yields COMPLETED.
         */
        fun getEnumFromType(type: String): SubscribeStatus {

            entries.forEach {
                if (it.name == type) {
                    return it
                }
            }

            return UNKNOWN
        }
    }
}
