/*
 * Gives Koin a definition for the hotspot activation view model, taking pairing session objects
 * from the IoT pairing scope, created on first use and reused afterwards.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotoverwifi.ui.hotspotactivation.HotspotActivationViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

/**
 * As with the choose-name factory, only the fifth argument resolves from the root container;
 * adding a constructor parameter means choosing which container supplies it.
 */
internal val HotspotActivationViewModelFactory: Definition<HotspotActivationViewModel> = {
	val iotPairingScope = this.getOrCreateIotPairingScope()
	HotspotActivationViewModel(
			androidApplication(),
			iotPairingScope.get(),
			iotPairingScope.get(),
			iotPairingScope.get(),
			get(),
			iotPairingScope.get(),
			iotPairingScope.get(),
			iotPairingScope.get(),
			iotPairingScope.get()
	)
}
