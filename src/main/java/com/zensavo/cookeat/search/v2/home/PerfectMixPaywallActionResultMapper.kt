/*
 * Picks the next step after a paywall check: NotPurchased opens the subscription paywall with its
 * plan id, and every other availability reloads the PerfectMix premium status.
 */
package com.zensavo.cookeat.search.v2.home

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability

internal object PerfectMixPaywallActionResultMapper : (DigitalServiceAvailability) -> SearchHomeV2ViewModel.SearchHomeV2ActionResult {
    override fun invoke(availability: DigitalServiceAvailability): SearchHomeV2ViewModel.SearchHomeV2ActionResult {
    return if (availability is DigitalServiceAvailability.NotPurchased) {
        SearchHomeV2ViewModel.SearchHomeV2ActionResult.ShowSubscriptionPaywall(availability.planId)
    } else {
        SearchHomeV2ViewModel.SearchHomeV2ActionResult.ReloadPerfectMixPremiumStatus
    }
    }
}
