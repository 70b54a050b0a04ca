/*
 * A four-state premium status, with derived flags that separate states still to be charged from
 * states already paid.
 */
package com.zensavo.cookeat.monetization.freemium.model.shared

sealed class PremiumStatus {
    data class Purchased(val planId: String) : PremiumStatus()
    data class NotPurchased(val planId: String) : PremiumStatus()
    data object NotAvailable : PremiumStatus()
    data object Free : PremiumStatus()

    val isChargeable: Boolean
        get() = this is NotPurchased

    /**
     * Free counts as paid alongside Purchased, so isPaid and isChargeable are never both true, and
     * NotAvailable makes both false.
     */
    val isPaid: Boolean
        get() = this is Purchased || this is Free

    companion object {
        const val FREE = "FREE"
        const val PREMIUM_PURCHASED = "PREMIUM_PURCHASED"
        const val PREMIUM_NOT_PURCHASED = "PREMIUM_NOT_PURCHASED"
    }
}
