/*
 * Fetches the Dcp excluded food list as a single emission, or as an error.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.remote

import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood
import io.reactivex.Single

internal interface GetExcludedFoodRemoteDataSource {
    fun getExcludedFoods(): Single<List<DcpExcludedFood>>
}
