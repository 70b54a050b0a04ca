package com.zensavo.cookeat.modrecipes.ui.feature

import com.zensavo.modcore.service.feature.Feature
import com.zensavo.modcore.service.feature.FeatureFlagService

private const val REMOTE_CONTROL_FEATURE_KEY = "REMOTE_CONTROL_FEATURE"

/**
 * Lets the user drive a connected appliance by hand from the cooking dashboard.
 */
class RemoteControlFeature(override var enabled: Boolean) : Feature {
    override val featureKey: String = REMOTE_CONTROL_FEATURE_KEY
}

/**
 * False when the feature is disabled or not registered.
 */
fun isRemoteControlEnabled(featureFlagService: FeatureFlagService): Boolean =
    featureFlagService.isFeatureEnabled(REMOTE_CONTROL_FEATURE_KEY)

fun FeatureFlagService.removeRemoteControlFeature() = removeFeature(REMOTE_CONTROL_FEATURE_KEY)
