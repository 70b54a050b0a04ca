package com.zensavo.cookeat.modrecipes.integration.feature

import com.zensavo.cookeat.modrecipes.integration.di.recommendationDataSourceModule
import com.zensavo.cookeat.modrecipes.integration.di.recommendationModule
import com.zensavo.cookeat.modrecipes.integration.di.recommendationStubDataSourceModule
import com.zensavo.modcore.service.feature.Feature
import kotlin.properties.Delegates
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/**
 * Feature enabling the recommendation stub: the real recommendation data source
 * is swapped for a stub data source.
 */
class RecommendationStubFeature(enabled: Boolean = false) : Feature {
    override val featureKey = "RecommendationStubKey"

    /**
     * Only a real change triggers load, so setting the same value again leaves the modules
     * untouched.
     */
    override var enabled by Delegates.observable(enabled) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            load(newValue)
        }
    }

    init {
        // Observable does not fire for the initial value, so it is applied here. Constructing with
        // false still loads the real data source.
        load(enabled)
    }

    internal fun load(enabled: Boolean) {
        if (enabled) {
            enableStub()
        } else {
            disableStub()
        }
    }

    private fun enableStub() {
        // Unload the real data source
        unloadKoinModules(recommendationDataSourceModule)
        // Load the stub data source
        loadKoinModules(recommendationStubDataSourceModule)
        // Reload the module that depends on the data source
        reloadMandatoryComponents()
    }

    private fun disableStub() {
        // Unload the stub data source
        unloadKoinModules(recommendationStubDataSourceModule)
        // Load the real data source
        loadKoinModules(recommendationDataSourceModule)
        // Reload the module that depends on the data source
        reloadMandatoryComponents()
    }

    private fun reloadMandatoryComponents() {
        // Unloading first drops instances recommendationModule already built, so they are rebuilt
        // on whichever data source is now loaded.
        unloadKoinModules(recommendationModule)
        loadKoinModules(recommendationModule)
    }
}
