/*
 * Registers the prerequisite view model definition on the Koin module it is applied to.
 */
package com.zensavo.modpairingiotoverwifi.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

internal object PrerequisiteModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.run {
            viewModel(definition = PrerequisiteViewModelDefinition)
        }
    }
}
