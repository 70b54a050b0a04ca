/*
 * Invoking this on a Koin module registers CheckBluetoothViewModelFactory as that module's
 * ViewModel definition.
 */
package com.zensavo.modpairingiotoverwifi.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object CheckBluetoothModuleBlock : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel(definition = CheckBluetoothViewModelFactory)
    }
}
