/*
 * Fetches the binaries of one pack, found by its key, as one list.
 */
package com.zensavo.cookeat.pack.api.remote

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary
import io.reactivex.Single

interface PackBinaryRemoteDataSource {
    fun getPackBinaries(packKey: String): Single<List<RecipesPackBinary>>
}
