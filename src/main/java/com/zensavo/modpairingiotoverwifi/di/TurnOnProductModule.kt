/*
 * Provides the find-pairing-code view model, which the caller must tie to an existing pairing
 * scope by passing that scope's id as a parameter.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotoverwifi.withwebview.ui.findpairingcode.FindPairingCodeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val turnOnProductModule = module {
    // The id comes from the parameters supplied at injection. Unlike the other modules here, this
    // one looks up a scope that already exists and does not create it, and all eight dependencies
    // come from that scope.
    viewModel { (pairingIotScopeId: String) ->
        val iotPairingScope = getScope(pairingIotScopeId)
            FindPairingCodeViewModel(
                androidApplication(),
                iotPairingScope.get(),
                iotPairingScope.get(),
                iotPairingScope.get(),
                iotPairingScope.get(),
                iotPairingScope.get(),
                iotPairingScope.get(),
                iotPairingScope.get(),
                iotPairingScope.get()
            )
    }
}
