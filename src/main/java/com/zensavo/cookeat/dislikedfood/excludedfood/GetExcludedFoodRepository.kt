package com.zensavo.cookeat.dislikedfood.excludedfood

import com.zensavo.cookeat.dislikedfood.excludedfood.model.sharedmodel.ExcludedFood
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The foods a user can declare as disliked, with their sub-foods.
 */
interface GetExcludedFoodRepository {
    fun getExcludedFoods(): Single<List<ExcludedFood>>

    fun invalidateCache(): Completable
}
