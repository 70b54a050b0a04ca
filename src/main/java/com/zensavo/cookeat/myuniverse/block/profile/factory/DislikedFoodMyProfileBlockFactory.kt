/*
 * Builds the disliked-food profile block by choosing its span from the device type and passing the
 * environment's food, profile, premium-access and click dependencies. The factory keeps no state,
 * so each build call returns a new block for the given id.
 */
package com.zensavo.cookeat.myuniverse.block.profile.factory

import com.zensavo.cookeat.myuniverse.block.profile.dislikedfood.DislikedFoodBlock

class DislikedFoodMyProfileBlockFactory : MyProfileBlockFactory<DislikedFoodBlock> {

    override fun build(blockId: Int, environment: MyProfileBlockFactory.Environment): DislikedFoodBlock {
        // This uses the same span rule as the appliance factory, so blocks stay aligned on
        // tablets.
        val span = if (environment.isTablet) 2 else 1

        // The arguments are named because several of them are use cases with similar types that
        // could be swapped by mistake.
        return DislikedFoodBlock(
                uniqueId = blockId,
                span = span,
                isDislikedFoodServiceEnabled = environment.isDislikedFoodServiceEnabledUseCase,
                getExcludedFoodUseCase = environment.getExcludedFoodUseCase,
                getMarketingFoodUseCase = environment.getMarketingFoodUseCase,
                getExcludedFoodsFromProfileUseCase = environment.getExcludedFoodsFromProfileUseCase,
                getMarketingFoodsFromProfileUseCase = environment.getMarketingFoodsFromProfileUseCase,
                dislikedFoodBlockClickListener = environment.dislikedFoodBlockClickListener,
                hasPremiumServiceAccessUseCase = environment.hasPremiumServiceAccessUseCase
        )
    }
}
