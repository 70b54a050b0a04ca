/*
 * Fetches the binary files of a recipe pack through a Retrofit service whose instance Koin
 * resolves for the current base URL and HTTP client. The gateway's URL and client streams are
 * combined, so a new service is created whenever either emits. Each request uses whichever service
 * is current and subscribes on the IO scheduler.
 */
package com.zensavo.cookeat.pack.api.remote

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.cookeat.modrecipes.api.packs.remote.RetrofitPacksInterface
import com.zensavo.cookeat.pack.api.remote.gateway.PackGateway
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

internal class PackBinaryRemoteDataSourceImpl(
    gateway: PackGateway
) : PackBinaryRemoteDataSource {

    /**
     * Nothing is emitted until both the URL and the client streams have emitted at least once, so
     * a request waits until both are available.
     */
    private val retrofitInterface: Observable<RetrofitPacksInterface> =
        Observable.combineLatest(
            gateway.baseUrl,
            gateway.httpClient,
            BiFunction { url: String, client: OkHttpClient ->
                // The Retrofit instance is resolved from Koin for the current base URL and client
                val clientRetrofit: Retrofit = KoinJavaComponent.get(
                    Retrofit::class.java,
                    null,
                    ClientRetrofitParameters(url, client)
                )
                clientRetrofit.create(RetrofitPacksInterface::class.java)
            }
        )

    /**
     * Only the first service emitted is used for each call, and the Single fails with an error if
     * the combined stream completes before emitting.
     */
    override fun getPackBinaries(packKey: String): Single<List<RecipesPackBinary>> =
        retrofitInterface
            .firstOrError()
            .flatMap { retrofitPacksInterface -> retrofitPacksInterface.getPackBinaries(packKey) }
            .subscribeOn(Schedulers.io())
}
