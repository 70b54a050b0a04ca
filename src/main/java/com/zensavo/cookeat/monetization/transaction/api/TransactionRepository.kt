/*
 * Contract for fetching transactions, already mapped to the shared Transaction model.
 */
package com.zensavo.cookeat.monetization.transaction.api

import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Transaction
import io.reactivex.Single

interface TransactionRepository {
    fun getTransactions(): Single<List<Transaction>>
}
