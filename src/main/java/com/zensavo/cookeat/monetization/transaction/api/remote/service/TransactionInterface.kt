/*
 * Retrofit endpoint that lists the transactions for a given market and language.
 */
package com.zensavo.cookeat.monetization.transaction.api.remote.service

import com.zensavo.cookeat.monetization.transaction.model.dcpmodel.DcpTransaction
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Purchases (subscriptions and packs) of the signed-in user.
 */
interface TransactionInterface {
    /**
     * Retrofit appends both arguments as query parameters: market "fr" and lang "fr" request
     * /common-api/v4/profiles/me/transactions?market=fr&lang=fr. The JSON array in the response is
     * parsed into DcpTransaction.
     */
    @Headers("Authorization: ", "x-anonymous-user-id: ")
    @GET("/common-api/v4/profiles/me/transactions")
    fun getTransactions(@Query("market") market: String, @Query("lang") lang: String): Single<DcpTransaction>
}
