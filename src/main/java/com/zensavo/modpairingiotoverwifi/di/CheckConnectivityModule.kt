package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotoverwifi.ui.checkconnectivity.location.CheckLocationViewModel
import com.zensavo.modpairingiotoverwifi.ui.checkconnectivity.wificonnection.CheckWifiViewModel
import com.zensavo.modpairingiotoverwifi.ui.permissionsrefusal.PermissionsRefusalViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Module Koin gathering all dependencies for check view models (Wifi / Location / Permissions).
 */
val checkConnectivityModule = module {

	// Every dependency resolves with plain get(), outside the IoT pairing scope. Each get() takes
	// its type from the constructor parameter at that position.
	viewModel { CheckLocationViewModel(androidApplication(), get(), get()) }
	viewModel { PermissionsRefusalViewModel(androidApplication(), get(), get()) }
	viewModel { CheckWifiViewModel(androidApplication(), get(), get(), get(), get(), get(), get(), get()) }
}
