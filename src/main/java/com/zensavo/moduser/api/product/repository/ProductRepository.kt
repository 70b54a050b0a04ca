package com.zensavo.moduser.api.product.repository

import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The appliances (products) of the user's profile.
 */
interface ProductRepository {

    /** Creates [product] in the user's household and gives it back with its identifier. */
    fun createProduct(product: Product): Single<Product>

    fun updateProduct(product: Product): Completable

    /** Stores [product], already created, in the user's household and gives it back. */
    fun addProductToProfile(product: Product): Single<Product>

    fun deleteProduct(productId: String): Completable

    /** Completes when [serial] is a valid serial number of the appliance [applianceId]. */
    fun validateSerial(applianceId: String, serial: String): Completable
}
