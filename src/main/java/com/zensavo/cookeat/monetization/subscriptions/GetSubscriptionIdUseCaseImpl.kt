package com.zensavo.cookeat.monetization.subscriptions

import com.zensavo.cookeat.monetization.subscriptions.api.MonetizationDigitalAssetsRepository

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

class GetSubscriptionIdUseCaseImpl(
    private val monetizationDigitalAssetsRepository: MonetizationDigitalAssetsRepository
) : GetSubscriptionIdUseCase {
    /**
     * Completes empty when the mapper yields no id. Repository work is subscribed on the io
     * scheduler.
     */
    override fun invoke(): Maybe<String> =
        monetizationDigitalAssetsRepository
            .getMonetizationDigitalAssets()
            .flatMapMaybe { it.subscriptionIdMapper() }
            .subscribeOn(Schedulers.io())
}
