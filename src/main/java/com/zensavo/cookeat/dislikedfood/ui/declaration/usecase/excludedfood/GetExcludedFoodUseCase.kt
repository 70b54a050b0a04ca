package com.zensavo.cookeat.dislikedfood.ui.declaration.usecase.excludedfood

import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood
import io.reactivex.Single

/**
 * Emits the foods the user can declare as disliked.
 */
interface GetExcludedFoodUseCase {
    operator fun invoke(): Single<List<ExcludedFood>>
}
