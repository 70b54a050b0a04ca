/*
 * Declares a cache of marketing food wrappers keyed by a numeric id. Reads return a Maybe that
 * completes empty on a miss, and writes and clears are Completables.
 */
package com.zensavo.cookeat.perfectmix.repository.local

import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper
import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Marketing foods kept in cache, by cache id.
 */
interface MarketingFoodLocalDataSource {
    fun getIngredients(id: Long): Maybe<DcpMarketingFoodWrapper>
    fun saveIngredients(id: Long, ingredients: DcpMarketingFoodWrapper): Completable
    fun invalidateCache(): Completable
}
