/*
 * Swaps the excluded-food data source in Koin between the real module and a stub, following a
 * Boolean flag. Construction applies the initial flag, and each later assignment to enabled
 * applies it again. Each swap unloads one data source module, loads the other, then reloads
 * getExcludedFoodModule.
 */
package com.zensavo.cookeat.feature

import com.zensavo.cookeat.di.dislikedfood.getExcludedFoodDataSourceModule
import com.zensavo.cookeat.di.dislikedfood.getExcludedFoodModule
import com.zensavo.cookeat.di.dislikedfood.getExcludedFoodStubDataSourceModule
import com.zensavo.modcore.service.feature.Feature
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import kotlin.properties.Delegates

class GetExcludedFoodStubFeature(enabled: Boolean = false) : Feature {

    /**
     * Runs before the enabled delegate is set up, so it reads the constructor argument; the
     * observable callback does not fire for the initial value.
     */
    init {
        load(enabled)
    }

    override val featureKey = "GetExcludedFoodStubKey"

    /**
     * Fires on every assignment, even one that repeats the current value, so setting true twice
     * runs the swap twice.
     */
    override var enabled by Delegates.observable(enabled) { _, _, newValue ->
        load(newValue)
    }

    fun load(enabled: Boolean) {
        if (enabled) enableStub() else disableStub()
    }

    private fun enableStub() {
        unloadKoinModules(getExcludedFoodDataSourceModule)
        loadKoinModules(getExcludedFoodStubDataSourceModule)
        reloadMandatoryComponents()
    }

    private fun disableStub() {
        unloadKoinModules(getExcludedFoodStubDataSourceModule)
        loadKoinModules(getExcludedFoodDataSourceModule)
        reloadMandatoryComponents()
    }

    /**
     * Unloading drops the module's Koin instances, so the next lookups build fresh ones against
     * the data source that is now loaded.
     */
    private fun reloadMandatoryComponents() {
        unloadKoinModules(getExcludedFoodModule)
        loadKoinModules(getExcludedFoodModule)
    }
}
