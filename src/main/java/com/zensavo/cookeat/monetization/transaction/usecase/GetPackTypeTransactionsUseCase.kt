package com.zensavo.cookeat.monetization.transaction.usecase

import com.zensavo.cookeat.monetization.transaction.model.sharedmodel.Transaction
import io.reactivex.Single

/**
 * Emits the transactions that bought a pack.
 */
interface GetPackTypeTransactionsUseCase {
    operator fun invoke(): Single<List<Transaction>>
}
