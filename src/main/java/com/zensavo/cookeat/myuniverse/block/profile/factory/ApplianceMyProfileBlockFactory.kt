/*
 * Builds the appliance profile block and passes its dependencies straight from the shared
 * environment.
 */
package com.zensavo.cookeat.myuniverse.block.profile.factory

import com.zensavo.cookeat.myuniverse.block.profile.appliance.ApplianceBlock

class ApplianceMyProfileBlockFactory : MyProfileBlockFactory<ApplianceBlock> {

    override fun build(blockId: Int, environment: MyProfileBlockFactory.Environment): ApplianceBlock {
        // On a tablet the block spans 2 units, and 1 otherwise.
        val span = if (environment.isTablet) 2 else 1

        return ApplianceBlock(blockId, span, environment.applianceSelectionApi, environment.getAvailableDomainsToSelectApplianceUseCase, environment.applianceBlockClickListener, environment.appConfigurationApi, environment.getApplianceConnectionStateUseCase)
    }
}
