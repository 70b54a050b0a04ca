package com.zensavo.cookeat.monetization.subscriptions.usecase

import io.reactivex.Single

/**
 * Emits true when the user holds an active subscription.
 */
interface HasSubscriptionActiveUseCase {
    operator fun invoke(): Single<Boolean>
}
