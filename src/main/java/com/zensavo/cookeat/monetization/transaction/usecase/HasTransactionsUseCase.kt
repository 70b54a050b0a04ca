package com.zensavo.cookeat.monetization.transaction.usecase

import io.reactivex.Single

/**
 * Emits true when the user bought at least one pack.
 */
interface HasTransactionsUseCase {
    operator fun invoke(): Single<Boolean>
}
