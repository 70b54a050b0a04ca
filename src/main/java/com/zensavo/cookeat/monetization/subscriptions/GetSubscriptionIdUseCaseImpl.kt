/*
 * Resolves the subscription asset id by fetching the monetization digital assets from the
 * repository and converting the list with toSubscriptionAssetId.
 */
package com.zensavo.cookeat.monetization.subscriptions

import com.zensavo.cookeat.monetization.subscriptions.api.MonetizationDigitalAssetsRepository
import com.zensavo.cookeat.monetization.subscriptions.model.toSubscriptionAssetId

import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers

/**
 * Maybe.fromCallable runs the conversion only once the assets arrive, so any exception it throws
 * reaches subscribers as onError.
 */
class GetSubscriptionIdUseCaseImpl(
    private val monetizationDigitalAssetsRepository: MonetizationDigitalAssetsRepository
) : GetSubscriptionIdUseCase {
    /**
     * Fails when no asset sells the subscription. Repository work is subscribed on the io
     * scheduler.
     */
    override fun invoke(): Maybe<String> =
        monetizationDigitalAssetsRepository
            .getMonetizationDigitalAssets()
            .flatMapMaybe { assets -> Maybe.fromCallable { assets.toSubscriptionAssetId() } }
            .subscribeOn(Schedulers.io())
}
