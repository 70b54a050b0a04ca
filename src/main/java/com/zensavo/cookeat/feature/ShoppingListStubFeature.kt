/*
 * Toggles the shopping-list data source between the real Koin module and a stub. The constructor
 * flag is applied once at creation, and each assignment to enabled applies the new value. After
 * either swap, shoppingListModule is unloaded and loaded again.
 */
package com.zensavo.cookeat.feature

import com.zensavo.cookeat.di.shoppingListDataSourceModule
import com.zensavo.cookeat.di.shoppingListModule
import com.zensavo.cookeat.di.shoppingListStubDataSourceModule
import com.zensavo.modcore.service.feature.Feature
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import kotlin.properties.Delegates

class ShoppingListStubFeature(enabled: Boolean = false) : Feature {

    init {
        // Uses the constructor parameter because the delegate is not yet initialised; the
        // observable never fires for its starting value.
        load(enabled)
    }

    override var enabled by Delegates.observable(enabled) { _, _, newValue ->
        load(newValue)
    }

    override val featureKey: String = "ShoppingListStubKey"

    fun load(enabled: Boolean) {
        if (enabled) enableStub() else disableStub()
    }

    private fun enableStub() {
        unloadKoinModules(shoppingListDataSourceModule)
        loadKoinModules(shoppingListStubDataSourceModule)
        reloadMandatoryComponents()
    }

    private fun disableStub() {
        unloadKoinModules(shoppingListStubDataSourceModule)
        loadKoinModules(shoppingListDataSourceModule)
        reloadMandatoryComponents()
    }

    private fun reloadMandatoryComponents() {
        // Unload-then-load discards the module's existing instances, so later resolutions pick up
        // whichever data source module is currently loaded.
        unloadKoinModules(shoppingListModule)
        loadKoinModules(shoppingListModule)
    }
}
