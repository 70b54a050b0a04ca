/*
 * Supplies transactions by fetching the remote Dcp payload and converting it to shared Transaction
 * models.
 */
package com.zensavo.cookeat.monetization.transaction.api

import com.zensavo.cookeat.monetization.transaction.api.remote.TransactionRemoteDataSource
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Transaction
import com.zensavo.cookeat.monetization.transaction.model.toSharedModel

import io.reactivex.Single

internal class TransactionRepositoryImpl(private val remoteDataSource: TransactionRemoteDataSource) : TransactionRepository {
    /**
     * Conversion runs inside map, so remote errors pass through unchanged.
     */
    override fun getTransactions(): Single<List<Transaction>> =
        remoteDataSource.getTransactions().map { it.toSharedModel() }
}
