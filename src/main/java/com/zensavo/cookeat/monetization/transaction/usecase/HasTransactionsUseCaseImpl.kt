/*
 * Reports whether any pack-type transactions exist by mapping the fetched list to a non-empty
 * check.
 */
package com.zensavo.cookeat.monetization.transaction.usecase

import io.reactivex.Single

class HasTransactionsUseCaseImpl(private val getPackTypeTransactions: GetPackTypeTransactionsUseCase) :
  HasTransactionsUseCase {
  override fun invoke(): Single<Boolean> = getPackTypeTransactions().map { it.isNotEmpty() }
}
