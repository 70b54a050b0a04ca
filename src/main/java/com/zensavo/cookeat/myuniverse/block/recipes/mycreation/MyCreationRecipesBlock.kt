/*
 * Loads the user's created recipes for the My Universe screen and wraps them in a UI block. When
 * the UGC feature flag is on, three status-filtered recipe queries and a UGC service-rights check
 * run together. Their results become one Succeeded state, or Empty if any of them fails. The
 * rights check decides whether a purchase plan id reaches the UI. With the flag off, no query runs
 * and the block is Empty.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation

import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.feature.isUgcFeatureEnabled
import com.zensavo.cookeat.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase
import com.zensavo.cookeat.monetization.freemium.model.shared.PremiumStatus
import com.zensavo.cookeat.monetization.freemium.model.shared.ServiceType
import com.zensavo.cookeat.monetization.freemium.usecase.GetServiceStatusUseCase
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published.PublishedRecipesData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.tobecorrected.ToBeCorrectedRecipeData
import com.zensavo.cookeat.myuniverse.block.recipes.mycreation.waitingvalidation.WaitingValidationRecipeData
import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase
import com.zensavo.cookeat.uiblock.block.Block
import com.zensavo.cookeat.uiblock.block.BlockState
import com.zensavo.modcore.service.feature.FeatureFlagService

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

class MyCreationRecipesBlock(
        override val uniqueId: Int,
        private val tileWidth: Int?,
        private val getMyCreationRecipes: GetMyCreationRecipesUseCase,
        private val myCreationRecipesClickListener: OnClickListener,
        private val featureFlagService: FeatureFlagService,
        private val isTablet: Boolean,
        private val screenWidth: Int,
        private val getMyUniverseIllustration: GetMyUniverseIllustrationUseCase,
        private val getServiceStatus: GetServiceStatusUseCase
) : Block {

    override fun load(): Observable<BlockState> {
        // The flag is read each time load is called, so a change takes effect on the next load
        // without rebuilding the block.
        return if (isUgcFeatureEnabled(featureFlagService)) {
            loadMyCreationRecipes()
                    .startWith(BlockState.Pending)
        } else {
            // Emits Empty alone, with no Pending first, so the block never shows a loading state
            // while the feature is off.
            Observable.just(BlockState.Empty())
        }
    }

    private fun loadMyCreationRecipes(): Observable<BlockState> {
        // Singles.zip subscribes to all four sources and combines them only once each has
        // succeeded. An error in any one turns the whole result into Empty through
        // onErrorReturnItem, and the stream begins with Pending before that value.
        return Singles.zip(
            loadPublishedRecipes(),
            loadWaitingValidationBlock(),
            loadToBeCorrectedBlock(),
            getServiceStatus.invoke(ServiceType.UgcRecipe.key)
        ) { publishedRecipes,
            waitingValidationRecipes,
            toBeCorrectedRecipes,
            serviceRights ->

                if (serviceRights.premiumStatus is PremiumStatus.NotPurchased) {
                    // The is-check above guarantees the explicit NotPurchased cast below cannot
                    // fail. Its planId is passed to the UI as the last argument.
                    return@zip BlockState.Succeeded (
                        MyCreationRecipesBlockUi(
                            uniqueId,
                            tileWidth,
                            MyCreationRecipesBlockUi.MyCreationRecipesBlockData(
                                publishedRecipes, waitingValidationRecipes, toBeCorrectedRecipes
                            ),
                            isTablet,
                            screenWidth,
                            myCreationRecipesClickListener,
                            getMyUniverseIllustration.invoke(),
                            (serviceRights.premiumStatus as PremiumStatus.NotPurchased).planId
                        )
                    )
                } else {
                    // Any other premium status omits planId, leaving the UI's default of null.
                    return@zip BlockState.Succeeded(
                        MyCreationRecipesBlockUi(
                            uniqueId,
                            tileWidth,
                            MyCreationRecipesBlockUi.MyCreationRecipesBlockData(
                                publishedRecipes,
                                waitingValidationRecipes,
                                toBeCorrectedRecipes
                            ),
                            isTablet,
                            screenWidth,
                            myCreationRecipesClickListener,
                            getMyUniverseIllustration.invoke()
                        )
                    )
                }

        }
        .map<BlockState> { it }
        .onErrorReturnItem(BlockState.Empty())
        .toObservable()
        .startWith(BlockState.Pending)
    }

    /**
     * Published recipes are those with VALIDATED_MARKET status, passed through two successive
     * mapping steps.
     */
    private fun loadPublishedRecipes(): Single<List<PublishedRecipesData>> {
        return getMyCreationRecipes.invoke(RecipesConstants.Status.VALIDATED_MARKET)
                .map { recipesList -> mapPublishedRecipes(recipesList) }
                .map { publishedRecipesList -> mapPublishedRecipesList(publishedRecipesList) }
    }

    /**
     * Recipes awaiting validation are fetched with VALIDATED_PARTNER status.
     */
    private fun loadWaitingValidationBlock(): Single<List<WaitingValidationRecipeData>> {
        return getMyCreationRecipes.invoke(RecipesConstants.Status.VALIDATED_PARTNER)
                .map { recipesList -> mapWaitingValidationRecipes(recipesList) }
    }

    /**
     * Recipes flagged TO_BE_CORRECTED populate the to-be-corrected list.
     */
    private fun loadToBeCorrectedBlock(): Single<List<ToBeCorrectedRecipeData>> {
        return getMyCreationRecipes.invoke(RecipesConstants.Status.TO_BE_CORRECTED)
                .map { recipesList -> mapToBeCorrectedRecipes(recipesList) }
    }


    /**
     * Extends the UI's listener, so the one instance given here is passed on to
     * MyCreationRecipesBlockUi unchanged.
     */
    interface OnClickListener : MyCreationRecipesBlockUi.OnClickListener
}
