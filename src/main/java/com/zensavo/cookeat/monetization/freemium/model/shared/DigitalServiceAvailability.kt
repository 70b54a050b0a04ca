/*
 * A closed set of availability outcomes for a service; only NotPurchased carries a plan
 * identifier.
 */
package com.zensavo.cookeat.monetization.freemium.model.shared

sealed class DigitalServiceAvailability {
    data object Available : DigitalServiceAvailability()
    data class NotPurchased(val planId: String) : DigitalServiceAvailability()
    data object NotAvailable : DigitalServiceAvailability()
}
