/*
 * Maps the service availability one-to-one onto the matching PerfectMix action result. The `when`
 * has no else, so the compiler flags any new availability case. NotPurchased is matched by type
 * because it is a class, and its data is not carried into the result here.
 */
package com.zensavo.cookeat.search.v2.home

import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalServiceAvailability

/**
 * As a function object, it can be passed wherever a mapping function is expected.
 */
internal object PerfectMixAvailabilityActionResultMapper : (DigitalServiceAvailability) -> SearchHomeV2ViewModel.SearchHomeV2ActionResult {
    override fun invoke(perfectMixAvailability: DigitalServiceAvailability): SearchHomeV2ViewModel.SearchHomeV2ActionResult {
    return when (perfectMixAvailability) {
        DigitalServiceAvailability.Available -> SearchHomeV2ViewModel.SearchHomeV2ActionResult.PerfectMixAvailability.Available
        is DigitalServiceAvailability.NotPurchased -> SearchHomeV2ViewModel.SearchHomeV2ActionResult.PerfectMixAvailability.NotPurchased
        DigitalServiceAvailability.NotAvailable -> SearchHomeV2ViewModel.SearchHomeV2ActionResult.PerfectMixAvailability.NotAvailable
    }
}
}
