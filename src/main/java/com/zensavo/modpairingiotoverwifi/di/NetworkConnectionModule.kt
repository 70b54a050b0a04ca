/*
 * Registers the select-Wi-Fi ViewModel factory with a given Koin module when invoked as a
 * function.
 */
package com.zensavo.modpairingiotoverwifi.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object NetworkConnectionModule: (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModel(definition = SelectWifiViewModelFactory)
    }
}
