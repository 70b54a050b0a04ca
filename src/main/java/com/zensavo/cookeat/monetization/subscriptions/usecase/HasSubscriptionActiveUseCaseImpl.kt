package com.zensavo.cookeat.monetization.subscriptions.usecase

import com.zensavo.cookeat.monetization.transaction.api.TransactionRepository
import com.zensavo.cookeat.monetization.transaction.model.hasSubscriptionActive

import io.reactivex.Single

internal class HasSubscriptionActiveUseCaseImpl(private val transactionRepository: TransactionRepository) : HasSubscriptionActiveUseCase {

    /**
     * An empty transaction list yields false; one transaction of the application (subscription)
     * is enough for true.
     */
    override fun invoke(): Single<Boolean> =
        transactionRepository.getTransactions().map { transactions ->
            transactions.hasSubscriptionActive()
        }
}
