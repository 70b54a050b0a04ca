/*
 * Keeps only the transactions that unlock at least one PACK resource.
 */
package com.zensavo.cookeat.monetization.transaction.usecase

import com.zensavo.cookeat.monetization.transaction.api.TransactionRepository
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.DigitalAssetType
import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Transaction
import io.reactivex.Single

class GetPackTypeTransactionsUseCaseImpl(private val transactionRepository: TransactionRepository) :
    GetPackTypeTransactionsUseCase {

    /**
     * A transaction is kept when any of its resources has type PACK. One with resources of types
     * [X, PACK] is kept, and one with an empty resource list never is. The order is preserved, and
     * a repository error passes through unchanged.
     */
    override fun invoke(): Single<List<Transaction>> =
        transactionRepository.getTransactions().map { transactions ->
            transactions.filter { transaction -> transaction.resources.any { it.type == DigitalAssetType.PACK } }
        }
}
