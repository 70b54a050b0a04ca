/*
 * Contract for loading marketing food ingredients for either isMixMain value, optionally narrowed
 * by search text, and for clearing their cached copies.
 */
package com.zensavo.cookeat.modrecipes.api.marketingfood

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood

import io.reactivex.Completable
import io.reactivex.Single

interface MarketingFoodRepository {

    fun getAllIngredients(isMixMain: Boolean): Single<List<MarketingFood>>

    fun getFilteredIngredients(textSearch: String, isMixMain: Boolean): Single<List<MarketingFood>>

    fun invalidateCache(): Completable
}
