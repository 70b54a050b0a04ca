/*
 * Adds a kitchenware key to one of the user's appliances as an Rx Completable. If the appliance is
 * not yet the user's, it links the appliance to the user first. The user's appliances are streamed
 * one by one, filtered to those matching applianceId and gathered back into a list, and whether
 * that list is empty picks the path.
 */
package com.zensavo.cookeat.recipes.uiservices

import com.zensavo.cookeat.modrecipes.ui.service.AddKitchenwareButtonListener
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import io.reactivex.Completable
import io.reactivex.rxkotlin.toObservable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CktAddKitchenwareButtonListener : AddKitchenwareButtonListener, KoinComponent {

    private val applianceSelectionApi: ApplianceSelectionApi by inject()

    override fun onButtonClicked(
        kitchenwareKey: String,
        applianceId: String,
        applianceGroupId: String
    ): Completable = applianceSelectionApi.getUserAppliances()
        .flatMapObservable { userAppliances -> userAppliances.toObservable() }
        .filter { it.applianceId == applianceId }
        .toList()
        .flatMapCompletable { userAppliances ->
            // Link the appliance to the user first when it is not yet one of theirs
            if (userAppliances.isEmpty()) {
                // setKitchenwareToUserAppliance is only subscribed after the link completes, so a
                // failed link ends the Completable with that error and no kitchenware is set.
                applianceSelectionApi.linkApplianceToUser(applianceId, applianceGroupId)
                    .andThen(applianceSelectionApi.setKitchenwareToUserAppliance(
                        applianceId,
                        applianceGroupId,
                        listOf(kitchenwareKey)
                    ))
            } else {
                applianceSelectionApi.setKitchenwareToUserAppliance(
                    applianceId,
                    applianceGroupId,
                    listOf(kitchenwareKey)
                )
            }
        }
}
