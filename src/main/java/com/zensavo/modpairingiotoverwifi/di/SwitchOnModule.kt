/*
 * Provides the switch-on screen's view model, taking all but one argument from the shared IoT
 * pairing scope.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotoverwifi.ui.switchon.SwitchOnViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.scope.Scope
import org.koin.dsl.module

val switchOnModule = module {
    viewModel {
        // The scope is fetched or created each time the view model is built. The fourth argument
        // is the only one resolved from the requesting scope instead.
        val iotPairingScope: Scope = getOrCreateIotPairingScope()
        SwitchOnViewModel(androidApplication(),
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
}
