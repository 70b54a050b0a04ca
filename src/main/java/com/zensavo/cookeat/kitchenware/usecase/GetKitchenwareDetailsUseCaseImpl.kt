/*
 * Combines one kitchenware of a group with the user's full kitchenware list into the model the
 * detail screen shows.
 */
package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.cookeat.kitchenware.sharedmodel.KitchenwareDetailsSelectableKitchenware
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class GetKitchenwareDetailsUseCaseImpl(private val applianceSelectionApi: ApplianceSelectionApi) : GetKitchenwareDetailsUseCase {
    /**
     * zip emits only after both sources succeed and fails if either one fails. Ownership checks
     * the user's kitchenware on every appliance, so owning it through any appliance counts. A
     * missing name or picture becomes an empty string.
     */
    override fun invoke(kitchenwareKey: String, applianceGroupId: String): Single<KitchenwareDetailsSelectableKitchenware> =
        Singles.zip(
            applianceSelectionApi.getKitchenwareByKey(kitchenwareKey, applianceGroupId),
            applianceSelectionApi.getAllUserKitchenware()
        ) { kitchenware, userKitchenwareList ->
            KitchenwareDetailsSelectableKitchenware(
                name = kitchenware.translatedName.orEmpty(),
                imageUrl = kitchenware.medias?.firstOrNull()?.media?.thumbnail.orEmpty(),
                isAccessoryOwned = userKitchenwareList.any { it.kitchenwareKey == kitchenwareKey }
            )
        }
}
