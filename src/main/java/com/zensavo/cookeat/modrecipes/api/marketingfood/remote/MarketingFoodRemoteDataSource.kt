/*
 * Declares the contract for fetching marketing food data as one Single, keyed by an isMixMain
 * flag.
 */
package com.zensavo.cookeat.modrecipes.api.marketingfood.remote

import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper

import io.reactivex.Single

internal interface MarketingFoodRemoteDataSource {

    fun getIngredients(isMixMain: Boolean): Single<DcpMarketingFoodWrapper>
}
