/*
 * Fetches packs matching the user's selected appliances: it collects their distinct domains and
 * group ids as two sets, passes both to the pack repository, and converts the result with
 * toPackList. The appliances are read when invoke runs, not when the returned Single is
 * subscribed.
 */
package com.zensavo.cookeat.inspiration.block.pack.usecase

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.pack.api.PackRepository
import com.zensavo.cookeat.pack.model.shared.Pack
import io.reactivex.Single

class GetInspirationPackUseCaseImpl(
    private val packRepository: PackRepository,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase
) : GetInspirationPackUseCase {

    override fun invoke(): Single<List<Pack>> {
        val availableDomain = getAvailableDomain()
        val availableApplianceGroups = getAvailableApplianceGroups()

        return packRepository.getPackList(
            domains = availableDomain,
            applianceGroups = availableApplianceGroups
        ).map {
            it.toPackList()
        }
    }

    private fun getAvailableDomain(): Set<String> {
        // Converting to a set drops duplicates, so two appliances in one domain send that domain
        // once.
        return getSelectedApplianceUseCase()
            .map { appliance -> appliance.domain }
            .toSet()
    }

    private fun getAvailableApplianceGroups(): Set<String> {
        return getSelectedApplianceUseCase()
            .map { appliance -> appliance.groupId }
            .toSet()
    }
}
