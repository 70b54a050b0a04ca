/*
 * Builds the loading states of a block that lists personalized adaptation recipes. When the
 * feature flag is off, the block emits a single Empty state. Otherwise it emits Pending first. It
 * then pairs the loaded recipes with the adaptation service's premium status and emits one
 * Succeeded state that wraps a PersonalizedAdaptationRecipesBlockUi. FindRecipe and SeeAll tiles
 * are added to the recipe list only when recipes exist and the premium status is not NotPurchased.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation

import com.zensavo.cookeat.modrecipes.ui.feature.isPersonalizedAdaptationEnabled
import com.zensavo.cookeat.monetization.freemium.model.shared.DigitalService
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.model.PersonalizedAdaptationRecipesData
import com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.service.PersonalizedAdaptationRecipesBlockService
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modcore.service.feature.FeatureFlagService

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class PersonalizedAdaptationRecipesBlock(
        override val uniqueId: Int,
        private val tileWidth: Int?,
        private val featureFlagService: FeatureFlagService,
        private val service: PersonalizedAdaptationRecipesBlockService,
        private val onClickListener: OnClickListener,
        private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase,
        private val getServiceStatus: GetServiceStatusUseCase,
        private val isTablet: Boolean,
) : Block {

    override fun load(): Observable<BlockState> {
        return if (featureFlagService.isPersonalizedAdaptationEnabled()) {
            service.load()
                    .onErrorReturnItem(emptyList<PersonalizedAdaptationRecipesData>().toMutableList())
                    .zipWith(getServiceStatus(ServiceType.Adaptation.key), BiFunction { recipes: MutableList<PersonalizedAdaptationRecipesData>, serviceStatus: DigitalService ->
                        if (recipes.isNotEmpty() && serviceStatus.premiumStatus !is PremiumStatus.NotPurchased) {
                            if (recipes.count() <= 3) recipes.add(PersonalizedAdaptationRecipesData.FindRecipe)
                            recipes.add(PersonalizedAdaptationRecipesData.SeeAll)
                        }
                        BlockState.Succeeded(
                                PersonalizedAdaptationRecipesBlockUi(
                                        uniqueId,
                                        PersonalizedAdaptationRecipesBlockUi.PersonalizedAdaptationRecipesBlockData(recipes),
                                        tileWidth,
                                        onClickListener,
                                        getMyUniverseIllustration(),
                                        serviceStatus.premiumStatus,
                                        isTablet
                                )
                        )
                    })
                    .map<BlockState> { it }
                    .toObservable()
                    .startWith(BlockState.Pending)
        } else Observable.just(BlockState.Empty())
    }

    interface OnClickListener : PersonalizedAdaptationRecipesBlockUi.OnClickListener
}
