/*
 * Declares how all marketing foods are fetched, as one Single list, by calling the use case as a
 * function.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import io.reactivex.Single

interface GetMarketingFoodUseCase {
    operator fun invoke(): Single<List<MarketingFood>>
}
