/*
 * Sends push token updates through a Retrofit client built from the gateway's base URL and HTTP
 * client. combineLatest builds a client once both sources have emitted, and a new one whenever
 * either emits again. Each updatePushToken call subscribes anew, so a client is built for every
 * update.
 */
package com.zensavo.cookeat.notifications.repository.remote

import com.zensavo.cookeat.core.api.DcpGateway
import com.zensavo.cookeat.notifications.repository.model.NotificationTokenBody
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Sends the push token to the profile API of the environment; waits until the environment URL and
 * the HTTP client are known.
 */
class PushNotificationRemoteDataSourceImpl(private val gateway: DcpGateway) : PushNotificationDataSource {

    private val retrofitInterface: Observable<PushNotificationRetrofitInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction<String, OkHttpClient, PushNotificationRetrofitInterface> { url, httpClient ->
            Retrofit.Builder()
                .baseUrl(url)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(PushNotificationRetrofitInterface::class.java)
        })

    /**
     * firstOrError waits until both sources have emitted. It fails with NoSuchElementException if
     * a source completes without emitting. The PUT is then made on the io scheduler.
     */
    override fun updatePushToken(body: NotificationTokenBody): Completable =
        retrofitInterface.firstOrError()
            .flatMapCompletable { it.updatePushToken(body) }
            .subscribeOn(Schedulers.io())
}
