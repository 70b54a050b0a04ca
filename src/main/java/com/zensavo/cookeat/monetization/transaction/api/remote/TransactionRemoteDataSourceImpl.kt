/*
 * Fetches transactions through a Retrofit service built from the gateway's base URL and HTTP
 * client, calling it with the gateway's market and language; nothing is sent until every one of
 * these gateway values has emitted.
 */
package com.zensavo.cookeat.monetization.transaction.api.remote

import com.zensavo.cookeat.monetization.transaction.api.remote.gateway.TransactionGateway
import com.zensavo.cookeat.monetization.transaction.api.remote.service.TransactionInterface
import com.zensavo.cookeat.monetization.transaction.model.dcpmodel.DcpTransaction

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

import retrofit2.Retrofit

internal class TransactionRemoteDataSourceImpl(private val gateway: TransactionGateway) : TransactionRemoteDataSource {

    /**
     * Rebuilds the service on each new URL or client; the Retrofit instance comes from Koin with
     * both values as parameters.
     */
    private val retrofitInterface: Observable<TransactionInterface> =
        Observable.combineLatest(
            gateway.baseUrl,
            gateway.httpClient,
            { baseUrl: String, httpClient: OkHttpClient ->
                val clientRetrofit = GlobalContext.get().get<Retrofit> { parametersOf(baseUrl, httpClient) }
                clientRetrofit.create(TransactionInterface::class.java)
            }
        )

    /**
     * Uses only the first combination, then flattens its Single, which subscribes on the io
     * scheduler; if the sources complete before that first emission, the Single errors.
     */
    override fun getTransactions(): Single<DcpTransaction> =
        Observable.combineLatest(
            retrofitInterface,
            gateway.market,
            gateway.language,
            Function3 { t1: TransactionInterface, t2: String, t3: String ->
                t1.getTransactions(t2, t3).subscribeOn(Schedulers.io())
            }
        ).firstOrError().flatMap { it }
}
