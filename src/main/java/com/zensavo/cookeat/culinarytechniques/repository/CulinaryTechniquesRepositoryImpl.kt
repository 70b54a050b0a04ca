/*
 * Fetches the raw remote search response and converts it into the shared CulinaryTechnique list
 * for callers.
 */
package com.zensavo.cookeat.culinarytechniques.repository

import com.zensavo.cookeat.culinarytechniques.repository.model.shared.CulinaryTechnique
import com.zensavo.cookeat.culinarytechniques.repository.remote.CulinaryTechniquesRemoteDataSource

import io.reactivex.Single

class CulinaryTechniquesRepositoryImpl(
        private val remoteDataSource: CulinaryTechniquesRemoteDataSource
) : CulinaryTechniquesRepository {

    override fun getCulinaryTechniques(): Single<List<CulinaryTechnique>> {
        // Remote errors pass through unchanged, and the mapping runs wherever the remote Single
        // emits.
        return remoteDataSource.getCulinaryTechniques()
                .map { it.toCulinaryTechniques() }
    }
}
