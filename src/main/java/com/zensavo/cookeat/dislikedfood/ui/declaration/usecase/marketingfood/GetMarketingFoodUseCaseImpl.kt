/*
 * Fetches marketing foods by handing the call straight to the repository, with no mapping or
 * caching of its own.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.marketingfood

import com.zensavo.cookeat.modrecipes.api.marketingfood.MarketingFoodRepository
import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import io.reactivex.Single

class GetMarketingFoodUseCaseImpl(private val marketingFoodRepository: MarketingFoodRepository) : GetMarketingFoodUseCase {
    override fun invoke(): Single<List<MarketingFood>> {
        // Every call passes the flag as false.
        return marketingFoodRepository.getAllIngredients(false)
    }
}
