/*
 * Adapts the remote digital-asset source to the repository contract by turning the fetched
 * response into shared-model assets.
 */
package com.zensavo.cookeat.monetization.subscriptions.api

import com.zensavo.cookeat.monetization.subscriptions.api.remote.MonetizationDigitalAssetsRemoteDataSource
import com.zensavo.cookeat.monetization.subscriptions.model.sharedmodel.DigitalAsset
import com.zensavo.cookeat.monetization.subscriptions.model.toSharedModel

import io.reactivex.Single

class MonetizationDigitalAssetsRepositoryImpl(private val remoteDataSource: MonetizationDigitalAssetsRemoteDataSource) : MonetizationDigitalAssetsRepository {

    /**
     * The conversion runs once per subscription; a failed fetch skips map and reaches the
     * subscriber as the same error.
     */
    override fun getMonetizationDigitalAssets(): Single<List<DigitalAsset>> =
            remoteDataSource.getMonetizationDigitalAssets()
                    .map { it.toSharedModel() }
}
