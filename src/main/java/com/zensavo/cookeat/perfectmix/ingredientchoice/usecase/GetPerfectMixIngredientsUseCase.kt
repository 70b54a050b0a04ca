/*
 * Contract for fetching ingredients that match a text filter, delivered once through an RxJava
 * Single.
 */
package com.zensavo.cookeat.perfectmix.ingredientchoice.usecase

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import io.reactivex.Single

interface GetPerfectMixIngredientsUseCase {
    operator fun invoke(filter: String): Single<List<MarketingFood>>
}
