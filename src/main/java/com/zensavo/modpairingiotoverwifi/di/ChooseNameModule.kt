package com.zensavo.modpairingiotoverwifi.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Module Koin for Choose name screen.
 */
val chooseNameModule = module {
	// Koin keeps one instance per ViewModelStoreOwner across configuration changes.
	viewModel(definition = ChooseNameViewModelFactory)
}
