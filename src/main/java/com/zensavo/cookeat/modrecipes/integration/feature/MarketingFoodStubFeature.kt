package com.zensavo.cookeat.modrecipes.integration.feature

import com.zensavo.cookeat.modrecipes.integration.di.marketingFoodDataSourceModule
import com.zensavo.cookeat.modrecipes.integration.di.marketingFoodModule
import com.zensavo.cookeat.modrecipes.integration.di.marketingFoodStubDataSourceModule
import com.zensavo.modcore.service.feature.Feature
import kotlin.properties.Delegates
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

/**
 * Feature enabling the marketing food stub: the real marketing food data source
 * is swapped for a stub data source.
 */
class MarketingFoodStubFeature(enabled: Boolean = false) : Feature {
    override val featureKey = "MarketingFoodStubKey"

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
        unloadKoinModules(marketingFoodDataSourceModule)
        // Load the stub data source
        loadKoinModules(marketingFoodStubDataSourceModule)
        // Reload the module that depends on the data source
        reloadMandatoryComponents()
    }

    private fun disableStub() {
        // Unload the stub data source
        unloadKoinModules(marketingFoodStubDataSourceModule)
        // Load the real data source
        loadKoinModules(marketingFoodDataSourceModule)
        // Reload the module that depends on the data source
        reloadMandatoryComponents()
    }

    private fun reloadMandatoryComponents() {
        // Unloading first drops instances marketingFoodModule already built, so they are rebuilt
        // on the data source now loaded.
        unloadKoinModules(marketingFoodModule)
        loadKoinModules(marketingFoodModule)
    }
}
