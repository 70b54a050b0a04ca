/*
 * Product calls to the DCP server on the wire type DcpProduct, a Realm object; a create answers
 * the product as the server returns it.
 */
package com.zensavo.moduser.api.product.repository.datasource.remote

import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpProduct
import io.reactivex.Completable
import io.reactivex.Single

interface ProductRemoteDataSource {

    fun createProduct(product: DcpProduct): Single<DcpProduct>

    fun updateProduct(product: DcpProduct): Completable

    fun deleteProduct(productId: String): Completable

    fun validateSerial(applianceId: String, serial: String): Completable
}
