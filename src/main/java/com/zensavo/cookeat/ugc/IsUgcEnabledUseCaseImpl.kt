package com.zensavo.cookeat.ugc

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase

/**
 * User-generated recipes are offered on the market domains the user's appliances cover and that
 * enable them: with a domain key, only that domain counts; without, any covered domain is enough.
 */
class IsUgcEnabledUseCaseImpl(
    private val appConfigurationApi: AppConfigurationApi,
    private val getSelectedAppliances: GetSelectedApplianceUseCase
) : IsUgcEnabledUseCase {

    override fun invoke(domainKey: String?): Boolean {
        val userDomains = getSelectedAppliances().map { it.domain }
        val marketDomains = appConfigurationApi.synchronousConfiguration?.bestMatchMarket?.domains
            ?.filter { userDomains.contains(it.domainKey) }
            ?: emptyList()
        return if (domainKey != null) {
            marketDomains.firstOrNull { it.domainKey == domainKey }?.ugcEnabled ?: false
        } else {
            marketDomains.any { it.ugcEnabled }
        }
    }
}
