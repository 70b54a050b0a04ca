/*
 * Defines the premium states of a pack and maps a raw string to one of them.
 */
package com.zensavo.cookeat.modrecipes.ui.pack

/**
 * enum class to represent pack premium status
 */
enum class PackPremiumStatus {
    FREE, PURCHASED, NOT_PURCHASED;

    companion object {
        /**
         * The match is exact and case-sensitive, so "free" returns null; unknown values return
         * null instead of throwing.
         */
        fun getStatusFromValue(value: String): PackPremiumStatus? {
            PackPremiumStatus.values().forEach { packStatus ->
                if (packStatus.name == value) {
                    return packStatus
                }
            }
            return null
        }
    }
}
