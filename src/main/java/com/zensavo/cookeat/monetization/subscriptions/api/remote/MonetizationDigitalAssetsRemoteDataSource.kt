/*
 * Contract for the remote call that returns digital assets in their raw DcpDigitalAssets form.
 */
package com.zensavo.cookeat.monetization.subscriptions.api.remote

import com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel.DcpDigitalAssets
import io.reactivex.Single

interface MonetizationDigitalAssetsRemoteDataSource {
    fun getMonetizationDigitalAssets(): Single<DcpDigitalAssets>
}
