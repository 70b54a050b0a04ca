/*
 * Pack repository that forwards each request unchanged to the remote data source, with no caching
 * or mapping.
 */
package com.zensavo.cookeat.modrecipes.api.packs

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesPacksBody
import com.zensavo.cookeat.modrecipes.api.packs.remote.PackRemoteDataSource
import io.reactivex.Single

class PackRepositoryImpl(private val remoteDataSource: PackRemoteDataSource) : PackRepository {
    override fun getPacks(domain: String): Single<RecipesPacksBody> = remoteDataSource.getPacks(domain)
}
