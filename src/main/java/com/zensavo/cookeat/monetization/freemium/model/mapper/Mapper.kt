/*
 * Converts the persisted remote wrappers into shared DigitalService models. A null key becomes an
 * empty string, and the premium status string plus the placement id become a PremiumStatus.
 */
package com.zensavo.cookeat.monetization.freemium.model.mapper

import com.zensavo.cookeat.monetization.freemium.model.remote.DcpDigitalServiceWrapper
import com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus

// region DcpDigitalServiceWrapper

fun DcpDigitalServiceWrapper.toSharedModel(): DigitalService {
    // The placementId is passed as the plan id for Purchased and NotPurchased statuses.
    return DigitalService(
        key = key.orEmpty(),
        isActive = isActive,
        premiumStatus = getPremiumStatus(premiumStatus, placementId)
    )
}

// endregion

// region DcpServiceConfWrapper

fun DcpServiceConfWrapper.toSharedModel(): List<DigitalService> {
    return digitalServices.map {
        // A null element in the list throws here and aborts the whole list mapping.
        it!!.toSharedModel()
    }
}

// endregion

// region Private helpers

private fun getPremiumStatus(premiumStatus: String?, planId: String?): PremiumStatus {
    // Matching is exact and case sensitive. A null or unknown status gives NotAvailable, and both
    // NotAvailable and Free drop the plan id.
    return when (premiumStatus) {
        "PREMIUM_PURCHASED" -> PremiumStatus.Purchased(planId.orEmpty())
        "FREE" -> PremiumStatus.Free
        "PREMIUM_NOT_PURCHASED" -> PremiumStatus.NotPurchased(planId.orEmpty())
        else -> PremiumStatus.NotAvailable
    }
}

// endregion
