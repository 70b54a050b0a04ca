/*
 * Declares the reactive steps of the Perfect Mix flow. First come the preparations for an
 * ingredient, then paged or random mixes for an ingredient and preparation pair, then the details
 * of one chosen mix. Each result is a one-shot Single, except the random mix, which is a Maybe.
 */
package com.zensavo.cookeat.perfectmix.repository

import com.zensavo.cookeat.modrecipes.api.marketingfood.models.MarketingFood
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixDetails
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultMix
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixResultPage
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixMixType
import com.zensavo.cookeat.perfectmix.model.shared.PerfectMixPreparationCategory
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Perfect Mix data: preparations of an ingredient, mixes and mix details.
 */
interface PerfectMixRepository {

    fun getPreparations(ingredient: MarketingFood): Single<List<PerfectMixPreparationCategory>>

    /**
     * page selects which page of mixes of the given type to fetch for the ingredient and
     * preparation pair.
     */
    fun getMixes(
        ingredient: MarketingFood,
        preparation: MarketingFood,
        mixType: PerfectMixMixType,
        page: Int
    ): Single<PerfectMixMixResultPage>

    /**
     * A mix drawn at random; empty when there is none.
     */
    fun getRandomMix(ingredient: MarketingFood, preparation: MarketingFood): Maybe<PerfectMixMixResultMix>

    /**
     * Takes the preparation as well as the mix, because the details depend on both.
     */
    fun getMixDetails(mix: PerfectMixMixResultMix, preparation: MarketingFood): Single<PerfectMixDetails>
}
