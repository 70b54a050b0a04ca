/*
 * Keeps an in-memory registry of Feature objects keyed by featureKey and flips or queries their
 * enabled state. Registration keeps the first feature for a key; queries on unknown keys log a
 * warning and return false, while enable and disable throw FeatureNotExistException.
 */
package com.zensavo.modcore.service.feature

import com.zensavo.modcore.service.feature.exception.FeatureNotExistException
import timber.log.Timber

class FeatureFlagService {
    private val features: MutableMap<String, Feature> = mutableMapOf()

    fun addFeature(feature: Feature) {
        // Duplicates are ignored rather than replaced, so the first registered instance for a key
        // stays in use.
        if (features.containsKey(feature.featureKey)) {
            Timber.w("The feature ${feature.featureKey} is already registered it will NOT be added again.")
        } else {
            features[feature.featureKey] = feature
        }
    }

    @Throws(FeatureNotExistException::class)
    fun enableFeature(featureKey: String) {
        val feature: Feature = features[featureKey] ?: throw FeatureNotExistException(featureKey)
        // Mutates the registered object itself, so anyone holding it from getFeature sees the
        // change.
        feature.enabled = true
    }

    @Throws(FeatureNotExistException::class)
    fun disableFeature(featureKey: String) {
        val feature: Feature = features[featureKey] ?: throw FeatureNotExistException(featureKey)
        feature.enabled = false
    }

    fun getFeature(featureKey: String): Feature? {
        return features[featureKey]
    }

    fun isFeatureEnabled(featureKey: String): Boolean {
        return if (features.containsKey(featureKey)) {
            features.getValue(featureKey).enabled
        } else {
            Timber.w("FeatureKey=[$featureKey] does not exist, did you forgot to call 'addFeature()'?")
            false
        }
    }

    fun isFeatureEnabled(featureKey: String, scopedDomainKey: String): Boolean {
        return if (features.containsKey(featureKey)) {
            // Delegates to the feature's own isEnabled, which by default ignores the scope and
            // returns enabled.
            features.getValue(featureKey).isEnabled(scopedDomainKey)
        } else {
            Timber.w("FeatureKey=[$featureKey] does not exist, did you forgot to call 'addFeature()'?")
            false
        }
    }

    fun removeFeature(featureKey: String) {
        if (features.containsKey(featureKey)) {
            features.remove(featureKey)
        } else {
            Timber.w("FeatureKey [$featureKey] does not exist, could not delete it.")
        }
    }

    fun clearAllFeatures() {
        features.clear()
    }
}
