/*
 * Turns recipe search facet entries into kitchenware filter options for the appliances the user
 * has selected. Each entry is matched to an appliance by group id and narrowed to the child for
 * the current market. Each grandchild option is then paired with its appliance. The pairs are
 * ordered by where the appliance's domain sits in the configured domain list.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.appconfig.AppConfigurationApi
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Domain
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesEntry
import com.zensavo.modcore.service.core.domain.GSDomainService
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.modcore.ui.TextResource

class FindKitchenwareInFacetsUseCaseImpl(
    private val getSelectedAppliances: GetSelectedApplianceUseCase,
    private val localeService: GSLocaleService,
    private val domainService: GSDomainService,
    private val appConfigurationApi: AppConfigurationApi
) : FindKitchenwareInFacetsUseCase {

    override fun invoke(
        entries: List<SharedRecipesEntry>
    ): List<KitchenwareFilterV2Domain> {

        // Keyed by group id so facet entries can be matched by their external key; if two selected
        // appliances share a group id, the later one is kept.
        val targetValuesById = getSelectedAppliances().associateBy { it.groupId }
        // Read once per call so every sort comparison below uses the same ordered list.
        val domains = getDomains()

        return entries.asSequence()
            .filter { entry -> targetValuesById.containsKey(entry.externalKey) }
            .flatMap { entry ->
                entry.children.asSequence()
                    .filter { subEntry -> subEntry.externalKey == localeService.getMarket() }
                    .flatMap { subEntry -> subEntry.children.asSequence() }
                    .mapNotNull { deepSubEntry ->
                        targetValuesById[entry.externalKey]?.let { Pair(deepSubEntry, it) }
                    }
            }
            // Appliances whose domain is not configured go last
            .sortedBy { (_, appliances) ->
                with(domains.indexOf(appliances.domain)) {
                    // For example, with domains [a, b], an appliance in b sorts at 1 and one in c
                    // gets -1, which becomes Int.MAX_VALUE; sortedBy is stable, so options within
                    // one domain keep their facet order.
                    if (this == -1) {
                        Int.MAX_VALUE
                    } else this
                }
            }
            .map { (subEntry, userAppliances) ->
                val domain = domainService.getDomainByKey(userAppliances.domain)
                KitchenwareFilterV2Domain(
                    key = subEntry.key,
                    value = subEntry.value,
                    occurrences = subEntry.occurrences,
                    domainKey = userAppliances.domain,
                    domainName = TextResource.fromResourceId(domain.nameResourceId)
                )
            }.toList()
    }

    private fun getDomains(): List<String> {
        // Domain keys of the best matching market, sorted by their order field; the result is an
        // empty list when the configuration, the market or its domains are absent.
        return appConfigurationApi.getSynchronousConfiguration()?.bestMatchMarket?.let { market ->
            return market.domains?.sortedWith(nullsLast(compareBy { it.order }))?.map { it.domainKey }
                ?: return emptyList()
        } ?: emptyList()
    }
}
