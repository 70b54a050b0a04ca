/*
 * Wraps the remote product data source in the shared Product model: each call converts the
 * incoming Product with toDcpModel and hands it to the data source. Where a product comes back, it
 * is mapped back with toSharedModel.
 */
package com.zensavo.moduser.api.product.repository

import com.zensavo.moduser.api.product.repository.datasource.remote.ProductRemoteDataSource
import com.zensavo.moduser.api.product.repository.model.mapper.toDcpModel
import com.zensavo.moduser.api.product.repository.model.mapper.toSharedModel
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import io.reactivex.Completable
import io.reactivex.Single

internal class ProductRepositoryImpl(
    private val productRemoteDataSource: ProductRemoteDataSource) : ProductRepository {

    override fun createProduct(product: Product): Single<Product> {
        return productRemoteDataSource.createProduct(product.toDcpModel())
                .map { it.toSharedModel() }
    }

    override fun updateProduct(product: Product): Completable {
        return productRemoteDataSource.updateProduct(product.toDcpModel())
    }

    override fun addProductToProfile(product: Product): Single<Product> {
        // Adding a product to a profile is only an update. On success it emits the same Product
        // instance it was given, not a server response, so any server-side changes are not
        // reflected.
        return updateProduct(product).toSingleDefault(product)
    }

    override fun deleteProduct(productId: String): Completable {
        return productRemoteDataSource.deleteProduct(productId)
    }

    override fun validateSerial(applianceId: String, serial: String): Completable {
        return productRemoteDataSource.validateSerial(applianceId, serial)
    }
}
