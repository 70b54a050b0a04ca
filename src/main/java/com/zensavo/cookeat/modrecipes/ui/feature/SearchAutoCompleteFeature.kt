package com.zensavo.cookeat.modrecipes.ui.feature

import com.zensavo.modcore.service.feature.Feature
import com.zensavo.modcore.service.feature.FeatureFlagService

private const val SEARCH_AUTO_COMPLETE_FEATURE_KEY = "SEARCH_AUTO_COMPLETE_FEATURE"

/**
 * Suggests ingredients while the user types a search.
 */
class SearchAutoCompleteFeature(override var enabled: Boolean) : Feature {
    override val featureKey: String = SEARCH_AUTO_COMPLETE_FEATURE_KEY
}

/**
 * False when the feature is disabled or not registered.
 */
fun FeatureFlagService.isSearchAutoCompleteEnabled(): Boolean = isFeatureEnabled(SEARCH_AUTO_COMPLETE_FEATURE_KEY)

fun FeatureFlagService.removeSearchAutoCompleteFeature() = removeFeature(SEARCH_AUTO_COMPLETE_FEATURE_KEY)
