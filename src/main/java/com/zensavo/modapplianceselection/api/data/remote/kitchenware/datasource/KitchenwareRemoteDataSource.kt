/*
 * Loads Kitchenware from the remote API through Retrofit, built from the base URL and HTTP client
 * that the gateway supplies. Each request uses the latest service, market and language together.
 * Only the two read operations are supported; every other operation fails with
 * UnsupportedOperationException.
 */
package com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.datasource.retrofit.KitchenwareRetrofitInterface
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.gateway.ApplianceSelectionGateway
import com.zensavo.modiotseb.utils.RetrofitServiceInitializer
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient

/**
 * Class used to manage [Kitchenware] request on remote data source
 */
internal class KitchenwareRemoteDataSource(private val gateway: ApplianceSelectionGateway,
                                            private val retrofitBuilder: RetrofitServiceInitializer)
    : KitchenwareDataSource {

    /**
     * combineLatest builds a new Retrofit service whenever either the base URL or the HTTP client
     * emits, so the latest pair is always used.
     */
    private val retrofitInterface: Observable<KitchenwareRetrofitInterface> = Observables.combineLatest(
            gateway.baseUrl, gateway.httpClient) { url: String, httpClient: OkHttpClient ->
        retrofitBuilder.createRetrofitBuilder(url, httpClient).build().create(KitchenwareRetrofitInterface::class.java)
    }

    override fun getAllKitchenware(): Single<List<Kitchenware>> {
        return Single.error(UnsupportedOperationException())
    }

    override fun getKitchenwareListFromApplianceGroupId(applianceGroupId: String,
                                                        isSelectable: Boolean?,
                                                        type: EnumKitchenwareType?): Single<List<Kitchenware>> {
        // firstOrError takes only the first complete set of service, market and language, and
        // fails if any source completes before emitting. flatMap then subscribes to the request
        // Single, which runs on the io scheduler.
        return Observables.combineLatest(retrofitInterface,
                gateway.market,
                gateway.language) { interfaceApi, market, language ->
            interfaceApi.syncKitchenware(language, market, applianceGroupId, isSelectable, type?.value)
                    .subscribeOn(Schedulers.io())
        }.firstOrError()
                .flatMap { it }
    }

    override fun getKitchenwareByKey(key: String, applianceGroupId: String): Single<Kitchenware> {
        // The call relies on the interface's defaults for isSelectable and type. It fetches the
        // whole group, then keeps the first item whose key matches. When nothing matches,
        // firstOrError fails with NoSuchElementException, whereas the local source fails with
        // ElementNotFoundException.
        return getKitchenwareListFromApplianceGroupId(applianceGroupId)
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { it.key == key }
                .firstOrError()
    }

    override fun removeKitchenwareList(kitchenwareList: List<Kitchenware>): Completable = Completable.error(UnsupportedOperationException())

    override fun addKitchenwareList(kitchenwareList: List<Kitchenware>): Single<List<Kitchenware>> {
        return Single.error(UnsupportedOperationException())
    }

    override fun clearData(): Completable {
        return Completable.error(UnsupportedOperationException())
    }
}
