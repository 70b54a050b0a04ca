/*
 * Serves marketing food ingredients by wrapping the remote fetch in a cache entry per isMixMain
 * flag, backed by the local data source for reads and writes, then mapping results to the shared
 * model. Text search reuses that same cached list and keeps items whose normalized name has a word
 * starting with the normalized keyword. Invalidation clears the local store first, then both
 * flag-specific cache entries.
 */
package com.zensavo.cookeat.modrecipes.api.marketingfood

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.modrecipes.api.marketingfood.remote.MarketingFoodRemoteDataSource
import com.zensavo.cookeat.modrecipes.api.utils.StringUtils
import com.zensavo.cookeat.perfectmix.model.mapper.toSharedModel
import com.zensavo.cookeat.perfectmix.repository.local.MarketingFoodLocalDataSource
import com.zensavo.modcore.extension.rx.filterSingleElementsList
import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.extension.cachedByMaybe

import io.reactivex.Completable
import io.reactivex.Single

import java.util.regex.Pattern

internal class MarketingFoodRepositoryImpl(
    private val localDataSource: MarketingFoodLocalDataSource,
    private val remoteDataSource: MarketingFoodRemoteDataSource,
    private val cacheSystem: CacheSystem
) : MarketingFoodRepository {

    override fun getAllIngredients(isMixMain: Boolean): Single<List<MarketingFood>> = getFromCache(isMixMain)

    override fun getFilteredIngredients(textSearch: String, isMixMain: Boolean): Single<List<MarketingFood>> =
        getFromCache(isMixMain)
                .filterSingleElementsList { it.isNormalizedTextMatch(textSearch) }

    /**
     * The two keys here must match the key built in getFromCache exactly, or the entry for one
     * flag would survive invalidation.
     */
    override fun invalidateCache(): Completable = localDataSource.invalidateCache()
            .andThen(cacheSystem.invalidateCache("$MARKETING_FOOD_STORE_KEY+isMixMain=true"))
            .andThen(cacheSystem.invalidateCache("$MARKETING_FOOD_STORE_KEY+isMixMain=false"))

    private fun getFromCache(isMixMain: Boolean): Single<List<MarketingFood>> {
        return remoteDataSource.getIngredients(isMixMain)
                .cachedByMaybe("$MARKETING_FOOD_STORE_KEY+isMixMain=$isMixMain",
                        computeId(isMixMain),
                        localDataSource::getIngredients,
                        localDataSource::saveIngredients,
                        CACHE_REFRESH_DURATION_MS,
                        CACHE_VALIDITY_DURATION_MS,
                        cacheSystem)
                .map { it.toSharedModel() }
    }

    // Matches when one of the words of the name starts with the keyword
    private fun MarketingFood.isNormalizedTextMatch(textFilter: String): Boolean {
        val keywordNormalized = StringUtils.normalizeString(textFilter)
        val ingredientNameNormalized = StringUtils.normalizeString(name)
        // Example: keyword "app" keeps "green apple" because the optional group consumes "green ",
        // but rejects "pineapple"; Pattern.quote keeps regex symbols in the keyword literal, and
        // an empty normalized keyword matches every name.
        val regex = "^(?:.+\\s+)?${Pattern.quote(keywordNormalized)}.*$"
        val pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE)
        return pattern.matcher(ingredientNameNormalized).matches()
    }

    /**
     * Hash of the same string as the cache key, so each flag always maps to one stable id.
     */
    private fun computeId(isMixMain: Boolean): Long =
        "$MARKETING_FOOD_STORE_KEY+isMixMain=$isMixMain".hashCode().toLong()
}
