/*
 * Contract for fetching the digital assets, already mapped to the shared DigitalAsset model.
 */
package com.zensavo.cookeat.monetization.subscriptions.api

import com.zensavo.cookeat.monetization.subscriptions.model.sharedmodel.DigitalAsset
import io.reactivex.Single

interface MonetizationDigitalAssetsRepository {
    fun getMonetizationDigitalAssets(): Single<List<DigitalAsset>>
}
