package com.zensavo.cookeat.module

import com.zensavo.cookeat.feature.GetExcludedFoodStubFeature
import com.zensavo.cookeat.feature.IotCookingStatusStubServiceFeature
import com.zensavo.cookeat.feature.ShoppingListStubFeature
import com.zensavo.modcore.service.feature.FeatureFlagService

/**
 * Registers the app's own features. Each stub feature loads its real data module when built
 * disabled, and the debug menu can switch it to the stub.
 */
fun initFeatures(featureFlagService: FeatureFlagService) {
    featureFlagService.addFeature(ShoppingListStubFeature())
    featureFlagService.addFeature(GetExcludedFoodStubFeature())
    featureFlagService.addFeature(IotCookingStatusStubServiceFeature())
}
