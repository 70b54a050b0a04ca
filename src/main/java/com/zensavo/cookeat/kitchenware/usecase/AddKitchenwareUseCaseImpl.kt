package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Fails with NoSuchElementException when the user has no appliance made from [applianceId]; a kitchenware that appliance
 * already holds is not stored again. Adds run one at a time, so a second touch reads what the first stored.
 */
class AddKitchenwareUseCaseImpl(private val applianceSelectionApi: ApplianceSelectionApi) : AddKitchenwareUseCase {
    override fun invoke(kitchenwareKey: String, applianceId: String, applianceGroupId: String): Completable =
        Completable.fromAction {
            synchronized(AddKitchenwareUseCaseImpl::class.java) {
                val userAppliance = applianceSelectionApi.getUserAppliances().blockingGet().first { it.applianceId == applianceId }
                val owned = applianceSelectionApi.getUserKitchenwareListByUserApplianceId(userAppliance.id).blockingGet()
                if (owned.none { it.kitchenwareKey == kitchenwareKey }) applianceSelectionApi.addUserKitchenwareList(
                    listOf(UserKitchenware(kitchenwareKey, userAppliance.id, applianceGroupId, true))
                ).blockingAwait()
            }
        }.subscribeOn(Schedulers.io())
}
