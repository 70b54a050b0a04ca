/*
 * Sends product create, update, delete and serial-validation requests through a Retrofit interface
 * that is rebuilt from the gateway's base URL and user HTTP client. Each operation combines the
 * shared interface stream with whichever gateway values it needs (market, source system). It takes
 * only the first combination with firstOrError, runs the resulting call and passes errors through
 * mapNetworkError. No request is sent until every combined gateway stream has emitted at least
 * once.
 */
package com.zensavo.moduser.api.product.repository.datasource.remote

import com.google.gson.Gson
import com.zensavo.moduser.api.error.mapNetworkError
import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpProduct
import com.zensavo.moduser.api.user.UserGateway
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class ProductRemoteDataSourceImpl(
    private val gateway: UserGateway,
    private val gson: Gson) : ProductRemoteDataSource {
    /**
     * Builds a new Retrofit interface each time the base URL or the user HTTP client emits.
     * replay(1).refCount() keeps one upstream subscription for concurrent callers and replays the latest interface.
     */
    private val productRetrofitInterface: Observable<ProductRetrofitInterface> =
        Observable.combineLatest(gateway.dcpBaseUrl,
            gateway.userHttpClient,
            BiFunction { dcpUrl, userClient -> buildRetrofitInterface(dcpUrl, gson, userClient) })
            .replay(1)
            .refCount()

    override fun createProduct(product: DcpProduct): Single<DcpProduct> {
        return getRetrofitInterfaceAndDcpMarket()
            .flatMap { pair -> pair.first.createProduct(pair.second, product) }
            .mapNetworkError()
    }

    override fun updateProduct(product: DcpProduct): Completable {
        // The functional id goes into the update request. Without it, the call fails at once with
        // IllegalStateException and no gateway stream is subscribed.
        val functionalId = product.identifier?.functionalId
                ?: return Completable.error(IllegalStateException("The functional of the given product can't be null"))

        // combineLatest yields the request Completable rather than its result, so
        // flatMapCompletable runs it. firstOrError keeps later emissions of the source system, URL
        // or client from resending the update.
        return Observable.combineLatest(
                gateway.dcpSourceSystem, getRetrofitInterfaceAndDcpMarket().toObservable(),
                BiFunction { sourceSystem: String, objects: Pair<ProductRetrofitInterface, String> ->
                    val productRetrofitInterface = objects.first
                    val dcpMarket = objects.second
                    productRetrofitInterface.updateProduct(sourceSystem, functionalId, dcpMarket, product)
                })
            .firstOrError()
            .flatMapCompletable({ it })
            .mapNetworkError()
    }

    override fun deleteProduct(productId: String): Completable {
        return Observable.combineLatest(
                gateway.dcpSourceSystem,
                productRetrofitInterface,
                BiFunction { sourceSystem: String, productRetrofitInterface: ProductRetrofitInterface ->
                    return@BiFunction productRetrofitInterface.deleteProduct(
                        sourceSystem, productId)
                })
                .firstOrError()
                .flatMapCompletable { it }
                .mapNetworkError()
    }

    override fun validateSerial(applianceId: String, serial: String): Completable {
        // Validation sends a fresh DcpProduct carrying only the appliance id and serial number;
        // every other field keeps its default.
        val validateProduct = DcpProduct()
        validateProduct.appliance = applianceId
        validateProduct.serialNumber = serial
        return productRetrofitInterface
            .firstOrError()
            .flatMapCompletable({ it.validateSerial(validateProduct) })
            .mapNetworkError()
    }

    /**
     * Pairs the current interface with the current market. Wrapping the pair in Single.just lets
     * flatMap unwrap it. If the upstream completes without emitting, firstOrError signals
     * NoSuchElementException.
     */
    private fun getRetrofitInterfaceAndDcpMarket(): Single<Pair<ProductRetrofitInterface, String>> {
        return Observable.combineLatest(
                gateway.dcpMarket,
                productRetrofitInterface,
                BiFunction { dcpMarket: String, productRetrofitInterface: ProductRetrofitInterface ->
                    Single.just(Pair(productRetrofitInterface, dcpMarket))
                })
            .firstOrError()
            .flatMap { it }
    }

    private fun buildRetrofitInterface(baseUrl: String, gson: Gson,
                                       httpClient: OkHttpClient): ProductRetrofitInterface {
        // Retrofit calls are subscribed on the io scheduler, so network work runs off the
        // subscribing thread. The given Gson and user client are used for every call made through
        // this interface.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(httpClient)
            .build()
            .create(ProductRetrofitInterface::class.java!!)
    }
}
