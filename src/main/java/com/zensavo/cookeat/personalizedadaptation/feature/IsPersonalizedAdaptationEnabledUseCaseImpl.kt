/*
 * Decides whether personalized adaptation applies by keeping the configured market domains that
 * match a selected appliance's domain, then requiring the local setting as well. With a scoped key
 * only that domain's flag counts, and without one any matching enabled domain is enough.
 */
package com.zensavo.cookeat.personalizedadaptation.feature

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.ui.feature.IsPersonalizedAdaptationEnabledUseCase
import com.zensavo.cookeat.monetization.freemium.api.local.DigitalServiceLocalDataSource

class IsPersonalizedAdaptationEnabledUseCaseImpl(
    private val localDataSource: DigitalServiceLocalDataSource,
    private val appConfigurationApi: AppConfigurationApi,
    private val getSelectedAppliances: GetSelectedApplianceUseCase
) : IsPersonalizedAdaptationEnabledUseCase {

    override fun invoke(scopedDomainKey: String?): Boolean {
        val userAppliances = getSelectedAppliances().map { it.domain }
        // A missing configuration or market section gives an empty list, which makes the result
        // false.
        val bestMatchMarketDomains = appConfigurationApi.synchronousConfiguration?.bestMatchMarket?.domains
            ?.filter { userAppliances.contains(it.domainKey) }
            ?: emptyList()
        // Example: selected domains A (enabled) and B (disabled); key B gives false, key C gives
        // false as it matches nothing, and a null key gives true.
        val isPersonalizedAdaptationEnabledOnAnyMarketDomain = if (scopedDomainKey != null) {
            bestMatchMarketDomains
                .firstOrNull { it.domainKey == scopedDomainKey }
                ?.personalizedAdaptationEnabled ?: false
        } else {
            bestMatchMarketDomains
                .map { it.personalizedAdaptationEnabled }
                .contains(true)
        }

        // The local setting is read only when the domain check passes, since && short-circuits.
        return isPersonalizedAdaptationEnabledOnAnyMarketDomain && localDataSource.isPersonalizedAdaptationEnabled()
    }
}
