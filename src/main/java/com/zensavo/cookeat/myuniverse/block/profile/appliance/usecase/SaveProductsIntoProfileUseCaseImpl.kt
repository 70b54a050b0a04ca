/*
 * Creates profile products for user appliances that do not have one yet, and links each created
 * product back to its appliance. invoke loads the appliances by id and keeps those whose productId
 * is null. It then loads each one's kitchenware and hands both to
 * createProductAndKitchenwareIntoProfile. That method builds a Product, creates it through the
 * repository, writes the returned functional id onto the user appliance and invalidates the user
 * cache. Each failure publishes an ErrorWhenAddAppliance packet on the bus: HTTP failures become a
 * ProductCreationFailed event, and other errors fail the stream.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.appliance.ProductCreatedEvent
import com.zensavo.cookeat.appliance.ProductCreationEvent
import com.zensavo.cookeat.appliance.ProductCreationFailed
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet.ProductChangePacket
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet.ProductChangeStatus
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modcore.extension.rx.andThen
import com.zensavo.moduser.api.exception.HttpCallFailureException
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Capacity
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.UserApi

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class SaveProductsIntoProfileUseCaseImpl(
        private val userApi: UserApi,
        internal val applianceSelectionApi: ApplianceSelectionApi,
        private val productRepository: ProductRepository,
        private val autoBus: IAutoBus<BusPacket>
) : SaveProductsIntoProfileUseCase {

    override operator fun invoke(userApplianceIds: List<String>): Observable<ProductCreationEvent> {
        if (userApi.isUserAuthenticated()) {
            // flatMapSingle does not keep input order, and toList waits for every lookup, so one
            // failed getUserApplianceById fails the whole call. An empty id list yields an empty
            // list here and then takes the empty branch below.
            return Observable.fromIterable(userApplianceIds)
                    .flatMapSingle { userApplianceId -> applianceSelectionApi.getUserApplianceById(userApplianceId) }
                    .toList()
                    .flatMapObservable { userAppliances ->
                        val listWithNoProduct = userAppliances.filter { userAppliance -> userAppliance.productId == null }

                        // Example: three ids whose appliances all already have a productId give an
                        // empty list, so the observable completes without emitting.
                        if (listWithNoProduct.isEmpty()) {
                            return@flatMapObservable Observable.empty<ProductCreationEvent>()
                        } else {
                            // One ProductCreationEvent is emitted per appliance without a product,
                            // in the order the creations finish.
                            return@flatMapObservable Observable.fromIterable(listWithNoProduct)
                                    .flatMap { userAppliance ->
                                        applianceSelectionApi.getUserKitchenwareListByUserApplianceId(userAppliance.id, true)
                                                .flatMap { userKitchenwareList -> createProductAndKitchenwareIntoProfile(userAppliance, userKitchenwareList) }
                                                .toObservable()
                                    }
                        }
                    }
        } else {
            // An unauthenticated user gets a single ProductCreationFailed event, and nothing is
            // loaded or created.
            return Observable.just<ProductCreationEvent>(ProductCreationFailed())
        }
    }

    internal fun createProductAndKitchenwareIntoProfile(userAppliance: UserAppliance, userKitchenwareList: List<UserKitchenware>): Single<ProductCreationEvent> {
        val product = Product()
        product.appliance = userAppliance.applianceId
        product.name = userAppliance.nickname
        val capacity = userAppliance.selectedCapacity
        // The product's capacity stays unset when the appliance has no selected capacity.
        if (capacity != null) {
            product.capacity = Capacity(capacity.quantity, capacity.unit)
        }
        // Only the kitchenware keys are sent, and the list may be empty.
        product.kitchenwares = userKitchenwareList.map { userKitchenware -> userKitchenware.kitchenwareKey }

        Timber.d("createProduct : %s", userAppliance.applianceId)

        // The completable from updateUserApplianceProductId is chained in through the andThen
        // extension before the created product is mapped to a ProductCreatedEvent.
        return productRepository.createProduct(product)
                .andThen { updateUserApplianceProductId(it, userAppliance) }
                .map<ProductCreationEvent> { createProduct -> ProductCreatedEvent(createProduct) }
                .onErrorReturn { e ->
                    autoBus.publish(ProductChangePacket(ProductChangeStatus.ErrorWhenAddAppliance(userAppliance.id), SaveProductsIntoProfileUseCaseImpl::class.java.simpleName))
                    // The packet above is published for every error before this check. Only
                    // HttpCallFailureException becomes a ProductCreationFailed event that carries
                    // its error; any other exception is rethrown and fails the Single.
                    if (e is HttpCallFailureException) {
                        return@onErrorReturn ProductCreationFailed(e.error)
                    } else {
                        throw e
                    }
                }
                .andThen { userApi.invalidateCache() }
    }

    /**
     * Stores the created product's functional id on the user appliance. A failed update is
     * swallowed by onErrorComplete, so the product still counts as created. A product without a
     * functional id yields an IllegalStateException instead.
     */
    private fun updateUserApplianceProductId(product: Product, userAppliance: UserAppliance): Completable {
        val functionalId = product.identifier?.functionalId

        return if (functionalId != null) {
            applianceSelectionApi.updateUserApplianceProductId(userAppliance.id, functionalId)
                    .onErrorComplete()

        } else {
            Completable.error(IllegalStateException("We can't found the product id"))
        }
    }

}
