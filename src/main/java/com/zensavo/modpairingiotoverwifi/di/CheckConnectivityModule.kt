package com.zensavo.modpairingiotoverwifi.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Module Koin gathering all dependencies for check view models (Wifi / Location / Permissions).
 */
val checkConnectivityModule = module {

	// Each factory takes the pairing session objects from the IoT pairing scope.
	viewModel(definition = CheckLocationViewModelFactory)
	viewModel(definition = PermissionsRefusalViewModelFactory)
	viewModel(definition = CheckWifiViewModelFactory)
}
