/*
 * Fetches every kitchenware of an appliance group and turns each one into a tile. Entries without
 * a key and the kitchenware currently shown are left out.
 */
package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareUiModel
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Single

class GetAccessoryListUseCaseImpl(private val applianceSelectionApi: ApplianceSelectionApi) : GetAccessoryListUseCase {
    /**
     * With keys [A, null, B] and kitchenwareKey B, only A becomes a tile. The filter ensures keys
     * are non-null, so an id never comes from orEmpty. A missing name or picture becomes an empty
     * string, and only the first media's thumbnail is used.
     */
    override fun invoke(applianceGroupId: String, kitchenwareKey: String): Single<List<KitchenwareUiModel>> =
        applianceSelectionApi.getKitchenwareListFromApplianceGroupId(applianceGroupId, null, null)
            .map { kitchenwareList ->
                kitchenwareList
                    .filter { it.key != null && it.key != kitchenwareKey }
                    .map { kitchenware ->
                        KitchenwareUiModel(
                            kitchenwareId = kitchenware.key.orEmpty(),
                            name = kitchenware.translatedName.orEmpty(),
                            imageUrl = kitchenware.medias?.firstOrNull()?.media?.thumbnail.orEmpty()
                        )
                    }
            }
}
