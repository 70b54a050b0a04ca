package com.zensavo.cookeat.pack.api

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.cookeat.pack.model.shared.Pack
import io.reactivex.Single

interface PackRepository {

    /**
     * Return a list of packs
     * @param domains List of domain
     * @param applianceGroups list of appliance group
     */
    fun getPackList(domains: Set<String>, applianceGroups: Set<String>): Single<List<Pack>>

    fun getPackDetail(packKey: String): Single<Pack>

    /**
     * Binaries come back as RecipesPackBinary beans, not the Pack model, keyed by the same
     * packKey.
     */
    fun getPackBinaries(packKey: String): Single<List<RecipesPackBinary>>
}
