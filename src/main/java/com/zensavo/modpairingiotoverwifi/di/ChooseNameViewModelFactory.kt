/*
 * Gives Koin a definition for the choose-name view model whose session objects come from the IoT
 * pairing scope, reused if it already exists, so it shares pairing state with the other pairing
 * screens.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotoverwifi.ui.choosename.ChooseNameViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

/**
 * Only the fifth constructor argument is resolved from the root container; each get() infers its
 * type from the parameter it fills.
 */
internal val ChooseNameViewModelFactory: Definition<ChooseNameViewModel> = {
	val iotPairingScope = this.getOrCreateIotPairingScope()
	ChooseNameViewModel(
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
