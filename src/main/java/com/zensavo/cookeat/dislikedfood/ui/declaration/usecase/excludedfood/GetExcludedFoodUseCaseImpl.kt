/*
 * Returns the repository's excluded food Single unchanged, so its result and its errors reach the
 * caller exactly as the repository emits them.
 */
package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood

import com.zensavo.cookeat.dislikedfood.excludedfood.GetExcludedFoodRepository
import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood
import io.reactivex.Single

class GetExcludedFoodUseCaseImpl(private val repository: GetExcludedFoodRepository) : GetExcludedFoodUseCase {
    override fun invoke(): Single<List<ExcludedFood>> = repository.getExcludedFoods()
}
