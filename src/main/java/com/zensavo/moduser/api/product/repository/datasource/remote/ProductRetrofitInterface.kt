/*
 * Retrofit declarations of the DCP product endpoints; each carries an empty Authorization header
 * for UserHeaderInterceptor to fill with the user's token.
 */
package com.zensavo.moduser.api.product.repository.datasource.remote

import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpProduct
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface ProductRetrofitInterface {

    /**
     * Creates the product under the signed-in profile ("me"); market goes as a query parameter.
     */
    @Headers("Authorization: ")
    @POST("/common-api/v4/profiles/me/products")
    fun createProduct(@Query("market") market: String, @Body product: DcpProduct): Single<DcpProduct>

    @Headers("Authorization: ")
    @PUT("/common-api/v4/products/{sourceSystem}/{functionalId}")
    fun updateProduct(
        @Path("sourceSystem") sourceSystem: String,
        @Path("functionalId") functionalId: String,
        @Query("market") market: String,
        @Body product: DcpProduct
    ): Completable

    /**
     * productId is sent as the functionalId path segment.
     */
    @Headers("Authorization: ")
    @DELETE("/common-api/v4/products/{sourceSystem}/{functionalId}")
    fun deleteProduct(@Path("sourceSystem") sourceSystem: String, @Path("functionalId") productId: String): Completable

    /**
     * Sends a whole DcpProduct as the body; with RxJava, an error status makes the Completable
     * fail.
     */
    @Headers("Authorization: ")
    @POST("/common-api/v4/products/validateSerial")
    fun validateSerial(@Body product: DcpProduct): Completable
}
