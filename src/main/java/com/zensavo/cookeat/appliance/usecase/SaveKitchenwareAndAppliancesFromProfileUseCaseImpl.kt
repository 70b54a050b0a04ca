/*
 * Copies profile products into local user appliances and their kitchenware. The profile, the
 * catalogue and the user appliances are fetched once together, then products with a functional id
 * are handled one at a time, in profile order, through concatMap. Each is skipped, linked or added
 * before its kitchenware is written and its event emitted. The lists are a single snapshot taken
 * before any add, and an error in any fetch or write ends the whole stream.
 */
package com.zensavo.cookeat.appliance.usecase

import com.zensavo.cookeat.appliance.ProductCreatedEvent
import com.zensavo.cookeat.appliance.ProductCreationEvent
import com.zensavo.cookeat.user.usecase.product.GetProductsFromProfileUseCase
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Singles

class SaveKitchenwareAndAppliancesFromProfileUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi,
    private val getProductsFromProfile: GetProductsFromProfileUseCase
) : SaveKitchenwareAndAppliancesFromProfileUseCase {

    /**
     * Each product of a catalogue appliance that no local user appliance is linked to becomes a
     * user appliance (nickname, capacity of the product); every linked user appliance gets the
     * product's kitchenware. One event is emitted per product saved.
     */
    override fun invoke(): Observable<ProductCreationEvent> =
        Singles.zip(getProductsFromProfile(), applianceSelectionApi.getAppliances(), applianceSelectionApi.getUserAppliances())
            .flatMapObservable { (products, appliances, userAppliances) ->
                Observable.fromIterable(products.filter { it.identifier?.functionalId != null })
                    .concatMap { product ->
                        val appliance = appliances.firstOrNull { it.id == product.appliance }
                            ?: return@concatMap Observable.empty<ProductCreationEvent>()
                        // Links by productId equal to the product's functional id; when several
                        // match, the first user appliance wins.
                        val linked = userAppliances.firstOrNull { it.productId == product.identifier?.functionalId }
                        val userAppliance = linked ?: product.toUserAppliance()
                        // A linked user appliance is reused untouched, so its nickname and
                        // capacity are not refreshed from the product.
                        val save = if (linked != null) Completable.complete()
                        else applianceSelectionApi.addUserAppliance(userAppliance)
                        // andThen makes the kitchenware write wait for the add; the list is set
                        // under userAppliance.id, every entry flagged true and given the catalogue
                        // appliance's group id, or an empty id when it has none.
                        save.andThen(
                            applianceSelectionApi.setUserKitchenwareList(
                                userAppliance.id,
                                product.kitchenwares.orEmpty().map { key ->
                                    UserKitchenware(key, userAppliance.id, appliance.applianceGroupId.orEmpty(), true)
                                }
                            )
                        ).andThen(Observable.just<ProductCreationEvent>(ProductCreatedEvent(product)))
                    }
            }

    /**
     * Only called after product.appliance has matched a catalogue appliance id, which the !!
     * relies on.
     */
    private fun Product.toUserAppliance(): UserAppliance = UserAppliance().also { userAppliance ->
        userAppliance.applianceId = appliance!!
        userAppliance.nickname = name
        userAppliance.productId = identifier?.functionalId
        // Example: a capacity with a null quantity and unit L gives ApplianceCapacity(0f, L); with
        // no capacity, selectedCapacity keeps its default.
        capacity?.let { userAppliance.selectedCapacity = ApplianceCapacity(it.quantity ?: 0f, it.unit) }
    }
}
