/*
 * Registers five ViewModel definitions with a given Koin module. The object is itself a function
 * of Module, so callers apply it to a module while that module is being built.
 */
package com.zensavo.modpairingiotoverwifi.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object HotspotConnectionModule: (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel(definition = ProductConnectionViewModelDefinition)
        module.viewModel(definition = HotspotConnectionWarningViewModelDefinition)
        module.viewModel(definition = ProductConnectionErrorViewModelDefinition)
        module.viewModel(definition = HotspotConnectionLostErrorViewModelDefinition)
        module.viewModel(definition = ProductConnectionErrorBleViewModelDefinition)
    }
}
