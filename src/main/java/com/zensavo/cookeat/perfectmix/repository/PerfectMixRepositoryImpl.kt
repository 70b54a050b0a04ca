/*
 * Implements the repository by calling three remote data sources and mapping their wrappers to
 * shared models, keeping no cache or state of its own. Preparation categories with no preparations
 * are dropped. Mix pages skip entries that fail to map and fall back to local values when page
 * metadata is missing. The random mix keeps only the first entry that maps. The details request is
 * built from the mix's ingredient list.
 */
package com.zensavo.cookeat.perfectmix.repository

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.mapper.toPerfectMixDetails
import com.zensavo.cookeat.perfectmix.model.mapper.toSharedModel
import com.zensavo.cookeat.perfectmix.model.shared.DcpPerfectMixDetailsRequestParam
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixDetails
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultPage
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixType
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixPreparationCategory
import com.zensavo.cookeat.perfectmix.repository.remote.PerfectMixDetailsRemoteDataSource
import com.zensavo.cookeat.perfectmix.repository.remote.PerfectMixMixResultRemoteDataSource
import com.zensavo.cookeat.perfectmix.repository.remote.PerfectMixPreparationRemoteDataSource
import io.reactivex.Maybe
import io.reactivex.Single

class PerfectMixRepositoryImpl(
    private val preparationRemoteDataSource: PerfectMixPreparationRemoteDataSource,
    private val mixResultRemoteDataSource: PerfectMixMixResultRemoteDataSource,
    private val detailsRemoteDataSource: PerfectMixDetailsRemoteDataSource
) : PerfectMixRepository {

    override fun getPreparations(ingredient: MarketingFood): Single<List<PerfectMixPreparationCategory>> =
        preparationRemoteDataSource.getPerfectMixPreparations(ingredient.id)
            .map { wrapper -> wrapper.toSharedModel().filter { it.preparations.isNotEmpty() } }

    override fun getMixes(
        ingredient: MarketingFood,
        preparation: MarketingFood,
        mixType: PerfectMixMixType,
        page: Int
    ): Single<PerfectMixMixResultPage> =
        mixResultRemoteDataSource.getMixResult(ingredient.id, mixType.dcpValue, preparation.id, page)
            .map { wrapper ->
                val mixes = wrapper.content.orEmpty().mapNotNull { it.toSharedModel() }
                // With no page block in the response, mixCount falls back to the number of mapped
                // mixes and page to the requested page. For example, requesting page 2 and getting
                // three mappable mixes with no page block gives count 3 and page 2.
                PerfectMixMixResultPage(
                    mixCount = wrapper.page?.totalElements ?: mixes.size,
                    page = wrapper.page?.number ?: page,
                    mixes = mixes
                )
            }

    /**
     * Calls the random endpoint with random set to true and page 0. A null, empty or wholly
     * unmappable content list completes the Maybe without a value rather than with an error.
     */
    override fun getRandomMix(ingredient: MarketingFood, preparation: MarketingFood): Maybe<PerfectMixMixResultMix> =
        mixResultRemoteDataSource.getMixRandomResult(ingredient.id, preparation.id, true, 0)
            .flatMapMaybe { wrapper ->
                wrapper.content.orEmpty().firstNotNullOfOrNull { it.toSharedModel() }
                    ?.let { Maybe.just(it) } ?: Maybe.empty()
            }

    override fun getMixDetails(mix: PerfectMixMixResultMix, preparation: MarketingFood): Single<PerfectMixDetails> {
        val ingredients = mix.ingredientList
        // The mix must hold at least two ingredients; the third and fourth are optional and are
        // sent as null when absent. A response without a mix still succeeds, returning details
        // whose five fields are all null.
        return detailsRemoteDataSource.getPerfectMixDetails(
            DcpPerfectMixDetailsRequestParam(
                mkFoodMain = ingredients[0].id,
                mktFoodFriend = ingredients[1].id,
                mktFoodAce = ingredients.getOrNull(2)?.id,
                mktFoodGenerous = ingredients.getOrNull(3)?.id,
                preparationTypeId = preparation.id
            )
        ).map { wrapper ->
            wrapper.mix?.toPerfectMixDetails() ?: PerfectMixDetails(null, null, null, null, null)
        }
    }
}
