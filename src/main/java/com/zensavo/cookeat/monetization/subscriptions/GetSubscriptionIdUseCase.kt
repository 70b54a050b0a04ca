package com.zensavo.cookeat.monetization.subscriptions

import io.reactivex.Maybe

/**
 * Emits the id of the digital asset that sells the subscription, or completes empty when there is
 * none.
 */
interface GetSubscriptionIdUseCase {
    operator fun invoke(): Maybe<String>
}
