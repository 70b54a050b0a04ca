/*
 * Starts Koin if needed and loads the feature flag module only when the root scope cannot yet
 * resolve a FeatureFlagService, so repeated calls don't register it twice.
 */
package com.zensavo.modcore.service.feature

import android.content.Context
import com.zensavo.modcore.extension.startKoinIfNeeded
import com.zensavo.modcore.service.feature.di.featureFlagServiceModule
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules

fun initFeatureFlagService(context: Context) {
    context.startKoinIfNeeded()

    val shouldInitFeatureService = GlobalContext
        .getOrNull()
        ?.scopeRegistry
        ?.rootScope
        ?.getOrNull<FeatureFlagService>() == null
    if (shouldInitFeatureService) {
        loadKoinModules(featureFlagServiceModule)
    }
}
