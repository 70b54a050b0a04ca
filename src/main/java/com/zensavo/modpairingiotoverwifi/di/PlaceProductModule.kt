/*
 * Registers the place-product view model and its help view model on whichever Koin module this is
 * applied to.
 */
package com.zensavo.modpairingiotoverwifi.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object PlaceProductModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.run {
            viewModel(definition = PlaceProductViewModelDefinition)
            viewModel(definition = PlaceProductHelpViewModelDefinition)
        }
    }
}
