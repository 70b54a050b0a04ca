/*
 * Implements PackRepository by delegating to two remote data sources. Pack lists and details come
 * from one source and are converted to the shared Pack model, while binaries come straight from
 * the other source without conversion.
 */
package com.zensavo.cookeat.pack.api

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.cookeat.pack.api.remote.PackBinaryRemoteDataSource
import com.zensavo.cookeat.pack.api.remote.PackRemoteDataSource
import com.zensavo.cookeat.pack.model.mapper.toSharedModel
import com.zensavo.cookeat.pack.model.shared.Pack
import io.reactivex.Single

internal class PackRepositoryImpl(private val packRemoteDataSource: PackRemoteDataSource,
                         private val packBinaryRemoteDataSource: PackBinaryRemoteDataSource) : PackRepository {

    override fun getPackList(domains: Set<String>, applianceGroups: Set<String>): Single<List<Pack>> {
        return packRemoteDataSource.getPackList(domains, applianceGroups)
                .map { it.toSharedModel() }
    }

    override fun getPackDetail(packKey: String): Single<Pack> {
        // When the conversion yields null, requireNotNull throws inside map, and the Single
        // reports this as an error with the message "Invalid pack" followed by the key.
        return packRemoteDataSource.getPackDetail(packKey).map { requireNotNull(it.toSharedModel()) { "Invalid pack $packKey" } }
    }

    override fun getPackBinaries(packKey: String): Single<List<RecipesPackBinary>> {
        return packBinaryRemoteDataSource.getPackBinaries(packKey)
    }
}
