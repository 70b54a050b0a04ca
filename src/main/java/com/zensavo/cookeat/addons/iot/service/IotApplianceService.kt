package com.zensavo.cookeat.addons.iot.service

import com.zensavo.cookeat.iot.CktIotHelper
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Iot
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The user's IoT appliances, as the products of the user's profile paired with the IoT platform
 * (a product is paired when it carries its IoT thing type and functional id).
 */
class IotApplianceService(
    private val userApi: UserApi,
    private val productRepository: ProductRepository,
    private val iotHelper: CktIotHelper
) {

    /**
     * True when the user owns a paired product of the given appliance.
     */
    fun isApplianceMatchingWithApplianceIdPaired(applianceId: String): Single<Boolean> =
        findPairedProduct { it.appliance == applianceId }.map { true }.toSingle(false)

    /**
     * True when the given product of the user is paired.
     */
    fun isApplianceMatchingWithProductIdPaired(productId: String): Single<Boolean> =
        findPairedProduct { it.identifier?.functionalId == productId }.map { true }.toSingle(false)

    /**
     * Thing name and topics of the user's paired product of the given appliance; fails when there is none.
     */
    fun getApplianceInfo(applianceId: String): Single<ApplianceInfo> =
        pairedIot(applianceId).map { iot ->
            val thingName = thingName(iot)
            ApplianceInfo(thingName, listOf(cookingStatusTopic(thingName), alertTopic(thingName)))
        }

    /**
     * Topic on which the appliance is asked its cooking status.
     */
    fun getCookingStatusRequestTopic(applianceId: String): Single<String> =
        pairedIot(applianceId).map { "${cookingStatusTopic(thingName(it))}/get" }

    /**
     * Unpairs the product from the IoT platform, then removes it from the profile.
     */
    fun unpairAppliance(productId: String): Completable =
        findPairedProduct { it.identifier?.functionalId == productId }
            .switchIfEmpty(Single.error(IllegalStateException("No paired product $productId")))
            .flatMapCompletable { product ->
                val iot = product.iot!!
                iotHelper.unpairAppliance(iot.thingType!!, iot.functionalId!!)
                    .andThen(productRepository.deleteProduct(productId))
            }

    private fun pairedIot(applianceId: String): Single<Iot> =
        findPairedProduct { it.appliance == applianceId }
            .map { it.iot!! }
            .switchIfEmpty(Single.error(IllegalStateException("No paired appliance $applianceId")))

    private fun findPairedProduct(predicate: (Product) -> Boolean): Maybe<Product> {
        if (!userApi.isUserAuthenticated()) return Maybe.empty()
        return userApi.getProfile().flatMapMaybe { profile ->
            val product = profile.household?.products?.firstOrNull {
                predicate(it) && it.iot?.functionalId != null && it.iot?.thingType != null
            }
            if (product == null) Maybe.empty() else Maybe.just(product)
        }
    }

    companion object {
        /**
         * The thing of an appliance is named after its type and its functional id.
         */
        fun thingName(iot: Iot): String = "${iot.thingType}-${iot.functionalId}"

        fun cookingStatusTopic(thingName: String): String = "$thingName/cookingStatus"

        fun alertTopic(thingName: String): String = "$thingName/alert"
    }
}
