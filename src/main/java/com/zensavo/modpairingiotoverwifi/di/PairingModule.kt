/*
 * Registers the three account-to-appliance pairing ViewModel factories (main, success and error)
 * with a Koin module, and apply makes the viewModel calls target the passed module.
 */
package com.zensavo.modpairingiotoverwifi.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object PairingModule: (Module) -> Unit {
    override fun invoke(module: Module) {
        module.apply {
            viewModel(definition = PairAccountWithApplianceViewModelFactory)
            viewModel(definition = PairAccountWithApplianceSuccessViewModelFactory)
            viewModel(definition = PairAccountWithApplianceErrorViewModelFactory)
        }
    }
}
