/*
 * Fetches the pack list for the user's selected appliances, passing their domains and their group
 * ids to the repository as two separate sets.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.pack.api.PackRepository
import com.zensavo.cookeat.pack.model.shared.Pack

import io.reactivex.Single

class GetPacksUseCaseImpl(
    private val getSelectedAppliances: GetSelectedApplianceUseCase,
    private val packRepository: PackRepository,
) : GetPacksUseCase {
    override fun invoke(): Single<List<Pack>> {
        // toSet drops duplicates, so two selected appliances in the same domain send that domain
        // once. The selection is read twice, once for each set.
        val domains = getSelectedAppliances.invoke().map { it.domain }.toSet()
        val groupIds = getSelectedAppliances.invoke().map { it.groupId }.toSet()
        return packRepository.getPackList(
            domains,
            groupIds,
        )
    }
}
