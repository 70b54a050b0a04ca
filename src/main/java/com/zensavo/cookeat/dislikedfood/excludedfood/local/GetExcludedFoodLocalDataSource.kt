/*
 * Local store of the Dcp excluded foods: reading returns a Maybe, which can complete without a
 * list, alongside save and invalidate.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.local

import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood
import io.reactivex.Completable
import io.reactivex.Maybe

internal interface GetExcludedFoodLocalDataSource {
    fun getExcludedFoods(): Maybe<List<DcpExcludedFood>>

    fun save(excludedFoods: List<DcpExcludedFood>): Completable

    fun invalidateCache(): Completable
}
