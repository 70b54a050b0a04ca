/*
 * Reacts to product change statuses from the gateway by repairing the remote profile after a
 * failed change. While the user is authenticated, a delete error triggers a retried deletion of
 * the remote product. An add error rebuilds a Product from the stored user appliance and
 * kitchenware, creates it and links its functional id back; if that path fails, the local user
 * appliance is removed instead. Dependencies are injected lazily through Koin, and each
 * subscription is fire-and-forget, with errors only logged.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance.usecase

import com.zensavo.cookeat.module.postmodulesinit.PostModulesInitializationUseCase
import com.zensavo.cookeat.module.postmodulesinit.coordinator.PostModulesInitializationCoordinator
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.ProductGateway
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet.ProductChangeStatus
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Capacity
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Passed to retry, so a delete is attempted at most three times: the first call plus two
 * resubscriptions.
 */
private const val MAX_RETRY = 2L

class SynchronizeKitchenwareAndAppliancesFromProfileUseCaseImpl(coordinator: PostModulesInitializationCoordinator) :
    PostModulesInitializationUseCase(coordinator), KoinComponent {
    private val gateway: ProductGateway by inject()
    private val applianceSelectionApi: ApplianceSelectionApi by inject()
    private val productRepository: ProductRepository by inject()
    private val userApi: UserApi by inject()

    /**
     * Nothing is released here, because the subscriptions made by this class are handed to
     * ignoreDisposable and not stored.
     */
    override fun dispose() {
    }

    override fun invoke() {
        // distinctUntilChanged compares statuses by data class equality, so two identical
        // ErrorWhenAddAppliance statuses in a row for the same id are handled once. Authentication
        // is checked on each emission, and Success is only logged.
        gateway.getProducts().distinctUntilChanged()
            .filter { userApi.isUserAuthenticated() }
            .observeOn(Schedulers.io())
            .subscribeBy(
                onError = Timber::e,
                onNext = {
                    when (it) {
                        is ProductChangeStatus.Success -> Timber.tag("Success").d("Success ")
                        is ProductChangeStatus.ErrorWhenDeleteAppliance -> {
                            Timber.tag("ErrorWhenDeleteAppliance").d("ErrorWhenDeleteAppliance :" + it.userApplianceId)
                            // The productId from the status names the remote product to delete.
                            removeProduct(it.productId)
                        }
                        is ProductChangeStatus.ErrorWhenAddAppliance -> {
                            Timber.tag("ErrorWhenAddAppliance").d("ErrorWhenAddAppliance :" + it.userApplianceId)
                            // Only the user appliance id is passed on, because the appliance and
                            // its kitchenware are reloaded from the selection API.
                            addProduct(it.userApplianceId)
                        }
                    }
                }
            ).ignoreDisposable()
    }

    private fun addProduct(userApplianceId: String) {
        // zip waits for both the appliance and its kitchenware list. If either lookup, the
        // creation or the missing functional id fails, onErrorResumeNext removes the user
        // appliance.
        Singles.zip(applianceSelectionApi.getUserApplianceById(userApplianceId),
            applianceSelectionApi.getUserKitchenwareListByUserApplianceId(userApplianceId),
            { userAppliance, kitchenwareList ->
                Product().also { newProduct ->
                    newProduct.appliance = userAppliance.applianceId
                    // The product's capacity stays unset when the appliance has no selected
                    // capacity.
                    userAppliance.selectedCapacity?.let { capacity ->
                        newProduct.capacity = Capacity(capacity.quantity, capacity.unit)
                    }
                    newProduct.kitchenwares = kitchenwareList.map { it.kitchenwareKey }
                }
            }).flatMapCompletable { newProduct ->
            productRepository.createProduct(newProduct)
                .flatMapCompletable { productResult ->
                    productResult.identifier?.functionalId?.let { functionalId ->
                        applianceSelectionApi.updateUserApplianceProductId(userApplianceId, functionalId).onErrorComplete()
                    } ?: Completable.error(IllegalStateException("We can't found the product id"))
                }
        }.onErrorResumeNext {
            // The product could not be created: drop the local user appliance
            applianceSelectionApi.removeUserAppliance(userApplianceId)
        }
            .observeOn(Schedulers.io()).subscribeBy(onError = Timber::e).ignoreDisposable()
    }

    /**
     * retry resubscribes to the delete after each failure, and after the last attempt the error is
     * only logged.
     */
    private fun removeProduct(productId: String) {
        productRepository.deleteProduct(productId)
            .observeOn(Schedulers.io())
            .retry(MAX_RETRY)
            .subscribeBy(
                onError = { error -> Timber.e(error) }
            ).ignoreDisposable()
    }
}
