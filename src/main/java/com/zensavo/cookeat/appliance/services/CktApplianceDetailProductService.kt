/*
 * Supplies the appliance detail screen with product data and writes nickname changes back to the
 * product. Product details come from the user's profile and, when the appliance can be reached,
 * from its IoT shadow. The service also decides which edit action the screen offers.
 * getProductDetail chains profile lookup, IoT connect, shadow read and disconnect into one Single.
 * getEditionType zips the current appliance with all user appliances. onProductContentChange reads
 * the user appliance's nickname and then updates the matching product in the profile.
 */
package com.zensavo.cookeat.appliance.services

import com.zensavo.cookeat.R
import com.zensavo.cookeat.addons.iot.CktIotAppliance
import com.zensavo.cookeat.appliance.usecase.IsMultiDomainUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonRecipeManager
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi
import com.zensavo.modapplianceselection.api.data.remote.appliance.model.Appliance
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean.ApplianceDetailRemoteData
import com.zensavo.modapplianceselection.ui.screens.appliancedetail.service.ApplianceDetailService
import com.zensavo.modcore.model.iot.IotGenericShadow
import com.zensavo.modcore.model.iot.IotRxShadow
import com.zensavo.modcore.ui.TextResource
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.moduser.api.product.repository.ProductRepository
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Iot
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.user.repository.model.sharedmodel.Profile
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * applianceSelectionApi and iotRxManager are Kotlin Lazy values, so each is created only when a
 * method first reads its value.
 */
class CktApplianceDetailProductService(private val applianceSelectionApi: Lazy<ApplianceSelectionApi>,
                                       private val iotRxManager: Lazy<IotRxManager>,
                                       private val addonRecipeManager: AddonRecipeManager,
                                       private val userApi: UserApi,
                                       private val productRepository: ProductRepository,
                                       private val isMultiDomainUseCase: IsMultiDomainUseCase) : ApplianceDetailService.Product {

    /**
     * Finds the profile product whose functionalId equals productId and takes its Iot part. The
     * final onErrorReturnItem turns any failure into an empty built ApplianceDetailRemoteData, so
     * the returned Single never errors. That includes no matching product and null assetId or
     * thingType.
     */
    override fun getProductDetail(productId: String): Single<ApplianceDetailRemoteData> {
        return userApi.getProfile()
                .map { productsFromProfile(it) }
                .flatMap { products ->
                    Observable.fromIterable(products)
                            .filter { productMatches(it, productId) }
                            .flatMapIterable { listOfNotNull(toIot(it)) }
                            .firstOrError()
                }
                .flatMap { iot ->
                    val builder = ApplianceDetailRemoteData.Builder()

                    // The serial number row is added before connecting, so it is kept when the
                    // shadow read fails and the fallback below returns this builder.
                    iot.functionalId?.let {
                        builder.addAdditionalData(TextResource.fromResourceId(R.string.common_appliancedetail_serial_number),
                                it)
                    }

                    val assetId = iot.functionalId
                    val thingType = iot.thingType
                    if (assetId != null && thingType != null) {
                        val iotAppliance: CktIotAppliance = generateIotAppliance(assetId, thingType)
                        // The 10 second timeout covers connect plus the first shadow emission. On
                        // success, firmware rows are added and the appliance is disconnected. Any
                        // failure, including the timeout, disconnects with errors ignored and
                        // still emits the builder. If only the final disconnect fails, that
                        // builder already holds the firmware rows.
                        iotRxManager.value.connect(iotAppliance)
                                .andThen(iotRxManager.value.applianceShadow(iotAppliance))
                                .firstOrError()
                                .timeout(10, TimeUnit.SECONDS)
                                .map { shadowToBuilder(it, builder) }
                                .flatMap { iotRxManager.value.disconnect(iotAppliance).toSingleDefault(it) }
                                .onErrorResumeNext { _: Throwable -> iotRxManager.value.disconnect(iotAppliance).onErrorComplete().toSingleDefault(builder) }
                    } else {
                        // This error reaches the final onErrorReturnItem, so the result is an
                        // empty builder and the serial number row added above is dropped.
                        Single.error(IllegalStateException("assetId or thingType can't be null"))
                    }

                }
                .map { this.toRemoteData(it) }.onErrorReturnItem(ApplianceDetailRemoteData.Builder().build())
    }

    override fun getEditionType(userApplianceId: String, productId: String?): Single<ApplianceDetailService.Product.RemoteEditionType> {
        val userAppliance = applianceSelectionApi.value.getApplianceByUserApplianceId(userApplianceId)
        // Both sources must succeed. An error from either is logged and passed on, as is the
        // exception thrown inside flatMap when the appliance has no first domain id.
        return Single.zip<Appliance, List<FullQualifiedUserAppliance>, Pair<Appliance, List<FullQualifiedUserAppliance>>>(userAppliance.doOnError { Timber.e(it) },
                applianceSelectionApi.value.getFullQualifiedUserAppliances(),
                BiFunction { currentOwnedAppliance, userAppliances -> Pair(currentOwnedAppliance, userAppliances) }
        ).flatMap { pair ->
            val domainId = pair.first.firstDomainId ?: throw Exception("Appliance domain can be null?")

            // Checks run in order. A recipe started on the appliance's domain gives NONE.
            // Otherwise, when isMultiDomainUseCase returns true and the user has more than one
            // appliance, the result is DELETE. Otherwise, DELETE needs at least two appliances on
            // this domain, else CHANGE. Example: no recipe, isMultiDomainUseCase false, and one
            // appliance on the domain gives CHANGE.
            val result = if (addonRecipeManager.hasRecipeStartedForDomain(domainId)) {
                ApplianceDetailService.Product.RemoteEditionType.NONE
            } else if (isMultiDomainUseCase.invoke() && pair.second.size > 1) {
                ApplianceDetailService.Product.RemoteEditionType.DELETE
            } else if (haveMoreThanOneApplianceOnDomain(domainId, pair.second)) {
                ApplianceDetailService.Product.RemoteEditionType.DELETE
            } else {
                ApplianceDetailService.Product.RemoteEditionType.CHANGE
            }

            Single.just(result)
        }.doOnError { Timber.e(it) }
    }

    /**
     * With no productId or no authenticated user, this completes without work. Otherwise it reads
     * the user appliance's nickname and copies it into the name of the matching profile product.
     */
    override fun onProductContentChange(userApplianceId: String, productId: String?): Completable {
        return if (productId != null && userApi.isUserAuthenticated()) {
            val userApplianceById = applianceSelectionApi.value.getUserApplianceById(userApplianceId)
            userApplianceById.flatMapCompletable { updateProductNickname(productId, it.nickname) }
        } else {
            Completable.complete()
        }
    }

    // region privates

    private fun generateIotAppliance(assetId: String, thingType: String) =
            CktIotAppliance(assetId, "$thingType-$assetId", listOf(), thingType = thingType)

    /**
     * Adds a row for the first firmware file of the given type. No row is added when no file has
     * that type or its version is null or empty. Returns the same builder so calls can chain.
     */
    private fun ApplianceDetailRemoteData.Builder.addFirmwareVersion(
            files: List<IotGenericShadow.FirmwareFiles>,
            firmwareType: String,
            labelStringId: Int): ApplianceDetailRemoteData.Builder =
            this.apply {
                files.firstOrNull { it.type == firmwareType }?.version?.also {
                    if (it.isNotEmpty()) {
                        addAdditionalData(TextResource.fromResourceId(labelStringId), it)
                    }
                }
            }

    /**
     * A null domains list counts as no match. Example: with two of three appliances listing the
     * domain, the filtered size is 2, which is greater than 1, so the result is true.
     */
    private fun haveMoreThanOneApplianceOnDomain(applianceDomainId: String, userAppliances: List<FullQualifiedUserAppliance>): Boolean {
        return userAppliances.filter { it.appliance.domains?.any { id -> id == applianceDomainId } == true }.size > 1
    }

    private fun updateProductNickname(productId: String, nickname: String?): Completable =
            userApi.getProfile().flatMapCompletable { profileNickname(it, productId, nickname) }

    /**
     * A profile with no household or no products yields an empty list, so lookups by productId
     * find nothing.
     */
    private fun productsFromProfile(profile: Profile): List<Product> = profile.household?.products.orEmpty()

    /**
     * A product with no identifier never matches, because null never equals the non-null
     * productId.
     */
    private fun productMatches(product: Product, productId: String): Boolean = product.identifier?.functionalId == productId

    private fun toIot(product: Product): Iot? = product.iot

    /**
     * The firmware versions of the UI and Wi-Fi cards the appliance reports.
     */
    private fun shadowToBuilder(shadow: IotRxShadow, builder: ApplianceDetailRemoteData.Builder): ApplianceDetailRemoteData.Builder {
        // A missing firmware file list is treated as empty, which adds no firmware rows.
        val files = shadow.shadow.state.reported.firmware.firmwareFiles.orEmpty()
        return builder
                .addFirmwareVersion(files, FIRMWARE_TYPE_UI, R.string.common_appliancedetail_ui_card_version)
                .addFirmwareVersion(files, FIRMWARE_TYPE_WIFI, R.string.common_appliancedetail_wifi_card_version)
    }

    private fun toRemoteData(builder: ApplianceDetailRemoteData.Builder): ApplianceDetailRemoteData = builder.build()

    /**
     * Renames the profile's product; nothing to do when the profile has no such product.
     */
    private fun profileNickname(profile: Profile, productId: String, nickname: String?): Completable {
        val product = productsFromProfile(profile).firstOrNull { productMatches(it, productId) } ?: return Completable.complete()
        // The product object taken from the profile is changed in place and sent whole to
        // updateProduct. A null nickname sets the name to null.
        product.name = nickname
        return productRepository.updateProduct(product)
    }

    // endregion

    private companion object {
        /**
         * Compared exactly against FirmwareFiles.type in addFirmwareVersion, so the case must
         * match.
         */
        const val FIRMWARE_TYPE_UI = "UI"
        const val FIRMWARE_TYPE_WIFI = "WIFI"
    }
}
