/*
 * Applied to a Koin module, this adds a factory that builds a new kitchenware catalogue presenter
 * per lookup, passing the lookup parameters through unchanged.
 */
package com.zensavo.modapplianceselection.ui.di

import com.zensavo.modapplianceselection.ui.screens.kitchenwarecatalogue.KitchenwareCatalogueContract
import org.koin.core.module.Module

internal object KitchenwareModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            factory<KitchenwareCatalogueContract.Presenter> { KitchenwarePresenterFactory(this, it) }
        }
    }
}
