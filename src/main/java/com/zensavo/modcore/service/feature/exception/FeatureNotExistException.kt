package com.zensavo.modcore.service.feature.exception

/**
 * Thrown when a feature key is not registered in the feature flag service.
 */
class FeatureNotExistException(featureKey: String) : Exception("The feature $featureKey does not exist")
