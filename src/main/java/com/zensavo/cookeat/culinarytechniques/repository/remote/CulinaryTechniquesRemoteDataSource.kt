/*
 * Fetches culinary techniques as the raw response model, which toCulinaryTechniques maps to app
 * models.
 */
package com.zensavo.cookeat.culinarytechniques.repository.remote

import com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.DcpCulinaryTechniquesResponse
import io.reactivex.Single

interface CulinaryTechniquesRemoteDataSource {
    fun getCulinaryTechniques(): Single<DcpCulinaryTechniquesResponse>
}
