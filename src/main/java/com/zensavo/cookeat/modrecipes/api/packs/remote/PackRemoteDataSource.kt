/*
 * Rx contract for pack calls: the packs of a domain and the binaries of one pack by id.
 */
package com.zensavo.cookeat.modrecipes.api.packs.remote

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesPacksBody
import io.reactivex.Single

interface PackRemoteDataSource {
    fun getPacks(domain: String): Single<RecipesPacksBody>
    fun getPackBinaries(packId: String): Single<List<RecipesPackBinary>>
}
