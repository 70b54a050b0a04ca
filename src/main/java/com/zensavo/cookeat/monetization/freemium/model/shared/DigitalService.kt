/*
 * Pairs a service key with its active flag and premium status.
 */
package com.zensavo.cookeat.monetization.freemium.model.shared

data class DigitalService(
    val key: String,
    val isActive: Boolean,
    val premiumStatus: PremiumStatus
)
