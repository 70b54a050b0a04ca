/*
 * Turns appliance-selection edits into changes to the signed-in user's profile products, and every
 * path returns the OWNED_APPLIANCE redirection. onProductChange dispatches on the edition type. An
 * addition builds a Product from the user appliance and its kitchenware, creates it, attaches it
 * to the profile and writes the new functional id back through the selection API. A change or
 * deletion either unpairs the IoT appliance or deletes the repository product, then invalidates
 * the user cache. Failures are logged, published on the bus as a ProductChangePacket and then
 * completed away, so they do not reach the caller.
 */
package com.zensavo.cookeat.appliance.services

import android.app.Activity
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.cookeat.addons.iot.service.IotApplianceService
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet.ProductChangePacket
import com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet.ProductChangeStatus
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.selection.userappliance.model.UserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware
import com.zensavo.modapplianceselection.ui.service.ApplianceSelectionEditionInterface
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Capacity
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import timber.log.Timber

class CktApplianceSelectionEditionImpl(
    private val applianceSelectionApi: Lazy<ApplianceSelectionApi>,
    private val iotApplianceService: Lazy<IotApplianceService>,
    private val userApi: UserApi,
    private val productRepository: ProductRepository,
    private val autoBus: IAutoBus<BusPacket>
) : ApplianceSelectionEditionInterface {

    /**
     * Unauthenticated users and unmatched edition types get OWNED_APPLIANCE at once with no
     * profile call. A ChangeType only removes the former product here; nothing is added for it.
     */
    override fun onProductChange(
        editionType: ApplianceSelectionEditionInterface.EditionType
    ): Single<ApplianceSelectionEditionInterface.ProductChangePostRedirection> {
        return if (userApi.isUserAuthenticated())
            when (editionType) {
                is ApplianceSelectionEditionInterface.EditionType.ChangeType -> deleteProduct(
                    editionType.formerUserApplianceProductId,
                    editionType.formerUserApplianceId
                )
                is ApplianceSelectionEditionInterface.EditionType.AdditionType -> addProduct(
                    editionType.userApplianceId
                )
                is ApplianceSelectionEditionInterface.EditionType.DeletionType -> deleteProduct(
                    editionType.productId,
                    editionType.userApplianceId
                )
                else -> Single.just(
                    ApplianceSelectionEditionInterface.ProductChangePostRedirection.OWNED_APPLIANCE
                )
            }
        else
            Single.just(ApplianceSelectionEditionInterface.ProductChangePostRedirection.OWNED_APPLIANCE)
    }

    private fun addProduct(
        userApplianceId: String
    ): Single<ApplianceSelectionEditionInterface.ProductChangePostRedirection> {
        // The inner onErrorComplete drops errors from the update call itself. Only failures while
        // reading, creating or attaching the product, or a missing functional id, reach doOnError
        // and publish ErrorWhenAddAppliance.
        return createProductInProfile(userApplianceId)
            .flatMapCompletable {
                // The product returned by addProductToProfile must carry identifier.functionalId;
                // without it the chain fails with IllegalStateException.
                it.identifier?.functionalId?.let { functionalId ->
                    applianceSelectionApi.value.updateUserApplianceProductId(
                        userApplianceId,
                        functionalId
                    ).onErrorComplete()
                } ?: Completable.error(IllegalStateException("We can't found the product id"))
            }
            .doOnError {
                Timber.e(it)
                // The failure is published with the user appliance id before onErrorComplete turns
                // it into a normal completion, so the Single still emits OWNED_APPLIANCE.
                autoBus.publish(
                    ProductChangePacket(
                        ProductChangeStatus.ErrorWhenAddAppliance(userApplianceId),
                        ApplianceSelectionEditionInterface::class.java.simpleName
                    )
                )
            }
            .onErrorComplete()
            .toSingleDefault(
                ApplianceSelectionEditionInterface.ProductChangePostRedirection.OWNED_APPLIANCE
            )
    }

    private fun deleteProduct(
        productId: String?,
        userApplianceId: String
    ): Single<ApplianceSelectionEditionInterface.ProductChangePostRedirection> {
        // With a null productId there is nothing to remove, so no IoT, repository or cache call is
        // made.
        return if (productId == null)
            Single.just(ApplianceSelectionEditionInterface.ProductChangePostRedirection.OWNED_APPLIANCE)
        else
            deleteProductFromProfile(
                productId
            ).doOnError {
                Timber.e(it)
                // A failure in unpairing, repository deletion or cache invalidation publishes
                // ErrorWhenDeleteAppliance with both ids and is then swallowed.
                autoBus.publish(
                    ProductChangePacket(
                        ProductChangeStatus.ErrorWhenDeleteAppliance(productId, userApplianceId),
                        ApplianceSelectionEditionInterface::class.java.simpleName
                    )
                )
            }
                .onErrorComplete()
                .toSingleDefault(
                    ApplianceSelectionEditionInterface.ProductChangePostRedirection.OWNED_APPLIANCE
                )
    }

    private fun deleteProductFromProfile(productId: String): Completable {
        // A paired appliance goes through the IoT service's unpairAppliance instead of
        // productRepository.deleteProduct. andThen subscribes to invalidateCache only after that
        // step completes, and skips it if the step fails.
        return iotApplianceService.value.isApplianceMatchingWithProductIdPaired(productId)
            .flatMapCompletable { isAppliancePaired ->
                if (isAppliancePaired) {
                    // The unpair error is logged here with the product id and still propagates to
                    // deleteProduct's error handler.
                    iotApplianceService.value
                        .unpairAppliance(productId)
                        .doOnError { Timber.e(it, "Fail to unpair IoT appliance with product ID %s", productId) }
                } else productRepository.deleteProduct(productId)
            }
            .andThen(userApi.invalidateCache())
    }

    private fun createProductInProfile(userApplianceId: String): Single<Product> {
        // Both selection lookups must succeed before zip pairs the user appliance with its
        // kitchenware list. The Product returned by createProduct, not the locally built one, is
        // what addProductToProfile receives.
        return Single.zip(
            applianceSelectionApi.value.getUserApplianceById(userApplianceId),
            applianceSelectionApi.value.getUserKitchenwareListByUserApplianceId(userApplianceId),
            BiFunction { userAppliance, userKitchenwareList -> userAppliance to userKitchenwareList }
        )
            .map {
                it.toProduct()
            }
            .flatMap { product -> productRepository.createProduct(product) }
            .flatMap { productRepository.addProductToProfile(it) }
    }

    /**
     * The profile product of the user's appliance and of the kitchenware chosen for it.
     */
    private fun Pair<UserAppliance, List<UserKitchenware>>.toProduct(): Product = Product().also { product ->
        product.appliance = first.applianceId
        product.name = first.nickname
        // Capacity stays null when the user appliance has no selected capacity.
        product.capacity = first.selectedCapacity?.let { Capacity(it.quantity, it.unit) }
        // Only kitchenware keys are kept, in list order; an empty kitchenware list gives an empty
        // list.
        product.kitchenwares = second.map { it.kitchenwareKey }
    }

    override fun onProductDeleting(
        activity: Activity,
        userApplianceId: String,
        productId: String?
    ): Single<ApplianceSelectionEditionInterface.ProductChangePostRedirection> {
        // Returns OWNED_APPLIANCE without touching the profile, IoT service or bus.
        return Single.just(ApplianceSelectionEditionInterface.ProductChangePostRedirection.OWNED_APPLIANCE)
    }
}
