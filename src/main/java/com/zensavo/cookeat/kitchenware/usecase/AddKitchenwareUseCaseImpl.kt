package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import io.reactivex.Completable

/**
 * Fails with NoSuchElementException when the user has no appliance made from [applianceId]; a kitchenware that appliance
 * already holds is not stored again.
 */
class AddKitchenwareUseCaseImpl(private val applianceSelectionApi: ApplianceSelectionApi) : AddKitchenwareUseCase {
    override fun invoke(kitchenwareKey: String, applianceId: String, applianceGroupId: String): Completable =
        applianceSelectionApi.getUserAppliances()
            .map { userAppliances -> userAppliances.first { it.applianceId == applianceId } }
            .flatMapCompletable { userAppliance ->
                applianceSelectionApi.getUserKitchenwareListByUserApplianceId(userAppliance.id).flatMapCompletable { owned ->
                    if (owned.any { it.kitchenwareKey == kitchenwareKey }) Completable.complete()
                    else applianceSelectionApi.addUserKitchenwareList(
                        listOf(UserKitchenware(kitchenwareKey, userAppliance.id, applianceGroupId, true))
                    )
                }
            }
}
