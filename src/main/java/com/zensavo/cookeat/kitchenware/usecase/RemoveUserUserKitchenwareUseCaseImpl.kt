/*
 * Reads all of the user's kitchenware and keeps the entries with the given key across every
 * appliance. It removes them by id in one call; with no match, that call receives an empty id
 * list.
 */
package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Completable

class RemoveUserUserKitchenwareUseCaseImpl(private val applianceSelectionApi: ApplianceSelectionApi) : RemoveUserKitchenwareUseCase {
    override fun invoke(kitchenwareKey: String): Completable =
        applianceSelectionApi.getAllUserKitchenware()
            .flatMapCompletable { userKitchenwareList ->
                applianceSelectionApi.removeUserKitchenwareFromIds(
                    userKitchenwareList.filter { it.kitchenwareKey == kitchenwareKey }.map { it.getId() }
                )
            }
}
