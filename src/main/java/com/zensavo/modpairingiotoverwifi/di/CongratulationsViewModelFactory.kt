/*
 * Gives Koin a definition for the congratulations view model, built from the shared IoT pairing
 * scope plus three root-container dependencies.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotoverwifi.ui.congratulations.CongratulationsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

/**
 * Arguments five, six and nine come from the root container, the rest after the application from
 * the pairing scope; each get() infers its type from its parameter.
 */
internal val CongratulationsViewModelFactory: Definition<CongratulationsViewModel> = {
	val iotPairingScope = this.getOrCreateIotPairingScope()
	CongratulationsViewModel(
			androidApplication(),
			iotPairingScope.get(),
			iotPairingScope.get(),
			iotPairingScope.get(),
			get(),
			get(),
			iotPairingScope.get(),
			iotPairingScope.get(),
			get(),
			iotPairingScope.get(),
			iotPairingScope.get()
	)
}
